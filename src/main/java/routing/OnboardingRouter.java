package routing;

import com.github.terrakok.cicerone.Navigator;

/**
 * Leads the onboarding on through the app's navigator (fragment graph id 24).
 */
public final class OnboardingRouter {
    public final Navigator navigator;

    public OnboardingRouter(Navigator navigator) {
        this.navigator = navigator;
    }
}

/*
 * Hilt's activity-retained builder keeps only the application component and wraps it in a new
 * ActivityComponentImpl on each build.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component (ActivityComponentImpl) under the application component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedCBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Nothing is cached, so two build calls give two separate components sharing one AppComponent.
     */
    @Override
    public ActivityRetainedComponent build() {
        return new ActivityComponentImpl(appComponent);
    }
}

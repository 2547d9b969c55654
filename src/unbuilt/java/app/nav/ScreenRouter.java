package app.nav;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.auth.AuthorizationState;
import app.cache.WithoutAuthCache;
import app.fragment.commands.CommandExecutor;
import app.destination.AuthPromptScreen;
import app.destination.ConditionalAuthScreen;
import app.destination.EnterCodeScreen;
import app.destination.InstallerScreen;
import app.destination.LaunchScreen;
import app.destination.StartScreen;
import app.destination.WebSsoAuthScreen;
import app.firstopen.FirstOpenTimeStore;
import app.firstopen.FirstOpenTimeTracker;
import app.installer.InstallerFragment;
import app.logging.Logger;
import app.login.AuthPromptFragment;
import entercode.EnterCodeFragment;
import app.onboarding.StartFragment;
import app.screens.AuthPromptRouter;
import app.screens.EnterCodeRouter;
import app.screens.SimpleRouter;
import app.setup.InstallerRouter;
import app.storage.StoredValue;
import app.ui.WebSsoAuthFragment;
import app.util.AppUtils;

import com.bumptech.glide.e_2;

import java.lang.ref.Reference;

import runtime.Intrinsics;

/**
 * Maps a requested screen event to the screen actually shown. It uses the stored code, the
 * authorization flag, the first-open check and the without-auth flag, then opens that screen's
 * fragment.
 */
public final class ScreenRouter {
    public final SimpleRouter primaryNavigator;
    public final SimpleRouter secondaryNavigator;
    public final InstallerRouter installerScreen;
    public final SessionRepositoryHolder codeEntered;
    public final FirstOpenTimeStore firstOpenTime;
    public final AuthPromptRouter authPromptScreen;
    public final EnterCodeRouter enterCodeScreen;
    public final AuthorizationState isAuthorized;
    public final WithoutAuthCache withoutAuthCache;

    public ScreenRouter(SimpleRouter primaryNavigator, SimpleRouter secondaryNavigator, InstallerRouter openInstallerScreen, SessionRepositoryHolder isCodeEntered, FirstOpenTimeStore firstOpenTime, AuthPromptRouter openAuthPromptScreen,
                        EnterCodeRouter openEnterCodeScreen, AuthorizationState isAuthorized, WithoutAuthCache withoutAuthCache) {
        Intrinsics.f(openInstallerScreen, "openInstallerScreen");
        Intrinsics.f(isCodeEntered, "isCodeEntered");
        Intrinsics.f(firstOpenTime, "firstOpenTime");
        Intrinsics.f(openAuthPromptScreen, "openAuthPromptScreen");
        Intrinsics.f(openEnterCodeScreen, "openEnterCodeScreen");
        Intrinsics.f(isAuthorized, "isAuthorized");
        Intrinsics.f(withoutAuthCache, "withoutAuthCache");

        this.primaryNavigator = primaryNavigator;
        this.secondaryNavigator = secondaryNavigator;
        this.installerScreen = openInstallerScreen;
        this.codeEntered = isCodeEntered;
        this.firstOpenTime = firstOpenTime;
        this.authPromptScreen = openAuthPromptScreen;
        this.enterCodeScreen = openEnterCodeScreen;
        this.isAuthorized = isAuthorized;
        this.withoutAuthCache = withoutAuthCache;
    }

    // The stored code counts as entered only when it is present and not empty.
    private boolean hasCode() {
        CharSequence code = (CharSequence) ((StoredValue) this.codeEntered.repository.code).readValue();
        return code != null && code.length() != 0;
    }

    public final void open(e_2 event) {
        // Launch events are settled by the first three branches; order matters because the
        // earliest match wins.
        boolean isLaunch = event instanceof LaunchScreen;
        e_2 target;

        // A launch with a stored code and a passing first-open check goes to the installer.
        if (isLaunch && hasCode() && ((FirstOpenTimeTracker) this.firstOpenTime).check()) {
            target = InstallerScreen.INSTANCE;
        } else if (isLaunch && hasCode()
                && Intrinsics.a(((StoredValue) this.isAuthorized.store).readValue(), Boolean.TRUE)
                && ((FirstOpenTimeTracker) this.firstOpenTime).check()) {
            target = InstallerScreen.INSTANCE;
        } else if (isLaunch) {
            // Any other launch, including one with no code, shows the start screen.
            target = StartScreen.INSTANCE;
        } else if (event instanceof WebSsoAuthScreen
                && Intrinsics.a(((StoredValue) this.isAuthorized.store).readValue(), Boolean.TRUE)
                || event instanceof EnterCodeScreen || event instanceof StartScreen) {
            // && binds tighter than ||. WebSsoAuthScreen needs the authorization flag, while
            // EnterCodeScreen and StartScreen always go to the installer.
            target = InstallerScreen.INSTANCE;
        } else if (event instanceof AuthPromptScreen && hasCode()
                && Intrinsics.a(((StoredValue) this.withoutAuthCache).readValue(), Boolean.TRUE)) {
            // With a code, the stored without-auth flag decides; true goes to the installer.
            target = InstallerScreen.INSTANCE;
        } else if (event instanceof AuthPromptScreen && hasCode()
                && Intrinsics.a(((StoredValue) this.withoutAuthCache).readValue(), Boolean.FALSE)) {
            // False opens web SSO; a flag that is neither true nor false continues to the checks
            // below.
            target = WebSsoAuthScreen.INSTANCE;
        } else if (event instanceof ConditionalAuthScreen) {
            if (hasCode()) {
                // A fresh AuthPromptScreen is built; its direct field picks the opening style
                // below.
                target = new AuthPromptScreen();
            } else {
                target = StartScreen.INSTANCE;
            }
        } else {
            // Every unmatched event falls back to the start screen.
            target = StartScreen.INSTANCE;
        }

        Logger.INSTANCE.log("Will open screen = " + target);
        // At most one fragment is opened, matching the chosen target.
        if (Intrinsics.a(target, StartScreen.INSTANCE)) {
            SimpleRouter primary = this.primaryNavigator;
            StartFragment startFragment = new StartFragment();
            ((CommandExecutor) primary.navigator).open(startFragment);
        } else if (Intrinsics.a(target, WebSsoAuthScreen.INSTANCE)) {
            SimpleRouter secondary = this.secondaryNavigator;
            WebSsoAuthFragment webSsoAuthFragment = new WebSsoAuthFragment();
            CommandExecutor executor = (CommandExecutor) secondary.navigator;
            // Web SSO is added by a direct transaction on the activity's manager instead of
            // through the executor's open.
            Reference<FragmentActivity> activityRef = executor.fallbackRef;
            FragmentActivity activity;
            // If the activity was collected or never set, nothing is opened and no error is
            // raised.
            if (activityRef != null && (activity = activityRef.get()) != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                if (manager != null) {
                    a_2 tx = new a_2(manager);
                    tx.d(16908290, webSsoAuthFragment, "WEB_SSO_AUTH", 1);
                    tx.c("WEB_SSO_AUTH");
                    tx.f();
                }
            }
        } else if (Intrinsics.a(target, InstallerScreen.INSTANCE)) {
            InstallerRouter installer = this.installerScreen;
            InstallerFragment installerFragment = new InstallerFragment();
            CommandExecutor executor = (CommandExecutor) installer.navigator;
            executor.open(installerFragment);
        } else if (target instanceof AuthPromptScreen) {
            AuthPromptScreen prompt = (AuthPromptScreen) target;
            AuthPromptRouter auth = this.authPromptScreen;
            AuthPromptFragment flow = new AuthPromptFragment();
            // A direct prompt opens through the executor; otherwise AppUtils.openFragment handles
            // it.
            if (prompt.direct) {
                ((CommandExecutor) auth.navigator).open(flow);
            } else {
                AppUtils.openFragment(auth.navigator, flow, true, 2);
            }
        } else if (Intrinsics.a(target, EnterCodeScreen.INSTANCE)) {
            EnterCodeRouter enterCode = this.enterCodeScreen;
            EnterCodeFragment fragment = new EnterCodeFragment();
            AppUtils.openFragment(enterCode.navigator, fragment, false, 6);
        } else if (Intrinsics.a(target, LaunchScreen.INSTANCE)) {
            SimpleRouter navigator = this.primaryNavigator;
            StartFragment startFragment = new StartFragment();
            CommandExecutor executor = (CommandExecutor) navigator.navigator;
            executor.open(startFragment);
        }
    }
}

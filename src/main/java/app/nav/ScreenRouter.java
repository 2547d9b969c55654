/*
 * Turns a requested Destination into the screen actually shown and opens the matching fragment.
 * open first maps the request to one target using the stored partner code, OpenState.check() on
 * the first-open store, the authorization store and the without-auth cache. It then dispatches on
 * that target: Start goes through the primary router's executor, Installer and AuthPrompt go
 * through their own routers, and WebSso is added by a direct fragment transaction. showScreen and
 * send both end in open, and every store is read at call time, so each result follows the stores'
 * current values.
 */
package app.nav;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import authorization.IsAuthorizedUseCase;
import app.cache.WithoutAuthCacheStore;
import app.fragment.commands.CommandExecutor;
import app.destination.AuthPromptScreen;
import app.destination.ConditionalAuthScreen;
import app.destination.Destination;
import app.destination.EnterCodeScreen;
import app.destination.InstallerScreen;
import app.destination.LaunchScreen;
import app.destination.StartScreen;
import app.destination.WebSsoAuthScreen;
import firstopen.FirstOpenTimeStore;
import firstopen.OpenState;
import app.installer.InstallerFragment;
import app.login.AuthPromptFragment;
import entercode.EnterCodeFragment;
import app.onboarding.StartFragment;
import app.screens.AuthPromptRouter;
import app.screens.EnterCodeRouter;
import app.screens.SimpleRouter;
import app.setup.InstallerRouter;
import storage.StoredValue;
import app.ui.WebSsoAuthFragment;
import app.util.AppUtils;

import java.lang.ref.Reference;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ScreenRouter {
    public final SimpleRouter primaryNavigator;
    public final SimpleRouter secondaryNavigator;
    public final InstallerRouter installerScreen;
    public final SessionRepositoryHolder codeEntered;
    public final FirstOpenTimeStore firstOpenTime;
    public final AuthPromptRouter authPromptScreen;
    public final EnterCodeRouter enterCodeScreen;
    public final IsAuthorizedUseCase isAuthorized;
    public final WithoutAuthCacheStore withoutAuthCache;

    public ScreenRouter(SimpleRouter primaryNavigator, SimpleRouter secondaryNavigator, InstallerRouter openInstallerScreen, SessionRepositoryHolder isCodeEntered, FirstOpenTimeStore firstOpenTime, AuthPromptRouter openAuthPromptScreen,
                        EnterCodeRouter openEnterCodeScreen, IsAuthorizedUseCase isAuthorized, WithoutAuthCacheStore withoutAuthCache) {
        // Kotlin's checkNotNullParameter throws at once on a null argument; the two SimpleRouter
        // arguments are not checked and are stored as given.
        Intrinsics.checkNotNullParameter(openInstallerScreen, "openInstallerScreen");
        Intrinsics.checkNotNullParameter(isCodeEntered, "isCodeEntered");
        Intrinsics.checkNotNullParameter(firstOpenTime, "firstOpenTime");
        Intrinsics.checkNotNullParameter(openAuthPromptScreen, "openAuthPromptScreen");
        Intrinsics.checkNotNullParameter(openEnterCodeScreen, "openEnterCodeScreen");
        Intrinsics.checkNotNullParameter(isAuthorized, "isAuthorized");
        Intrinsics.checkNotNullParameter(withoutAuthCache, "withoutAuthCache");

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

    /**
     * The Start screen's request: with isAuth and a stored code the user is asked to sign in
     * (ConditionalAuth); from the Start screen it goes on (StartScreen), otherwise it is a launch.
     */
    public final void showScreen(boolean isAuth, boolean isStart) {
        // For example, showScreen(true, false) with an empty stored code yields LaunchScreen, and
        // open then maps that launch to StartScreen.
        open(isAuth && hasCode() ? ConditionalAuthScreen.INSTANCE : isStart ? StartScreen.INSTANCE : LaunchScreen.INSTANCE);
    }

    public final void send(Destination event) {
        open(event);
    }

    /**
     * The target depends only on the event's type and the stores read here; each hasCode call
     * reads the code store again.
     */
    public final void open(Destination event) {
        boolean isLaunch = event instanceof LaunchScreen;
        Destination target;

        // Because && short-circuits, check() is only called when a code exists; for example, code
        // "4821" with check() true sends a launch to InstallerScreen.
        if (isLaunch && hasCode() && ((OpenState) this.firstOpenTime).check()) {
            target = InstallerScreen.INSTANCE;
        } else if (isLaunch && hasCode()
                && Intrinsics.areEqual(((StoredValue) this.isAuthorized.store).readValue(), Boolean.TRUE)
                && ((OpenState) this.firstOpenTime).check()) {
            target = InstallerScreen.INSTANCE;
        } else if (isLaunch) {
            // Any launch not sent to the installer above ends at Start.
            target = StartScreen.INSTANCE;
        } else if (event instanceof WebSsoAuthScreen
                && Intrinsics.areEqual(((StoredValue) this.isAuthorized.store).readValue(), Boolean.TRUE)
                || event instanceof EnterCodeScreen || event instanceof StartScreen) {
            // Since && binds tighter than ||, EnterCode and Start requests always go to the
            // installer, while WebSso does so only when the authorization store holds TRUE;
            // areEqual also accepts a null stored value without throwing.
            target = InstallerScreen.INSTANCE;
        } else if (event instanceof AuthPromptScreen && hasCode()
                && Intrinsics.areEqual(((StoredValue) this.withoutAuthCache).readValue(), Boolean.TRUE)) {
            // An auth prompt with a stored code skips to the installer when the without-auth cache
            // holds TRUE.
            target = InstallerScreen.INSTANCE;
        } else if (event instanceof AuthPromptScreen && hasCode()
                && Intrinsics.areEqual(((StoredValue) this.withoutAuthCache).readValue(), Boolean.FALSE)) {
            // A cached FALSE opens web SSO instead; a null cache value matches neither branch and
            // falls through to the final Start branch.
            target = WebSsoAuthScreen.INSTANCE;
        } else if (event instanceof ConditionalAuthScreen) {
            if (hasCode()) {
                // With a code, a conditional request becomes a fresh AuthPromptScreen, so the
                // dispatch below matches it with instanceof rather than by identity.
                target = new AuthPromptScreen();
            } else {
                target = StartScreen.INSTANCE;
            }
        } else {
            // Everything else, such as an unauthorized WebSso request or an auth prompt without a
            // code, lands on Start.
            target = StartScreen.INSTANCE;
        }

        Timber.d("Will open screen = " + target);
        // Dispatch compares with Intrinsics.areEqual, which calls equals and tolerates null; each
        // singleton destination matches one branch.
        if (Intrinsics.areEqual(target, StartScreen.INSTANCE)) {
            SimpleRouter primary = this.primaryNavigator;
            StartFragment startFragment = new StartFragment();
            ((CommandExecutor) primary.navigator).addFragmentCommand(startFragment);
        } else if (Intrinsics.areEqual(target, WebSsoAuthScreen.INSTANCE)) {
            SimpleRouter secondary = this.secondaryNavigator;
            WebSsoAuthFragment webSsoAuthFragment = new WebSsoAuthFragment();
            CommandExecutor executor = (CommandExecutor) secondary.navigator;
            // WebSso skips addFragmentCommand and uses the executor's referenced activity
            // directly; if that reference is null or cleared, or the manager is null, nothing is
            // shown and no error is raised.
            Reference<FragmentActivity> activityRef = executor.fallbackRef;
            FragmentActivity activity;
            if (activityRef != null && (activity = activityRef.get()) != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                if (manager != null) {
                    FragmentTransaction tx = manager.beginTransaction();
                    // The fragment is added over android.R.id.content and put on the back stack
                    // under the same tag, so Back removes it; commit applies the transaction
                    // asynchronously.
                    tx.add(android.R.id.content, webSsoAuthFragment, "WEB_SSO_AUTH");
                    tx.addToBackStack("WEB_SSO_AUTH");
                    tx.commit();
                }
            }
        } else if (Intrinsics.areEqual(target, InstallerScreen.INSTANCE)) {
            // The installer is opened through its own router's executor rather than the primary
            // one.
            InstallerRouter installer = this.installerScreen;
            InstallerFragment installerFragment = new InstallerFragment();
            CommandExecutor executor = (CommandExecutor) installer.navigator;
            executor.addFragmentCommand(installerFragment);
        } else if (target instanceof AuthPromptScreen) {
            AuthPromptScreen prompt = (AuthPromptScreen) target;
            AuthPromptRouter auth = this.authPromptScreen;
            AuthPromptFragment flow = new AuthPromptFragment();
            // A direct prompt opens through the executor; otherwise AppUtils.openScreen handles
            // it.
            if (prompt.direct) {
                ((CommandExecutor) auth.navigator).addFragmentCommand(flow);
            } else {
                AppUtils.openScreen(auth.navigator, flow, true, 2);
            }
        } else if (Intrinsics.areEqual(target, EnterCodeScreen.INSTANCE)) {
            EnterCodeRouter enterCode = this.enterCodeScreen;
            EnterCodeFragment fragment = new EnterCodeFragment();
            AppUtils.openScreen(enterCode.navigator, fragment, false, 6);
        } else if (Intrinsics.areEqual(target, LaunchScreen.INSTANCE)) {
            SimpleRouter navigator = this.primaryNavigator;
            StartFragment startFragment = new StartFragment();
            CommandExecutor executor = (CommandExecutor) navigator.navigator;
            executor.addFragmentCommand(startFragment);
        }
    }
}

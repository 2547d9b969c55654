package ru.telvolin.installer.apps.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.installer.InstallerFragment;
import app.login.AuthPromptFragment;
import app.onboarding.StartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.telvolin.installer.apps.R;
import storage.StoredValue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startApp() throws Exception {
        startInMainProcess();
    }

    @After
    public void leaveApp() throws Exception {
        leaveMainProcess();
    }

    /**
     * App starts only in its main process, which it asks play-services' ProcessUtils for; that reads
     * /proc for the pid, which Robolectric does not give, so its cached name is set to the package's.
     */
    static App startInMainProcess() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        setStatic("com.google.android.gms.common.util.ProcessUtils", "zza", app.getPackageName());
        bindRoomInvalidationService(app);
        app.onCreate();
        return app;
    }

    /** The analytics SDK's database binds Room's invalidation service, as on a device; Robolectric starts no bound service. */
    public static void bindRoomInvalidationService(Application app) {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(new Intent()));
    }

    /** Later test classes in this sandbox start App as another process again. */
    static void leaveMainProcess() throws Exception {
        setStatic("com.google.android.gms.common.util.ProcessUtils", "zza", null);
    }

    /** Sets a play-services-basement 18.1.0 cache (a static field). */
    static void setStatic(String className, String fieldName, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }

    static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * App starts its component; on a first launch MainActivity shows the Start screen. Prints what
     * the screen shows (the README's start command runs this test).
     */
    @Test
    public void firstLaunchShowsStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = shown(activity);
        assertTrue(screen instanceof StartFragment);
        StringBuilder shows = new StringBuilder("First screen: " + screen.getClass().getSimpleName());
        collectTexts(screen.requireView(), shows);
        System.out.println(shows);
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * With a partner code stored: Start, then the auth prompt, "without sign-in" opens the
     * installer; the next launch goes straight to the installer.
     */
    @Test
    public void startThenAuthPromptWithoutSignInOpensInstaller() {
        App app = (App) RuntimeEnvironment.getApplication();
        ((StoredValue) ((AppComponent) app.generatedComponent()).partnerCodeCache.get()).writeValue("PARTNER1");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Fragment start = shown(activity);
        assertTrue(start instanceof StartFragment);

        start.requireView().findViewById(R.id.startBtn).performClick();
        Fragment prompt = shown(activity);
        assertTrue(prompt instanceof AuthPromptFragment);

        prompt.requireView().findViewById(R.id.withoutAuthBtn).performClick();
        assertTrue(shown(activity) instanceof InstallerFragment);
        controller.pause().stop().destroy();

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(next) instanceof InstallerFragment);
    }
}

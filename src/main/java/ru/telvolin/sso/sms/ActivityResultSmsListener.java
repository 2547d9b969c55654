/*
 * Adapts an androidx result launcher to IncomingSmsListener. launch passes the activity to
 * SmsConsentManager.startListening along with a one-argument function, and that function fires the
 * stored launcher with whatever Intent it is given. What happens to the launcher's result is
 * decided by the callback set where the launcher was registered.
 */
package ru.telvolin.sso.sms;

import android.app.Activity;
import android.content.Intent;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityResultSmsListener implements IncomingSmsListener {

    public final ActivityResultLauncher<Intent> launcher;

    public ActivityResultSmsListener(ActivityResultLauncher<Intent> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        launcher = result;
    }

    /**
     * Requires a non-null activity. The launcher does not fire here; it fires only when the passed
     * function is later invoked with an Intent.
     */
    @Override
    public final void launch(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Launches the consent intent through the registered result launcher
        final class LauncherResultAction extends Lambda<Unit> implements Function1<Intent, Unit> {

            public LauncherResultAction() {
                super(1);
            }

            @Override
            public final Unit invoke(Intent intent) {
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityResultSmsListener.getLauncher(ActivityResultSmsListener.this).launch(intent);

                return Unit.INSTANCE;
            }

        }

        SmsConsentManager.startListening(activity, new LauncherResultAction());
    }

    /**
     * Static accessor that the local function class uses to reach this instance's launcher.
     */
    public static final ActivityResultLauncher<Intent> getLauncher(ActivityResultSmsListener self) {
        return self.launcher;
    }

}

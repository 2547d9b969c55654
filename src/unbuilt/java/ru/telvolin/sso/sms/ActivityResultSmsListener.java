package ru.telvolin.sso.sms;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.b_2;

import h8.n_2;
import h8.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ties one listen cycle to a result launcher, so the consent intent from the SMS broadcast is
 * started through it and its result reaches that launcher's callback.
 */
public final class ActivityResultSmsListener implements IncomingSmsListener {

    public final b_2 launcher;

    public ActivityResultSmsListener(b_2 result) {
        n_2.f(result, "result");
        launcher = result;
    }

    @Override
    public final void launch(Activity activity) {
        n_2.f(activity, "activity");
        SmsConsentManager consentManager = SmsConsentManager.INSTANCE;

        // Launches the consent intent through the registered result launcher
        final class LauncherResultAction extends o implements Function1<Intent, Unit> {

            public LauncherResultAction() {
                super(1);
            }

            @Override
            public final Unit invoke(Intent intent) {
                n_2.f(intent, "it");
                ActivityResultSmsListener.getLauncher(ActivityResultSmsListener.this).a(intent);

                return Unit.a;
            }

        }

        SmsConsentManager.startListening(activity, new LauncherResultAction());
    }

    /**
     * Static accessor that lets the local class reach the launcher of the enclosing listener.
     */
    public static final b_2 getLauncher(ActivityResultSmsListener self) {
        return self.launcher;
    }

}

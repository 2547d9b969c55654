package ru.telvolin.sso.sms;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.l_2;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.b_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.d0_2;

import c.c_2;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import app.config2.TaskSuccessListener;

import f5.FragmentRunnable;

import h8.n_2;
import h8.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.fragment.commands.ActivityResultForwarder;

import o8.k_2;

import ru.telvolin.sso.utils.SsoUtilsKt;

/**
 * All state is static and shared, so at most one receiver and one code listener exist at a time.
 */
public final class SmsConsentManager implements SmsConsent {

    /**
     * A matching message starts with four digits, then " - ". Example: "1234 - login" delivers
     * "1234".
     */
    public static final k_2 smsCodePattern = new k_2("\\d{4} - .+");
    public static SmsBroadcastReceiver receiver;
    public static SmsConsent.SmsCodeListener smsListener;
    public static final SmsConsentManager INSTANCE = new SmsConsentManager();

    public SmsConsentManager() {
    }

    @Override
    public final ActivityResultSmsListener createForActivity(l_2 activity) {
        n_2.f(activity, "activity");
        b_2 launcher = activity.registerForActivityResult(
                new c_2(),
                new FragmentRunnable(activity, 27)
        );
        n_2.e(launcher, "activity.registerForActi\u2026a\n            )\n        }");
        return new ActivityResultSmsListener(launcher);
    }

    @Override
    public final ActivityResultSmsListener createForLauncher(b_2 launcher) {
        n_2.f(launcher, "launcher");
        return new ActivityResultSmsListener(launcher);
    }

    @Override
    public final ActivityResultSmsListener createForFragment(Fragment f) {
        n_2.f(f, "f");
        b_2 launcher = f.registerForActivityResult(
                new c_2(),
                new ActivityResultForwarder(f, 2)
        );
        n_2.e(launcher, "f.registerForActivityRes\u2026a\n            )\n        }");
        return new ActivityResultSmsListener(launcher);
    }

    @Override
    public final void setSmsListener(SmsConsent.SmsCodeListener listener) {
        n_2.f(listener, "listener");
        smsListener = listener;
    }

    // Replaces any previous receiver and registers a new one once the SMS user consent request has started
    public static void startListening(Activity activity, Function1<? super Intent, Unit> smsCodeCallback) {
        n_2.f(activity, "activity");
        n_2.f(smsCodeCallback, "onSms");
        // Unregistering must come before the field is overwritten; otherwise the old receiver
        // reference is lost while it stays registered.
        SsoUtilsKt.runSafely(new UnregisterPreviousReceiverAction(activity));
        SmsBroadcastReceiver smsBroadcastReceiver = new SmsBroadcastReceiver(new SmsIntentHandler(smsCodeCallback));
        receiver = smsBroadcastReceiver;
        // Passing "MTC_ID" as the sender restricts consent prompts to messages from that sender.
        Task client = SmsRetriever.getClient(activity).startSmsUserConsent("MTC_ID");
        RegisterSmsReceiverAction regReceiverAction = new RegisterSmsReceiverAction(activity, smsBroadcastReceiver);
        // If the task fails, the field holds a receiver that was never registered.
        client.addOnSuccessListener(new TaskSuccessListener(regReceiverAction, 1));
    }

    public static final void invokeCallback(Function1 function, Object object) {
        n_2.f(function, "$tmp0");
        function.invoke(object);
    }

    @Override
    public final void stopListening(Activity activity) {
        n_2.f(activity, "activity");
        // Clears only the receiver; the code listener stays set for a later cycle.
        SsoUtilsKt.runSafely(new UnregisterActivityReceiverAction(activity));
        receiver = null;
    }

    @Override
    public final void stopListening(Fragment f) {
        n_2.f(f, "f");
        SsoUtilsKt.runSafely(new UnregisterFragmentReceiverAction(f));
        receiver = null;
    }

    // Delivers the first four digits of a matching consented SMS to the listener, then unregisters the receiver
    public static void handleConsentResult(Activity activity, int code, Intent data) {
        if (code == 0xffffffff && data != null) {
            String stringExtra = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (stringExtra != null) {
                if (smsCodePattern.d(stringExtra)) {
                    SmsConsent.SmsCodeListener listener = smsListener;
                    if (listener != null) {
                        String substring = stringExtra.substring(0, 4);
                        n_2.e(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        listener.deliverCode(substring);
                    }
                    // The listener gets at most one code; setSmsListener must be called again for
                    // the next one.
                    smsListener = null;
                }

                // Cleanup runs for any message that came back, even one that does not match the
                // pattern.
                final class ReceiverCleanupAction extends o implements Function0<Unit> {
                    public ReceiverCleanupAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        SmsBroadcastReceiver smsReceiver = SmsConsentManager.getReceiver();
                        if (smsReceiver != null) {
                            activity.unregisterReceiver(smsReceiver);
                        }

                        return Unit.a;
                    }
                }

                SsoUtilsKt.runSafely(new ReceiverCleanupAction());
                receiver = null;
            }
        }
    }

    public static final void handleActivityLaunchResult(l_2 activity, ActivityResult result) {
        n_2.f(activity, "$activity");
        handleConsentResult(activity, result.a, result.b);
    }

    public static final void handleFragmentLaunchResult(Fragment f, ActivityResult result) {
        n_2.f(f, "$f");
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        d0_2 hostActivity = f.requireActivity();
        n_2.e(hostActivity, "f.requireActivity()");
        handleConsentResult(hostActivity, result.a, result.b);
    }

    public static final SmsBroadcastReceiver getReceiver() {
        return receiver;
    }

    @Override
    public final void handleActivityResult(Activity activity, ActivityResult activityResult) {
        n_2.f(activity, "activity");
        n_2.f(activityResult, "activityResult");
        handleConsentResult(activity, activityResult.a, activityResult.b);
    }

}

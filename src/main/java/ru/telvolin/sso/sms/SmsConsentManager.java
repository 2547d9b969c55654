/*
 * Runs the SMS user consent flow, with state held in static fields shared by every caller. A
 * create method registers or wraps a launcher and returns an ActivityResultSmsListener. Its launch
 * calls startListening, which drops the previous receiver, stores a new one built around the
 * launch function, starts the consent request, and registers the receiver once that request
 * succeeds. The consent result reaches handleConsentResult through the launcher callback or
 * handleActivityResult. It takes a four-digit code for the listener set by setSmsListener, then
 * unregisters the receiver.
 */
package ru.telvolin.sso.sms;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.text.Regex;

import ru.telvolin.sso.utils.SsoUtilsKt;

public final class SmsConsentManager implements SmsConsent {

    /**
     * Kotlin's matches requires the whole message to fit. "1234 - code" matches, but "Code 1234 -
     * x" does not, and because . skips line breaks, a newline after the dash also fails.
     */
    public static final Regex smsCodePattern = new Regex("\\d{4} - .+");
    /**
     * Only one receiver is tracked. It is set before the consent task succeeds, so it may hold a
     * receiver that was never registered, and Context.unregisterReceiver throws
     * IllegalArgumentException for such a receiver.
     */
    public static SmsBroadcastReceiver receiver;
    /**
     * Cleared after a matching message is handled, so setSmsListener must be called again before
     * the next code.
     */
    public static SmsConsent.SmsCodeListener smsListener;
    public static final SmsConsentManager INSTANCE = new SmsConsentManager();

    public SmsConsentManager() {
    }

    @Override
    public final ActivityResultSmsListener createForActivity(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // androidx requires this registration before the activity reaches STARTED. Every call
        // registers another launcher.
        ActivityResultLauncher<Intent> launcher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleActivityLaunchResult(activity, result)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "activity.registerForActi\u2026a\n            )\n        }");
        return new ActivityResultSmsListener(launcher);
    }

    @Override
    public final ActivityResultSmsListener createForLauncher(ActivityResultLauncher<Intent> launcher) {
        // This launcher's result callback was fixed where it was registered, so that callback must
        // call handleActivityResult for the message to be read.
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        return new ActivityResultSmsListener(launcher);
    }

    @Override
    public final ActivityResultSmsListener createForFragment(Fragment f) {
        Intrinsics.checkNotNullParameter(f, "f");
        ActivityResultLauncher<Intent> launcher = f.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleFragmentLaunchResult(f, result)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "f.registerForActivityRes\u2026a\n            )\n        }");
        return new ActivityResultSmsListener(launcher);
    }

    @Override
    public final void setSmsListener(SmsConsent.SmsCodeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        smsListener = listener;
    }

    // Replaces any previous receiver and registers a new one once the SMS user consent request has started
    public static void startListening(Activity activity, Function1<? super Intent, Unit> smsCodeCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(smsCodeCallback, "onSms");
        // The old receiver has to be unregistered before the field is overwritten, because
        // afterwards nothing here can reach it.
        SsoUtilsKt.runSafely(new UnregisterPreviousReceiverAction(activity));
        SmsBroadcastReceiver smsBroadcastReceiver = new SmsBroadcastReceiver(new SmsIntentHandler(smsCodeCallback));
        receiver = smsBroadcastReceiver;
        // RegisterSmsReceiverAction registers the receiver only on success, so a failed request
        // leaves it stored but unregistered.
        Task<Void> client = SmsRetriever.getClient(activity).startSmsUserConsent("MTC_ID");
        RegisterSmsReceiverAction regReceiverAction = new RegisterSmsReceiverAction(activity, smsBroadcastReceiver);
        client.addOnSuccessListener(regReceiverAction::invoke);
    }

    /**
     * Calls the function with the object; the null check covers only the function.
     */
    public static final void invokeCallback(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(object);
    }

    @Override
    public final void stopListening(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SsoUtilsKt.runSafely(new UnregisterActivityReceiverAction(activity));
        // smsListener is left as it is.
        receiver = null;
    }

    @Override
    public final void stopListening(Fragment f) {
        Intrinsics.checkNotNullParameter(f, "f");
        SsoUtilsKt.runSafely(new UnregisterFragmentReceiverAction(f));
        receiver = null;
    }

    // Delivers the first four digits of a matching consented SMS to the listener, then unregisters the receiver
    public static void handleConsentResult(Activity activity, int code, Intent data) {
        // 0xffffffff is -1, the value of Activity.RESULT_OK. A cancelled result, missing data or a
        // missing message extra leaves both the receiver and the listener untouched.
        if (code == 0xffffffff && data != null) {
            String stringExtra = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (stringExtra != null) {
                if (smsCodePattern.matches(stringExtra)) {
                    SmsConsent.SmsCodeListener listener = smsListener;
                    if (listener != null) {
                        // For "4821 - login code" the listener receives "4821". The pattern
                        // guarantees at least four leading characters, so substring cannot go out
                        // of range.
                        String substring = stringExtra.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        listener.deliverCode(substring);
                    }
                    // Cleared whether or not a listener was set.
                    smsListener = null;
                }

                // Unregisters the stored receiver from the activity that got the result, reading
                // the static field at the moment it is invoked.
                final class ReceiverCleanupAction extends Lambda<Unit> implements Function0<Unit> {
                    public ReceiverCleanupAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        SmsBroadcastReceiver smsReceiver = SmsConsentManager.getReceiver();
                        if (smsReceiver != null) {
                            activity.unregisterReceiver(smsReceiver);
                        }

                        return Unit.INSTANCE;
                    }
                }

                // Cleanup runs for any message that is present, matching or not, so a non-matching
                // SMS also ends listening. Nulling the field afterwards prevents later unregister
                // attempts on this receiver.
                SsoUtilsKt.runSafely(new ReceiverCleanupAction());
                receiver = null;
            }
        }
    }

    public static final void handleActivityLaunchResult(ComponentActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        handleConsentResult(activity, result.getResultCode(), result.getData());
    }

    public static final void handleFragmentLaunchResult(Fragment f, ActivityResult result) {
        Intrinsics.checkNotNullParameter(f, "$f");
        // requireActivity throws if the fragment is no longer attached when the result arrives.
        FragmentActivity hostActivity = f.requireActivity();
        Intrinsics.checkNotNullExpressionValue(hostActivity, "f.requireActivity()");
        handleConsentResult(hostActivity, result.getResultCode(), result.getData());
    }

    public static final SmsBroadcastReceiver getReceiver() {
        return receiver;
    }

    @Override
    public final void handleActivityResult(Activity activity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        handleConsentResult(activity, activityResult.getResultCode(), activityResult.getData());
    }

}

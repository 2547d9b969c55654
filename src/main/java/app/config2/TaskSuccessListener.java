/*
 * Adapts a Kotlin one-argument function to a Play services task success listener. When kind is 0
 * the task result goes straight to callback; any other kind hands callback and the result to
 * SmsConsentManager.invokeCallback.
 */
package app.config2;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import ru.telvolin.sso.sms.SmsConsentManager;

public final class TaskSuccessListener implements OnSuccessListener {


    public final Function1 callback;
    public final int kind;

    public TaskSuccessListener(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override 
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                Function1 function1 = callback;
                // Throws if callback is null, before anything is invoked.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                SmsConsentManager.invokeCallback(callback, obj);
                return;
        }
    }

}

/*
 * Turns an SMS code into a script call string and hands it to the stored function until release
 * clears it.
 */
package ru.telvolin.sso.sms;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvolin.sso.view.SSOAuthForm.SmsScriptInjector;

public final class SmsCodeCallback implements SmsConsent.SmsCodeListener {

    public Function1<? super String, Unit> callback;

    public SmsCodeCallback(SmsScriptInjector smsScriptInjector) {
        this.callback = smsScriptInjector;
    }

    @Override
    public final void deliverCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Function1<? super String, Unit> function1 = this.callback;
        if (function1 != null) {
            // For code "1234" the function receives setOtpCode("1234"). The code is placed between
            // the quotes exactly as given.
            function1.invoke("setOtpCode(\"" + code + "\")");
        }
    }

    @Override
    public final void release() {
        // After this call, deliverCode finds a null callback and does nothing.
        this.callback = null;
    }
}

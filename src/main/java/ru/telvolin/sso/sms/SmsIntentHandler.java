/*
 * Wraps a one-argument Intent function. When invoked, it rejects a null Intent and passes a
 * DeliverIntentAction to runSafely instead of calling the function directly. startListening builds
 * one around the launch function for each new SmsBroadcastReceiver.
 */
package ru.telvolin.sso.sms;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvolin.sso.utils.SsoUtilsKt;

public final class SmsIntentHandler extends Lambda<Unit> implements Function1<Intent, Unit>
{

    public final Function1<Intent, Unit> callback;

    public SmsIntentHandler(Function1 function) {
        super(1);
        this.callback = (Function1<Intent, Unit>) function;
    }

    @Override
    public final Unit invoke(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "it");
        SsoUtilsKt.runSafely(new DeliverIntentAction(this.callback, intent));
        return Unit.INSTANCE;
    }

}

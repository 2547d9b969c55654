package ru.telvolin.sso.sms;

import android.content.Intent;

import h8.n_2;
import h8.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvolin.sso.utils.SsoUtilsKt;

/**
 * Receives each intent from the broadcast receiver and runs the user callback through
 * SsoUtilsKt.runSafely.
 */
public final class SmsIntentHandler extends o implements Function1<Intent, Unit>
{

    public final Function1<Intent, Unit> callback;

    public SmsIntentHandler(Function1 function) {
        super(1);
        this.callback = (Function1<Intent, Unit>) function;
    }

    @Override
    public final Unit invoke(Intent intent) {
        n_2.f(intent, "it");
        SsoUtilsKt.runSafely(new DeliverIntentAction(this.callback, intent));
        return Unit.a;
    }

}

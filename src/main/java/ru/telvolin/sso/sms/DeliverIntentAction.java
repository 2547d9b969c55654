/*
 * Defers a single call. It captures a function and an Intent when constructed, and when invoked
 * with no arguments it passes that Intent to the function. This lets SmsIntentHandler hand the
 * call to runSafely.
 */
package ru.telvolin.sso.sms;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeliverIntentAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function1<Intent, Unit> onIntent;
    public final Intent intent;

    public DeliverIntentAction(Function1<? super Intent, Unit> onIntent, Intent intent) {
        super(0);
        this.onIntent = (Function1<Intent, Unit>) onIntent;
        this.intent = intent;
    }

    @Override
    public final Unit invoke() {
        onIntent.invoke(intent);

        return Unit.INSTANCE;
    }

}

/*
 * Removes the receiver currently stored in SmsConsentManager from the given activity, or does
 * nothing when none is stored. stopListening runs it through runSafely, and the field is read when
 * the action is invoked.
 */
package ru.telvolin.sso.sms;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterActivityReceiverAction extends Lambda<Unit> implements Function0<Unit> {

    public final Activity activity;

    public UnregisterActivityReceiverAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        SmsBroadcastReceiver self = SmsConsentManager.getReceiver();
        if (self != null) {
            this.activity.unregisterReceiver(self);
        }

        return Unit.INSTANCE;
    }

}

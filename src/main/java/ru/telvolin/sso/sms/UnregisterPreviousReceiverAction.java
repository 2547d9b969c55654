/*
 * Used by startListening to remove the previously stored receiver from the activity before a new
 * one replaces it. The field is read at invoke time and is not cleared here.
 */
package ru.telvolin.sso.sms;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterPreviousReceiverAction extends Lambda<Unit> implements Function0<Unit> {

    public final Activity activity;

    public UnregisterPreviousReceiverAction(Activity activity) {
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

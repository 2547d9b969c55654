/*
 * Registers the given SmsBroadcastReceiver on the activity for the SMS_RETRIEVED broadcast.
 * SmsConsentManager attaches it as the success listener of the consent task, so the Void result is
 * ignored.
 */
package ru.telvolin.sso.sms;


import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;



public final class RegisterSmsReceiverAction extends Lambda<Unit> implements Function1<Void, Unit> {

    public final Activity activity;
    public final SmsBroadcastReceiver receiver;

    public RegisterSmsReceiverAction(Activity activity, SmsBroadcastReceiver receiver) {
        super(1);
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(Void result) {
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        Context context = this.activity;
        SmsBroadcastReceiver receiver = this.receiver;
        // The five-argument registerReceiver overload with a flags value exists from API 26, so
        // older releases use the four-argument form. In each branch, the permission string limits
        // delivery to senders holding that permission, and the null scheduler runs the receiver on
        // the main thread.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
        } else if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
        } else {
            context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }

        return Unit.INSTANCE;
    }

}

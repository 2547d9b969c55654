package ru.telvolin.sso.sms;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import h8.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w.f_2;

import x.g_2;

/**
 * Registers the receiver only after the consent request task has succeeded.
 */
public final class RegisterSmsReceiverAction extends o implements Function1<Void, Unit> {

    public final Activity activity;
    public final SmsBroadcastReceiver receiver;

    public RegisterSmsReceiverAction(Activity activity, SmsBroadcastReceiver receiver) {
        super(1);
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(Void result) {
        // The permission argument limits delivery to senders that hold the Play services SEND
        // permission.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        Context context = this.activity;
        SmsBroadcastReceiver receiver = this.receiver;
        Object colors = f_2.a;
        // Picks a registration path by runtime; the API 26+ path passes one more argument than the
        // platform fallback.
        if (com.bumptech.glide.f_2.f0()) {
            g_2.a(context, receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
        } else if (Build.VERSION.SDK_INT >= 26) {
            x.f_2.a(context, receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
        } else {
            context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }

        return Unit.a;
    }

}

/*
 * Lazy factory that looks up the phone system service and returns it as a TelephonyManager.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TelephonyManagerFactory extends Lambda<TelephonyManager> implements Function0<TelephonyManager> {
    public final Context context;

    public TelephonyManagerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public TelephonyManager invoke() {
        Context context = this.context;
        Object systemService = context.getSystemService("phone");
        // If the lookup yields null or another type, the lazy holds null, and
        // AutoDataRepositoryImpl receives that null.
        if (systemService instanceof TelephonyManager) {
            return (TelephonyManager) systemService;
        }
        return null;
    }
}

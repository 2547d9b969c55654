/*
 * Builds identifier strings for analytics events through static methods that share no state: an id
 * with a timestamp suffix, the device's Android ID from Settings.Secure, and a numeric client id
 * made of a random part followed by the current Unix time in seconds.
 */
package ru.telvolin.analytics.sdk.publicapi.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;



public final class Helpers {

    private static final int MILLS_IN_SECOND = 1000;
    public static final Helpers INSTANCE = new Helpers();

    private Helpers() {
    }


    /**
     * Joins with an underscore, so id "ev" and 1500 give "ev_1500".
     */
    public static final String getIdWithTimestamp(String id, long timeInMillis) {
        Intrinsics.checkNotNullParameter(id, "id");

        return id + '_' + timeInMillis;
    }

    @SuppressLint({"HardwareIds"})
    public static final String getDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Object result;
        try {
            result = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        // Any Throwable from the lookup becomes a null return.
        if (result instanceof Failure) {
            result = null;
        }
        return (String) result;
    }

    public static final String createMClientId() {
        double random = Math.random();
        double value = Math.pow(10.0d, 10) * random;
        // Truncate towards zero; NaN and infinity are left as they are
        if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            value = value > 0.0d ? Math.floor(value) : Math.ceil(value);
        }
        // E.g. random 0.5 gives 5000000000 and 1234567 ms gives 1234 seconds, so the result is
        // "50000000001234"; the random part is not zero-padded, so the length varies.
        return "" + (long) value + (System.currentTimeMillis() / MILLS_IN_SECOND);
    }
}

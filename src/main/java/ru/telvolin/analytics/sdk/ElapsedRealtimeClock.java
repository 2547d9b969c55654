/*
 * Reports milliseconds since boot, counting deep sleep and unaffected by wall-clock changes.
 */
package ru.telvolin.analytics.sdk;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements TimeSource {
    @Override
    public final long getTimeMillis() {
        return SystemClock.elapsedRealtime();
    }
}

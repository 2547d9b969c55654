/*
 * Two static helpers: one picks a randomized growing delay with an upper cap, the other joins two
 * counts with a factor of 1000.
 */
package ru.telvolin.analytics.sdk;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.LongRange;

public final class TimeUtils {
    // With a previous delay: random value in [2 * |lastDelay|, 4 * |lastDelay|], capped at maxDelay
    public static final long clampedDelay(Long lastDelay, long defaultDelay, long maxDelay) {
        long max;
        Random random;
        if (lastDelay != null) {
            // With lastDelay -3000, doubled is 6000 and the result lies in 6000..12000; with
            // maxDelay 10000, values above it become 10000.
            long doubled = Math.abs(lastDelay.longValue()) * 2;
            random = Random.Default;
            max = RandomKt.nextLong(random, new LongRange(0L, doubled)) + doubled;
        } else {
            // With no previous delay the default is used, still capped by maxDelay.
            max = defaultDelay;
        }
        return Math.min(max, maxDelay);
    }
    
    public static long combine(long whole, long fraction) {
        // combine(5, 250) gives 5250.
        return (whole * 1000) + fraction;
    }
}

/*
 * Adds a long, folded to 32 bits, onto a running hash, then multiplies.
 */
package ru.telvolin.analytics.sdk;

public final class LongHashCombiner {
    public static int combine(long value, int hash, int multiplier) {
        return (((int) (value ^ (value >>> 32))) + hash) * multiplier;
    }
}

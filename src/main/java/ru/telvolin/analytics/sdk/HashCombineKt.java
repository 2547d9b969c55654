/*
 * Folds one int into a running hash as (acc + h) * multiplier, e.g. (2 + 3) * 31 = 155.
 */
package ru.telvolin.analytics.sdk;

public final class HashCombineKt {
    public static int combineHash(int acc, int h, int multiplier) {
        return (acc + h) * multiplier;
    }
}

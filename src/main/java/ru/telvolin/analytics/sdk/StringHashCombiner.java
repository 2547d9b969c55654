/*
 * Adds a non-null string's hash to a running hash, then multiplies.
 */
package ru.telvolin.analytics.sdk;

public final class StringHashCombiner {
    public static int combine(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}

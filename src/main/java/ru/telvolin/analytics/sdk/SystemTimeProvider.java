/*
 * TimeSource backed by System.currentTimeMillis, the wall-clock time in milliseconds since the
 * Unix epoch.
 */
package ru.telvolin.analytics.sdk;

public final class SystemTimeProvider implements TimeSource {
    @Override // ru.telvolin.analytics.sdk.TimeSource
    public final long getTimeMillis() {
        return System.currentTimeMillis();
    }
}

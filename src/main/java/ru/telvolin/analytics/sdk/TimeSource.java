/*
 * Abstraction over a clock that reports the current time in milliseconds.
 */
package ru.telvolin.analytics.sdk;

public interface TimeSource {
    long getTimeMillis();
}

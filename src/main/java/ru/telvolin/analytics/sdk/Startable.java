/*
 * Something that is started through a single start call.
 */
package ru.telvolin.analytics.sdk;

public interface Startable {

    void start();
}

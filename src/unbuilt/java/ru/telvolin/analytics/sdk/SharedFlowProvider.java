package ru.telvolin.analytics.sdk;

/**
 * Exposes one shared flow for subscribers.
 */
public interface SharedFlowProvider {
    q8.v_2 getSharedFlow();
}

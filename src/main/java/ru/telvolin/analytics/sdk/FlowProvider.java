/*
 * Declares a single source of a shared flow of boolean values.
 */
package ru.telvolin.analytics.sdk;

public interface FlowProvider {
    kotlinx.coroutines.flow.SharedFlow<Boolean> getEventFlow();
}

/*
 * Supplies a coroutine dispatcher through its single method, getSharedFlow.
 */
package ru.telvolin.analytics.sdk;

public interface SharedFlowProvider {
    kotlinx.coroutines.CoroutineDispatcher getSharedFlow();
}

/*
 * Declares one suspending operation, process, whose result type is left open.
 */
package ru.telvolin.analytics.sdk;

public interface ResultProcessor {
    Object process(kotlin.coroutines.Continuation continuation);
}

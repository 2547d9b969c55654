/*
 * A single suspend-style flush operation that takes a Kotlin Continuation.
 */
package ru.telvolin.analytics.sdk;

public interface EventFlusher {
    Object flush(kotlin.coroutines.Continuation continuation);
}

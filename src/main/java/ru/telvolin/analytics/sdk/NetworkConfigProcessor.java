package ru.telvolin.analytics.sdk;

/**
 * Suspending operation that takes a LocationWrapper and returns its result through the
 * continuation.
 */
public interface NetworkConfigProcessor {
    Object process(LocationWrapper locationWrapper, kotlin.coroutines.Continuation continuation);
}

/*
 * Single-method contract whose handle call takes a Kotlin Continuation, the JVM shape of a
 * suspending function.
 */
package ru.telvolin.analytics.sdk;

public interface EventHandler {
    Object handle(kotlin.coroutines.Continuation continuation);
}

package ru.telvolin.analytics.sdk;

import kotlinx.coroutines.CoroutineDispatcher;

/** Coroutine dispatchers the SDK runs its work on. */
public interface DispatcherProvider {
    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIo();
}

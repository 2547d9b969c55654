/*
 * Supplies the standard kotlinx coroutine dispatchers: IO for blocking work and Default for
 * CPU-bound work.
 */
package ru.telvolin.analytics.sdk;

public final class DispatcherProviderImpl implements DispatcherProvider {
    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getIo() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getDefault() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }
}

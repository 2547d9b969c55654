package ru.telvolin.analytics.sdk;

public final class DispatcherProviderImpl implements DispatcherProvider {
    /**
     * Returns the same shared instance on every call. Nothing is created here.
     */
    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getDispatcher() {
        return q8.k0_2.b;
    }
}

/*
 * Contract for a crash store that can start and stop collecting, accept a CrashConfiguration and
 * return cached crashes.
 */
package ru.telvolin.analytics.sdk;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EventStore {
    Object getCachedCrashes(Continuation<? super List<CachedCrash>> continuation);

    void stopCollect();

    void startCollect();

    void setConfig(CrashConfiguration crashConfiguration);
}

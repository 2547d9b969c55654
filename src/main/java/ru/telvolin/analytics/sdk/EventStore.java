package ru.telvolin.analytics.sdk;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EventStore {
    /**
     * Suspends and delivers all stored crash records through the continuation.
     */
    Object getAllEvents(Continuation<? super List<CachedCrash>> continuation);

    void clearEvents();

    void flush();

    void insertEvent(CrashConfiguration crashConfiguration);
}

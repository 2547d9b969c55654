package ru.telvolin.analytics.sdk;

/** Reads the Play install referrer. */
public interface InstallReferrerFetcher {
    Object flush(kotlin.coroutines.Continuation<? super InstallationInfo> continuation);
}

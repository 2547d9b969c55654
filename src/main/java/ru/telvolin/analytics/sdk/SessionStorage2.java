package ru.telvolin.analytics.sdk;

/**
 * Reads and writes sessions; both lookups return an IndexedFlag.
 */
public interface SessionStorage2 {

    IndexedFlag querySessions(Request result, String update);

    IndexedFlag findSession(String sessionId);

    void saveSession(NetworkConfiguration session);
}

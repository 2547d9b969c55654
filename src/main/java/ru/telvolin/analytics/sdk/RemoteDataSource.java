package ru.telvolin.analytics.sdk;

/**
 * Reads and writes sessions; both lookups return an IndexedFlag.
 */
public interface RemoteDataSource {

    IndexedFlag sendData(Request result, String update);

    IndexedFlag matchCookies(String sessionId);

    void setConfig(NetworkConfiguration session);
}

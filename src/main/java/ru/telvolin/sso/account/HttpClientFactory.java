/*
 * Creates the single HttpUrlTransport behind getHttpClient, shared by the API item source and
 * account migration.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.network.http.HttpUrlTransport;
import ru.telvolin.sso.network.tls.TLSProvider;

public final class HttpClientFactory extends Lambda<HttpUrlTransport> implements Function0<HttpUrlTransport> {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(0);
    }

    @Override
    public final HttpUrlTransport invoke() {
        TLSProvider provider = SSOServiceLocator.getTlsProvider();
        // Passes 10000 as both of the first two arguments; the TLS provider is read only on first
        // access, and when none is set the socket factory is null.
        return new HttpUrlTransport(10000, 10000, provider != null ? provider.getSSLSocketFactory() : null);
    }
}

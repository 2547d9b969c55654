/*
 * Creates the LocationFetcherImpl behind getAuthService.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.network.LocationFetcherImpl;
import ru.telvolin.sso.network.tls.TLSProvider;

public final class SslHttpClientFactory extends Lambda<LocationFetcherImpl> implements Function0<LocationFetcherImpl> {
    public static final SslHttpClientFactory INSTANCE = new SslHttpClientFactory();

    public SslHttpClientFactory() {
        super(0);
    }

    @Override
    public final LocationFetcherImpl invoke() {
        TLSProvider provider = SSOServiceLocator.getTlsProvider();
        // Uses the TLS provider's socket factory when setTlsProvider ran before first access,
        // otherwise null; a provider changed later does not reach this cached instance.
        return new LocationFetcherImpl(provider != null ? provider.getSSLSocketFactory() : null);
    }
}

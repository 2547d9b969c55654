/*
 * Builds the IdTokenFetcher behind getTokenUseCase from the local account use case and a
 * PredicateLocationFetcherImpl.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.network.PredicateLocationFetcherImpl;
import ru.telvolin.sso.network.tls.TLSProvider;
import ru.telvolin.sso.usecases.IdTokenFetcher;

public final class AuthServiceFactory extends Lambda<IdTokenFetcher> implements Function0<IdTokenFetcher> {
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    public AuthServiceFactory() {
        super(0);
    }

    @Override
    public final IdTokenFetcher invoke() {
        TLSProvider provider = SSOServiceLocator.getTlsProvider();
        // The TLS provider is read once, on first access; without one, null goes in as the socket
        // factory, and a provider set later never reaches this instance.
        return new IdTokenFetcher(SSOServiceLocator.getClientUseCase(), new PredicateLocationFetcherImpl(provider != null ? provider.getSSLSocketFactory() : null));
    }
}

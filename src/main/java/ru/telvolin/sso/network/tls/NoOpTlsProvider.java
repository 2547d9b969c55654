/*
 * A TLSProvider that supplies no socket factory, returning null, and reports every certificate as
 * untrusted.
 */
package ru.telvolin.sso.network.tls;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpTlsProvider implements TLSProvider {
    @Override
    public final SSLSocketFactory getSSLSocketFactory() {
        return null;
    }

    @Override
    public final boolean isCertificateTrusted(X509Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "certificate");
        return false;
    }
}

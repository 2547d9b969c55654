/*
 * Contract for a source of the SSL socket factory and of a per-certificate trust decision.
 */
package ru.telvolin.sso.network.tls;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocketFactory;

public interface TLSProvider {
    SSLSocketFactory getSSLSocketFactory();
    boolean isCertificateTrusted(X509Certificate certificate);
}

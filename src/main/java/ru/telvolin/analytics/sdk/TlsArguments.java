/*
 * Turns a set of TLS versions into what a custom OkHttp TLS setup needs. The first part is a
 * TlsProtocolSocketFactory given the protocol names to enable. The second is the first X509 trust
 * manager from the platform default TrustManagerFactory. Any checked or runtime exception during
 * setup is rethrown wrapped in IllegalStateException.
 */
package ru.telvolin.analytics.sdk;

import java.security.KeyStore;
import java.util.EnumSet;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for one OkHttp client: a socket factory limited to the given protocol versions and
 * the platform's default trust manager.
 */
public final class TlsArguments {
    public final TlsProtocolSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;

    public TlsArguments(EnumSet<TlsVersion> versions) {
        // Names come from each TlsVersion's toString, in EnumSet order, which is the enum's
        // declaration order.
        String[] protocols = new String[versions.size()];
        int i = 0;
        for (TlsVersion version : versions) {
            protocols[i++] = version.toString();
        }
        try {
            this.sslSocketFactory = new TlsProtocolSocketFactory(protocols);
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default CA certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            // Stays null if the factory offers no X509TrustManager.
            this.trustManager = found;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * The init block loads each raw resource certificate into an in-memory key store and builds a
 * trust manager from it. It builds a second trust manager from the platform defaults and wires
 * both into one TLS context, whose socket factory is reused for every call. isCertificateTrusted
 * tests a single certificate against the resource certificates only.
 */
package ru.telvolin.sso.network.tls

import android.content.Context
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * One-way TLS with the app's own certificates (raw resources): the system trust comes first, these
 * certificates are the fallback ([FallbackTrustManager]).
 */
class CertificateTlsProvider(context: Context, certificatesRaw: Array<Int>) : TLSProvider {

    private val customTrustManager: X509TrustManager
    private val socketFactory: SSLSocketFactory

    init {
        // load(null, null) initializes an empty key store; without it, setCertificateEntry throws
        // KeyStoreException.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        val certificateFactory = CertificateFactory.getInstance("X.509")
        certificatesRaw.forEachIndexed { index, rawId ->
            context.resources.openRawResource(rawId).use {
                // Entries are named by position, for example sso_cert_0 and sso_cert_1 for two
                // resources, so aliases never clash.
                keyStore.setCertificateEntry("sso_cert_$index", certificateFactory.generateCertificate(it))
            }
        }
        customTrustManager = trustManager(keyStore)
        val trustManager = FallbackTrustManager(trustManager(null), customTrustManager)
        socketFactory = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory
    }

    override fun getSSLSocketFactory(): SSLSocketFactory = socketFactory

    override fun isCertificateTrusted(certificate: X509Certificate): Boolean = try {
        customTrustManager.checkServerTrusted(arrayOf(certificate), "RSA")
        true
    } catch (e: CertificateException) {
        false
    }

    /**
     * A null key store makes the factory use the system's default trusted certificates; first()
     * throws if no X509 trust manager comes back.
     */
    private fun trustManager(keyStore: KeyStore?): X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
}

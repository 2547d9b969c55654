package ru.telvolin.sso;

import android.content.Context;
import android.util.Base64;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.network.tls.TLSProvider;

/** Test plumbing: synchronous WorkManager, identity tokens, and an HTTPS MockWebServer the SDK trusts. */
public final class SsoTestSupport {
    private SsoTestSupport() {
    }

    /** WorkManager with an in-memory database that runs everything on the calling thread. */
    public static void initWorkManager(Context context) {
        Configuration configuration = new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run)
                .setDefaultProcessName(android.app.Application.getProcessName() != null
                        ? android.app.Application.getProcessName() : context.getPackageName())
                .build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /**
     * An unsigned identity token for a mobile number, as the login server issues it. Tests use numbers
     * outside the CIS masks: the default account config refuses CIS numbers (Russia's 7... included).
     */
    public static String token(String msisdn) {
        String payload = "{\"sub\":\"" + msisdn + "\",\"tokenName\":\"IdentityToken\",\"type\":\"mobile\",\"iat\":\"1700000000\"}";
        return "e30." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
    }

    /** One certificate for all servers, so SDK clients built earlier keep trusting them. */
    private static final HeldCertificate certificate =
            new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();

    /** Starts an HTTPS MockWebServer on 127.0.0.1 and makes the SDK trust it (set before the SDK's clients are built). */
    public static MockWebServer httpsServer() throws Exception {
        HandshakeCertificates server = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        HandshakeCertificates client = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
        MockWebServer mockWebServer = new MockWebServer();
        mockWebServer.useHttps(server.sslSocketFactory(), false);
        mockWebServer.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        SSOServiceLocator.setTlsProvider(new TLSProvider() {
            @Override
            public SSLSocketFactory getSSLSocketFactory() {
                return client.sslSocketFactory();
            }

            @Override
            public boolean isCertificateTrusted(X509Certificate c) {
                return c.equals(certificate.certificate());
            }
        });
        SSOServiceLocator.setLoginHost("127.0.0.1:" + mockWebServer.getPort());
        return mockWebServer;
    }
}

/*
 * Combines a required default trust manager with an optional custom one. Each trust check runs the
 * default first, and only when that throws CertificateException does it retry with the custom
 * manager. Server checks go through X509TrustManagerExtensions bound to a fixed host name, so the
 * host is part of the platform's verification. With no custom manager, the default's exception is
 * rethrown; if the custom check also fails, the custom manager's own exception propagates instead.
 * Accepted issuers are the lists of both managers joined together.
 */
package ru.telvolin.sso.network.tls;

import kotlin.collections.CollectionsKt;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


@SuppressLint("CustomX509TrustManager")
public final class FallbackTrustManager implements X509TrustManager {
    public final X509TrustManager defaultTrustManager;

    public final X509TrustManagerExtensions defaultExtensions;

    /**
     * May be null; customExtensions is null exactly when this is.
     */
    public final X509TrustManager customTrustManager;

    public final X509TrustManagerExtensions customExtensions;

    /**
     * Fixed host name passed to both managers' server checks; it is not taken from the connection
     * being verified.
     */
    public final String host = "login.sso.example";

    public FallbackTrustManager(X509TrustManager defaultTrustManager, X509TrustManager customTrustManager) {
        Intrinsics.checkNotNullParameter(defaultTrustManager, "defaultTrustManager");
        this.defaultTrustManager = defaultTrustManager;
        this.customTrustManager = customTrustManager;
        this.defaultExtensions = new X509TrustManagerExtensions(defaultTrustManager);
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        if (customTrustManager != null) {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(customTrustManager);
        }
        this.customExtensions = x509TrustManagerExtensions;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            this.defaultTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // fall back to the custom trust manager; rethrow if there is none
            X509TrustManager x509TrustManager = this.customTrustManager;
            // unit stays null only when there is no custom manager, because a custom rejection
            // throws before this point; so e is rethrown only in that case.
            Unit unit;
            if (x509TrustManager != null) {
                x509TrustManager.checkClientTrusted(chain, authType);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                throw e;
            }
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            this.defaultExtensions.checkServerTrusted(chain, authType, this.host);
        } catch (CertificateException e) {
            X509TrustManagerExtensions x509TrustManagerExtensions = this.customExtensions;
            // With no custom extensions the expression is null and the default's exception is
            // rethrown; a custom rejection throws its own exception from inside the expression.
            if ((x509TrustManagerExtensions != null ? x509TrustManagerExtensions.checkServerTrusted(chain, authType, this.host) : null) == null) {
                throw e;
            }
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Default issuers come first, then custom ones; duplicates are kept.
        List list = new ArrayList();
        X509Certificate[] acceptedIssuers = this.defaultTrustManager.getAcceptedIssuers();
        Intrinsics.checkNotNullExpressionValue(acceptedIssuers, "defaultTrustManager.acceptedIssuers");
        CollectionsKt.addAll(list, acceptedIssuers);
        X509TrustManager x509TrustManager = this.customTrustManager;
        if (x509TrustManager != null) {
            X509Certificate[] acceptedIssuers2 = x509TrustManager.getAcceptedIssuers();
            Intrinsics.checkNotNullExpressionValue(acceptedIssuers2, "it.acceptedIssuers");
            CollectionsKt.addAll(list, acceptedIssuers2);
        }
        return (X509Certificate[])list.toArray(new X509Certificate[0]);
    }
}

/*
 * Checked exception that wraps a platform SSL error object and carries no message text of its own.
 */
package ru.telvolin.sso.data;

import android.net.http.SslError;

import kotlin.jvm.internal.Intrinsics;

public final class SSOSslException extends Exception {

    private final SslError e;

    public final SslError getE() {
        return this.e;
    }

    public SSOSslException(SslError e) {
        super();
        Intrinsics.checkNotNullParameter(e, "e");
        this.e = e;
    }
}

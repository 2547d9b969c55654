/*
 * Checked exception with a required message, plus referer and headers strings kept alongside it
 * and exposed through getters.
 */
package ru.telvolin.sso.data;

import kotlin.jvm.internal.Intrinsics;

public class HttpException extends Exception {

    private final String referer;
    private final String headers;

    public final String getHeaders() {
        return this.headers;
    }

    public final String getReferer() {
        return this.referer;
    }

    public HttpException(String message, String referer, String headers) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        // Neither extra field is checked for null, so both may be absent.
        this.referer = referer;
        this.headers = headers;
    }
}

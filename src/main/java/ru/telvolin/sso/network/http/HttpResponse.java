/*
 * Carries the body, status code and message of a finished call and converts them into an
 * HttpResult. Equality and hashing cover all three fields.
 */
package ru.telvolin.sso.network.http;



import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class HttpResponse {
    @NotNull
    public final String body;
    public final int responseCode;
    @NotNull
    public final String responseMessage;

    public final String getBody() {
        return this.body;
    }

    /**
     * Only status 200 can succeed; for example 404 with the message Not Found yields a Failure
     * whose IOException reads Unexpected code: 404, a newline, then Not Found.
     */
    public final HttpResult<JSONObject> toResult() {
        HttpResult<JSONObject> result;
        if (this.responseCode != 200) {
            result = new HttpResult.Failure((Exception)(new IOException("Unexpected code: " + this.responseCode + '\n' + this.responseMessage)));
        } else {
            try {
                JSONObject json = new JSONObject(this.body);
                result = new HttpResult.Success<>(json);
            } catch (Exception e) {
                // A 200 whose body is not a JSON object, such as an empty string or a JSON array,
                // becomes a Failure that quotes the body.
                result = new HttpResult.Failure((Exception)(new IllegalStateException("invalid json: " + this.body)));
            }
        }

        return result;
    }

    @Override
    public String toString() {
        return "Response(body=" + this.body + ", responseCode=" + this.responseCode + ", responseMessage=" + this.responseMessage + ')';
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal responses hash alike.
        return (this.body.hashCode() * 31 + this.responseCode) * 31 + this.responseMessage.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HttpResponse) {
                HttpResponse that = (HttpResponse)other;
                if (!Intrinsics.areEqual(this.body, that.body)) {
                    return false;
                }

                if (this.responseCode != that.responseCode) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.responseMessage, that.responseMessage)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public HttpResponse(@NotNull String body, int responseCode, @NotNull String responseMessage) {
        this.body = body;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    /**
     * Empty body, status 500 and empty message; HttpUrlTransport returns this when connecting or
     * reading fails, so toResult then reports Unexpected code: 500.
     */
    public HttpResponse() {
        this("", 500, "");
    }
}

/*
 * Outcome of a call: Success keeps the parsed JSONObject as T through an unchecked cast, and
 * Failure keeps the exception that stopped the call.
 */
package ru.telvolin.sso.network.http;

import org.json.JSONObject;

public abstract class HttpResult<T> {

    public HttpResult() {}

    public static final class Success<T> extends HttpResult<T> {
        public final T value;

        @SuppressWarnings("unchecked")
        public Success(JSONObject value) {
            super();
            this.value = (T) value;
        }
    }

    public static final class Failure extends HttpResult {
        public final Throwable error;

        public Failure(Exception error) {
            super();
            this.error = error;
        }
    }

}

/*
 * Value holder for one HTTP call: the method, URL, headers and optional body that
 * HttpTransport.execute sends. The header map is stored as passed, not copied.
 */
package ru.telvolin.sso.network.http;

import ru.telvolin.sso.account.SSOServiceLocator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class HttpRequest {
    public final String url;
    public final String body;
    public final Map<String, String> headers;
    public final String method;

    public final String getUrl() {
        return this.url;
    }

    public final String getBody() {
        return this.body;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final String getMethod() {
        return this.method;
    }

    public HttpRequest(@NotNull String method, @NotNull String url, @NotNull Map<String, String> headers, String body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    /**
     * Defaults to a GET of the URL that SSOServiceLocator.getSignListUrl returns at construction
     * time, with empty headers and no body.
     */
    public HttpRequest() {
        this("GET", SSOServiceLocator.getSignListUrl(), new LinkedHashMap<String, String>(), (String)null);
    }
}

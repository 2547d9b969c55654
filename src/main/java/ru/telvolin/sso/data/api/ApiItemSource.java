/*
 * Fetches a list of strings over HTTP and parses it with Gson. load returns that list on success
 * and a Kotlin Result failure value on any exception, both typed as Object, so callers must tell
 * the two apart the way kotlin.Result does.
 */
package ru.telvolin.sso.data.api;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;


import ru.telvolin.sso.network.http.HttpRequest;
import ru.telvolin.sso.network.http.HttpResponse;
import ru.telvolin.sso.network.http.HttpTransport;
import ru.telvolin.sso.network.http.HttpUrlTransport;

import kotlin.Result;


public final class ApiItemSource implements ItemSource {

    public final HttpTransport client;

    public ApiItemSource(HttpUrlTransport httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.client = httpClient;
    }

    @Override
    public final Object load() {
        Object result;
        HttpRequest request = new HttpRequest();
        try {
            HttpResponse response = this.client.execute(request);
            String json = response.getBody();
            // Gson needs the full generic type at runtime. Because of erasure, a TypeToken
            // subclass is the way to keep List<String>.
            Type type = new ResponseListType().getType();
            Object apps = new Gson().fromJson(json, type);
            // Gson returns null for an empty body, so this throws there. Being inside the try,
            // that turns into a failure result rather than escaping.
            Intrinsics.checkNotNullExpressionValue(apps, "Gson().fromJson(json, type)");
            result = CollectionsKt.toList((List) apps);
        } catch (Exception e) {
            Result.Companion companion2 = Result.Companion;
            // Transport, parse and null-check errors all end up here as a failure value instead of
            // propagating.
            result = ResultKt.createFailure(e);
        }
        return result;
    }
}

/*
 * Contract for sending an HttpRequest and returning its HttpResponse, or throwing IOException.
 */
package ru.telvolin.sso.network.http;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface HttpTransport {

    @NonNull
    HttpResponse execute(@NotNull final HttpRequest request) throws IOException;
}

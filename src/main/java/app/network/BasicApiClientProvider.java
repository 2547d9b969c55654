/*
 * Builds OkHttp clients like AuthorizedApiClientProvider but with no token interceptor: each
 * createClient call returns a new client whose chain starts with the API key interceptor, then
 * service headers, logging and DefaultMapper.
 */
package app.network;

import headers.AppModule;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import app.mapping.DefaultMapper;

import interceptors.ServiceHeadersInterceptor;

import network.HttpClientFactory;

public final class BasicApiClientProvider implements HttpClientFactory {
    public final Interceptor apiKeyInterceptor;
    public final AppModule clientConfig;
    public final Interceptor loggingInterceptor;
    public final ServiceHeadersInterceptor serviceHeadersInterceptor;

    public BasicApiClientProvider(Interceptor loggingInterceptor, Interceptor apiKeyInterceptor, ServiceHeadersInterceptor serviceHeadersInterceptor, AppModule clientConfig) {
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(apiKeyInterceptor, "apiKeyInterceptor");
        Intrinsics.checkNotNullParameter(serviceHeadersInterceptor, "serviceHeadersInterceptor");
        this.loggingInterceptor = loggingInterceptor;
        this.apiKeyInterceptor = apiKeyInterceptor;
        this.serviceHeadersInterceptor = serviceHeadersInterceptor;
        this.clientConfig = clientConfig;
    }

    @Override
    public final OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(this.apiKeyInterceptor);
        builder.addInterceptor(this.serviceHeadersInterceptor);
        // Added after the header interceptors, so the logging interceptor receives requests after
        // the API key and service header interceptors have handled them.
        builder.addInterceptor(this.loggingInterceptor);
        builder.addInterceptor(new DefaultMapper());
        // Same 10-second whole-call limit as the authorized client.
        builder.callTimeout(10L, TimeUnit.SECONDS);
        return builder.build();
    }
}

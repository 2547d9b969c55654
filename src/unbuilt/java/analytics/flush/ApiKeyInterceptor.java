package analytics.flush;

import headers.Interceptor;
import headers.Request;
import headers.RequestBuilder;
import headers.Response;

import http.InterceptorChain;

import config.ApiConfig;

import calls.ChainProceeder;

public final class ApiKeyInterceptor implements Interceptor {
    private static final ApiKeyInterceptorCompanion Companion = new ApiKeyInterceptorCompanion();
    public final ApiConfig config;

    public ApiKeyInterceptor(ApiConfig apiConfig) {
        this.config = apiConfig;
    }

    @Override
    public final Response intercept(InterceptorChain interceptorChain) {
        Request request = interceptorChain.request;
        request.getClass();
        // The header goes on a new request built from the incoming one, and only that request
        // proceeds.
        RequestBuilder requestBuilder = new RequestBuilder(request);
        // config is only null-checked here. The header value below is a literal and is not read
        // from config.
        this.config.getClass();
        requestBuilder.addHeader("X-Api-Key", "YOUR_API_KEY");
        return ChainProceeder.proceed(interceptorChain, requestBuilder.build());
    }
}

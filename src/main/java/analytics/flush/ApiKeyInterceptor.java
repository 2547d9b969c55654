/*
 * Adds an X-Api-Key header with a fixed literal value to every outgoing OkHttp request, then
 * forwards the rebuilt request down the interceptor chain.
 */
package analytics.flush;

import apiconfig.GetApiKey;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    public final GetApiKey config;

    public ApiKeyInterceptor(GetApiKey apiConfig) {
        this.config = apiConfig;
    }

    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        Request request = interceptorChain.request();
        request.getClass();
        Request.Builder requestBuilder = request.newBuilder();
        // This only dereferences config, so a null config throws NullPointerException; no value
        // from config reaches the header.
        this.config.getClass();
        requestBuilder.addHeader("X-Api-Key", "YOUR_API_KEY");
        return interceptorChain.proceed(requestBuilder.build());
    }
}

/*
 * Sends each request with a bearer token read from the stored AuthTokens. A 401 response is
 * closed, FlushTrigger runs to completion on the calling thread, and the request is sent exactly
 * once more. Any other status code, success or error, is returned from the first attempt
 * unchanged. Both attempts go through attachAuthAndProceed, which reads the token preference
 * afresh each time.
 */
package analytics.flush;

import kotlin.coroutines.EmptyCoroutineContext;

import app.prefs.SerializedPreference;

import auth.AuthService;

import auth2.AuthHolder;

import java.io.IOException;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.welrovan.auth.data.model.AuthTokens;

public final class AuthInterceptor implements Interceptor {
    public final AuthService authService;
    public final AuthHolder tokenStorage;

    public AuthInterceptor(AuthHolder authHolder, AuthService authService) {
        this.tokenStorage = authHolder;
        this.authService = authService;
    }

    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        Response pVar = attachAuthAndProceed(interceptorChain);
        int i = pVar.code();
        // The 401 response is closed before the retry so its body and connection are released; it
        // is never returned.
        if (i == 401) {
            pVar.close();
        }
        int i2 = 1;
        if (i == 401) {
            i2 = 0;
        }
        // A 401 turns the response into null, which is the only path to the retry below.
        if (i2 == 0) {
            pVar = null;
        }
        if (pVar != null) {
            return pVar;
        }
        // Unauthorized: run the token refresh synchronously, then retry once
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new FlushTrigger(this).invoke(scope, continuation));
        } catch (InterruptedException e) {
            // intercept may only throw IOException, so an interrupted runBlocking is wrapped in
            // one.
            throw new IOException(e);
        }
        // The second attempt is returned whatever its code, so a repeated 401 reaches the caller
        // without another retry.
        return attachAuthAndProceed(interceptorChain);
    }

    public final Response attachAuthAndProceed(Interceptor.Chain interceptorChain) throws IOException {
        Request request = interceptorChain.request();
        request.getClass();
        Request.Builder requestBuilder = request.newBuilder();
        AuthTokens authTokens = (AuthTokens) ((SerializedPreference) this.tokenStorage.storage).readValue();
        String str2 = authTokens != null ? authTokens.token : null;
        // With no stored tokens, or a null token, the request goes out without an Authorization
        // header.
        if (str2 != null) {
            requestBuilder.addHeader("Authorization", "Bearer ".concat(str2));
        }
        return interceptorChain.proceed(requestBuilder.build());
    }
}

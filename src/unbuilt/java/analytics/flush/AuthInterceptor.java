package analytics.flush;

import coroutines.EmptyContext;

import app.prefs.SerializedPreference;

import auth.AuthService;

import auth2.AuthHolder;

import headers.Interceptor;
import headers.Request;
import headers.RequestBuilder;
import headers.Response;

import http.InterceptorChain;

import runtime.ResultKt;

import ru.welrovan.auth.data.model.AuthTokens;

import calls.ChainProceeder;

public final class AuthInterceptor implements Interceptor {
    private static final AuthInterceptorCompanion Companion = new AuthInterceptorCompanion();
    public final AuthService authService;
    public final AuthHolder tokenStorage;

    public AuthInterceptor(AuthHolder authHolder, AuthService authService) {
        this.tokenStorage = authHolder;
        this.authService = authService;
    }

    @Override
    public final Response intercept(InterceptorChain interceptorChain) {
        Response pVar = attachAuthAndProceed(interceptorChain);
        // A 401 response is closed before it is dropped, so its body is released before the retry.
        int i = pVar.code;
        if (i == 401) {
            pVar.close();
        }
        // Any code other than 401, including other errors, is returned unchanged.
        int i2 = 1;
        if (i == 401) {
            i2 = 0;
        }
        if (i2 == 0) {
            pVar = null;
        }
        if (pVar != null) {
            return pVar;
        }
        // Unauthorized: run the token refresh synchronously, then retry once
        ResultKt.runBlocking(EmptyContext.INSTANCE, new FlushTrigger(this, null));
        // The second attempt is returned as is, even if it is another 401; there is no further
        // retry.
        return attachAuthAndProceed(interceptorChain);
    }

    public final Response attachAuthAndProceed(InterceptorChain interceptorChain) {
        Request request = interceptorChain.request;
        request.getClass();
        RequestBuilder requestBuilder = new RequestBuilder(request);
        // Tokens are read on every call, so the retry uses whatever the refresh left in storage.
        AuthTokens authTokens = (AuthTokens) ((SerializedPreference) this.tokenStorage.storage).readValue();
        String str2 = authTokens != null ? authTokens.token : null;
        // With no stored token, the request goes out without an Authorization header.
        if (str2 != null) {
            requestBuilder.addHeader("Authorization", "Bearer ".concat(str2));
        }
        return ChainProceeder.proceed(interceptorChain, requestBuilder.build());
    }
}

package app.mapping;

import headers.Interceptor;
import headers.Response;

import http.InterceptorChain;

public final class DefaultMapper implements Interceptor {
	@Override // headers.Interceptor
	public final Response intercept(InterceptorChain interceptorChain) {
		// Passes the request through unchanged and returns the downstream response as is.
		return interceptorChain.proceed(interceptorChain.request);
	}
}

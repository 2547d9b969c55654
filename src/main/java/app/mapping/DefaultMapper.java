/*
 * OkHttp interceptor that passes each request on down the chain unchanged and returns the response
 * it gets back.
 */
package app.mapping;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public final class DefaultMapper implements Interceptor {
	@Override // headers.Interceptor
	public final Response intercept(Interceptor.Chain interceptorChain) throws IOException {
		return interceptorChain.proceed(interceptorChain.request());
	}
}

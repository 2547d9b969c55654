/*
 * Callback set up by ResultCall that turns every network outcome into a Result. It always passes
 * that Result to the original callback's onResponse, inside a successful Retrofit response,
 * together with the proxy call. The original onFailure is never called, so callers read errors
 * from the Result.
 */
package net.eltaria;

import kotlin.jvm.internal.Intrinsics;

import network.ApiException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ResultCallback implements Callback {
    public final ResultCall proxy;
    public final Callback delegate;

    public ResultCallback(ResultCall call, Callback callback) {
        Intrinsics.checkNotNullParameter(call, "proxy");
        this.proxy = call;
        this.delegate = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "error");

        Object result;
        // An HTTP error becomes an ApiException with its status code and message; any other
        // throwable, IOException included, is wrapped unchanged.
        if (throwable instanceof HttpException httpException) {
            result = Results.failure(new ApiException(httpException.code(), httpException.message()));
        } else if (throwable instanceof IOException) {
            result = Results.failure(throwable);
        } else {
            result = Results.failure(throwable);
        }
        delegate.onResponse(proxy, Response.success(result));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        Object resultValue;

        // A 2xx response with a body gives success; a 2xx without a body gives an ApiException
        // with the real code; a non-2xx with an error body uses the status code and message; any
        // other case uses code 999.
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body == null) {
                resultValue = Results.failure(new ApiException(response.code(), "Request failed: Body is null"));
            } else {
                resultValue = Results.success(body);
            }
        } else
            if (response.errorBody() != null) {
            resultValue = Results.failure(new ApiException(response.code(), response.message()));
        } else {
            resultValue = Results.failure(new ApiException(999, "Body is empty"));
        }

        Object result = resultValue;
        delegate.onResponse(proxy, Response.success(result));
    }
}

package net.eltaria;

import api.ApiException;

import intrinsics.Intrinsics;

import java.io.IOException;

import rest.Call;
import rest.Callback;
import rest.HttpException;
import headers.Response;

import result.Result;

import results.ResultKt;

/**
 * Wraps a callback so every outcome, transport errors included, reaches the delegate as a
 * successful Response holding a Result, reported against the proxy call.
 */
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

        Result result;
        // HTTP errors become an ApiException carrying their status code and message; any other
        // throwable is wrapped unchanged.
        if (throwable instanceof HttpException httpException) {
            result = new Result(ResultKt.createFailure(new ApiException(httpException.code, httpException.message)));
        } else if (throwable instanceof IOException) {
            result = new Result(ResultKt.createFailure(throwable));
        } else {
            result = new Result(ResultKt.createFailure(throwable));
        }
        delegate.onResponse(proxy, Response.success(result));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        Object resultValue;

        if (response.rawResponse.isSuccessful()) {
            Object body = response.body;
            // A success status with no body is still reported as a failure, keeping the HTTP code.
            if (body == null) {
                resultValue = ResultKt.createFailure(new ApiException(response.rawResponse.code, "Request failed: Body is null"));
            } else {
                resultValue = body;
            }
        } else
            if (response.errorBody != null) {
            resultValue = ResultKt.createFailure(new ApiException(response.rawResponse.code, response.rawResponse.message));
        } else {
            // A failed response with no error body is reported with the fixed code 999.
            resultValue = ResultKt.createFailure(new ApiException(999, "Body is empty"));
        }

        Result result = new Result(resultValue);
        delegate.onResponse(proxy, Response.success(result));
    }
}

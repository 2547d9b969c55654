/*
 * Wraps a Retrofit call so its results reach callers only through enqueue. There, ResultCallback
 * turns every outcome into a Result that is delivered as a successful response. Cancel, request,
 * timeout and the status flags are passed to the delegate unchanged.
 */
package net.eltaria;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultCall implements Call {
    public final Call delegate;

    public ResultCall(Call delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }

    @Override
    public final Call clone() {
        // Clones the delegate and wraps the clone again, so the copy also converts its outcomes.
        Call clone = delegate.clone();
        Intrinsics.checkNotNullExpressionValue(clone, "clone(...)");
        return new ResultCall(clone);
    }

    @Override
    public final boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public final Request request() {
        Request request = delegate.request();
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    @Override
    public final boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    // Calls are only enqueued (suspend functions await them).
    @Override
    public final Response execute() throws IOException {
        throw new UnsupportedOperationException("ResultCall supports enqueue only");
    }

    @Override
    public final void enqueue(Callback callback) {
        // The proxy callback gets this wrapper rather than the delegate, so callers see the
        // ResultCall in their callbacks.
        ResultCallback proxyCallback = new ResultCallback(this, callback);
        delegate.enqueue(proxyCallback);
    }
}

/*
 * Issues an asynchronous request for a GlideUrl and reports the outcome to the data callback
 * passed to loadData. loadData builds the request with the URL's headers, stores the callback and
 * enqueues the call with this object as the listener; onResponse or onFailure later deliver either
 * a stream or an error. cancel stops the current call, and cleanup closes the stream and the
 * response body and drops the callback.
 */
package app.fetch;

import android.util.Log;

import com.bumptech.glide.Checks;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import connection.RealCall;

import headers.CallFactory;
import headers.Callback;
import headers.OkHttpClient;
import headers.Request;
import headers.RequestBuilder;
import headers.Response;
import headers.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import load.DataSource;
import load.HttpException;

import model.GlideUrl;

import streams.SourceInputStream;

import util.ContentLengthInputStream;

/**
 * Fetches an {@link InputStream} using the okhttp library.
 */
public final class OkHttpFetcher implements DataFetcher, Callback {
    public final CallFactory client;
    public final GlideUrl glideUrl;
    /**
     * Set only for successful responses, and closed by cleanup.
     */
    public ContentLengthInputStream stream;
    public ResponseBody responseBody;
    public DataFetcher.DataCallback callback;
    /**
     * volatile, so a cancel running on another thread sees the call created in loadData; it stays
     * null until loadData runs, and in that case cancel does nothing.
     */
    public volatile RealCall call;

    public OkHttpFetcher(CallFactory client, GlideUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(Priority priority,
                         DataFetcher.DataCallback callback) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(glideUrl.toStringUrl());
        for (Map.Entry headerEntry : (Set<Map.Entry>) glideUrl.headers.getHeaders().entrySet()) {
            String key = (String) headerEntry.getKey();
            String value = (String) headerEntry.getValue();
            requestBuilder.addHeader(key, value);
        }
        Request request = requestBuilder.build();
        // The callback is stored before enqueue because the response handlers read it as soon as
        // the call completes.
        this.callback = callback;

        // client must be an OkHttpClient at runtime; any other CallFactory fails this cast.
        call = new RealCall((OkHttpClient) client, request, false);
        call.enqueue(this);
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        RealCall local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(RealCall call, IOException e) {
        // Logs only when debug logging is enabled for this tag.
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(RealCall call, Response response) {
        // Stored before the success check so that cleanup also closes the body of an error
        // response.
        responseBody = response.body;
        if (response.isSuccessful()) {
            Checks.checkNotNull(responseBody);
            long contentLength = responseBody.contentLength();
            SourceInputStream source = responseBody.source().inputStream();
            // Wraps the body's source stream together with the reported content length.
            stream = new ContentLengthInputStream(source, contentLength);
            callback.onDataReady(stream);
        } else {
            // A response outside the 2xx range becomes an HttpException that carries the status
            // message and code.
            callback.onLoadFailed(
                    new HttpException(response.message, response.code, null));
        }
    }
}

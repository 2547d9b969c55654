/*
 * Sends analytics data over HTTP with OkHttp, reading endpoints and the flow id from a
 * configuration that setConfig can replace. sendData posts protobuf bytes to the configured
 * endpoint, and matchCookies posts an empty body to the tech URL. Both add the flow id as a query
 * parameter, build a new client through createClient, run the call through execute and turn the
 * response into an IndexedFlag. Failures are caught in execute and passed to a handler instead of
 * being thrown to the caller.
 */
package ru.telvolin.analytics.sdk;

import android.net.TrafficStats;
import android.net.Uri;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvolin.analytics.sdk.logger.Logger;

public final class HttpTransport implements RemoteDataSource {
    /**
     * Not final and not synchronized; each request reads the current value when it is built.
     */
    public NetworkConfiguration config;
    public final DeviceInfoSource libBuildConfig;

    public HttpTransport(DeviceInfo deviceInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInfo, "libBuildConfig");
        this.libBuildConfig = deviceInfo;
        // Default configuration until setConfig replaces it. Both requests read config at send
        // time.
        this.config = new NetworkConfiguration(null, false, 1023);
    }

    @Override
    public void setConfig(NetworkConfiguration networkConfiguration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkConfiguration, "newConfig");
        this.config = networkConfiguration;
    }

    /**
     * Builds a fresh client per request, limited through TlsArguments to the set holding only
     * TLSv1_2 and using its socket factory and trust manager, with connect and read timeouts in
     * seconds taken from Parameters.
     */
    public final okhttp3.OkHttpClient createClient() {
        TlsArguments tlsArguments = new TlsArguments(EnumSet.of(TlsVersion.TLSv1_2));
        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        TlsProtocolSocketFactory tlsProtocolSocketFactory = tlsArguments.sslSocketFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tlsProtocolSocketFactory, "tlsArguments.sslSocketFactory");
        X509TrustManager x509TrustManager = tlsArguments.trustManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(x509TrustManager, "tlsArguments.trustManager");
        clientBuilder.sslSocketFactory(tlsProtocolSocketFactory, x509TrustManager);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "unit");
        clientBuilder.connectTimeout(ru.telvolin.analytics.sdk.events.contract.Parameters.DEFAULT_CONNECT_TIMEOUT, timeUnit);
        clientBuilder.readTimeout(ru.telvolin.analytics.sdk.events.contract.Parameters.DEFAULT_READ_TIMEOUT, timeUnit);
        return clientBuilder.build();
    }

    /**
     * Returns the response, or null when the call throws; the throwable is first wrapped as a
     * Kotlin Result failure and then passed to the given handler, so nothing is rethrown.
     */
    public final okhttp3.Response execute(okhttp3.OkHttpClient okHttpClient, okhttp3.Request request, Function1<? super Throwable, Unit> function1) {
        Object obj;
        try {
            Logger.Companion.d("NETWORK", "Send data for flowId:" + StringUtilsKt.maskTail(this.config.getFlowId()));
            obj = okHttpClient.newCall(request).execute();
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            function1.invoke(error);
        }
        // On failure the result is null, and callers treat null as "no response".
        return (okhttp3.Response) (obj instanceof kotlin.Result.Failure ? null : obj);
    }

    @Override
    public IndexedFlag sendData(Request request, String str) {
        Uri.Builder buildUpon = Uri.parse(this.config.endPoint).buildUpon();
        String flowId = this.config.flowId;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buildUpon, "uriBuilder");
        buildUpon.appendQueryParameter("flowId", flowId);
        String builder = buildUpon.build().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "uriBuilder.build().toString()");
        byte[] bytes = request.bytes;
        // The whole request byte array becomes the body; passing no media type leaves Content-Type
        // to the header added below.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(bytes, null, 0, bytes.length);
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(builder);
        // A null user agent is sent as an empty header value instead of being left out.
        requestBuilder.header("User-Agent", str == null ? "" : str);
        requestBuilder.addHeader("Content-Type", "application/x-protobuf");
        requestBuilder.method("POST", body);
        okhttp3.Request httpRequest = requestBuilder.build();
        // Tags this thread's socket traffic with 1 in Android network statistics before the call
        // runs.
        TrafficStats.setThreadStatsTag(1);
        // Send failures go to SendStatusErrorLogger, which logs them at verbose level.
        okhttp3.Response execute = execute(createClient(), httpRequest, SendStatusErrorLogger.INSTANCE);
        Logger.Companion.v("NETWORK", "Status send data:" + (execute == null ? null : Integer.valueOf(execute.code())));
        return closeToFlag(execute);
    }

    @Override
    public IndexedFlag matchCookies(String str) {
        Uri.Builder buildUpon = Uri.parse(this.config.techUrl).buildUpon();
        String flowId = this.config.flowId;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buildUpon, "uriBuilder");
        buildUpon.appendQueryParameter("flowId", flowId);
        String builder = buildUpon.build().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "uriBuilder.build().toString()");
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(builder);
        requestBuilder.header("User-Agent", str == null ? "" : str);
        // The length header is set explicitly to match the empty request body used below.
        requestBuilder.addHeader("Content-Length", "0");
        okhttp3.RequestBody emptyBody = okhttp3.internal.Util.EMPTY_REQUEST;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyBody, "body");
        requestBuilder.method("POST", emptyBody);
        okhttp3.Request httpRequest = requestBuilder.build();
        TrafficStats.setThreadStatsTag(1);
        // Failures here go to NoopThrowableHandler instead of the send-error logger.
        okhttp3.Response execute = execute(createClient(), httpRequest, NoopThrowableHandler.INSTANCE);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Status cookie matching:");
        stringBuilder.append(execute == null ? null : Integer.valueOf(execute.code()));
        Logger.Companion.v("NETWORK", stringBuilder.toString());
        return closeToFlag(execute);
    }

    // The response is closed once its status and success flag are read.
    private static IndexedFlag closeToFlag(okhttp3.Response execute) {
        // A missing response gives code -1 and false; otherwise the flag is true only for a 2xx
        // status with a non-null body, so a 204 without a body object gives false.
        IndexedFlag result = new IndexedFlag(execute == null ? -1 : execute.code(), execute != null && execute.isSuccessful() && execute.body() != null);
        if (execute != null) {
            execute.close();
        }
        return result;
    }
}

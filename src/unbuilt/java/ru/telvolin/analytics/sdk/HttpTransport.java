package ru.telvolin.analytics.sdk;

import android.net.TrafficStats;
import android.net.Uri;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvolin.analytics.sdk.logger.Logger;

/**
 * Sends analytics data and the tech request over HTTP using the current NetworkConfiguration.
 */
public final class HttpTransport implements SessionStorage2 {
    public NetworkConfiguration config;
    public final DeviceInfoSource libBuildConfig;

    public HttpTransport(DeviceInfo deviceInfo) {
        h8.n_2.f(deviceInfo, "libBuildConfig");
        this.libBuildConfig = deviceInfo;
        // Default configuration until saveSession replaces it. Both requests read config at send
        // time.
        this.config = new NetworkConfiguration(null, false, 1023);
    }

    @Override
    public void saveSession(NetworkConfiguration networkConfiguration) {
        h8.n_2.f(networkConfiguration, "newConfig");
        this.config = networkConfiguration;
    }

    /**
     * A new client is built for every request and limited to TLS 1.2.
     */
    public final d9.f0_2 createClient() {
        TlsArguments tlsArguments = new TlsArguments(EnumSet.of(TlsVersion.TLSv1_2));
        d9.e0_2 clientBuilder = new d9.e0_2();
        TlsProtocolSocketFactory tlsProtocolSocketFactory = tlsArguments.sslSocketFactory;
        h8.n_2.e(tlsProtocolSocketFactory, "tlsArguments.sslSocketFactory");
        X509TrustManager x509TrustManager = tlsArguments.trustManager;
        h8.n_2.e(x509TrustManager, "tlsArguments.trustManager");
        clientBuilder.b(tlsProtocolSocketFactory, x509TrustManager);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        h8.n_2.f(timeUnit, "unit");
        clientBuilder.u = e9.b_2.b(timeUnit);
        clientBuilder.v = e9.b_2.b(timeUnit);
        this.libBuildConfig.isDebug();
        return new d9.f0_2(clientBuilder);
    }

    /**
     * Any throwable from the call is caught, passed to function1, and null is returned. Callers
     * must treat null as no response.
     */
    public final d9.m0_2 execute(d9.f0_2 okHttpClient, d9.i0_2 request, Function1<? super Throwable, Unit> function1) {
        Object obj;
        try {
            t7.m_2.a_2 companion = t7.m_2.b;
            // The flowId in the log is shortened with maskTail instead of being printed in full.
            Logger.Companion.d("NETWORK", "Send data for flowId:" + StringUtilsKt.maskTail(this.config.getFlowId()));
            obj = new h9.i_2(okHttpClient, request, false).f();
        } catch (Throwable th) {
            t7.m_2.a_2 companion = t7.m_2.b;
            obj = n5.d1_2.g(th);
        }
        Throwable error = t7.m_2.a(obj);
        if (error != null) {
            function1.invoke(error);
        }
        return (d9.m0_2) (obj instanceof t7.n_2 ? null : obj);
    }

    @Override
    public SendResult querySessions(Request request, String str) {
        Uri.Builder buildUpon = Uri.parse(this.config.endPoint).buildUpon();
        String flowId = this.config.flowId;
        h8.n_2.e(buildUpon, "uriBuilder");
        buildUpon.appendQueryParameter("flowId", flowId);
        String builder = buildUpon.build().toString();
        h8.n_2.e(builder, "uriBuilder.build().toString()");
        byte[] bytes = request.bytes;
        d9.j0_2 body = d9.r_2.e(bytes, null, 0, bytes.length);
        d9.h0_2 requestBuilder = new d9.h0_2();
        requestBuilder.f(builder);
        // A null user agent is sent as an empty header value, so the header is never omitted.
        requestBuilder.c("User-Agent", str == null ? "" : str);
        requestBuilder.a("Content-Type", "application/x-protobuf");
        requestBuilder.d("POST", body);
        d9.i0_2 httpRequest = requestBuilder.b();
        // Tags sockets opened on this thread so that Android attributes their traffic to tag 1.
        TrafficStats.setThreadStatsTag(1);
        d9.m0_2 execute = execute(createClient(), httpRequest, SendStatusErrorLogger.INSTANCE);
        Logger.Companion.v("NETWORK", "Status send data:" + (execute == null ? null : Integer.valueOf(execute.d)));
        // The status is -1 when no response came back. The success flag also requires e() to be
        // true and g to be non-null.
        return new SendResult(execute == null ? -1 : execute.d, execute != null && execute.e() && execute.g != null);
    }

    @Override
    public SendResult findSession(String str) {
        Uri.Builder buildUpon = Uri.parse(this.config.techUrl).buildUpon();
        String flowId = this.config.flowId;
        h8.n_2.e(buildUpon, "uriBuilder");
        buildUpon.appendQueryParameter("flowId", flowId);
        String builder = buildUpon.build().toString();
        h8.n_2.e(builder, "uriBuilder.build().toString()");
        d9.h0_2 requestBuilder = new d9.h0_2();
        requestBuilder.f(builder);
        requestBuilder.c("User-Agent", str == null ? "" : str);
        // Sends an empty POST to techUrl with an explicit zero length.
        requestBuilder.a("Content-Length", "0");
        d9.j0_2 emptyBody = e9.b_2.d;
        h8.n_2.f(emptyBody, "body");
        requestBuilder.d("POST", emptyBody);
        d9.i0_2 httpRequest = requestBuilder.b();
        TrafficStats.setThreadStatsTag(1);
        // Failures here go to NoopThrowableHandler instead of the send-error logger.
        d9.m0_2 execute = execute(createClient(), httpRequest, NoopThrowableHandler.INSTANCE);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Status cookie matching:");
        stringBuilder.append(execute == null ? null : Integer.valueOf(execute.d));
        Logger.Companion.v("NETWORK", stringBuilder.toString());
        return new SendResult(execute == null ? -1 : execute.d, execute != null && execute.e() && execute.g != null);
    }
}

/*
 * Reads install referrer details through the Play Install Referrer client and delivers them to a
 * suspended caller as InstallationInfo. flush suspends on a cancellable continuation, opens a
 * client connection and hands both the client and the continuation to InstallReferrerListener,
 * which resumes it. toInstallationInfo converts the client's details, and logResponse reports each
 * outcome under the shared TAG.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import kotlin.coroutines.Continuation;
import ru.telvolin.analytics.sdk.logger.Logger;

public final class InstallReferrerFetcherImpl implements InstallReferrerFetcher {

    public static final String TAG;
    public final Context context;

    static {
        TAG = "q3";
    }

    public InstallReferrerFetcherImpl(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Passes no error, so the message is logged at verbose level.
     */
    public static void logResponse(InstallReferrerFetcherImpl installReferrerFetcherImpl, String message) {
        installReferrerFetcherImpl.logResponse(message, null);
    }

    /**
     * With an error the message goes out at error level together with the throwable; without one
     * it goes out at verbose level. Both prefix "InstallReferrerResponse ".
     */
    public static void logResponse(String message, Throwable error) {
        if (error != null) {
            Logger.Companion companion = Logger.Companion;
            String tag = TAG;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
            companion.e(tag, "InstallReferrerResponse " + message, error);
            return;
        }
        Logger.Companion companion = Logger.Companion;
        String tag = TAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        companion.v(tag, "InstallReferrerResponse " + message);
    }

    public static InstallationInfo toInstallationInfo(ReferrerDetails referrerDetails) {
        InstallationInfo installationInfo = null;
        // Null details yield a null result. A missing referrer or version string becomes "", and
        // the numeric fields are rendered as decimal strings.
        if (referrerDetails != null) {
            String installReferrer = referrerDetails.getInstallReferrer();
            if (installReferrer == null) {
                installReferrer = "";
            }
            String referrerClickTimestamp = String.valueOf(referrerDetails.getReferrerClickTimestampSeconds());
            if (referrerClickTimestamp == null) {
                referrerClickTimestamp = "";
            }
            String referrerClickServerTimestamp = String.valueOf(referrerDetails.getReferrerClickTimestampServerSeconds());
            if (referrerClickServerTimestamp == null) {
                referrerClickServerTimestamp = "";
            }
            String installBeginTimestamp = String.valueOf(referrerDetails.getInstallBeginTimestampSeconds());
            if (installBeginTimestamp == null) {
                installBeginTimestamp = "";
            }
            String installBeginServerTimestamp = String.valueOf(referrerDetails.getInstallBeginTimestampServerSeconds());
            if (installBeginServerTimestamp == null) {
                installBeginServerTimestamp = "";
            }
            String installVersion = referrerDetails.getInstallVersion();
            if (installVersion == null) {
                installVersion = "";
            }
            // The boolean instant flag becomes the text "true" or "false".
            String googlePlayInstant = String.valueOf(referrerDetails.getGooglePlayInstantParam());
            installationInfo = new InstallationInfo(installReferrer, referrerClickTimestamp, referrerClickServerTimestamp, installBeginTimestamp, installBeginServerTimestamp, installVersion, googlePlayInstant != null ? googlePlayInstant : "");
        }
        return installationInfo;
    }

    @Override
    public Object flush(Continuation<? super InstallationInfo> continuation) {
        // Intercepting the continuation makes resumption go through the caller's dispatcher.
        // initCancellability lets cancellation of the caller reach this continuation.
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        try {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(this.context).build();
            client.startConnection(new InstallReferrerListener(client, this, cancellableContinuation));
        } catch (Exception e) {
            logResponse("build client error", e);
            cancellableContinuation.resumeWith(null);
        }
        // getResult returns the suspension marker while the listener has not yet resumed, or the
        // value directly if it already has.
        Object result = cancellableContinuation.getResult();
        return result;
    }
}

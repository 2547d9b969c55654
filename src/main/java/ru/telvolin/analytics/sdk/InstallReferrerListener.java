/*
 * Bridges the install referrer client's callback API to a waiting coroutine: each callback ends by
 * resuming the stored CancellableContinuation. On response code 0 with a ready client it reads the
 * referrer details, converts them with InstallReferrerFetcherImpl.toInstallationInfo and closes
 * the connection. Every other response code, and a lost connection, is logged through logResponse
 * and resumes with null, so the waiting coroutine is not left suspended on failure.
 */
package ru.telvolin.analytics.sdk;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;


public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final InstallReferrerFetcherImpl referrerSource;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public InstallReferrerListener(InstallReferrerClient installReferrerClient, InstallReferrerFetcherImpl installReferrerFetcherImpl, kotlinx.coroutines.CancellableContinuationImpl awaitingContinuation) {
        this.client = installReferrerClient;
        this.referrerSource = installReferrerFetcherImpl;
        this.continuation = awaitingContinuation;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        // A lost connection is logged and resumes the waiting coroutine with null.
        InstallReferrerFetcherImpl.logResponse(this.referrerSource, "connection lost");
        ((kotlinx.coroutines.CancellableContinuationImpl) continuation).resumeWith(null);
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // Stays null unless the response code is 0 and the client reports ready.
        Object result = null;
        // Codes -1 to 3 are the library's disconnected, OK, unavailable, not-supported and
        // developer-error values, as the logged messages show; any other code is logged as
        // unknown.
        if (responseCode != -1) {
            if (responseCode != 0) {
                if (responseCode != 1) {
                    if (responseCode != 2) {
                        if (responseCode != 3) {
                            InstallReferrerFetcherImpl.logResponse(this.referrerSource, "unknown response:" + responseCode);
                        } else {
                            InstallReferrerFetcherImpl.logResponse(this.referrerSource, "error:DEVELOPER_ERROR");
                        }
                    } else {
                        InstallReferrerFetcherImpl.logResponse(this.referrerSource, "error:NOT_SUPPORTED");
                    }
                } else {
                    InstallReferrerFetcherImpl.logResponse(this.referrerSource, "error:UNAVAILABLE");
                }
            } else {
                if (this.client.isReady()) {
                    InstallReferrerClient installReferrerClient = this.client;
                    Object installReferrer;
                    // A throw is turned into a Result failure; a failure leaves result null, so
                    // toInstallationInfo then receives null details.
                    try {
                        installReferrer = installReferrerClient.getInstallReferrer();
                    } catch (Throwable th) {
                        installReferrer = kotlin.ResultKt.createFailure(th);
                    }
                    if (!(installReferrer instanceof kotlin.Result.Failure)) {
                        result = installReferrer;
                    }
                    ReferrerDetails details = (ReferrerDetails) result;
                    result = InstallReferrerFetcherImpl.toInstallationInfo(details);
                } else {
                    InstallReferrerFetcherImpl.logResponse(this.referrerSource, "is not ready");
                }
                // The connection is closed after a response of 0 whether or not the client was
                // ready; a throw from endConnection is caught and dropped.
                InstallReferrerClient installReferrerClient = this.client;
                try {
                    installReferrerClient.endConnection();
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
            }
        } else {
            InstallReferrerFetcherImpl.logResponse(this.referrerSource, "error:DISCONNECTED");
        }
        // Resumes with whatever result holds: converted details on success, null on every other
        // path.
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        ((kotlinx.coroutines.CancellableContinuationImpl) continuation).resumeWith(result);
    }
}

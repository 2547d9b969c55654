/*
 * Countdown that ends a stalled authorization: once start() is called and the time runs out,
 * onFinish reports a timeout error to the AuthWebViewClient, and ticks are ignored.
 */
package ru.telvolin.sso.network;

import android.os.CountDownTimer;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public final class LaunchTimer extends CountDownTimer {
    public final WebView webView;
    public final AuthWebViewClient handler;

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // -8 is the error code reported when the timer expires
        handler.reportError(webView, "launchTimer timeout", Integer.valueOf(-8),
                webView != null ? webView.getUrl() : null);
    }

    /**
     * webView may be null, in which case the timeout is reported with a null URL.
     */
    public LaunchTimer(@Nullable WebView webView, AuthWebViewClient handler, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.webView = webView;
        this.handler = handler;
    }
}

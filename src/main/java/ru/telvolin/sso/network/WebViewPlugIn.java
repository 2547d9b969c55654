/*
 * Callbacks for WebView page start, page finish and client certificate requests; each implementer
 * must supply all three.
 */
package ru.telvolin.sso.network;

import android.graphics.Bitmap;
import android.webkit.ClientCertRequest;
import android.webkit.WebView;

public interface WebViewPlugIn {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onReceivedClientCertRequest(WebView view, ClientCertRequest request);

}

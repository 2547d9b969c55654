package app.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebFragmentClient extends WebViewClient {

    public final WebFragment host;

    public WebFragmentClient(WebFragment webFragment) {
        this.host = webFragment;
    }

    /**
     * Returning true stops the WebView from loading the URL itself. When openOutside returns false, this
     * legacy overload defers to the default handling.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (ExternalLinks.openOutside(this.host.getContext(), str)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }

    @Override 
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        Context context = this.host.getContext();
        String str = null;
        // A null request or URL passes null to openOutside. The result is returned directly, with no
        // fallback to super.
        if (!(webResourceRequest == null || (url = webResourceRequest.getUrl()) == null)) {
            str = url.toString();
        }
        return ExternalLinks.openOutside(context, str);
    }
}

package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Links the in-app browser does not load itself (anything but http and https) go out by intent.
 */
public final class ExternalLinks {
    private ExternalLinks() {
    }

    /** True when the link was handed to another app (or nothing can open it), false for web links. */
    public static boolean openOutside(Context context, String url) {
        if (context == null || url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Nothing installed opens this scheme; the page stays as it is.
        }
        return true;
    }
}

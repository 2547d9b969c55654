package app.ui2;

import android.os.Handler;
import android.os.Looper;

/**
 * A runnable posted on the main handler, which the screen removes when its view goes.
 */
public final class HideRunner {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable runnable;
}

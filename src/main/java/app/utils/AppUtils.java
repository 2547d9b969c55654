package app.utils;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * View helpers of the installer list.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Sets a click listener that drops a tap coming within 500 ms of the one it handled. */
    public static void setSafeClickListener(View view, Function1<? super View, ?> onClick) {
        Long[] last = {null};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] == null || now - last[0] >= 500L) {
                last[0] = now;
                onClick.invoke(v);
            }
        });
    }
}

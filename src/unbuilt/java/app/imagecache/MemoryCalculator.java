/*
 * Gathers the activity manager, display metrics and a memory multiplier for sizing caches.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.widget.m_2;

public final class MemoryCalculator {
    /**
     * 4 before API 26, otherwise 1.
     */
    public static final int defaultMultiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final ActivityManager activityManager;
    public final m_2 screenCalculator;
    public final Context context;
    public float multiplier;

    public MemoryCalculator(Context context) {
        this.multiplier = defaultMultiplier;
        this.context = context;
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenCalculator = new m_2(context.getResources().getDisplayMetrics(), 10);
        // Low-RAM devices on API 26+ get no multiplier.
        if (Build.VERSION.SDK_INT < 26 || !this.activityManager.isLowRamDevice()) {
            return;
        }
        this.multiplier = 0.0f;
    }
}

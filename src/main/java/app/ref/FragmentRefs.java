/*
 * Holds a FragmentActivity and a global-layout listener through weak references, so this object
 * keeps neither alive; either get() may return null once its referent is collected.
 */
package app.ref;

import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public final class FragmentRefs {
    public final WeakReference<FragmentActivity> activityRef;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public FragmentRefs(FragmentActivity activity, ViewTreeObserver.OnGlobalLayoutListener callback) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(callback);
    }
}

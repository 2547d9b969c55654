package app.ref;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public final class FragmentRefs {
    public final WeakReference<FragmentActivity> activity;
    public final WeakReference<ActivityCallback> callback;

    public FragmentRefs(FragmentActivity activity, ActivityCallback callback) {
        // Weak references let the activity and callback be collected; get() may then return null.
        this.activity = new WeakReference<>(activity);
        this.callback = new WeakReference<>(callback);
    }
}

package app.ref;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

/**
 * Watches the activity's window layout and reports when the soft keyboard opens (true) or closes
 * (false): the keyboard counts as open when it covers more than 15 % of the window.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final Function1<Boolean, ?> keyboardListener;
    public Boolean keyboardOpen;

    public GlobalLayoutListener(Activity activity, Function1<Boolean, ?> keyboardListener) {
        this.activity = activity;
        this.keyboardListener = keyboardListener;
    }

    @Override
    public void onGlobalLayout() {
        View root = activity.findViewById(android.R.id.content).getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        boolean open = height > 0 && height - visible.height() > height * 0.15f;
        if (keyboardOpen == null || keyboardOpen != open) {
            keyboardOpen = open;
            keyboardListener.invoke(open);
        }
    }
}

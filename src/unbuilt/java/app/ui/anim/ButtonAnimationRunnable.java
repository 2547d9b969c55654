/*
 * When run, swaps a LauncherButton's title for its progress bar: both views fade over 300 ms, the
 * container's width is kept in savedWidth, and the container, a size, the duration and a
 * ButtonStateAction are handed to c_2.q.
 */
package app.ui.anim;

import android.widget.ProgressBar;

import app.viewutil.ViewAnimations;

import ru.welrovan.core_ui.presentation.view.RoundedFrameLayout;
import ru.welrovan.core_ui.presentation.view.button.LauncherButton;

public final class ButtonAnimationRunnable implements Runnable {

    public final long duration;
    public final LauncherButton button;
    public final boolean visible;

    /**
     * This only constructor fixes visible to true and duration to 0.
     */
    public ButtonAnimationRunnable(LauncherButton button) {
        this.button = button;
        this.visible = true;
        this.duration = 0L;
    }

    @Override
    public final void run() {
        LauncherButton button = this.button;
        boolean visible = this.visible;
        // Clickability is the inverse of visible, so the button ignores taps while progress is
        // shown.
        button.setClickable(!visible);
        long duration = this.duration;
        ProgressBar progressBar = button.progressBar;
        RoundedFrameLayout container = button.containerView;
        if (visible) {
            ViewAnimations.fadeOut(button.titleView, 300L);
            ViewAnimations.fadeIn(progressBar, 300L);
            // The width is recorded before the container changes, so the hiding path can pass it
            // back as its target width.
            button.savedWidth = container.getWidth();
            com.bumptech.glide.c_2.q(container, container.getHeight(), duration, new ButtonStateAction(button, 0));
        } else {
            ViewAnimations.fadeOut(progressBar, 300L);
            com.bumptech.glide.c_2.q(container, button.savedWidth, duration, new ButtonStateAction(button, 1));
        }
    }
}

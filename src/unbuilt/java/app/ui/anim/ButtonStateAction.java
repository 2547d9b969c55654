/*
 * A Kotlin no-argument lambda that sets a LauncherButton's views when invoked. Mode 0 shows only
 * the progress bar; any other mode restores the title and hides the progress bar.
 * ButtonAnimationRunnable creates one for each direction and passes it along with its animation.
 */
package app.ui.anim;

import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.viewutil.ViewAnimations;

import ru.welrovan.core_ui.presentation.view.RoundedFrameLayout;
import ru.welrovan.core_ui.presentation.view.button.LauncherButton;

public final class ButtonStateAction extends Lambda implements Function0 {
    public final int mode;
    public final LauncherButton button;

    public ButtonStateAction(LauncherButton launcherButton, int i) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.mode = i;
        this.button = launcherButton;
    }

    private final void restoreContent() {
        LauncherButton launcherButton = this.button;
        // Records the container's current width before its layout width is switched to wrap
        // content.
        launcherButton.savedWidth = launcherButton.containerView.getWidth();
        RoundedFrameLayout roundedFrameLayout = launcherButton.containerView;
        ViewGroup.LayoutParams layoutParams = roundedFrameLayout.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; the params object is changed in place.
        layoutParams.width = -2;
        ViewAnimations.fadeIn(launcherButton.titleView, 300L);
        // 8 is View.GONE and 0 is View.VISIBLE, so the progress bar is removed from layout while
        // the container stays shown.
        launcherButton.progressBar.setVisibility(8);
        roundedFrameLayout.setVisibility(0);
    }

    private final void showProgress() {
        LauncherButton launcherButton = this.button;
        launcherButton.titleView.setVisibility(8);
        launcherButton.progressBar.setVisibility(0);
        launcherButton.containerView.setVisibility(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                showProgress();
                return Unit.INSTANCE;
            default:
                restoreContent();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Serves as one Animator.AnimatorListener for three kinds of target, selected by mode. Mode 0
 * casts target to LauncherButton and calls completeAnimation when the animation ends. Mode 1 casts
 * it to a Kotlin BooleanRef and sets it true on cancel. Any other mode casts it to RectProgress
 * and drives its repeat animator: cancel on start and on cancel, and start on end only if no
 * cancel arrived since the last start. Each callback first requires a non-null animator argument.
 */
package app.ui.anim;

import android.animation.Animator;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import ru.welrovan.core_ui.presentation.view.button.LauncherButton;
import ru.welrovan.installer.presentation.progress.RectProgress;

public final class AnimatorCallback implements Animator.AnimatorListener {

    /**
     * The target must have the type its mode's branch casts to, or the first callback that casts
     * throws ClassCastException.
     */
    public final int mode;

    public final Object target;

    /**
     * Cleared on start and set on cancel; Animator calls onAnimationEnd after onAnimationCancel,
     * so this flag keeps a cancelled run from restarting the repeat animator.
     */
    private boolean cancelled;

    public AnimatorCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                this.cancelled = false;
                // Stops any running repeat animator so it does not play alongside this animation.
                RectProgress.getRepeatAnimator((RectProgress) this.target).cancel();

                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ((LauncherButton) this.target).completeAnimation();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Mode 2 starts the repeat animator when this animation ends without being cancelled.
                if (!this.cancelled) {
                    RectProgress.getRepeatAnimator((RectProgress) this.target).start();
                }
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ((Ref.BooleanRef) this.target).element = true;
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                this.cancelled = true;
                RectProgress.getRepeatAnimator((RectProgress) this.target).cancel();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    /**
     * Convenience form that fixes mode 2 for a RectProgress target.
     */
    public AnimatorCallback(RectProgress progress) {
        this.mode = 2;
        this.target = progress;
    }
}

/*
 * Builds the ValueAnimator for a RectProgress, and kind picks one of two shapes. Kind 0 runs a
 * single pass with an end callback. Every other kind loops forever across a window offset by half
 * the indeterminate track size. In both shapes the duration comes from the progress view, and a
 * ProgressAnimatorListener tagged with the same kind gets each animated value.
 */
package app.progress;

import android.animation.ValueAnimator;

import app.ui.anim.AnimatorCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.welrovan.installer.presentation.progress.RectProgress;

public final class RectProgressAnimatorFactory extends Lambda implements Function0 {
    public final RectProgress progress;
    public final int kind;

    public RectProgressAnimatorFactory(RectProgress progress, int kind) {
        super(0);
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {

        // Kind 0 animates from 0 to trackSize/2 + 1 and plays once. For a track size of 0.4 that
        // is 0 to 1.2. AnimatorCallback is attached only here, so only this finite pass reports
        // its end to the progress view.
        if (kind == 0) {

            RectProgress progress = this.progress;

            int unset = RectProgress.UNSET_VALUE;
            float defaultSmall = 0.0f;
            float progressHide = progress.getIndeterminateTrackSize();
            float defaultBig = progressHide / 2.0f + 1.0f;

            ValueAnimator progressAnimator = ValueAnimator.ofFloat(defaultSmall, defaultBig);
            progressAnimator.addUpdateListener(new ProgressAnimatorListener(progress, 0));
            progressAnimator.addListener(new AnimatorCallback(progress));

            long duration = progress.getIndeterminateAnimationDuration();
            progressAnimator.setDuration(duration);
            progressAnimator.setRepeatCount(0);
            return progressAnimator;

        } else {

            RectProgress progress = this.progress;
            // The loop covers a span of exactly 1 that starts half a track before 0. For a track
            // size of 0.4 it runs from -0.2 to 0.8, so the track begins partly outside the bar and
            // ends partly past it.
            float def1 = -progress.getIndeterminateTrackSize() / 2.0F;
            float def2 = 1.0F - progress.getIndeterminateTrackSize() / 2.0F;

            ValueAnimator progressAnimator = ValueAnimator.ofFloat(new float[] {def1, def2});
            progressAnimator.addUpdateListener(new ProgressAnimatorListener(progress, 1));
            progressAnimator.setDuration(progress.getIndeterminateAnimationDuration());
            // Repeat mode 1 is ValueAnimator.RESTART and repeat count -1 is
            // ValueAnimator.INFINITE. The value jumps back to def1 on every cycle and never
            // finishes unless the animator is cancelled.
            progressAnimator.setRepeatMode(1);
            progressAnimator.setRepeatCount(-1);
            return progressAnimator;
        }
    }
}

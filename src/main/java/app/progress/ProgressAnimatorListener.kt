/*
 * Positions the segment of a RectProgress from a ValueAnimator's Float value. Index 1 slides a
 * fixed-length segment, index 0 grows a segment that ends at the value, and other indexes go to
 * RectProgress.handleAnimationUpdate.
 */
package app.progress

import android.animation.ValueAnimator
import ru.welrovan.installer.presentation.progress.RectProgress

class ProgressAnimatorListener(
    val progress: RectProgress,
    val index: Int
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (index) {
            1 -> {
                progress.updateProgressPath(
                    animator.animatedValue as Float,
                    progress.indeterminateTrackSize + (animator.animatedValue as Float)
                )
                progress.postInvalidate()
            }

            0 -> {
                // Example: value 10 with track size 30 gives -20, which is clamped to 0, so the
                // segment spans 0..10.
                val newStart = animator.animatedValue as Float - progress.indeterminateTrackSize
                progress.updateProgressPath(
                    if (newStart < 0.0f) 0.0f else newStart,
                    animator.animatedValue as Float
                )
                progress.postInvalidate()
            }

            else -> RectProgress.handleAnimationUpdate(progress, animator)
        }
    }
}

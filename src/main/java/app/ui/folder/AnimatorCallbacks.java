/*
 * Serves as one animator listener whose behaviour depends on kind, with target and action holding
 * different objects per kind. For kind 0, target and action are optional Function0 callbacks run
 * at animation start and end. For any other kind, target is a Ref.BooleanRef and action is a View
 * that is set to GONE at the end unless the flag is true by then. In both modes, cancel and repeat
 * only check their argument for null.
 */
package app.ui.folder;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    /**
     * Holds a Function0 or null for kind 0, and a View for other kinds.
     */
    public final Object action;
    public final int kind;
    public final Object target;

    /**
     * Callers must pass objects that match kind; a mismatch shows up as a ClassCastException
     * inside the callbacks.
     */
    public AnimatorCallbacks(int kind, Object target, Object action) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the end action runs for cancelled
        // animations as well.
        int kind = this.kind;
        Object action = this.action;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // May be null: FolderIconLayout passes a null end action for its hide animation
                // and uses the start callback instead.
                Function0 function0 = (Function0) action;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Hides the view unless the flag was set meanwhile
                if (!((Ref.BooleanRef) this.target).element) {
                    ((View) action).setVisibility(8);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // A null start callback is skipped; FolderIconLayout sets it only for the hide
                // animation, so that animation invalidates its icon when it begins.
                Function0 function0 = (Function0) this.target;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }
}

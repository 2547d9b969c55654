/*
 * One-argument function whose kind selects how the argument is treated. Kinds 0 and 1 take a View
 * as a click: the view must be non-null and the action is skipped when null. Kind 2, kind 3 and
 * every other value take an Animator as an animation end and always invoke the action, which must
 * then be non-null. The return value is always Unit.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewActionCallback extends Lambda implements Function1 {
    public final Function0 action;
    public final int kind;
    public ViewActionCallback(Function0 action, int kind) {
        super(1);
        this.kind = kind;
        this.action = action;
    }

    public final void onViewClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function0 handle;
        if((handle = this.action) != null)
            handle.invoke();
    }

    public final void onAnimationEnd(Animator animator) {
        // Kinds 2 and 3 accept a null animator. Any other kind reaching here rejects a null
        // animator through checkNotNullParameter before the action runs.
        if(kind == 2 || kind == 3) {
            this.action.invoke();
        }
        else {
            Intrinsics.checkNotNullParameter(animator, "it");
            this.action.invoke();
        }
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast by kind, so passing an Animator to kind 0 or 1, or a View to the
        // animation kinds, throws ClassCastException.
        switch(kind) {
            case 0:
                this.onViewClick((View) value);
                return Unit.INSTANCE;
            case 1:
                this.onViewClick((View) value);
                return Unit.INSTANCE;
            case 2:
                this.onAnimationEnd((Animator) value);
                return Unit.INSTANCE;
            case 3:
                this.onAnimationEnd((Animator) value);
                return Unit.INSTANCE;
            default:
                this.onAnimationEnd((Animator) value);
                return Unit.INSTANCE;
        }
    }
}

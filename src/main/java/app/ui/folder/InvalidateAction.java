/*
 * Wraps one AppIconView in a Function0 that invalidates it when invoked. FolderIconLayout uses it
 * as the start or end callback of its icon animations. Every branch calls invalidate and returns
 * Unit, so the result is the same whatever kind holds.
 */
package app.ui.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvalidateAction extends Lambda implements Function0 {
    /**
     * FolderIconLayout passes 0 for the hide animation and 1 for the show animation; the value
     * does not change what invoke does.
     */
    public final int kind;
    public final AppIconView view;

    public InvalidateAction(AppIconView appIconView, int kind) {
        super(0);
        this.kind = kind;
        this.view = appIconView;
    }

    @Override
    public final Object invoke() {
        AppIconView appIconView = this.view;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        appIconView.invalidate();
                        return Unit.INSTANCE;
                    default:
                        appIconView.invalidate();
                        return Unit.INSTANCE;
                }
            default:
                switch (kind) {
                    case 0:
                        appIconView.invalidate();
                        return Unit.INSTANCE;
                    default:
                        appIconView.invalidate();
                        return Unit.INSTANCE;
                }
        }
    }
}

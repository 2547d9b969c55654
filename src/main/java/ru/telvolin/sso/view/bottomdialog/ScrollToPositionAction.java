/*
 * Scrolls a RecyclerView to one minus the first visible position reported by
 * AccountsAdapter2.Companion.getFirstVisiblePosition, never below zero.
 */
package ru.telvolin.sso.view.bottomdialog;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollToPositionAction extends Lambda<Unit> implements Function0<Unit> {
    public final RecyclerView recyclerView;
    public final AccountsAdapter2<?> callback;

    @Override
    public final Unit invoke() {
        RecyclerView view = recyclerView;

        int position = 1 - AccountsAdapter2.Companion.getFirstVisiblePosition(view, callback);
        // Example: a first visible position of 0 gives 1, 1 gives 0, and 3 gives -2, which is
        // clamped to 0.
        if (position < 0) {
            position = 0;
        }
        view.scrollToPosition(position);
        return Unit.INSTANCE;
    }

    public ScrollToPositionAction(RecyclerView recyclerView, AccountsAdapter2<?> callback) {
        super(0);
        this.recyclerView = recyclerView;
        this.callback = callback;
    }
}

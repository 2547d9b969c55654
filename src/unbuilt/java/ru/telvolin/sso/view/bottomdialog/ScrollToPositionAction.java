package ru.telvolin.sso.view.bottomdialog;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollToPositionAction extends Lambda implements Function0<Unit> {
    public final RecyclerView recyclerView;
    public final AccountsAdapter2<Object> callback;

    @Override
    public final Unit invoke() {
        RecyclerView view = recyclerView;

        // Target is 1 minus the first visible position, floored at 0. First visible 0 gives 1, and
        // 1 or more gives 0.
        int position = 1 - AccountsAdapter2.getFirstVisiblePosition(view, callback);
        if (position < 0) {
            position = 0;
        }
        view.b0(position);
        return Unit.INSTANCE;
    }

    public ScrollToPositionAction(RecyclerView recyclerView, AccountsAdapter2<Object> callback) {
        super(0);
        this.recyclerView = recyclerView;
        this.callback = callback;
    }
}

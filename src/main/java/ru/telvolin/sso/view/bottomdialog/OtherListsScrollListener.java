/*
 * Keeps a group of lists in step: when one list scrolls with dx > 0, every other RecyclerView
 * returned by the adapter's getRecyclerViews is scrolled back to position 0.
 */
package ru.telvolin.sso.view.bottomdialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class OtherListsScrollListener extends RecyclerView.OnScrollListener {
    public final AccountsAdapter2<?> adapter;

    public OtherListsScrollListener(AccountsAdapter2<?> adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only positive horizontal movement triggers the reset; leftward or purely vertical
        // scrolls do nothing.
        if (dx > 0) {
            Iterable $this$filterTo$iv$iv = adapter.getRecyclerViews();
            ArrayList destination$iv$iv = new ArrayList();
            Iterator it = $this$filterTo$iv$iv.iterator();
            while (it.hasNext()) {
                Object element$iv$iv = it.next();
                // The scrolled list itself is excluded by equality, so it keeps its position.
                if (!Intrinsics.areEqual((RecyclerView) element$iv$iv, recyclerView)){
                    destination$iv$iv.add(element$iv$iv);
                }
            }

            Iterator iterator = ((ArrayList) destination$iv$iv).iterator();
            while (iterator.hasNext()) {
                ((RecyclerView) iterator.next()).scrollToPosition(0);
            }
        }
    }
}

/*
 * Row click handler for PromoListAdapter. Invoking it with the clicked View sends that row to one
 * of the adapter's two callbacks, and the kind fixed at construction picks which one.
 */
package app.promo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.list.AppRow;

public final class ItemClickListener extends Lambda implements Function1 {
	public final AppRow item;
	public final PromoListAdapter adapter;
	public final int kind;

	public ItemClickListener(PromoListAdapter promoListAdapter, AppRow appRow, int kind) {
		super(1);
		this.kind = kind;
		this.adapter = promoListAdapter;
		this.item = appRow;
	}

	/**
	 * A null view fails the not-null check before any callback runs.
	 */
	public final void onClick(View view) {
		// kind 0 passes the whole row to onItemClick. Any other kind passes only its app to
		// onSecondaryClick.
		switch (this.kind) {
			case 0:
				Intrinsics.checkNotNullParameter(view, "it");
				this.adapter.onItemClick.invoke(this.item);
				break;
			default:
				Intrinsics.checkNotNullParameter(view, "it");
				this.adapter.onSecondaryClick.invoke(this.item.app);
				break;
		}
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		// Both branches do the same thing: cast the argument to View, go through onClick and
		// return Unit. A non-View argument throws ClassCastException.
		switch (this.kind) {
			case 0:
				onClick((View) obj);
				return Unit.INSTANCE;
			default:
				onClick((View) obj);
				return Unit.INSTANCE;
		}
	}
}

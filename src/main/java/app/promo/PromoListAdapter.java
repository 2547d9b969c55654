/*
 * View holder for the promo code and folder list screens. It keeps the context and the click
 * callbacks that ItemClickListener reads when a row is tapped. Each constructor takes a different
 * screen binding and records which one in variant: 0 for the promo code screen, 1 for the folder
 * screen. The static lowestState helper reduces a group's apps to a single state.
 */
package app.promo;

import android.content.Context;


import adapters.ItemViewHolder;
import app.model.AppItem;
import app.model.AppState;
import app.ui.binding.FolderScreenBinding;
import app.ui.binding.PromoCodeScreenBinding;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.list.GroupItem;

public final class PromoListAdapter extends ItemViewHolder {
	public final int variant;
	public final Context context;

	public final Function1 onItemClick;
	public final Function1 onSecondaryClick;
	/**
	 * Typed as the general Function because the two constructors store functions of different
	 * arity: a Function0 in variant 0 and a Function1 in variant 1.
	 */
	public final Function extraFunction;

	public PromoListAdapter(PromoCodeScreenBinding promoCodeScreenBinding, Context context, Function1 function1, Function1 function12, Function0 function0) {
		super(promoCodeScreenBinding);
		this.variant = 0;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(function1, "onItemClick");
		Intrinsics.checkNotNullParameter(function12, "promoClick");
		Intrinsics.checkNotNullParameter(function0, "isDescriptionRequired");
		this.context = context;
		this.onItemClick = function1;
		this.onSecondaryClick = function12;
		this.extraFunction = function0;
	}

	// Returns the state with the lowest ordinal among the group's apps.
	public static AppState lowestState(GroupItem groupItem) {
		Object next;
		// An empty apps collection throws NoSuchElementException. Otherwise only a strictly lower
		// ordinal replaces the candidate, so apps with state ordinals 2, 0, 1 give back the state
		// with ordinal 0.
		Iterator it = ((Iterable) groupItem.apps).iterator();
		if (it.hasNext()) {
			next = it.next();
			// A group with a single app returns that app's state without entering the loop.
			if (it.hasNext()) {
				int ordinal = ((AppItem) next).state.ordinal();
				do {
					Object next2 = it.next();
					int ordinal2 = ((AppItem) next2).state.ordinal();
					if (ordinal > ordinal2) {
						next = next2;
						ordinal = ordinal2;
					}
				} while (it.hasNext());
			}
		} else {
			throw new NoSuchElementException();
		}
		return ((AppItem) next).state;
	}

	public PromoListAdapter(FolderScreenBinding folderScreenBinding, Context context, Function1 function1, Function1 function12, Function1 appsConsumer) {
		super(folderScreenBinding);
		// In variant 1, extraFunction holds the apps consumer rather than isDescriptionRequired.
		this.variant = 1;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(function1, "onItemClick");
		Intrinsics.checkNotNullParameter(function12, "sendOpenFolderAnalytic");
		this.context = context;
		this.onItemClick = function1;
		this.onSecondaryClick = function12;
		this.extraFunction = appsConsumer;
	}
}

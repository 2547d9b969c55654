/*
 * Binds an adapter and a list position into a no-argument callback. Each invoke looks up the
 * adapter's delete handler at that moment and passes it the stored position.
 */
package ru.telvolin.sso.view.bottomdialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedActionCallback extends Lambda<Unit> implements Function0<Unit> {
	public final AccountsAdapter2<Object> adapter;
	public final int position;

	public IndexedActionCallback(AccountsAdapter2<Object> adapter, int position) {
		super(0);
		this.adapter = adapter;
		this.position = position;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Unit invoke() {
		this.adapter.getOnDelete$sso_release().invoke(this.position);
		return Unit.INSTANCE;
	}
}

/*
 * Wraps a no-argument callback as a Function0 of arity zero; invoking it runs the callback and
 * returns Unit.INSTANCE.
 */
package ru.telvolin.sso.view.bottomdialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrappedUnitCallback extends Lambda<Unit> implements Function0<Unit> {
	public final Function0<Unit> callback;

	public WrappedUnitCallback(Function0<Unit> cb) {
		super(0);
		this.callback = cb;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Unit invoke() {
		this.callback.invoke();
		return Unit.INSTANCE;
	}
}

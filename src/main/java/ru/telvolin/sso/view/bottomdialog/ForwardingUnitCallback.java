/*
 * Adapts a no-argument Kotlin callback into a Function0 of arity zero that runs the wrapped
 * callback and always returns Unit.INSTANCE.
 */
package ru.telvolin.sso.view.bottomdialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingUnitCallback extends Lambda<Unit> implements Function0<Unit> {
	public final Function0<Unit> callback;

	public ForwardingUnitCallback(Function0<Unit> cb) {
		super(0);
		this.callback = cb;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Unit invoke() {
		this.callback.invoke();
		return Unit.INSTANCE;
	}
}

/*
 * Exposes the shared FlowEmitAdapter as the static emitter, set once when the class is first
 * initialized.
 */
package app.flow;

import com.google.android.play.core.assetpacks.d1_2;

import functions.BindingInflater;

public abstract class FlowEmitHolder {
	public static final BindingInflater emitter;

	static {
		FlowEmitAdapter flowEmitAdapter = FlowEmitAdapter.INSTANCE;
		d1_2.g(3, flowEmitAdapter);
		emitter = flowEmitAdapter;
	}
}

/*
 * Stateless function object that calls emit on a FlowCollector, shared through INSTANCE.
 */
package app.flow;

import functions.BindingInflater;
import jvm.FunctionAdapter;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Function reference to FlowCollector.emit.
public final class FlowEmitAdapter extends FunctionAdapter implements BindingInflater {
	public static final FlowEmitAdapter INSTANCE = new FlowEmitAdapter();

	public FlowEmitAdapter() {
		// Arity 3 counts the receiver collector, the value and the continuation, matching the JVM
		// signature given.
		super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		// Returns whatever emit returns, including the suspension marker.
		return ((FlowCollector) p0).emit(p1, (Continuation) p2);
	}
}

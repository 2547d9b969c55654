/*
 * FlowCollector that sends each emitted value into a SendChannel, so collecting a flow into it
 * feeds the channel.
 */
package app.flow;

import channels.SendChannel;
import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector {
	public final SendChannel collector;

	public FlowCollectorAdapter(SendChannel sendChannel) {
		this.collector = sendChannel;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		Object sent = this.collector.send(obj, continuation);
		// The suspension marker is passed up unchanged, so the emitting coroutine suspends until
		// the channel takes the value. Otherwise emit completes with Unit.
		if (sent == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return sent;
		}
		return Unit.INSTANCE;
	}
}

/*
 * Continuation that stores its resume value, flags its label and calls sendUrgentEvents on the
 * urgent sender again with itself as the continuation.
 */
package app.analytics2;

import kotlin.coroutines.Continuation;

import t7.m_2;

public final class SendUrgentContinuation extends z7.c_2 {
    public Object result;
    public final UrgentEventSender urgentSender;
    public int label;

    public SendUrgentContinuation(UrgentEventSender sender, Continuation continuation) {
        super(continuation);
        urgentSender = sender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit in label tells sendUrgentEvents that it is resuming an earlier call through
        // this frame rather than starting a new one.
        label |= Integer.MIN_VALUE;
        Object sendUrgentEvents = urgentSender.sendUrgentEvents(this);
        // Returns the suspension marker as-is so suspension carries up the chain; a completed
        // value is wrapped before it is returned.
        return sendUrgentEvents == y7.a_2.COROUTINE_SUSPENDED ? sendUrgentEvents : new m_2<>(sendUrgentEvents);
    }
}

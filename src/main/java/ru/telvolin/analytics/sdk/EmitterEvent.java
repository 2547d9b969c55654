/*
 * Wraps an internal event with its stored id, send attempt count and a sending flag, and adds
 * value equality and a copy helper driven by a bit mask.
 */
package ru.telvolin.analytics.sdk;

public final class EmitterEvent {
    public final InternalEvent event;
    public final long eventId;
    public final long attemptNumber;
    public final boolean isSending;

    /**
     * Starts a fresh wrapper with id 0, no attempts and the sending flag off.
     */
    public EmitterEvent(InternalEvent internalEvent) {
        this(internalEvent, 0L, 0L, false);
    }

    public EmitterEvent(InternalEvent event, long eventId, long attemptNumber, boolean isSending) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.eventId = eventId;
        this.attemptNumber = attemptNumber;
        this.isSending = isSending;
    }

    // Set bits in mask keep the source's value, cleared bits take the given or default one
    public static EmitterEvent copy(EmitterEvent emitterEvent, long attemptNumber, boolean isSending, int mask) {
        // For example, mask 3 sets bits 1 and 2, which keeps event and eventId; bits 4 and 8 are
        // clear, so attemptNumber and isSending come from the arguments. The constructor rejects a
        // null event, so a usable mask always sets bit 1.
        InternalEvent event = (mask & 1) != 0 ? emitterEvent.event : null;
        long eventId = (mask & 2) != 0 ? emitterEvent.eventId : 0L;
        long attempt = (mask & 4) != 0 ? emitterEvent.attemptNumber : attemptNumber;
        boolean sending = (mask & 8) != 0 ? emitterEvent.isSending : isSending;
        return new EmitterEvent(event, eventId, attempt, sending);
    }

    public final InternalEvent getEvent() {
        return this.event;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmitterEvent)) {
            return false;
        }
        EmitterEvent emitterEvent = (EmitterEvent) other;
        // Two wrappers are equal only when the wrapped event, the id, the attempt count and the
        // flag all match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.event, emitterEvent.event) && this.eventId == emitterEvent.eventId && this.attemptNumber == emitterEvent.attemptNumber && this.isSending == emitterEvent.isSending;
    }

    public final int hashCode() {
        // Folds event, eventId and attemptNumber in that order, passing 31 to each step, then adds
        // 1 when sending.
        return (this.isSending ? 1 : 0) + LongHashCombiner.combine(this.attemptNumber, LongHashCombiner.combine(this.eventId, this.event.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "EmitterEvent(event=" + this.event + ", eventId=" + this.eventId + ", attemptNumber=" + this.attemptNumber + ", isSending=" + this.isSending + ")";
    }
}

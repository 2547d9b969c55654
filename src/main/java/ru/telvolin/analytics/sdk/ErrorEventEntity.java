/*
 * Immutable record of an InternalEvent queued for sending, with its stored id, how many send
 * attempts it has had and whether a send is in progress. Equality compares all four fields, and
 * the hash folds them in the same order, so equal records hash alike.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEventEntity {
    public final InternalEvent event;
    public final long eventId;
    public final long attemptNumber;
    public final boolean sending;

    public ErrorEventEntity(InternalEvent event, long eventId, long attemptNumber, boolean sending) {
        // Only the event is checked for null; the id, the attempt count and the flag are
        // primitives with no range check.
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.eventId = eventId;
        this.attemptNumber = attemptNumber;
        this.sending = sending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorEventEntity)) {
            return false;
        }
        ErrorEventEntity errorEventEntity = (ErrorEventEntity) other;
        return Intrinsics.areEqual(this.event, errorEventEntity.event) && this.eventId == errorEventEntity.eventId && this.attemptNumber == errorEventEntity.attemptNumber && this.sending == errorEventEntity.sending;
    }

    @Override
    public final int hashCode() {
        int result = this.event.hashCode() * 31;
        int result2 = LongHashCombiner.combine(this.eventId, result, 31);
        int result3 = LongHashCombiner.combine(this.attemptNumber, result2, 31);
        // The sending flag adds 1 when true and 0 when false to the folded hash of the other three
        // fields.
        int sendingHash = this.sending ? 1 : 0;
        return result3 + (sendingHash != 0 ? 1 : sendingHash);
    }

    @Override
    public final String toString() {
        InternalEvent commonEvent = this.event;
        long eventId = this.eventId;
        long attemptNumber = this.attemptNumber;
        boolean sending = this.sending;
        return "ErrorEventEntity(event=" + commonEvent + ", eventId=" + eventId + ", attemptNumber=" + attemptNumber + ", isSending=" + sending + ")";
    }
}

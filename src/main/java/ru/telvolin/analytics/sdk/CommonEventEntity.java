/*
 * Immutable record that pairs an InternalEvent with its storage id, its send attempt count and its
 * in-flight flag, with value equality over all four fields.
 */
package ru.telvolin.analytics.sdk;

public final class CommonEventEntity {

    public final InternalEvent event;

    public final long eventId;

    public final long attemptNumber;
    public final boolean sending;

    public CommonEventEntity(InternalEvent event, long eventId, long attemptNumber, boolean sending) {
        this.event = event;
        this.eventId = eventId;
        this.attemptNumber = attemptNumber;
        this.sending = sending;
    }

    /**
     * Folds each long to 32 bits by XOR of its two halves and combines the fields with multiplier
     * 31 in declaration order, so equal entities hash alike.
     */
    public final int hashCode() {
        return (((((this.event.hashCode() * 31) + ((int) (this.eventId ^ (this.eventId >>> 32)))) * 31) + ((int) (this.attemptNumber ^ (this.attemptNumber >>> 32)))) * 31) + (this.sending ? 1 : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonEventEntity)) {
            return false;
        }
        CommonEventEntity commonEventEntity = (CommonEventEntity) obj;
        // The event is compared with equals and the other fields by value; any difference makes
        // the entities unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.event, commonEventEntity.event)) {
            return false;
        }
        if (this.eventId != commonEventEntity.eventId) {
            return false;
        }
        return this.attemptNumber == commonEventEntity.attemptNumber && this.sending == commonEventEntity.sending;
    }

    public String toString() {
        return "CommonEventEntity(event=" + this.event + ", eventId=" + this.eventId + ", attemptNumber=" + this.attemptNumber + ", isSending=" + this.sending + ")";
    }
}

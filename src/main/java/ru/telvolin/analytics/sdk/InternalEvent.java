/*
 * Pairs an internal event body with its metadata, both required, and gives value equality over the
 * pair.
 */
package ru.telvolin.analytics.sdk;

public final class InternalEvent {
    public final InternalMMEvent mmEvent;
    public final InternalMeta meta;

    /**
     * Mask 3 sets both bits, so both parts are built by their own default constructors.
     */
    public InternalEvent() {
        this(null, null, 3);
    }

    public final InternalMMEvent getMmEvent() {
        return this.mmEvent;
    }

    /**
     * Both parts must be non-null, because the Kotlin check throws otherwise.
     */
    public InternalEvent(InternalMMEvent mmEvent, InternalMeta meta) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmEvent, "mmEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meta, "meta");
        this.mmEvent = mmEvent;
        this.meta = meta;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalEvent)) {
            return false;
        }
        InternalEvent internalEvent = (InternalEvent) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mmEvent, internalEvent.mmEvent) && kotlin.jvm.internal.Intrinsics.areEqual(this.meta, internalEvent.meta);
    }

    public final int hashCode() {
        // Adds meta's hash to 31 times mmEvent's hash; both parts are non-null by construction.
        return this.meta.hashCode() + (this.mmEvent.hashCode() * 31);
    }

    public final String toString() {
        InternalMMEvent internalMMEvent = this.mmEvent;
        InternalMeta internalMeta = this.meta;
        StringBuilder sb = new StringBuilder("InternalEvent(mmEvent=");
        sb.append(internalMMEvent);
        sb.append(", meta=");
        sb.append(internalMeta);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 replaces the event body and bit 2 replaces the metadata with default-built objects. A
     * part whose bit is clear comes from the argument and must be non-null.
     */
    public InternalEvent(InternalMMEvent internalMMEvent, InternalMeta internalMeta, int mask) {
        this((mask & 1) != 0 ? new InternalMMEvent(null, null, null, null, null, null, null, 127) : internalMMEvent, (mask & 2) != 0 ? new InternalMeta(null, null, 127) : internalMeta);
    }
}

package ru.telvolin.analytics.sdk;

/**
 * Value object for a session_with_removed_event row. equals and hashCode cover all three fields.
 */
public final class SessionWithRemovedEvent {
    public final String sessionId;
    public final int sessionIndex;
    public final int countRemoved;

    public SessionWithRemovedEvent() {
        // Mask 7 gives sessionId "" and countRemoved 0. sessionIndex is always 0 through this
        // path.
        this(null, 0, 7, 0);
    }

    public SessionWithRemovedEvent(String sessionId, int sessionIndex, int countRemoved) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.sessionIndex = sessionIndex;
        this.countRemoved = countRemoved;
    }

    /**
     * The second argument feeds countRemoved unless bit 4 is set. Bit 1 selects "" for sessionId,
     * sessionIndex is always 0, and the last argument is not read.
     */
    public SessionWithRemovedEvent(String sessionId, int countRemoved, int i, int countRemoved2) {
        this((i & 1) != 0 ? "" : sessionId, 0, (i & 4) != 0 ? 0 : countRemoved);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionWithRemovedEvent)) {
            return false;
        }
        SessionWithRemovedEvent that = (SessionWithRemovedEvent) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (this.sessionIndex != that.sessionIndex) {
            return false;
        }
        if (this.countRemoved != that.countRemoved) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.countRemoved + HashCombineKt.combineHash(this.sessionIndex, this.sessionId.hashCode() * 31, 31);
    }

    public final String toString() {
        String str = this.sessionId;
        int i = this.sessionIndex;
        int i2 = this.countRemoved;
        StringBuilder sb = new StringBuilder("SessionWithRemovedEventEntity(sessionId=");
        sb.append(str);
        sb.append(", sessionIndex=");
        sb.append(i);
        sb.append(", countRemoved=");
        return sb.append(i2).append(")").toString();
    }
}

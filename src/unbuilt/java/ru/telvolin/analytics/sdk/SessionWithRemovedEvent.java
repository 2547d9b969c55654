package ru.telvolin.analytics.sdk;

import java.util.Objects;

import text.StringBuilders;

/**
 * Value type pairing a session id and index with the number of events removed from it.
 */
public final class SessionWithRemovedEvent {
    public final int countRemoved;
    public final String sessionId;
    public final int sessionIndex;

    public SessionWithRemovedEvent() {
        this(0);
    }

    /**
     * The int argument is ignored. The result always has sessionId "" and both counts 0.
     */
    public SessionWithRemovedEvent(int i) {
        this("", 0, 0);
    }

    public SessionWithRemovedEvent(String sessionId, int sessionIndex, int countRemoved) {
        this.sessionId = sessionId;
        this.sessionIndex = sessionIndex;
        this.countRemoved = countRemoved;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionWithRemovedEvent)) {
            return false;
        }
        SessionWithRemovedEvent other = (SessionWithRemovedEvent) obj;
        // sessionId is compared null-safely here.
        return Objects.equals(this.sessionId, other.sessionId) && this.sessionIndex == other.sessionIndex && this.countRemoved == other.countRemoved;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hashCode dereferences sessionId, so it requires a non-null id even though equals
        // tolerates null.
        return IntHashes.combine(this.sessionIndex, this.sessionId.hashCode() * 31, 31) + this.countRemoved;
    }

    @Override // java.lang.Object
    public final String toString() {
        String sessionId = this.sessionId;
        int sessionIndex = this.sessionIndex;
        return StringBuilders.appendAndClose(new StringBuilder("SessionWithRemovedEvent(sessionId=").append(sessionId).append(", sessionIndex=")
                .append(sessionIndex).append(", countRemoved="), this.countRemoved, ")");
    }
}

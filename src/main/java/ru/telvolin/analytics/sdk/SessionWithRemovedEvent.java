/*
 * Value holder pairing a session id and index with a count of removed events. equals and hashCode
 * cover all three fields, and toString prints them.
 */
package ru.telvolin.analytics.sdk;

import java.util.Objects;


public final class SessionWithRemovedEvent {
    public final int countRemoved;
    public final String sessionId;
    public final int sessionIndex;

    public SessionWithRemovedEvent() {
        this(0);
    }

    /**
     * Ends in the defaults: an empty sessionId, index 0 and count 0.
     */
    public SessionWithRemovedEvent(int i) {
        this("", 0, 0);
    }

    public SessionWithRemovedEvent(String sessionId, int sessionIndex, int countRemoved) {
        this.sessionId = sessionId;
        this.sessionIndex = sessionIndex;
        this.countRemoved = countRemoved;
    }

    /**
     * Bit 1 of i replaces sessionId with an empty string, bit 4 zeroes the count, and sessionIndex
     * is always 0; e.g. ("a", 5, 0, 9) gives ("a", 0, 5), while ("a", 5, 5, 9) gives ("", 0, 0).
     */
    public SessionWithRemovedEvent(String sessionId, int countRemoved, int i, int countRemoved2) {
        this((i & 1) != 0 ? "" : sessionId, 0, (i & 4) != 0 ? 0 : countRemoved);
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
        return Objects.equals(this.sessionId, other.sessionId) && this.sessionIndex == other.sessionIndex && this.countRemoved == other.countRemoved;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // sessionId's hash is multiplied by 31 before the index is combined, then the count is
        // added last.
        return HashCombineKt.combineHash(this.sessionIndex, this.sessionId.hashCode() * 31, 31) + this.countRemoved;
    }

    @Override // java.lang.Object
    public final String toString() {
        String sessionId = this.sessionId;
        int sessionIndex = this.sessionIndex;
        return new StringBuilder("SessionWithRemovedEvent(sessionId=").append(sessionId).append(", sessionIndex=")
                .append(sessionIndex).append(", countRemoved=").append(this.countRemoved).append(")").toString();
    }
}

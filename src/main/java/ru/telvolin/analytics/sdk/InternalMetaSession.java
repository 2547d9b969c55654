/*
 * Immutable snapshot of session counters: session id, message count, session count and per-device
 * session count, with value equality and hashing over all four. The mask constructor fills
 * defaults, and the no-argument form calls it with mask 15 to get an empty id and zero counts.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.internal.Intrinsics;


public final class InternalMetaSession {
    public final int deviceSessionCount;
    public final long messageCount;
    public final long sessionCount;
    public final String sessionId;

    public InternalMetaSession() {
        this(null, 0, 15);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalMetaSession)) {
            return false;
        }
        InternalMetaSession internalMetaSession = (InternalMetaSession) other;
        return Intrinsics.areEqual(this.sessionId, internalMetaSession.sessionId) && this.messageCount == internalMetaSession.messageCount && this.sessionCount == internalMetaSession.sessionCount && this.deviceSessionCount == internalMetaSession.deviceSessionCount;
    }

    @Override
    public final int hashCode() {
        // Session id hash times 31, then the two long counts folded through LongHashCombiner, then
        // deviceSessionCount added without multiplying.
        int result = this.sessionId.hashCode() * 31;
        int result2 = LongHashCombiner.combine(this.messageCount, result, 31);
        int result3 = LongHashCombiner.combine(this.sessionCount, result2, 31);
        return this.deviceSessionCount + result3;
    }

    @Override
    public final String toString() {
        String sessionId = this.sessionId;
        long messageCount = this.messageCount;
        long sessionCount = this.sessionCount;
        int deviceSessionCount = this.deviceSessionCount;
        StringBuilder append = new StringBuilder("InternalMetaSession(sid=").append(sessionId).append(", mc=").append(messageCount).append(", sc=").append(sessionCount).append(", devSc=");
        return append.append(deviceSessionCount).append(")").toString();
    }

    public InternalMetaSession(String sid, long messageCount, long sessionCount, int deviceSessionCount) {
        Intrinsics.checkNotNullParameter(sid, "sid");
        this.sessionId = sid;
        this.messageCount = messageCount;
        this.sessionCount = sessionCount;
        this.deviceSessionCount = deviceSessionCount;
    }

    public InternalMetaSession(String str, int i, int mask) {
        // Both long counts are always 0 here, and bits 2 and 4 are not read. Bit 1 replaces str
        // with an empty string and bit 8 replaces i with 0. With bit 1 clear, a null str is
        // rejected by the checked constructor.
        this((mask & 1) != 0 ? "" : str, 0L, 0L, (mask & 8) != 0 ? 0 : i);
    }
}

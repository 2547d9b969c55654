/*
 * Holds one session's state: its id and index, background and active timing, counters, and the
 * index of the current event inside the session. Three fields can change in place through setters;
 * the rest are fixed at construction. New values for the fixed fields come from copy, which takes
 * a bit mask of fields to keep from the old state. The short constructor fills defaults the same
 * way, with a mask selecting which fields take their default. equals and hashCode both cover all
 * fourteen fields.
 */
package ru.telvolin.analytics.sdk;

public final class SessionState {
    public final String sessionId;
    /**
     * Mutable, like eventIndexInSession and sessionActiveTimeStart. These fields take part in
     * equals and hashCode, so changing one while the object sits in a hash-based collection leaves
     * it stored under its old hash.
     */
    public int sessionIndex;
    public final long backgroundTimeStart;
    public final int backgroundTimeout;
    public final long backgroundCount;
    public final boolean isForeground;
    public final long sessionActivationsCount;
    public final long sessionCount;
    public long eventIndexInSession;
    public final boolean isActive;
    public long sessionActiveTimeStart;
    public final int sessionActiveTimeout;
    public final long startTimestamp;
    public final int lifetime;

    public SessionState() {
        // 16383 is 0x3FFF, with all fourteen mask bits set, so every field takes its default: an
        // empty sessionId, zeros, isForeground false, but isActive true.
        this(null, 0, false, 0L, false, 0, 0L, 0, 16383);
    }

    /**
     * A set bit keeps the old state's field; a clear bit takes the matching argument or, for
     * fields with no argument here, zero, false or null. Bits run in constructor order, from bit 0
     * for sessionId to bit 13 for lifetime. For example, mask 0x3F8B clears bits 2, 4, 5 and 6, so
     * the copy takes the four new arguments and keeps every other field. A clear bit 0 gives a
     * null sessionId, which the not-null check rejects with an exception, so a successful copy
     * needs bit 0 set.
     */
    public static SessionState copy(SessionState state, long newBackgroundTimeStart, long newBackgroundCount, boolean newIsForeground, long newSessionActivationsCount, int mask) {
        String sessionId = (mask & 1) != 0 ? state.sessionId : null;
        int sessionIndex = (mask & 2) != 0 ? state.sessionIndex : 0;
        long backgroundTimeStart = (mask & 4) != 0 ? state.backgroundTimeStart : newBackgroundTimeStart;
        int backgroundTimeout = (mask & 8) != 0 ? state.backgroundTimeout : 0;
        long backgroundCount = (mask & 0x10) != 0 ? state.backgroundCount : newBackgroundCount;
        boolean isForeground = (mask & 0x20) != 0 ? state.isForeground : newIsForeground;
        long sessionActivationsCount = (mask & 0x40) != 0 ? state.sessionActivationsCount : newSessionActivationsCount;
        long sessionCount = (mask & 0x80) != 0 ? state.sessionCount : 0L;
        long eventIndexInSession;
        if ((mask & 0x100) != 0) {
            eventIndexInSession = state.eventIndexInSession;
        } else {
            eventIndexInSession = 0L;
        }
        boolean isActive = (mask & 0x200) != 0 ? state.isActive : false;
        long sessionActiveTimeStart = (mask & 0x400) != 0 ? state.sessionActiveTimeStart : 0L;
        int sessionActiveTimeout = (mask & 0x800) != 0 ? state.sessionActiveTimeout : 0;
        long startTimestamp = (mask & 0x1000) != 0 ? state.startTimestamp : 0L;
        int lifetime = (mask & 0x2000) != 0 ? state.lifetime : 0;
        state.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return new SessionState(sessionId, sessionIndex, backgroundTimeStart, backgroundTimeout, backgroundCount, isForeground, sessionActivationsCount, sessionCount, eventIndexInSession, isActive, sessionActiveTimeStart, sessionActiveTimeout, startTimestamp, lifetime);
    }

    public final long getEventIndexInSession() {
        return eventIndexInSession;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final int getSessionIndex() {
        return sessionIndex;
    }

    @Override
    public final int hashCode() {
        // Starts from the sessionId hash. Each later field is folded in declaration order: ints
        // through HashCombineKt, longs through LongHashCombiner, with 31 passed each time. Each
        // boolean adds 1 or 0 before a multiply by 31, and lifetime is added last without a
        // multiplier.
        int result = this.sessionId.hashCode() * 31;
        int sessionIndexHash = HashCombineKt.combineHash(sessionIndex, result, 31);
        int backgroundTimeStartHash = LongHashCombiner.combine(backgroundTimeStart, sessionIndexHash, 31);
        int backgroundTimeoutHash = HashCombineKt.combineHash(backgroundTimeout, backgroundTimeStartHash, 31);
        int backgroundCountHash = LongHashCombiner.combine(backgroundCount, backgroundTimeoutHash, 31);
        int isForegroundValue = this.isForeground ? 1 : 0;
        int isForegroundHash = (backgroundCountHash + (isForegroundValue != 0 ? 1 : isForegroundValue)) * 31;
        int sessionActivationsCountHash = LongHashCombiner.combine(sessionActivationsCount, isForegroundHash, 31);
        int sessionCountHash = LongHashCombiner.combine(sessionCount, sessionActivationsCountHash, 31);
        int eventIndexInSessionHash = LongHashCombiner.combine(this.eventIndexInSession, sessionCountHash, 31);
        int isActiveValue = this.isActive ? 1 : 0;
        int isActiveHash = (eventIndexInSessionHash + (isActiveValue == 0 ? isActiveValue : 1)) * 31;
        int sessionActiveTimeStartHash = LongHashCombiner.combine(sessionActiveTimeStart, isActiveHash, 31);
        int sessionActiveTimeoutHash = HashCombineKt.combineHash(sessionActiveTimeout, sessionActiveTimeStartHash, 31);
        int startTimestampHash = LongHashCombiner.combine(startTimestamp, sessionActiveTimeoutHash, 31);
        return lifetime + startTimestampHash;
    }

    public SessionState(String sessionId, int sessionIndex, long backgroundTimeStart, int backgroundTimeout, long backgroundCount, boolean isForeground, long sessionActivationsCount, long sessionCount, long eventIndexInSession, boolean isActive, long sessionActiveTimeStart,
            int sessionActiveTimeout, long startTimestamp, int lifetime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.sessionIndex = sessionIndex;
        this.backgroundTimeStart = backgroundTimeStart;
        this.backgroundTimeout = backgroundTimeout;
        this.backgroundCount = backgroundCount;
        this.isForeground = isForeground;
        this.sessionActivationsCount = sessionActivationsCount;
        this.sessionCount = sessionCount;
        this.eventIndexInSession = eventIndexInSession;
        this.isActive = isActive;
        this.sessionActiveTimeStart = sessionActiveTimeStart;
        this.sessionActiveTimeout = sessionActiveTimeout;
        this.startTimestamp = startTimestamp;
        this.lifetime = lifetime;
    }

    public final void setSessionIndex(int sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public final void setSessionActiveTimeStart(long sessionActiveTimeStart) {
        this.sessionActiveTimeStart = sessionActiveTimeStart;
    }

    public final long getBackgroundCount() {
        return backgroundCount;
    }

    public final void setEventIndexInSession(long eventIndexInSession) {
        this.eventIndexInSession = eventIndexInSession;
    }

    public SessionState(String sessionId, int backgroundTimeout, boolean isForeground, long sessionCount, boolean isActive, int sessionActiveTimeout, long startTimestamp, int lifetime, int mask) {
        // Here a set bit selects the default instead of the argument: an empty sessionId, zero,
        // false for isForeground and true for isActive. Fields without a parameter always start at
        // zero. For instance, mask 0x2001 ignores the sessionId and lifetime arguments, giving ""
        // and 0, and takes the rest as passed.
        this((mask & 1) != 0 ? "" : sessionId, 0, 0L, (mask & 8) != 0 ? 0 : backgroundTimeout, 0L, (mask & 0x20) != 0 ? false : isForeground, 0L,
                (mask & 0x80) != 0 ? 0L : sessionCount, 0L, (mask & 0x200) != 0 ? true : isActive, 0L, (mask & 0x800) != 0 ? 0 : sessionActiveTimeout,
                (mask & 0x1000) != 0 ? 0L : startTimestamp, (mask & 0x2000) != 0 ? 0 : lifetime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionState)) {
            return false;
        }
        SessionState other = (SessionState) obj;
        // sessionId is compared by value; every other field must match exactly.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        if (sessionIndex != other.sessionIndex) {
            return false;
        }
        if (backgroundTimeStart != other.backgroundTimeStart) {
            return false;
        }
        if (backgroundTimeout != other.backgroundTimeout) {
            return false;
        }
        if (backgroundCount != other.backgroundCount) {
            return false;
        }
        if (isForeground != other.isForeground) {
            return false;
        }
        if (sessionActivationsCount != other.sessionActivationsCount) {
            return false;
        }
        if (sessionCount != other.sessionCount) {
            return false;
        }
        if (eventIndexInSession != other.eventIndexInSession) {
            return false;
        }
        if (isActive != other.isActive) {
            return false;
        }
        if (sessionActiveTimeStart != other.sessionActiveTimeStart) {
            return false;
        }
        if (sessionActiveTimeout != other.sessionActiveTimeout) {
            return false;
        }
        if (startTimestamp != other.startTimestamp) {
            return false;
        }
        return lifetime == other.lifetime;
    }

    @Override
    public final String toString() {
        return "Session(sessionId=" + sessionId + ", sessionIndex=" + sessionIndex + ", backgroundTimeStart=" + backgroundTimeStart + ", backgroundTimeout="
                + backgroundTimeout + ", backgroundCount=" + backgroundCount + ", isForeground=" + isForeground + ", sessionActivationsCount=" + sessionActivationsCount
                + ", sessionCount=" + sessionCount + ", eventIndexInSession=" + eventIndexInSession + ", isActive=" + isActive + ", sessionActiveTimeStart="
                + sessionActiveTimeStart + ", sessionActiveTimeout=" + sessionActiveTimeout + ", startTimestamp=" + startTimestamp + ", lifetime=" + lifetime + ")";
    }
}

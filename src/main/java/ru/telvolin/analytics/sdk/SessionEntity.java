/*
 * Immutable snapshot of one session's state: identity, index, background and foreground timing,
 * counters and timeouts. Equality, hashing and toString cover all fourteen fields.
 * SessionEntityMapperKt copies this state field by field into SessionState.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEntity {
    public final long backgroundCount;
    public final long backgroundTimeStart;
    public final int backgroundTimeout;
    public final long eventIndexInSession;
    public final boolean isActive;
    public final boolean isForeground;
    public final int lifetime;
    public final long sessionActiveTime;
    public final int sessionActiveTimeout;
    public final long sessionCountActionForCurrentSession;
    public final long sessionCountForDevice;
    public final int sessionIndex;
    public final String sessionId;
    public final long startTimestamp;

    /**
     * Delegates to the int constructor, which yields the same starting state whatever its
     * argument.
     */
    public SessionEntity() {
        this(0);
    }

    /**
     * Starting state: empty sessionId, isActive true, isForeground false, and every counter,
     * timestamp and timeout zero.
     */
    public SessionEntity(int i) {
        this("", 0, 0L, 0, 0L, false, 0L, 0L, 0L, true, 0L, 0, 0L, 0);
    }

    /**
     * Only sessionId is null-checked, and a null sessionId throws before any field is set. Several
     * parameters of the same type sit next to each other, such as the three counters after
     * isForeground, so a swapped argument still compiles.
     */
    public SessionEntity(String sessionId, int sessionIndex, long backgroundTimeStart, int backgroundTimeout, long backgroundCount, boolean isForeground, long sessionCountActionForCurrentSession, long sessionCountForDevice, long eventIndexInSession, boolean isActive, long sessionActiveTime, int sessionActiveTimeout, long startTimestamp, int lifetime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.sessionIndex = sessionIndex;
        this.backgroundTimeStart = backgroundTimeStart;
        this.backgroundTimeout = backgroundTimeout;
        this.backgroundCount = backgroundCount;
        this.isForeground = isForeground;
        this.sessionCountActionForCurrentSession = sessionCountActionForCurrentSession;
        this.sessionCountForDevice = sessionCountForDevice;
        this.eventIndexInSession = eventIndexInSession;
        this.isActive = isActive;
        this.sessionActiveTime = sessionActiveTime;
        this.sessionActiveTimeout = sessionActiveTimeout;
        this.startTimestamp = startTimestamp;
        this.lifetime = lifetime;
    }

    public final long getSessionCountForDevice() {
        return this.sessionCountForDevice;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEntity)) {
            return false;
        }
        SessionEntity sessionEntity = (SessionEntity) obj;
        // All fourteen fields must match. sessionId is compared with areEqual, and the primitives
        // with !=.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, sessionEntity.sessionId) || this.sessionIndex != sessionEntity.sessionIndex || this.backgroundTimeStart != sessionEntity.backgroundTimeStart || this.backgroundTimeout != sessionEntity.backgroundTimeout || this.backgroundCount != sessionEntity.backgroundCount || this.isForeground != sessionEntity.isForeground || this.sessionCountActionForCurrentSession != sessionEntity.sessionCountActionForCurrentSession || this.sessionCountForDevice != sessionEntity.sessionCountForDevice || this.eventIndexInSession != sessionEntity.eventIndexInSession || this.isActive != sessionEntity.isActive || this.sessionActiveTime != sessionEntity.sessionActiveTime || this.sessionActiveTimeout != sessionEntity.sessionActiveTimeout || this.startTimestamp != sessionEntity.startTimestamp || this.lifetime != sessionEntity.lifetime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // each step adds the next field's hash to the running value and multiplies by 31
        int result = this.sessionId.hashCode() * 31;
        result = HashCombineKt.combineHash(this.sessionIndex, result, 31);
        result = LongHashCombiner.combine(this.backgroundTimeStart, result, 31);
        result = HashCombineKt.combineHash(this.backgroundTimeout, result, 31);
        result = LongHashCombiner.combine(this.backgroundCount, result, 31);
        // Booleans add 1 for true or 0 for false before the multiply by 31.
        result = (result + (this.isForeground ? 1 : 0)) * 31;
        result = LongHashCombiner.combine(this.sessionCountActionForCurrentSession, result, 31);
        result = LongHashCombiner.combine(this.sessionCountForDevice, result, 31);
        result = LongHashCombiner.combine(this.eventIndexInSession, result, 31);
        result = (result + (this.isActive ? 1 : 0)) * 31;
        result = LongHashCombiner.combine(this.sessionActiveTime, result, 31);
        result = HashCombineKt.combineHash(this.sessionActiveTimeout, result, 31);
        result = LongHashCombiner.combine(this.startTimestamp, result, 31);
        // lifetime is added last without a multiply, which matches the field order used in equals.
        return this.lifetime + result;
    }

    @Override
    public final String toString() {
        // Prints all fourteen fields in constructor order, with sessionId in full.
        String sessionId = this.sessionId;
        int sessionIndex = this.sessionIndex;
        long backgroundTimeStart = this.backgroundTimeStart;
        int backgroundTimeout = this.backgroundTimeout;
        long backgroundCount = this.backgroundCount;
        boolean isForeground = this.isForeground;
        long sessionCountActionForCurrentSession = this.sessionCountActionForCurrentSession;
        long sessionCountForDevice = this.sessionCountForDevice;
        long eventIndexInSession = this.eventIndexInSession;
        boolean isActive = this.isActive;
        long sessionActiveTime = this.sessionActiveTime;
        int sessionActiveTimeout = this.sessionActiveTimeout;
        long startTimestamp = this.startTimestamp;
        int lifetime = this.lifetime;
        StringBuilder sb = new StringBuilder();
        sb.append("SessionEntity(sessionId=");
        sb.append(sessionId);
        sb.append(", sessionIndex=");
        sb.append(sessionIndex);
        sb.append(", backgroundTimeStart=");
        sb.append(backgroundTimeStart);
        sb.append(", backgroundTimeout=");
        sb.append(backgroundTimeout);
        sb.append(", backgroundCount=");
        sb.append(backgroundCount);
        sb.append(", isForeground=");
        sb.append(isForeground);
        sb.append(", sessionCountActionForCurrentSession=");
        sb.append(sessionCountActionForCurrentSession);
        sb.append(", sessionCountForDevice=");
        sb.append(sessionCountForDevice);
        sb.append(", eventIndexInSession=");
        sb.append(eventIndexInSession);
        sb.append(", isActive=");
        sb.append(isActive);
        sb.append(", sessionActiveTime=");
        sb.append(sessionActiveTime);
        sb.append(", sessionActiveTimeout=");
        sb.append(sessionActiveTimeout);
        sb.append(", startTimestamp=");
        sb.append(startTimestamp);
        sb.append(", lifetime=");
        sb.append(lifetime);
        sb.append(")");
        return sb.toString();
    }
}

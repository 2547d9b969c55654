/*
 * Converts the stored SessionEntity into the SessionState value object by copying each of its
 * fourteen fields.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEntityMapperKt {
    public static final SessionState toPublicSession(SessionEntity sessionEntity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionEntity, "<this>");
        // Arguments are passed by position in SessionEntity's constructor order. If either
        // constructor is reordered, fields of the same type, such as the long counters, get
        // swapped silently.
        return new SessionState(sessionEntity.sessionId, sessionEntity.sessionIndex, sessionEntity.backgroundTimeStart, sessionEntity.backgroundTimeout, sessionEntity.backgroundCount, sessionEntity.isForeground, sessionEntity.sessionCountActionForCurrentSession, sessionEntity.sessionCountForDevice, sessionEntity.eventIndexInSession, sessionEntity.isActive, sessionEntity.sessionActiveTime, sessionEntity.sessionActiveTimeout, sessionEntity.startTimestamp, sessionEntity.lifetime);
    }
}

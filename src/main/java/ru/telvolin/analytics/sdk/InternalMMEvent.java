/*
 * Immutable event record of six non-null strings plus a map of extra content, with value equality,
 * hashing and a string form. The primary constructor rejects null in any field. The bit-mask
 * constructor fills defaults first: a generated ISO timestamp, empty strings and a new empty map.
 */
package ru.telvolin.analytics.sdk;

import java.util.HashMap;

public final class InternalMMEvent {

    public final String timestamp;

    public final String event;

    public final String eventType;

    public final String title;

    public final String crossLink;

    public final String stackTrace;

    /**
     * The map reference passed in is stored as is, so later changes to it by the caller show up in
     * this event's equals, hashCode and toString.
     */
    public final HashMap<String, Object> contentObject;

    public InternalMMEvent() {
        // Mask 127 sets all seven bits, so every field takes its default.
        this(null, null, null, null, null, null, null, 127);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternalMMEvent)) {
            return false;
        }
        InternalMMEvent that = (InternalMMEvent) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timestamp, that.timestamp) || !kotlin.jvm.internal.Intrinsics.areEqual(this.event, that.event) || !kotlin.jvm.internal.Intrinsics.areEqual(this.eventType, that.eventType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.crossLink, that.crossLink) || !kotlin.jvm.internal.Intrinsics.areEqual(this.stackTrace, that.stackTrace)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.contentObject, that.contentObject);
    }

    public final String getEventType() {
        return this.eventType;
    }

    @Override
    public int hashCode() {
        // Folds the six strings in declaration order through StringHashCombiner.combine, starting
        // from timestamp's hash times 31, then adds the map's hash. It covers the same fields as
        // equals, so equal events hash alike, but changing the map afterwards changes the hash.
        return this.contentObject.hashCode() + StringHashCombiner.combine(this.stackTrace, StringHashCombiner.combine(this.crossLink, StringHashCombiner.combine(this.title, StringHashCombiner.combine(this.eventType, StringHashCombiner.combine(this.event, this.timestamp.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        String str = this.timestamp;
        String str2 = this.event;
        String str3 = this.eventType;
        String str4 = this.title;
        String str5 = this.crossLink;
        String str6 = this.stackTrace;
        StringBuilder sb = new StringBuilder("InternalMMEvent(timestamp=");
        sb.append(str);
        sb.append(", event=");
        sb.append(str2);
        sb.append(", eventType=");
        sb.append(str3).append(", title=").append(str4).append(", crossLink=");
        sb.append(str5).append(", stackTrace=").append(str6).append(", contentObject=");
        sb.append(this.contentObject);
        sb.append(")");
        return sb.toString();
    }

    public InternalMMEvent(String timestamp, String event, String eventType, String title, String crossLink, String stackTrace, HashMap<String, Object> contentObject) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventType, "eventType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crossLink, "crossLink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentObject, "contentObject");
        this.timestamp = timestamp;
        this.event = event;
        this.eventType = eventType;
        this.title = title;
        this.crossLink = crossLink;
        this.stackTrace = stackTrace;
        this.contentObject = contentObject;
    }

    public InternalMMEvent(String str, String str2, String str3, String str4, String str5, String str6, HashMap hashMap, int i) {
        // Each mask bit selects the default for one parameter: 1 timestamp, 2 event, 4 eventType,
        // 8 title, 16 crossLink, 32 stackTrace, 64 contentObject. With mask 6, event and eventType
        // become empty and the rest pass through, so a null among them fails the primary
        // constructor's check. Only title also falls back to empty when given null without its
        // bit.
        this((i & 1) != 0 ? TimestampUtils.getIsoTimestamp() : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 || str4 == null ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) == 0 ? str6 : "", (i & 64) != 0 ? new HashMap() : hashMap);
    }
}

/*
 * Represents one log row read from the local database: its id, creation time, sent flag and the
 * LogMessage serialized as JSON. parseMessage turns that JSON back into a LogMessage through
 * GsonHolder. equals and hashCode both use all four fields, so two events with equal fields hash
 * alike.
 */
package ru.telvolin.sso.logger.data;


import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.StringBuilders;
import ru.telvolin.sso.logger.LogMessage;

public final class StoredLogEvent {
    /**
     * Row key that LogUploader passes to delete once the event is sent or found unparseable.
     */
    public final long id;
    public final long createdAt;
    public final boolean isSent;
    public final String json;

    @Override
    public final String toString() {
        return StringBuilders.createBuilder("Event(id=").append(id).append(", createdAt=").append(createdAt)
                .append(", isSent=").append(isSent).append(", json=").append(json).append(')').toString();
    }

    public StoredLogEvent(long id, long createdAt, boolean isSent, String json) {
        this.id = id;
        this.createdAt = createdAt;
        this.isSent = isSent;
        this.json = json;
    }

    /**
     * Разбирает сохранённый JSON в {@link LogMessage}; при ошибке разбора возвращает null.
     */
    public final LogMessage parseMessage() {
        // Any parse failure, including corrupt json, yields null. LogUploader deletes such a row.
        LogMessage message = null;
        try {
            message = (LogMessage) GsonHolder.getGson().fromJson(json, GsonHolder.getLogMessageType());
        } catch (Exception e) {}
        return message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredLogEvent)) {
            return false;
        }
        StoredLogEvent event = (StoredLogEvent) other;
        if (id != event.id) {
            return false;
        }
        if (createdAt != event.createdAt) {
            return false;
        }
        if (isSent != event.isSent) {
            return false;
        }
        if (!Intrinsics.areEqual(json, event.json)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long idValue = id;
        long createdAtValue = createdAt;
        int sent = this.isSent ? 1 : 0;
        // The sent term equals sent either way, so the formula is ((createdAtHash + idHash * 31) *
        // 31 + sent) * 31. For example, id 1, createdAt 2 and isSent true give (2 + 31) * 31 =
        // 1023, then 1024, then 31744, and json's hash is added to that.
        int result = (((int) (createdAtValue ^ createdAtValue >>> 32) + (int) (idValue ^ idValue >>> 32) * 31) * 31 + (sent != 0 ? 1 : sent)) * 31;
        return json.hashCode() + result;
    }
}

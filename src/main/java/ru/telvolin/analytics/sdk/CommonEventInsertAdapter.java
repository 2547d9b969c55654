/*
 * Room insertion adapter that writes one CommonEventEntity as a row of common_events, replacing
 * any row that clashes on a key. The event is serialized to a blob with EventSerializer, the id
 * goes through nullif so that zero is stored as NULL, and the sending flag is stored as 1 or 0.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class CommonEventInsertAdapter extends EntityInsertionAdapter<Object> {
    public final CommonEventsDao dao;

    public CommonEventInsertAdapter(CommonEventsDao commonEventsDao, AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
        this.dao = commonEventsDao;
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the bind indexes used in bind: 1 is event, 2 is id, 3 is
        // attempt_number and 4 is is_sending; nullif(?, 0) makes an eventId of 0 reach the table
        // as NULL rather than 0.
        return "INSERT OR REPLACE INTO `common_events` (`event`,`id`,`attempt_number`,`is_sending`) VALUES (?,nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CommonEventEntity commonEventEntity = (CommonEventEntity) obj;
        byte[] bytes = EventSerializer.toBytes(commonEventEntity.event);
        // A null result from EventSerializer.toBytes is stored as SQL NULL rather than an empty
        // blob.
        if (bytes == null) {
            statement.bindNull(1);
        } else {
            statement.bindBlob(1, bytes);
        }
        statement.bindLong(2, commonEventEntity.eventId);
        statement.bindLong(3, commonEventEntity.attemptNumber);
        statement.bindLong(4, commonEventEntity.sending ? 1 : 0);
    }
}

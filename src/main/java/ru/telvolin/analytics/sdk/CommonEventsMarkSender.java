/*
 * Marks a batch of common_events rows as being sent by setting is_sending to 1 for each listed id.
 * The DAO's database compiles the statement, and the update runs inside its own transaction when
 * call is invoked.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Its list holds Long ids, and each id becomes one bound parameter of the IN clause.
 */
public final class CommonEventsMarkSender implements Callable {
    public final CommonEventsDao dao;
    public final List ids;

    public CommonEventsMarkSender(CommonEventsDao commonEventsDao, ArrayList list) {
        this.dao = commonEventsDao;
        this.ids = list;
    }

    @Override
    public Object call() throws Exception {
        // One placeholder is added per id, so for ids [5, 7] the SQL becomes "UPDATE common_events
        // SET is_sending = 1 where id IN (?,?)".
        StringBuilder stringBuilder = new StringBuilder("UPDATE common_events SET is_sending = 1 where id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, this.ids.size());
        stringBuilder.append(")");
        String stringBuilder2 = stringBuilder.toString();
        androidx.sqlite.db.SupportSQLiteStatement compileStatement = this.dao.database.compileStatement(stringBuilder2);
        // SQLite bind indexes start at 1, so with [5, 7] index 1 gets 5 and index 2 gets 7.
        int i = 1;
        for (Long l : (List<Long>) this.ids) {
            if (l == null) {
                // A null id is bound as SQL NULL, and an IN test against NULL never matches a row.
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, (long) l.longValue());
            }
            i++;
        }
        this.dao.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The finally block always ends the transaction; if the update throws before
            // setTransactionSuccessful, ending it rolls the change back.
            this.dao.database.endTransaction();
        }
    }
}

/*
 * Deletes every common_events row whose id appears in the given list. It uses one statement, built
 * with one placeholder per id and run inside a transaction that rolls back if execution throws.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCommonEventsCallable implements Callable {
    public final CommonEventsDao dao;
    public final List ids;

    public DeleteCommonEventsCallable(CommonEventsDao dao, ArrayList ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Object call() throws Exception {
        StringBuilder builder = new StringBuilder("DELETE FROM common_events WHERE id IN (");
        // With three ids the SQL becomes DELETE FROM common_events WHERE id IN (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.database.compileStatement(sql);
        // SQLite parameters start at 1, so the first id fills placeholder 1 and so on. A null
        // entry binds NULL, which matches no row.
        int index = 1;
        for (Long id : (List<Long>) ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}

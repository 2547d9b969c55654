/*
 * Deletes the rows of error_events whose id is in a given list, as one statement run inside a
 * transaction, packaged as a Callable for a Room executor.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteErrorEventsByIdsCallable implements Callable<Unit> {
    public final ErrorEventDao2 dao;
    public final List<Long> ids;

    public DeleteErrorEventsByIdsCallable(ErrorEventDao2 commonEventDaoImpl, ArrayList<Long> ids) {
        this.dao = commonEventDaoImpl;
        this.ids = ids;
    }

    @Override
    public Unit call() throws Exception {
        StringBuilder builder = new StringBuilder("DELETE FROM error_events WHERE id IN (");
        // Adds one placeholder per id: for ids [5, 9] the SQL becomes "DELETE FROM error_events
        // WHERE id IN (?,?)".
        androidx.room.util.StringUtil.appendPlaceholders(builder, this.ids.size());
        builder.append(")");
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
        Iterator<Long> it = this.ids.iterator();
        // Statement parameters are 1-based, so the first id binds at index 1 and the second at
        // index 2.
        int index = 1;
        while (it.hasNext()) {
            Long id = it.next();
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id.longValue());
            }
            index++;
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}

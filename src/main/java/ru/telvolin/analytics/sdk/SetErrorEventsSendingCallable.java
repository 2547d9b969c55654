/*
 * Sets or clears the is_sending flag of error_events rows whose ids are listed, using a single
 * UPDATE with one placeholder per id. The constructor's sending value picks 1 or 0, so the same
 * callable serves both ErrorEventDao2.markEventsSending and resetEventsSending. The statement is
 * compiled and bound first, then executed inside an explicit transaction.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SetErrorEventsSendingCallable implements Callable<Unit> {
    public final ErrorEventDao2 dao;
    public final List<Long> ids;
    public boolean sending = true;

    public SetErrorEventsSendingCallable(ErrorEventDao2 errorEventDao2, ArrayList arrayList) {
        this.dao = errorEventDao2;
        this.ids = arrayList;
    }

    /** With sending false the flag of the given events is cleared (resetEventsSending). */
    public SetErrorEventsSendingCallable(ErrorEventDao2 errorEventDao2, ArrayList arrayList, boolean sending) {
        this(errorEventDao2, arrayList);
        this.sending = sending;
    }

    @Override
    public final Unit call() throws Exception {
        ErrorEventDao2 errorEventDao2 = this.dao;
        // For ids [3, 7] the finished SQL is "UPDATE error_events SET is_sending = 1 where id IN
        // (?,?)", with 3 bound at index 1 and 7 at index 2.
        StringBuilder start = new StringBuilder("UPDATE error_events SET is_sending = 1 where id IN (");
        if (!this.sending) {
            start = new StringBuilder("UPDATE error_events SET is_sending = 0 where id IN (");
        }
        // Adds exactly ids.size() comma-separated placeholders, which the loop below binds one for
        // one.
        androidx.room.util.StringUtil.appendPlaceholders(start, this.ids.size());
        start.append(")");
        androidx.sqlite.db.SupportSQLiteStatement compileStatement = errorEventDao2.database.compileStatement(start.toString());
        int i = 1;
        for (Long l : this.ids) {
            // A null id is bound as SQL NULL, which an IN comparison never matches, so that entry
            // updates no row.
            if (l == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, l.longValue());
            }
            i++;
        }
        // Success is marked only after execute returns; a failing update is rolled back by
        // endTransaction in finally.
        errorEventDao2.database.beginTransaction();
        try {
            compileStatement.execute();
            errorEventDao2.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            errorEventDao2.database.endTransaction();
        }
    }
}

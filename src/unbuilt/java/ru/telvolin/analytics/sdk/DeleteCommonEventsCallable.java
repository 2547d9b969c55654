package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes every common_events row whose id is in the given list, using one statement inside one
 * transaction.
 */
public final class DeleteCommonEventsCallable implements Callable {
    public final CommonEventsDao dao;
    public final List ids;

    public DeleteCommonEventsCallable(CommonEventsDao dao, ArrayList ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Object call() throws Exception {
        StringBuilder builder = n.h_2.b("DELETE FROM common_events WHERE id IN (");
        com.bumptech.glide.c_2.f(ids.size(), builder);
        String sql = builder.append(")").toString();
        d1.i_2 statement = dao.database.compileStatement(sql);
        // Placeholder positions start at 1 and follow list order, so the number of placeholders
        // added above must equal ids.size().
        int index = 1;
        for (Long id : (List<Long>) ids) {
            if (id == null) {
                statement.z(index);
            } else {
                statement.Q(index, id);
            }
            index++;
        }
        dao.database.beginTransaction();
        try {
            statement.t();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}

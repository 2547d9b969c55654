/*
 * Deletes one CommonEventEntity through CommonEventsDao's deletion adapter inside an explicit
 * database transaction and returns Unit, so it can run as a Room callable.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteErrorEventCallable implements Callable<Unit> {
    public final CommonEventsDao dao;
    public final CommonEventEntity event;

    public DeleteErrorEventCallable(CommonEventsDao commonEventsDao, CommonEventEntity commonEventEntity) {
        this.dao = commonEventsDao;
        this.event = commonEventEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        CommonEventsDao commonEventsDao = this.dao;
        commonEventsDao.database.beginTransaction();
        try {
            commonEventsDao.deletionAdapter.handle(this.event);
            // Success is marked only after handle returns, so a throwing delete is rolled back by
            // endTransaction in finally.
            commonEventsDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            commonEventsDao.database.endTransaction();
        }
    }
}

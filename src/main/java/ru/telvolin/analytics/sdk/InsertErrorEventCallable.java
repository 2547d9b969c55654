/*
 * Inserts one CommonEventEntity through CommonEventsDao's insertion adapter inside an explicit
 * transaction and returns the new row's id boxed as a Long, for use as a Room callable.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

public final class InsertErrorEventCallable implements Callable<Long> {
    public final CommonEventsDao dao;
    public final CommonEventEntity event;

    public InsertErrorEventCallable(CommonEventsDao commonEventsDao, CommonEventEntity commonEventEntity) {
        this.dao = commonEventsDao;
        this.event = commonEventEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() throws Exception {
        CommonEventsDao commonEventsDao = this.dao;
        commonEventsDao.database.beginTransaction();
        try {
            long insertAndReturnId = commonEventsDao.insertionAdapter.insertAndReturnId(this.event);
            // Success is marked only after the insert returns, so a throwing insert is rolled back
            // by endTransaction in finally.
            commonEventsDao.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            commonEventsDao.database.endTransaction();
        }
    }
}

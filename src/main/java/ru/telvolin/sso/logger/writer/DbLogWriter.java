package ru.telvolin.sso.logger.writer;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.data.local.LogEventDao;
import ru.telvolin.sso.logger.LogMessage;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;

/**
 * Класс {@link DbLogWriter} отвечает за запись логов в локальную БД.
 * Записанные данные хранятся для последующей отправки на сервер.
 */
public final class DbLogWriter implements LogWriter {
    /** Интерфейс для записи логов в БД. */
    public final LogEventDao dataSource;

    public DbLogWriter(LogEventDao eventsDataSource) {
        dataSource = eventsDataSource;
    }

    @Override
    public final void write(LogMessage logMessage) {
        // Only Exception is caught. An insert failure is not propagated, and that message is not
        // stored.
        try {
            dataSource.insert(logMessage);
        } catch (Exception e) {
            SSOLogger logger = SSOServiceLocator.getLogger();
            // The logger may be absent, and then the failure goes unreported.
            if (logger != null) {
                logger.log(new SSOLog.Error("Error on insert unsent log message", SSOLogCategory.SYSTEM, e));
            }
        }
    }
}

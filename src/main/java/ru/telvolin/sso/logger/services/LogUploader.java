package ru.telvolin.sso.logger.services;

import java.util.Iterator;
import java.util.List;

import ru.telvolin.sso.data.local.LogEventDao;
import ru.telvolin.sso.logger.LogMessage;
import ru.telvolin.sso.logger.data.StoredLogEvent;
import ru.telvolin.sso.logger.writer.LogWriter;

/**
 * Класс {@link LogUploader} отвечает за загрузку ранее сохранённых логов из локальной БД
 * и их отправку на сервер через {@link LogWriter}.
 *
 * Чтение/запись в БД и сетевые операции выполняются в потоке, где запущен {@link #uploadAll()}.
 */
public final class LogUploader {
    /** Источник логов, находящихся в БД. */
    public final LogEventDao dataSource;
    /** Компонент, который отправляет логи на сервер. */
    public final LogWriter remoteLogWriter;

    /**
     * Returns false as soon as one remote write throws. Returns true only when a whole pass ended
     * with no failed write.
     */
    public final boolean uploadAll() {
        List list;
        boolean allSent;
        // Повторяем, пока в БД остаются логи и все они были отправлены успешно
        do {
            // The list is re-read on every pass, so rows added since the last read are picked up.
            list = dataSource.getAll();
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    allSent = true;
                    break;
                }
                StoredLogEvent event = (StoredLogEvent) iterator.next();
                LogMessage message = event.parseMessage();
                if (message == null) {
                    // A row that cannot be parsed can never be sent, so it is removed.
                    dataSource.delete(event.id);
                    continue;
                }
                // Set before the write, so breaking out after a failure leaves the result false.
                allSent = false;
                boolean sent = false;
                try {
                    remoteLogWriter.write(message);
                    sent = true;
                } catch (Throwable e) {}
                if (!sent) {
                    // Stop at the first failure. The rows that remain are kept for the next run.
                    break;
                }
                // Delete only after a successful write, so a failure between the two steps resends
                // the row instead of losing it.
                dataSource.delete(event.id);
            }
        } while (!list.isEmpty() && allSent);
        // Trimming runs after every upload, whether it succeeded or not.
        dataSource.trimIfNeeded();
        return allSent;
    }

    public LogUploader(LogEventDao dataSource, LogWriter remoteLogWriter) {
        this.dataSource = dataSource;
        this.remoteLogWriter = remoteLogWriter;
    }
}

package ru.telvolin.sso.logger.services;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.logger.LogMessage;
import ru.telvolin.sso.logger.writer.DbLogWriter;
import ru.telvolin.sso.logger.writer.LogWriter;
import ru.telvolin.sso.network.ConnectionChecker;
import ru.telvolin.sso.network.ConnectivityChecker;

/**
 * Класс {@link LogDispatcher} отвечает за промежуточную отправку логов из места их генерации.
 * Управляет выбором способа отправки логов — напрямую в удалённое API или в локальную БД.
 * Для выполнения асинхронных задач используется {@link ExecutorService}.
 */
public final class LogDispatcher {
    /** Реализация {@link LogWriter} для записи логов в БД. */
    public final LogWriter dbLogWriter;
    /** Основная реализация {@link LogWriter}, которая отправляет логи напрямую на удалённый сервер. */
    public final LogWriter remoteLogWriter;
    /** Компонент для проверки сетевого соединения. */
    public final ConnectionChecker networkChecker;
    /** Используется для асинхронной обработки задач. */
    public final ExecutorService executor;

    /**
     * Runs the task on the calling thread. submit wraps it so that it runs on the executor
     * instead.
     */
    public static final void runTask(Function0 task) {
        task.invoke();
    }

    /**
     * Отправляет логи {@code logMessage} в соответствующий источник в фоновом потоке.
     */
    public final void dispatch(LogMessage logMessage) {
        // Returns immediately. The message is written later on an executor thread, so write errors
        // never reach the caller.
        submit(new WriteTask(logMessage));
    }

    /**
     * Асинхронно выполняет задачу отправки логов через {@link #executor}.
     */
    public final void submit(WriteTask task) {
        executor.execute(() -> runTask(task));
    }

    /**
     * Inner class, so it reads the writers and the checker of the enclosing dispatcher when it
     * runs, not when it is created.
     */
    public final class WriteTask extends Lambda<Unit> implements Function0<Unit> {
        private final LogMessage logMessage;

        @Override
        public final Unit invoke() {
            // При наличии сети отправляем напрямую, при ошибке или без сети — сохраняем в БД
            if (networkChecker.isConnected()) {
                LogDispatcher dispatcher = LogDispatcher.this;
                LogMessage message = logMessage;
                try {
                    dispatcher.remoteLogWriter.write(message);
                } catch (Throwable e) {
                    // Any Throwable from the remote writer falls back to the local store, so the
                    // message is kept for LogUploader.
                    dispatcher.dbLogWriter.write(message);
                }
            } else {
                dbLogWriter.write(logMessage);
            }
            return Unit.INSTANCE;
        }

        public WriteTask(LogMessage logMessage) {
            super(0);
            this.logMessage = logMessage;
        }
    }

    /**
     * The local writer is required to be a DbLogWriter, while the remote writer can be any
     * LogWriter.
     */
    public LogDispatcher(DbLogWriter dbLogWriter, LogWriter remoteLogWriter, ConnectivityChecker networkChecker,
            ExecutorService executor) {
        this.dbLogWriter = dbLogWriter;
        this.remoteLogWriter = remoteLogWriter;
        this.networkChecker = networkChecker;
        this.executor = executor;
    }
}

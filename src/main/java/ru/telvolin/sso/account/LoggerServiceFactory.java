/*
 * Assembles the LogDispatcher behind getRemoteLoggerService from two writers, a connectivity
 * checker and the network executor.
 */
package ru.telvolin.sso.account;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.data.local.LogEventDao;
import ru.telvolin.sso.logger.services.LogDispatcher;
import ru.telvolin.sso.logger.writer.DbLogWriter;
import ru.telvolin.sso.logger.writer.LogWriter;
import ru.telvolin.sso.network.ConnectivityChecker;

public final class LoggerServiceFactory extends Lambda<LogDispatcher> implements Function0<LogDispatcher> {
    public static final LoggerServiceFactory INSTANCE = new LoggerServiceFactory();

    public LoggerServiceFactory() {
        super(0);
    }

    @Override
    public final LogDispatcher invoke() {
        LogEventDao logEventDao = SSOServiceLocator.getLocalDataSource();
        // A database writer over the shared LogEventDao is paired with the writer from
        // getLogWriter; the dispatcher receives both.
        DbLogWriter dbLogWriter = new DbLogWriter(logEventDao);
        LogWriter logWriter = SSOServiceLocator.getLogWriter();
        // Throws until setContext has been called, since getAppContext goes through
        // requireContext.
        Context context = SSOServiceLocator.getAppContext();
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(context);
        ExecutorService service = SSOServiceLocator.getNetworkExecutor();
        // Throws if the three-thread pool Lazy produced null.
        Intrinsics.checkNotNullExpressionValue(service, "networkExecutor");

        // Arguments go in this order: database writer, log writer, connectivity checker, executor.
        return new LogDispatcher(
                dbLogWriter,
                logWriter,
                connectivityChecker,
                service
        );
    }
}

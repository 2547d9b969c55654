/*
 * Creates the LogUploader behind getLoggerServices from the same LogEventDao and LogWriter that
 * LogDispatcher uses, so both work on one shared store and writer.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.logger.services.LogUploader;

public final class LoggerServicesFactory extends Lambda<LogUploader> implements Function0<LogUploader> {
    public static final LoggerServicesFactory INSTANCE = new LoggerServicesFactory();

    public LoggerServicesFactory() {
        super(0);
    }

    @Override
    public final LogUploader invoke() {
        return new LogUploader(SSOServiceLocator.getLocalDataSource(), SSOServiceLocator.getLogWriter());
    }
}

package ru.telvolin.sso.logger;

import h8.Intrinsics;

import ru.telvolin.sso.logger.services.LogDispatcher;
import ru.telvolin.sso.metrica.EventDebugLog;

/**
 * Turns each log call into an EventDebugLog, formats it with the factory and passes the text to
 * the dispatcher.
 */
public final class RemoteLoggerImpl implements SDKLogger {
    private final LogDispatcher logService;
    private final LogMessageFactory logMessageFactory;

    public RemoteLoggerImpl(LogDispatcher logService, LogMessageFactory logMessageFactory) {
        Intrinsics.f(logService, "logService");
        Intrinsics.f(logMessageFactory, "logMessageFactory");

        this.logService = logService;
        this.logMessageFactory = logMessageFactory;
    }

    @Override
    public void d(String tag, String message, String requestId, SSOLogCategory category) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(message, "message");
        EventDebugLog log = new EventDebugLog(tag, message, requestId, category);
        String logMessage = logMessageFactory.createMessage(log);
        logService.dispatch(logMessage);
    }

    @Override
    public void e(String tag, String message, Throwable throwable, String requestId, SSOLogCategory category) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(message, "message");
        // Errors go through d, so they are sent as debug events and the throwable is not passed
        // on.
        d(tag, message, requestId, category);
    }

}

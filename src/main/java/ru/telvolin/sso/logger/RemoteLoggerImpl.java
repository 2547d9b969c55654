/*
 * Sends SDK log calls to a dispatcher. Each call is wrapped in an EventDebugLog, turned into a
 * LogMessage by the factory, and handed to the LogDispatcher. Error calls reuse the debug path, so
 * both levels produce the same kind of event.
 */
package ru.telvolin.sso.logger;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.logger.services.LogDispatcher;
import ru.telvolin.sso.metrica.EventDebugLog;

public final class RemoteLoggerImpl implements SDKLogger {
    private final LogDispatcher logService;
    private final LogMessageFactory logMessageFactory;

    public RemoteLoggerImpl(LogDispatcher logService, LogMessageFactory logMessageFactory) {
        Intrinsics.checkNotNullParameter(logService, "logService");
        Intrinsics.checkNotNullParameter(logMessageFactory, "logMessageFactory");

        this.logService = logService;
        this.logMessageFactory = logMessageFactory;
    }

    @Override
    public void d(String tag, String message, String requestId, SSOLogCategory category) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // requestId and category are not null-checked and pass into the event as given.
        EventDebugLog log = new EventDebugLog(tag, message, requestId, category);
        LogMessage logMessage = logMessageFactory.createMessage(log);
        logService.dispatch(logMessage);
    }

    @Override
    public void e(String tag, String message, Throwable throwable, String requestId, SSOLogCategory category) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Delegates to d, so tag, message, request id and category take exactly the debug route.
        d(tag, message, requestId, category);
    }

}

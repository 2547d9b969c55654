/*
 * Fans each log call out to two places: the SSOLogger currently registered in the service locator,
 * if there is one, and the SDKLogger given at construction, which is always called. The locator is
 * read on every call, so a logger registered later is picked up without rebuilding this object.
 */
package ru.telvolin.sso.logger;


import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.SSOServiceLocator;


/**
 * универсальный логгер, который использует остальные логеры, если есть
 */
public final class UniversalLogger implements SDKLogger {
    private final SDKLogger remoteLogger;

    public UniversalLogger(SDKLogger remoteLogger) {
        Intrinsics.checkNotNullParameter(remoteLogger, "remoteLogger");
        this.remoteLogger = remoteLogger;
    }

    @Override
    public void d(String tag, String message, String requestId, SSOLogCategory category) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // With no registered logger, the local entry is skipped but the remote call below still
        // runs.
        SSOLogger logger = SSOServiceLocator.getLogger();
        if (logger != null) {
            logger.log(
                    new SSOLog.Debug(
                            "[" + tag + "] " + message,
                            category != null ? category : SSOLogCategory.SYSTEM
                    )
            );
        }
        remoteLogger.d(tag, message, requestId, category);
    }

    @Override
    public void e(String tag, String message, Throwable throwable, String requestId, SSOLogCategory category) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        SSOLogger logger = SSOServiceLocator.getLogger();
        if (logger != null) {
            logger.log(
                    new SSOLog.Error(
                            "[" + tag + "] " + message,
                            category != null ? category : SSOLogCategory.SYSTEM,
                            throwable
                    )
            );
        }
        remoteLogger.e(tag, message, throwable, requestId, category);
    }
}

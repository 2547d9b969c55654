package app.logging;

import logger.Logger2;

import t7.m_2;

public abstract class FailureLogger {
    /**
     * Logs only when result holds a failure. Successful values are ignored.
     */
    public static void logFailure(Object result) {
        Throwable exception = m_2.a(result);
        if (exception != null) {
            Logger2.instance.logError(null, exception);
        }
    }
}

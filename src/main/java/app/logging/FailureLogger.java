/*
 * Extracts the failure from a result and logs it, doing nothing when the result carries no
 * throwable.
 */
package app.logging;

import logging.Logger2;

public abstract class FailureLogger {
    public static void logFailure(Object result) {
        Throwable exception = ResultFailuresKt.failureOf(result);
        if (exception != null) {
            Logger2.logError(exception);
        }
    }
}

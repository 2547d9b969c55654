/*
 * Builds one text from an optional error message and an optional Throwable's stack trace,
 * returning null when both are absent or formatting fails.
 */
package ru.telvolin.analytics.sdk;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceFormatter {
    public static String formatStackTrace(String errMsg, Throwable throwable) {
        boolean isEmpty = false;

        // An empty message counts as absent, so a null or empty message with a null throwable
        // gives null, not an empty string.
        if ((throwable == null) && (errMsg == null || errMsg.length() == 0)) {
            isEmpty = true;
        }

        if (isEmpty) {
            return null;
        } else {
            StringWriter writer = new StringWriter();
            boolean hasMessage = !(errMsg == null || errMsg.length() == 0);

            if (hasMessage) {
                // The message is written directly before the trace with no newline, e.g. message x
                // and a RuntimeException give x followed at once by java.lang.RuntimeException.
                writer.append(errMsg);
            }

            PrintWriter printer = new PrintWriter(writer);

            try {

                if (throwable != null) {
                    throwable.printStackTrace(printer);
                }

                printer.flush();
                StringBuffer buffer = writer.getBuffer();

                if (buffer != null) {
                    return buffer.toString();
                } else {
                    return null;
                }
            } catch (Throwable throwable1) {
                kotlin.Result.Companion errorResult = kotlin.Result.Companion;
                // A failed formatting yields no text
                Object failure = kotlin.ResultKt.createFailure(throwable1);
                // createFailure always produces a Result.Failure, so this branch returns null for
                // any Throwable thrown while formatting.
                return failure instanceof kotlin.Result.Failure ? null : (String) failure;
            } finally {
                printer.close();
            }
        }
    }
}

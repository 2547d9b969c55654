/*
 * Declares one write operation, which DbLogWriter implements and the remote sender uses.
 */
package ru.telvolin.sso.logger.writer;

import ru.telvolin.sso.logger.LogMessage;

public interface LogWriter {
    void write(LogMessage logMessage);
}

/*
 * Single-method sink that receives ready-made SSOLog entries.
 */
package ru.telvolin.sso.logger;

public interface SSOLogger {
    void log(SSOLog logEntry);
}

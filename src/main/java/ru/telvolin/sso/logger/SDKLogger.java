/*
 * Logging contract with a debug method d and an error method e, both carrying a tag, request id
 * and category.
 */
package ru.telvolin.sso.logger;

public interface SDKLogger {
    void d(String tag, String message, String requestId, SSOLogCategory category);
    void e(String tag, String description, Throwable throwable, String requestId, SSOLogCategory category);
}

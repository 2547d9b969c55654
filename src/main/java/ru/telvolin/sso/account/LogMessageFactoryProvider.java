/*
 * Backs the locator's logMessageFactory Lazy by delegating to createLogMessageFactory, so the SDK
 * event listener reuses one cached factory while direct callers of createLogMessageFactory get new
 * ones.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.logger.LogMessageFactory;

public final class LogMessageFactoryProvider extends Lambda<LogMessageFactory> implements Function0<LogMessageFactory> {
    public static final LogMessageFactoryProvider INSTANCE = new LogMessageFactoryProvider();

    public LogMessageFactoryProvider() {
        super(0);
    }

    @Override
    public final LogMessageFactory invoke() {
        return SSOServiceLocator.createLogMessageFactory();
    }
}

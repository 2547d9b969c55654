/*
 * Creates the SDKLogger behind getSdkLogger: a UniversalLogger over a RemoteLoggerImpl that gets
 * the shared log dispatcher but a new LogMessageFactory of its own rather than the cached one.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.logger.RemoteLoggerImpl;
import ru.telvolin.sso.logger.UniversalLogger;

public final class UniversalLoggerFactory extends Lambda<UniversalLogger> implements Function0<UniversalLogger> {
    public static final UniversalLoggerFactory INSTANCE = new UniversalLoggerFactory();

    public UniversalLoggerFactory() {
        super(0);
    }

    @Override
    public final UniversalLogger invoke() {
        return new UniversalLogger(new RemoteLoggerImpl(SSOServiceLocator.getRemoteLoggerService(), SSOServiceLocator.createLogMessageFactory()));
    }
}

/*
 * Creates the LogEventDao behind getLocalDataSource on the PreferencesStorage from
 * getLocalProvider, with 1000 as its second argument. The log dispatcher and the uploader share
 * this one instance.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.data.local.LogEventDao;

public final class LocalDataSourceFactory extends Lambda<LogEventDao> implements Function0<LogEventDao> {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
        super(0);
    }

    @Override
    public final LogEventDao invoke() {
        return new LogEventDao(SSOServiceLocator.getLocalProvider(), 1000);
    }
}

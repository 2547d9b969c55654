/*
 * Creates the Storage behind getStorage from the shared private preferences and the cipher, so its
 * first use builds both and throws until setContext has been called.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.data.StorageImpl;

public final class StorageFactory extends Lambda<StorageImpl> implements Function0<StorageImpl> {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(0);
    }

    @Override
    public final StorageImpl invoke() {
        return new StorageImpl(SSOServiceLocator.getPreferences(), SSOServiceLocator.getCipher());
    }
}

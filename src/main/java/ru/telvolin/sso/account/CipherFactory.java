/*
 * Creates the SSOCipherImpl behind getCipher with no dependencies. StorageFactory pairs it with
 * the shared preferences to build the storage.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.data.SSOCipherImpl;

public final class CipherFactory extends Lambda<SSOCipherImpl> implements Function0<SSOCipherImpl> {
    public static final CipherFactory INSTANCE = new CipherFactory();

    public CipherFactory() {
        super(0);
    }

    @Override
    public final SSOCipherImpl invoke() {
        return new SSOCipherImpl();
    }
}

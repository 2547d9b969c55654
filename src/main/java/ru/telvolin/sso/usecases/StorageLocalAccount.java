/*
 * Keeps the local account token in Storage: reads and writes pass straight through to its
 * getLocalAccount and setLocalAccount, with no validation or JSON wrapping.
 */
package ru.telvolin.sso.usecases;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.data.Storage;

public final class StorageLocalAccount implements LocalAccountUseCase {
    public final Storage storage;

    public StorageLocalAccount(Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    @Override
    public final String getLocalAccount() {
        return this.storage.getLocalAccount();
    }

    @Override
    public final void setLocalAccount(String account) {
        this.storage.setLocalAccount(account);
    }
}

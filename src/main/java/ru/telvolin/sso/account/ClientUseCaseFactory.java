/*
 * Chooses, once, how the local account is kept when getClientUseCase is first called.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.usecases.LocalAccountUseCase;
import ru.telvolin.sso.usecases.PreferenceLocalAccount;
import ru.telvolin.sso.usecases.StorageLocalAccount;

public final class ClientUseCaseFactory extends Lambda<LocalAccountUseCase> implements Function0<LocalAccountUseCase> {
    public static final ClientUseCaseFactory INSTANCE = new ClientUseCaseFactory();

    public ClientUseCaseFactory() {
        super(0);
    }

    @Override
    public final LocalAccountUseCase invoke() {
        // The flag is read only here, at first access, so changing accountManagerEnabled
        // afterwards does not swap the cached use case; with the default true this branch is
        // taken.
        if (SSOServiceLocator.isAccountManagerEnabled()) {
            AccountManager2 accountManagerService = SSOServiceLocator.getAccountManagerService();
            String packageName = SSOServiceLocator.getAppContext().getPackageName();
            // Throws if the package name comes back null.
            Intrinsics.checkNotNullExpressionValue(packageName, "requireContext().packageName");
            return new PreferenceLocalAccount(accountManagerService, packageName, SSOServiceLocator.getTokenFilterUseCase());
        }
        // With the flag off, the account goes through the Storage built from the shared
        // preferences and the cipher.
        return new StorageLocalAccount(SSOServiceLocator.getStorageInstance());
    }
}

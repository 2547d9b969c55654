/*
 * Creates the AccountUseCaseImpl returned by getEventUseCase from the account manager service and
 * the config assigned through setAccountConfig.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.usecases.AccountUseCaseImpl;

public final class AccountServiceConfigFactory extends Lambda<AccountUseCaseImpl> implements Function0<AccountUseCaseImpl> {
    public static final AccountServiceConfigFactory INSTANCE = new AccountServiceConfigFactory();

    public AccountServiceConfigFactory() {
        super(0);
    }

    @Override
    public final AccountUseCaseImpl invoke() {
        AccountManager2 am = SSOServiceLocator.getAccountManagerService();
        SSOAccountConfig cfg = SSOServiceLocator.getAccountConfig();
        // A null config fails creation with a checked Exception; the Lazy then caches nothing, so
        // a later access retries once setAccountConfig has run.
        if (cfg == null) {
            throw sneakyThrow(new Exception("accountConfig is null"));
        }
        return new AccountUseCaseImpl(am, cfg);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same Throwable is rethrown unchanged; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}

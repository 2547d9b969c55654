/*
 * Holds the dependencies needed to build an IdentityTokenRepositoryImpl and assembles one on
 * request. The constructor checks seven of its eight arguments for null, which leaves the logger
 * optional. Each call to getIdentityRepository passes all eight stored objects to a new
 * repository, in constructor order.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.metrica.SSOEventPublisher;
import ru.telvolin.sso.usecases.AccountMigrator;
import ru.telvolin.sso.usecases.AccountRepository;
import ru.telvolin.sso.usecases.AccountValidationUseCase;
import ru.telvolin.sso.usecases.DeviceIdProvider;
import ru.telvolin.sso.usecases.IdTokenSource;
import ru.telvolin.sso.usecases.LocalAccountUseCase;

public final class UserAccountRepositoryFactory
        implements RepositoryHolder {

    public final AccountRepository userAccountUseCase;
    public final DeviceIdProvider deviceIdUseCase;
    public final AccountValidationUseCase accountValidationUseCase;
    public final AccountMigrator migrationRepo;
    public final LocalAccountUseCase localUserAccountUseCase;
    public final IdTokenSource idTokenUseCase;
    public final SSOEventPublisher eventPublisher;
    /**
     * This is the one dependency that may be null, because the constructor does not check it. The
     * built repository receives it as given.
     */
    public final SSOLogger logger;

    public UserAccountRepositoryFactory(AccountRepository userAccountUseCase,
                                        DeviceIdProvider deviceIdUseCase,
                                        AccountValidationUseCase accountValidationUseCase,
                                        AccountMigrator migrationRepo,
                                        LocalAccountUseCase localUserAccountUseCase,
                                        IdTokenSource idTokenUseCase,
                                        SSOEventPublisher eventPublisher,
                                        SSOLogger logger) {
        // A null in any of these seven arguments throws here, before any field is assigned, so a
        // partly filled factory is never created.
        Intrinsics.checkNotNullParameter(userAccountUseCase, "userAccountUseCase");
        Intrinsics.checkNotNullParameter(deviceIdUseCase, "deviceIdUseCase");
        Intrinsics.checkNotNullParameter(accountValidationUseCase, "accountValidationUseCase");
        Intrinsics.checkNotNullParameter(migrationRepo, "migrationRepo");
        Intrinsics.checkNotNullParameter(localUserAccountUseCase, "localUserAccountUseCase");
        Intrinsics.checkNotNullParameter(idTokenUseCase, "idTokenUseCase");
        Intrinsics.checkNotNullParameter(eventPublisher, "eventPublisher");
        this.userAccountUseCase = userAccountUseCase;
        this.deviceIdUseCase = deviceIdUseCase;
        this.accountValidationUseCase = accountValidationUseCase;
        this.migrationRepo = migrationRepo;
        this.localUserAccountUseCase = localUserAccountUseCase;
        this.idTokenUseCase = idTokenUseCase;
        this.eventPublisher = eventPublisher;
        this.logger = logger;
    }

    @Override
    public final IdentityTokenRepositoryImpl getIdentityRepository() {
        // A new repository is built on every call, so callers that need one shared instance must
        // keep the first result. All instances still share the same dependency objects held here.
        return new IdentityTokenRepositoryImpl(this.userAccountUseCase, this.deviceIdUseCase, this.accountValidationUseCase, this.migrationRepo, this.localUserAccountUseCase, this.idTokenUseCase, this.eventPublisher, this.logger);
    }

}

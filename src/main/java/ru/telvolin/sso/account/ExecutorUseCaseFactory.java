/*
 * Builds the MigrateAccountUseCase behind getExecutorUseCase from the shared HTTP transport and
 * the single-thread executor.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.network.http.HttpUrlTransport;
import ru.telvolin.sso.usecases.MigrateAccountUseCase;

public final class ExecutorUseCaseFactory extends Lambda<MigrateAccountUseCase> implements Function0<MigrateAccountUseCase> {
    public static final ExecutorUseCaseFactory INSTANCE = new ExecutorUseCaseFactory();

    public ExecutorUseCaseFactory() {
        super(0);
    }

    @Override
    public final MigrateAccountUseCase invoke() {
        HttpUrlTransport transport = SSOServiceLocator.getHttpClient();
        ExecutorService service = SSOServiceLocator.getExecutor();
        // Throws if the executor Lazy produced null. UpdateSignsUseCase gets the same single
        // thread, so any work both submit to it runs one task at a time.
        Intrinsics.checkNotNullExpressionValue(service, "executor");
        return new MigrateAccountUseCase(transport, service);
    }
}

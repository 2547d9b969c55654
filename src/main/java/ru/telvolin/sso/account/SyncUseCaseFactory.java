/*
 * Builds the UpdateSignsUseCase behind getSyncUseCase from the API item source, a white list store
 * and the single-thread executor.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.data.api.ItemSource;
import ru.telvolin.sso.data.local.PreferencesStorage;
import ru.telvolin.sso.data.local.WhiteListStorage;
import ru.telvolin.sso.usecases.UpdateSignsUseCase;

public final class SyncUseCaseFactory extends Lambda<UpdateSignsUseCase> implements Function0<UpdateSignsUseCase> {
    public static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory();

    public SyncUseCaseFactory() {
        super(0);
    }

    @Override
    public final UpdateSignsUseCase invoke() {
        // First access also creates the HTTP transport, which reads the TLS provider at that
        // moment.
        ItemSource itemSource = SSOServiceLocator.getApiService();
        PreferencesStorage preferencesStorage = SSOServiceLocator.getLocalProvider();
        // A new WhiteListStorage wraps the shared PreferencesStorage, the same one the log event
        // store is built on.
        WhiteListStorage whiteListStorage = new WhiteListStorage(preferencesStorage);
        ExecutorService service = SSOServiceLocator.getExecutor();
        // Throws if the executor Lazy produced null.
        Intrinsics.checkNotNullExpressionValue(service, "executor");
        return new UpdateSignsUseCase(itemSource, whiteListStorage, service);
    }
}

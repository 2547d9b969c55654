/*
 * Runs an account migration for a token away from the caller's thread and reports the outcome
 * through an SSOCallback. migrate queues runMigration on the executor. runMigration sends a
 * MigrateRequest through the HTTP transport and converts the response to an HttpResult. It then
 * wraps the outcome in one of three actions: success, HTTP failure or I/O error. That action goes
 * to SsoUtilsKt.postToMainThread, so the callback is reached only through these posted actions.
 */
package ru.telvolin.sso.usecases;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import ru.telvolin.sso.account.SSOCallback;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.network.http.HttpResult;
import ru.telvolin.sso.network.http.HttpTransport;
import ru.telvolin.sso.network.http.HttpUrlTransport;
import ru.telvolin.sso.network.requests.MigrateRequest;
import ru.telvolin.sso.utils.SsoUtilsKt;

public final class MigrateAccountUseCase implements AccountMigrator {
    public final HttpTransport httpClient;
    public final Executor executor;

    public MigrateAccountUseCase(HttpUrlTransport httpClient, ExecutorService executor) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.httpClient = httpClient;
        this.executor = executor;
    }

    /**
     * Runs on an executor thread, and each argument is null-checked before the request is built.
     */
    public static final void runMigration(String token, MigrateAccountUseCase this$0, SSOCallback callback) {
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        MigrateRequest migrateRequest = new MigrateRequest(token);
        try {
            HttpResult<JSONObject> result = this$0.httpClient
                    .execute(migrateRequest).toResult();
            // A result that is neither Success nor Failure posts no action, so the callback is not
            // invoked for it.
            if (result instanceof HttpResult.Success) {
                MigrationSuccessAction migrationSuccessAction = new MigrationSuccessAction(callback, result);
                Function0<Unit> function0 = migrationSuccessAction;
                SsoUtilsKt.postToMainThread(function0);
            } else if (result instanceof HttpResult.Failure) {
                MigrationErrorAction migrationErrorAction = new MigrationErrorAction(callback, result);
                Function0<Unit> function0 = migrationErrorAction;
                SsoUtilsKt.postToMainThread(function0);
            }
        } catch (IOException exception) {
            SsoUtilsKt.postToMainThread(new MigrationIoErrorAction(callback, exception));
        }
    }

    @Override
    public final void migrate(String token, SSOCallback<SSOAccount> callback) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Returns at once; the callback fires later, after the executor has run the migration.
        executor.execute(() -> runMigration(token, this, callback));
    }
}

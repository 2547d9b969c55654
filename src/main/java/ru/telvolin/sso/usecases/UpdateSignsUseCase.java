/*
 * Refreshes the stored sign whitelist from an ItemSource on a background executor. invoke queues
 * updateSigns. updateSigns loads the list; when the load succeeds with at least one record, it
 * clears the storage and saves the non-empty strings. A load failure is only logged. A successful
 * but empty load leaves the stored list untouched.
 */
package ru.telvolin.sso.usecases;

import kotlin.Result;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.data.api.ItemSource;
import ru.telvolin.sso.data.local.WhiteListStorage;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;

public final class UpdateSignsUseCase implements UpdateTask {
    public final ItemSource signApi;
    public final WhiteListStorage signStorage;
    public final ExecutorService executor;

    public UpdateSignsUseCase(ItemSource sha256SignApi, WhiteListStorage dataSource, ExecutorService executor) {
        Intrinsics.checkNotNullParameter(sha256SignApi, "sha256SignApi");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.signApi = sha256SignApi;
        this.signStorage = dataSource;
        this.executor = executor;
    }

    public static final void updateSigns(UpdateSignsUseCase this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object object = this$0.signApi.load();
        // load returns a kotlin Result boxed as Object. A Result.Failure wrapper carries the
        // exception; any other value is the list itself.
        Throwable throwable = object instanceof Result.Failure ? ((Result.Failure) object).exception : null;
        if (throwable == null) {
            List list = (List)object;
            StringBuilder stringBuilder = new StringBuilder().append("[UpdateSignsUseCase] received ").append(list.size()).append(" records");
            Log.d("SSOLOG", stringBuilder.toString());
            // Storage is cleared only when records arrived, so an empty download never wipes the
            // existing signs.
            if (!list.isEmpty()) {
                // Clearing happens before filtering. A list holding only empty strings, such as
                // [""], therefore still clears the storage, and an empty list is saved.
                this$0.signStorage.clear();
                WhiteListStorage signStorage = this$0.signStorage;
                ArrayList filtered = new ArrayList();
                for (Object element : list) {
                    String sign = (String)element;
                    // Empty strings are dropped, so ["a", "", "b"] saves ["a", "b"]. Each element
                    // is cast to String, so a non-String entry throws ClassCastException.
                    if (!(sign.length() > 0)) continue;
                    filtered.add(element);
                }
                signStorage.save(filtered);
                Log.d("SSOLOG", "[UpdateSignsUseCase] updated");
            }
        } else {
            // The failure is logged only if a logger is registered; nothing is thrown and the
            // storage keeps its contents.
            SSOLogger sSOLogger = SSOServiceLocator.getLogger();
            if (sSOLogger != null) {
                StringBuilder stringBuilder = new StringBuilder().append("[UpdateSignsUseCase] Error on download sign file: ");
                String message = throwable.getMessage();
                SSOLog sSoLog = new SSOLog.Error(stringBuilder.append(message).toString(), SSOLogCategory.SYSTEM, throwable);
                sSOLogger.log(sSoLog);
            }
        }
    }

    @Override
    public final void invoke() {
        // Returns at once; the update runs later on the executor thread.
        this.executor.execute(() -> updateSigns(this));
    }
}

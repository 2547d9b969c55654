/*
 * Turns the Play services App Set ID request into a suspending call. It creates a cancellable
 * continuation, starts the task, and lets listeners resume the coroutine with the id or with null.
 * AppSetIdCallback, wrapped in SuccessListenerAdapter, handles success, and an anonymous
 * completion listener handles failure.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AppSetIdFetcher implements EventHandler {
    public final Context context;

    public AppSetIdFetcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // ru.telvolin.analytics.sdk.EventHandler
    public final Object handle(kotlin.coroutines.Continuation getAppSetIdTask) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(getAppSetIdTask), 1);
        // Enables cancellation, so the continuation follows the caller's job if that job is
        // cancelled while the task is pending.
        cancellableContinuationImpl.initCancellability();
        try {
            Task<AppSetIdInfo> appSetIdInfo = AppSet.getClient(this.context).getAppSetIdInfo();
            AppSetIdCallback appSetIdCallback = new AppSetIdCallback(cancellableContinuationImpl);
            appSetIdInfo.addOnSuccessListener(new SuccessListenerAdapter(appSetIdCallback));
            appSetIdInfo.addOnCompleteListener(new OnCompleteListener<AppSetIdInfo>() {
                @Override
                public void onComplete(Task<AppSetIdInfo> task) {
                    // Only failed tasks resume here; successful tasks have already resumed the
                    // coroutine through the success listener.
                    if (!task.isSuccessful()) {
                        cancellableContinuationImpl.resumeWith(null);
                    }
                }
            });
        } catch (Exception e) {
            // If the client cannot be obtained or the request throws, the coroutine is resumed
            // with null and the error is not passed on.
            cancellableContinuationImpl.resumeWith(null);
        }
        // Returns the value if a listener has already resumed the continuation; otherwise it
        // returns the suspension marker, and the coroutine continues when a listener fires.
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}

/*
 * Resumes a waiting coroutine with the App Set ID string once the Play services task succeeds;
 * AppSetIdFetcher creates it and SuccessListenerAdapter calls it.
 */
package ru.telvolin.analytics.sdk;

import com.google.android.gms.appset.AppSetIdInfo;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AppSetIdCallback extends Lambda<Unit> implements Function1<AppSetIdInfo, Unit> {
    public final CancellableContinuation continuation;

    public AppSetIdCallback(CancellableContinuationImpl continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AppSetIdInfo appSetIdInfo) {
        CancellableContinuation continuation = this.continuation;
        // Hands only the id string to the coroutine, not the whole AppSetIdInfo.
        continuation.resumeWith(appSetIdInfo.getId());
        return Unit.INSTANCE;
    }
}

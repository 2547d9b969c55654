/*
 * Bridges a Play services success callback to a Kotlin function and forwards the task result
 * unchanged; AppSetIdFetcher uses it to pass the AppSetIdInfo to AppSetIdCallback.
 */
package ru.telvolin.analytics.sdk;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessListenerAdapter implements OnSuccessListener {
    public final Function1 function;

    public SuccessListenerAdapter(AppSetIdCallback appSetIdCallback) {
        Intrinsics.checkNotNullParameter(appSetIdCallback, "function");
        this.function = appSetIdCallback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.function.invoke(obj);
    }
}

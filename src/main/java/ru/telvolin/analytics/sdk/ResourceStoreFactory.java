/*
 * Lazy factory that creates an EmptyStartable from the captured Context; it is held in
 * resourceStore and passed into AutoDataRepositoryImpl.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourceStoreFactory extends Lambda<EmptyStartable> implements Function0<EmptyStartable> {

    public final Context context;

    public ResourceStoreFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public EmptyStartable invoke() {
        return new EmptyStartable(this.context);
    }
}

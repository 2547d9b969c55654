/*
 * A Startable whose start does nothing; the context is only checked for null and is not kept.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

public final class EmptyStartable implements Startable {

    public EmptyStartable(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void start() {
    }
}

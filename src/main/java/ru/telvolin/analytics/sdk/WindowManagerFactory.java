/*
 * Lazy factory that looks up the window system service and returns it as a WindowManager.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WindowManagerFactory extends Lambda<WindowManager> implements Function0<WindowManager> {
    public final Context context;

    public WindowManagerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public WindowManager invoke() {
        Context context = this.context;
        Object systemService = context.getSystemService("window");
        // If the lookup yields null or another type, the lazy holds null, and
        // AutoDataRepositoryImpl receives that null.
        if (systemService instanceof WindowManager) {
            return (WindowManager) systemService;
        }
        return null;
    }
}

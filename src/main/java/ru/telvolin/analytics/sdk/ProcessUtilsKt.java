/*
 * Context helpers that find the current process name, check the network-state permission and tell
 * whether the process is the main one, meaning its name equals the package name.
 */
package ru.telvolin.analytics.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.Iterator;

public final class ProcessUtilsKt {
    public static final String getCurrentProcessName(Context context) {
        Object result;
        Object runningAppProcesses;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        // A failure reading the pid is captured as a Result failure and turned into null below, so
        // the method returns null instead of throwing.
        try {
            result = Integer.valueOf(android.os.Process.myPid());
        } catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }
        Integer pid = (Integer) (result instanceof kotlin.Result.Failure ? null : result);
        if (pid == null) {
            return null;
        }
        int intValue = pid.intValue();
        // "activity" selects the activity manager service. A missing service, one that is not an
        // ActivityManager, or a null process list all give null.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            return null;
        }
        Iterator it = ((Iterable) runningAppProcesses).iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            // The first running process whose pid matches supplies the name; with no match the
            // result is null.
            if (runningAppProcessInfo.pid == intValue) {
                return runningAppProcessInfo.processName;
            }
        }
        return null;
    }

    public static final boolean hasNetworkStatePermission(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        // A result of 0 means the permission is granted. API 23 and later check on the context
        // directly, while earlier levels go through ContextCompat.
        return Build.VERSION.SDK_INT >= 23 ? context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0 : androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
    }

    public static final boolean isMainProcess(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        // The comparison is case-sensitive, and a null process name gives false.
        return kotlin.text.StringsKt.equals(getCurrentProcessName(context), context.getPackageName(), false);
    }
}

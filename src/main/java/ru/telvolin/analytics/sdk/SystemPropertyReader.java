/*
 * Reads an Android system property by calling android.os.SystemProperties.get(String) through
 * reflection, and returns null instead of throwing.
 */
package ru.telvolin.analytics.sdk;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SystemPropertyReader {
    public static final SystemPropertyReader INSTANCE = new SystemPropertyReader();

    public static String getProperty(String str) {
        Intrinsics.checkNotNullParameter(str, "property");
        try {
            Method declaredMethod = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class);
            Object invoke = declaredMethod == null ? null : declaredMethod.invoke(null, str);
            // A result that is not a String is discarded as null.
            if (!(invoke instanceof String)) {
                invoke = null;
            }
            return (String) invoke;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
            return null;
        }
    }
}

package ru.telvolin.sso.provider;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderUris {
    /**
     * For example, "com.app" gives "com.app.sso.provider".
     */
    public static String authorityFor(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        return packageName.concat(".sso.provider");
    }

    public static Uri contentUriFor(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Uri parse = Uri.parse("content://" + authorityFor(packageName) + "/accounts");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"content://${autho\u2026ageName)}/$CONTENT_PATH\")");
        return parse;
    }
}

/*
 * Decides whether a package's content provider answers by querying "<content uri>/ping". Any
 * non-null cursor counts as available.
 */
package ru.telvolin.sso.data.filters;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.provider.ProviderUris;

import kotlin.io.CloseableKt;

public final class AccountManagerAccessValidator implements PackageValidator {

    public final Context context;

    public AccountManagerAccessValidator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final boolean isProviderAvailable(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        StringBuilder sb = new StringBuilder();
        sb.append(ProviderUris.contentUriFor(packageName));
        sb.append('/');
        sb.append("ping");
        Uri parse = Uri.parse(sb.toString());
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"${SSOAccountsCont\u2026geName)}/${ACTION_PING}\")");
        // A null cursor means unavailable. Exceptions thrown by query are not caught here and
        // reach the caller.
        Cursor cursor = this.context.getContentResolver().query(parse, (String[]) null, (String) null, (String[]) null, (String) null);
        boolean z = false;
        if (cursor != null) {
            z = true;
        }
        // The cursor is closed at once, since only whether it exists matters and no rows are read.
        // closeFinally accepts null.
        CloseableKt.closeFinally(cursor, (Throwable) null);
        return z;
    }
}

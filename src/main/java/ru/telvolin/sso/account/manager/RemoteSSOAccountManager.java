/*
 * Reads and writes user data through a content provider in another application, chosen by its
 * package name. Each key becomes a path segment of the provider URI. Any failure is logged through
 * the optional SDK logger and becomes null or a no-op rather than an exception.
 */
package ru.telvolin.sso.account.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.provider.ProviderUris;

import kotlin.io.CloseableKt;

public final class RemoteSSOAccountManager implements AccountManager2 {
    public final Context context;
    public final Uri providerUri;

    public RemoteSSOAccountManager(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.context = context;
        this.providerUri = ProviderUris.contentUriFor(packageName);
    }

    @Override
    public String getUserData(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            // For a key named token, the query goes to providerUri/token; the key is appended as
            // is.
            Cursor cursor = this.context.getContentResolver().query(Uri.parse(this.providerUri + "/" + key), null, null, null, null);
            if (cursor == null) {
                // A null cursor from the resolver simply yields null; closeFinally accepts null.
                CloseableKt.closeFinally(cursor, null);
                return null;
            }
            Throwable error = null;
            try {
                // Only the first column of the first row is read. On an empty cursor getString(0)
                // throws, and the outer catch logs the error and returns null.
                cursor.moveToFirst();
                return cursor.getString(0);
            } catch (Throwable throwable) {
                error = throwable;
                throw throwable;
            } finally {
                // Closes the cursor on both the normal path and the error path, passing the
                // original error along with the close.
                CloseableKt.closeFinally(cursor, error);
            }
        } catch (Exception e) {
            SSOLogger logger = SSOServiceLocator.getLogger();
            if (logger != null) {
                logger.log(new SSOLog.Error("Can't fetch data from content provider", SSOLogCategory.ACCOUNT_MANAGER, e));
            }
            return null;
        }
    }

    @Override
    public void setUserData(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        ContentValues values = new ContentValues();
        // The provider receives the value under the column name "value", and a null value is put
        // as an explicit null.
        values.put("value", value);
        try {
            this.context.getContentResolver().insert(Uri.parse(this.providerUri + "/" + key), values);
        } catch (Exception e) {
            SSOLogger logger = SSOServiceLocator.getLogger();
            if (logger != null) {
                logger.log(new SSOLog.Error("[SSOAccountManagerRemote] Can't setUserData to content provider", SSOLogCategory.ACCOUNT_MANAGER, e));
            }
        }
    }
}

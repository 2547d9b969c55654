/*
 * Exposes user-data entries of the SSO account, read through AccountManager, to callers whose
 * signing-certificate hash is in a stored whitelist. onCreate must run first: it installs the
 * whitelist, AccountManager, authority, content URI and UriMatcher that query, insert and getType
 * depend on, and those throw if the fields were never set. Each query or insert checks the caller,
 * then reads the account from SSOServiceLocator again. Query answers ping and single-key reads,
 * insert writes one key, and update and delete always throw. Results come back as a one-column
 * cursor.
 */
package ru.telvolin.sso.provider;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.account.StringBuilders;
import ru.telvolin.sso.data.SSOSignWhiteList;
import ru.telvolin.sso.data.SSOSignWhiteListImpl;
import ru.telvolin.sso.data.local.PreferencesStorage;
import ru.telvolin.sso.data.local.WhiteListStorage;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.network.tls.TLSProvider;
import ru.telvolin.sso.utils.SignatureUtilsKt;


public final class SSOContentProvider extends ContentProvider {
    /**
     * Holds the property reference that names the whiteList property in the delegate's get and set
     * calls; index 0 is its only element.
     */
    public static final KProperty[] startupModules;
    /**
     * A Kotlin notNull delegate, so getWhiteList throws IllegalStateException if read before
     * setWhiteList, which onCreate calls.
     */
    public final ReadWriteProperty whiteListDelegate;
    public AccountManager accountManager;
    public Account account;
    public String authority;
    public Uri contentUri;
    /**
     * Match codes: 10 for accounts, 20 for accounts/<key>, 30 for accounts/ping.
     */
    public UriMatcher uriMatcher;

    /**
     * Read-only cursor with a single column named data and one row per list item.
     */
    public static final class SingleColumnCursor extends AbstractCursor {
        public final List<String> items;

        public SingleColumnCursor(List<String> items) {
            super();
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        @Override
        public final String[] getColumnNames() {
            return new String[]{"data"};
        }

        @Override
        public final int getCount() {
            return this.items.size();
        }

        @Override
        public final double getDouble(int column) {
            throw new NotImplementedError("getDouble not implemented");
        }

        @Override
        public final float getFloat(int column) {
            throw new NotImplementedError("getFloat not implemented");
        }

        @Override
        public final int getInt(int column) {
            throw new NotImplementedError("getInt not implemented");
        }

        @Override
        public final long getLong(int column) {
            throw new NotImplementedError("getLong not implemented");
        }

        @Override
        public final short getShort(int column) {
            throw new NotImplementedError("getShort not implemented");
        }

        /**
         * Ignores the column index and returns the item at the cursor's current row; every other
         * typed getter and isNull throw NotImplementedError.
         */
        @Override
        public final String getString(int column) {
            return this.items.get(getPosition());
        }

        @Override
        public final boolean isNull(int column) {
            throw new NotImplementedError("isNull not implemented");
        }
    }

    static {
        KProperty[] firstModules = new KProperty[1];
        firstModules[0] = new MutablePropertyReference1Impl(SSOContentProvider.class, "whiteList", "getWhiteList()Lru/telvolin/sso/data/SSOSignWhiteList;", 0);
        startupModules = firstModules;
    }

    public SSOContentProvider() {
        this.whiteListDelegate = Delegates.INSTANCE.notNull();
    }

    public final SSOSignWhiteList getWhiteList() {
        return (SSOSignWhiteList) this.whiteListDelegate.getValue(this, startupModules[0]);
    }

    /**
     * A caller is allowed only when it has a calling package, a signature hash can be computed for
     * it, and that hash is in the whitelist; a failure at any of these steps yields false.
     */
    public final boolean isCallerAllowed() {
        String signature;
        String callingPackage = getCallingPackage();
        if (callingPackage == null) {
            return false;
        }
        try {
            Context context = getContext();
            signature = null;
            if (context != null) {
                signature = SignatureUtilsKt.getSignatureHash(context, callingPackage);
            }
        } catch (Exception e) {
            // Lookup errors are logged when a logger is set, then treated like a missing
            // signature, which denies the caller.
            SSOLogger logger = SSOServiceLocator.logger;
            if (logger != null) {
                logger.log(new SSOLog.Error("Error in get package info", SSOLogCategory.SYSTEM, e));
            }
            signature = null;
        }
        if (signature == null) {
            return false;
        }
        return getWhiteList().contains(signature);
    }

    public final void setWhiteList(SSOSignWhiteList whiteList) {
        this.whiteListDelegate.setValue(this, startupModules[0], whiteList);
    }

    /**
     * Deletion is not supported; every call throws NotImplementedError after the uri null check.
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new NotImplementedError("not implemented");
    }

    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        UriMatcher uriMatcher = this.uriMatcher;
        String type = null;
        if (uriMatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriMatcher");
            throw null;
        }
        // Code 10 gives the directory MIME type and 20 the item type; ping (30) and unmatched URIs
        // give null.
        int match = uriMatcher.match(uri);
        if (match != 10) {
            if (match == 20) {
                type = "vnd.android.cursor.item/ru.telvolin.sso.contentprovider.account";
            }
        } else {
            type = "vnd.android.cursor.dir/ru.telvolin.sso.contentprovider.account";
        }
        return type;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The log message calls isCallerAllowed itself, so with a logger present the whitelist
        // check runs twice per insert.
        SSOLogger logger = SSOServiceLocator.getLogger();
        if (logger != null) {
            logger.log(new SSOLog.Debug(StringBuilders.createBuilder("[SSOContentProvider] insert from ")
                    .append(getCallingPackage()).append(", is allowed ").append(isCallerAllowed()).toString(),
                    SSOLogCategory.SYSTEM));
        }
        if (!isCallerAllowed()) {
            return null;
        }
        // A null values bundle, or any URI other than accounts/<key>, ends in a null return after
        // the caller check.
        if (values != null) {
            UriMatcher uriMatcher = this.uriMatcher;
            if (uriMatcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uriMatcher");
                throw null;
            }
            if (uriMatcher.match(uri) == 20) {
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment == null) {
                    return null;
                }
                // If values has no entry named value, this is null and is still passed to
                // setUserData.
                String value = values.getAsString("value");
                AccountManager accountManager = this.accountManager;
                if (accountManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("am");
                    throw null;
                }
                // A null account here, meaning no SSO account exists, ends in an exception
                // rather than a null return.
                this.account = SSOServiceLocator.getMtcAccount();
                Account account = this.account;
                if (account == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                accountManager.setUserData(account, lastPathSegment, value);
                StringBuilder builder = new StringBuilder();
                Uri contentUri = this.contentUri;
                if (contentUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentUri");
                    throw null;
                }
                // Returns the content URI with the key appended, for example .../accounts/token
                // for key token.
                return Uri.parse(builder.append(contentUri).append('/').append(lastPathSegment).toString());
            }
        }
        return null;
    }

    @Override
    public final boolean onCreate() {
        TLSProvider tlsProvider = SSOServiceLocator.tlsProvider;
        // The context is handed to the service locator before the null check, so the locator
        // receives it even when it is null.
        SSOServiceLocator.setContext(getContext());
        Context context = getContext();
        if (context == null) {
            return false;
        }
        // Installs the whitelist before any caller check can run; isCallerAllowed reads it through
        // the notNull delegate.
        setWhiteList(new SSOSignWhiteListImpl(context, new WhiteListStorage(new PreferencesStorage(context))));
        AccountManager accountManager = AccountManager.get(context);
        Intrinsics.checkNotNullExpressionValue(accountManager, "get(context)");
        this.accountManager = accountManager;
        // The account is read here and read again on each query and insert, so an SSO account
        // that appears later is picked up.
        this.account = SSOServiceLocator.getMtcAccount();
        // The authority and content URI both derive from this app's own package name, so each host
        // app gets its own provider address.
        String authorityPackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(authorityPackageName, "context.packageName");
        this.authority = ProviderUris.authorityFor(authorityPackageName);
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        this.contentUri = ProviderUris.contentUriFor(packageName);
        UriMatcher uriMatcher = new UriMatcher(-1);
        String str = this.authority;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authority");
            throw null;
        }
        uriMatcher.addURI(str, "accounts", 10);
        String str2 = this.authority;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authority");
            throw null;
        }
        // The ping pattern is registered before the wildcard so that accounts/ping maps to 30
        // instead of being read as a lookup of key ping.
        uriMatcher.addURI(str2, "accounts/ping", 30);
        String str3 = this.authority;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authority");
            throw null;
        }
        uriMatcher.addURI(str3, "accounts/*", 20);
        this.uriMatcher = uriMatcher;
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        SSOLogger logger = SSOServiceLocator.getLogger();
        if (logger != null) {
            logger.log(new SSOLog.Debug("[SSOContentProvider] query " + uri + " from " + ((Object) getCallingPackage()) + ", allowed " + isCallerAllowed(), SSOLogCategory.SYSTEM));
        }
        if (!isCallerAllowed()) {
            return null;
        }
        UriMatcher uriMatcher = this.uriMatcher;
        if (uriMatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriMatcher");
            throw null;
        }
        // Ping (30) returns one row holding an empty string when the SSO account exists, otherwise
        // null. A key lookup (20) returns one row with the value, or null if the value is missing.
        int match = uriMatcher.match(uri);
        String value = null;
        // The bare accounts URI (10) and unmatched URIs fall through to null.
        if (match != 20) {
            if (match != 30) {
                return null;
            }
            if (SSOServiceLocator.getMtcAccount() != null) {
                return new SingleColumnCursor(CollectionsKt.listOf(""));
            }
        } else {
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment == null) {
                return null;
            }
            // Catching Throwable also covers the uninitialized-account exception, so with no SSO
            // account a key read returns null instead of throwing, unlike insert.
            try {
                AccountManager accountManager = this.accountManager;
                if (accountManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("am");
                    throw null;
                }
                this.account = SSOServiceLocator.getMtcAccount();
                Account account = this.account;
                if (account == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                value = accountManager.getUserData(account, lastPathSegment);
            } catch (Throwable ignored) {
                // any failure is treated as missing data
            }
            if (value != null) {
                return new SingleColumnCursor(CollectionsKt.listOf(value));
            }
        }
        return null;
    }

    /**
     * Updates are not supported; writes go through insert, and this always throws
     * NotImplementedError.
     */
    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new NotImplementedError("Use insert instead");
    }
}

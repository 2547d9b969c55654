/*
 * Keeps this package's local account token inside one JSON object stored under the 'local_key'
 * user-data entry, keyed by the package name given at construction. Reads check the token with the
 * validator and erase it from the JSON when it no longer matches a known account.
 */
package ru.telvolin.sso.usecases;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.manager.AccountManager2;

public final class PreferenceLocalAccount implements LocalAccountUseCase {
    public final AccountManager2 accountManager;
    public final String accountKey;
    public final AccountValidationUseCase accountValidator;

    public PreferenceLocalAccount(AccountManager2 am, String packageName, AccountValidationUseCase accountValidationUseCase) {
        Intrinsics.checkNotNullParameter(am, "am");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(accountValidationUseCase, "accountValidationUseCase");
        this.accountManager = am;
        this.accountKey = packageName;
        this.accountValidator = accountValidationUseCase;
    }

    @Override
    public final String getLocalAccount() {
        try {
            String str = this.accountManager.getUserData("local_key");
            String str2 = null;
            if (str != null) {
                try {
                    // A missing key or unreadable JSON leaves the token null, and then the method
                    // returns null without writing anything.
                    str2 = new JSONObject(str).get(this.accountKey).toString();
                } catch (Exception unused) {
                }
                if (str2 != null) {
                    if (this.accountValidator.isAccountValid(str2)) {
                        return str2;
                    }
                    // Re-reads the entry so the rewrite starts from the JSON currently stored.
                    String str3 = this.accountManager.getUserData("local_key");
                    JSONObject jSONObject = new JSONObject(str3 == null ? "{}" : str3);
                    // put with a null value removes the key, so a later read finds no token.
                    jSONObject.put(this.accountKey, (Object) null);
                    this.accountManager.setUserData("local_key", jSONObject.toString());
                    return null;
                }
                return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Any failure, including a JSONException, is rethrown unchanged without being
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void setLocalAccount(String account) {
        try {
            String str = this.accountManager.getUserData("local_key");
            if (str == null) {
                str = "{}";
            }
            JSONObject jSONObject = new JSONObject(str);
            // Keys for other packages survive because the whole object is read, updated for this
            // key and written back; for example {"a":"t1"} with key b and token t2 becomes
            // {"a":"t1","b":"t2"}.
            jSONObject.put(this.accountKey, account);
            this.accountManager.setUserData("local_key", jSONObject.toString());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

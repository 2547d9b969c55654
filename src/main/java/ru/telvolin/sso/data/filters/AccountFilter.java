/*
 * Narrows applications to a single signing hash. If FilterData carries a non-empty sign, it keeps
 * the items whose sha256 equals it. Otherwise, the first item whose provider the validator can
 * reach fixes the hash, and later items must match that hash.
 */
package ru.telvolin.sso.data.filters;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.telvolin.sso.data.model.SSOApplicationInfo;

public final class AccountFilter implements AppsFilter {

    public final PackageValidator validator;

    public AccountFilter(AccountManagerAccessValidator accountManagerAccessValidator) {
        Intrinsics.checkNotNullParameter(accountManagerAccessValidator, "accountManagerAccessValidator");
        this.validator = accountManagerAccessValidator;
    }

    @Override
    public final List<SSOApplicationInfo> filter(List<SSOApplicationInfo> items, FilterData filterData) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(filterData, "filterData");
        ArrayList<SSOApplicationInfo> result = new ArrayList<>();
        String str = "";
        String sign = filterData.getSign();
        // A null sign is treated the same as an empty one.
        if (sign != null) {
            str = sign;
        }
        for (SSOApplicationInfo application : items) {
            // Once a hash is fixed, the validator is not called again, and earlier items are not
            // revisited. For example, [C(hash y, unreachable), B(hash y, reachable), D(hash y)]
            // gives [B, D].
            if (str.length() > 0) {
                if (Intrinsics.areEqual((Object) str, (Object) application.getSha256())) {
                    result.add(application);
                }
            } else if (this.validator.isProviderAvailable(application.getPackageName())) {
                // the first reachable application fixes the signature for the rest
                str = application.getSha256();
                result.add(application);
            }
        }
        return result;
    }
}

/*
 * Orders SSOAccount values by ascending iat using compareValues, which places a null iat before
 * any non-null one.
 */
package ru.telvolin.sso.account;

import java.util.Comparator;

import ru.telvolin.sso.data.SSOAccount;

import kotlin.comparisons.ComparisonsKt;

public final class IdentityTokenRepositoryImpl$IatComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SSOAccount) first).getIat$sso_release(), ((SSOAccount) second).getIat$sso_release());
    }
}

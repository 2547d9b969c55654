package ru.telvolin.sso.account;

import java.util.Comparator;

import ru.telvolin.sso.data.SSOAccount;

import comparisons.ValueComparator;

/**
 * Orders accounts by ascending getIat$sso_release value.
 */
public final class IdentityTokenRepositoryImpl$IatComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ValueComparator.compareValues(((SSOAccount) first).getIat$sso_release(), ((SSOAccount) second).getIat$sso_release());
    }
}

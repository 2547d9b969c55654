/*
 * Builds the AppsFilter behind getFilterChain as a FilterChain over two filters.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import ru.telvolin.sso.data.filters.AccountFilter;
import ru.telvolin.sso.data.filters.AccountManagerAccessValidator;
import ru.telvolin.sso.data.filters.AppsFilter;
import ru.telvolin.sso.data.filters.FilterChain;
import ru.telvolin.sso.data.filters.LatestVersionFilter;

public final class FilterChainFactory extends Lambda<FilterChain> implements Function0<FilterChain> {
    public static final FilterChainFactory INSTANCE = new FilterChainFactory();

    public FilterChainFactory() {
        super(0);
    }

    @Override
    public final FilterChain invoke() {
        // The filters are listed with LatestVersionFilter first and AccountFilter second; the
        // AccountManagerAccessValidator gets the locator's context, so creation throws until
        // setContext has been called.
        return new FilterChain(CollectionsKt.listOf(new AppsFilter[]{new LatestVersionFilter(), new AccountFilter(new AccountManagerAccessValidator(SSOServiceLocator.getAppContext()))}));
    }
}

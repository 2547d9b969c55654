/*
 * Combines app filters into one: the list passes through each filter in turn, and every filter
 * gets the same filter data.
 */
package ru.telvolin.sso.data.filters;

import java.util.List;

import ru.telvolin.sso.data.model.SSOApplicationInfo;

/**
 * Runs its filters in order, each on the previous one's result.
 */
public final class FilterChain implements AppsFilter {
    private final List<AppsFilter> filters;

    public FilterChain(List<AppsFilter> filters) {
        this.filters = filters;
    }

    @Override
    public List<SSOApplicationInfo> filter(List<SSOApplicationInfo> items, FilterData filterData) {
        List<SSOApplicationInfo> result = items;
        // Order matters, since each filter sees only what earlier ones kept; with no filters, the
        // input list itself is returned.
        for (AppsFilter filter : filters) {
            result = filter.filter(result, filterData);
        }
        return result;
    }
}

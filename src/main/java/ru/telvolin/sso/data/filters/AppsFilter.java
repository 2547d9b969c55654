package ru.telvolin.sso.data.filters;

import java.util.List;

import ru.telvolin.sso.data.model.SSOApplicationInfo;

/**
 * One step in choosing the master SSO app among the installed ones.
 */
public interface AppsFilter {
    List<SSOApplicationInfo> filter(List<SSOApplicationInfo> items, FilterData filterData);
}

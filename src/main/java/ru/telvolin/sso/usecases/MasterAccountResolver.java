/*
 * Picks the app that acts as master. It takes the app matching the stored sha first, or else the
 * first app the filter returns for FilterData(null). It then saves the chosen app's sha256 to
 * storage, so later calls prefer that app.
 */
package ru.telvolin.sso.usecases;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.data.SSOAppsProvider;
import ru.telvolin.sso.data.Storage;
import ru.telvolin.sso.data.filters.AppsFilter;
import ru.telvolin.sso.data.filters.FilterData;
import ru.telvolin.sso.data.model.SSOApplicationInfo;


public final class MasterAccountResolver implements MasterAccountUseCase {
    public final AppsFilter appsFilter;
    public final SSOAppsProvider appsProvider;
    public final Storage storage;

    public MasterAccountResolver(Storage storage, SSOAppsProvider appsProvider, AppsFilter appsFilter) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(appsProvider, "appsProvider");
        Intrinsics.checkNotNullParameter(appsFilter, "appsFilter");
        this.storage = storage;
        this.appsProvider = appsProvider;
        this.appsFilter = appsFilter;
    }

    @Override
    public final SSOApplicationInfo invoke() {
        SSOApplicationInfo sSOApplicationInfo = null;
        if (this.storage.getMasterSha() != null) {
            String masterSha = this.storage.getMasterSha();
            sSOApplicationInfo = (SSOApplicationInfo) CollectionsKt.firstOrNull(this.appsFilter.filter(this.appsProvider.provide(), new FilterData(masterSha)));
        }
        // Falls back to FilterData(null) when no sha is stored or the stored one matches
        // nothing.
        if (sSOApplicationInfo == null) {
            // Provider and filter run again here, so the second scan happens only on this
            // fallback.
            sSOApplicationInfo = (SSOApplicationInfo) CollectionsKt.firstOrNull(this.appsFilter.filter(this.appsProvider.provide(), new FilterData(null)));
        }
        if (sSOApplicationInfo != null) {
            // With no app found, the stored sha is left as it is.
            this.storage.setMasterSha(sSOApplicationInfo.sha256);
        }
        return sSOApplicationInfo;
    }
}

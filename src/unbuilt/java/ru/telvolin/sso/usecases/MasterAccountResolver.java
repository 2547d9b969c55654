package ru.telvolin.sso.usecases;

import h8.n_2;

import ru.telvolin.sso.data.SSOAppsProvider;
import ru.telvolin.sso.data.Storage;
import ru.telvolin.sso.data.filters.AppsFilter;
import ru.telvolin.sso.data.filters.MasterShaFilter;
import ru.telvolin.sso.data.model.SSOApplicationInfo;

import collections.b0_2;

/**
 * Finds the master app among the provided apps, preferring the one whose sha was stored by an
 * earlier call.
 */
public final class MasterAccountResolver implements MasterAccountUseCase {
    public final AppsFilter appsFilter;
    public final SSOAppsProvider appsProvider;
    public final Storage storage;

    public MasterAccountResolver(Storage storage, SSOAppsProvider appsProvider, AppsFilter appsFilter) {
        n_2.f(storage, "storage");
        n_2.f(appsProvider, "appsProvider");
        n_2.f(appsFilter, "appsFilter");
        this.storage = storage;
        this.appsProvider = appsProvider;
        this.appsFilter = appsFilter;
    }

    @Override
    public final SSOApplicationInfo invoke() {
        SSOApplicationInfo sSOApplicationInfo = null;
        if (this.storage.getMasterSha() != null) {
            String masterSha = this.storage.getMasterSha();
            // Tries the app matching the stored sha.
            sSOApplicationInfo = (SSOApplicationInfo) b0_2.n(this.appsFilter.filter(this.appsProvider.provide(), new MasterShaFilter(masterSha)));
        }
        // Falls back to MasterShaFilter(null) when no sha is stored or the stored one matches
        // nothing.
        if (sSOApplicationInfo == null) {
            sSOApplicationInfo = (SSOApplicationInfo) b0_2.n(this.appsFilter.filter(this.appsProvider.provide(), new MasterShaFilter(null)));
        }
        // The found app's sha is saved, so the next call prefers the same app.
        if (sSOApplicationInfo != null) {
            this.storage.setMasterSha(sSOApplicationInfo.sha256);
        }
        return sSOApplicationInfo;
    }
}

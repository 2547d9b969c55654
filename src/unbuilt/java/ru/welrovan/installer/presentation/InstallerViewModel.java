package ru.welrovan.installer.presentation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.q0_2;
import androidx.fragment.app.i_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.play.core.assetpacks.s0_2;

import routing.Router;

import firstopen.FirstOpenTimeStore;
import firstopen.OpenState;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutines.Coroutines;

import app.model.AppItem;
import app.model.AppState;
import app.model.InstallStep;
import app.model.ItemState;
import app.model.PromoLink;

import app.install.AppInstaller;
import install.InstallerRepository;

import usecase.GetInstallerContentUseCase;
import usecase.OpenConfirmationUseCase;

import app.installer.AppStatusUpdater;
import app.installer.CollectStatesCoroutine;
import app.installer.InstallRequestJob;

import collections.ArrayUtilsKt;
import collections.ListUtils;

import confirmation.ConfirmationDialogFragment;

import app.ui2.BaseViewModel;

import config.AppConfigRepository;
import cache.WasInstallerClosedCache;
import device.InstallSourceProvider;
import navigator.Navigator;
import navigation.Navigation;
import analytics3.InstallerEvent;
import events.AllAppsInstalledEvent;
import analytics.Analytics;
import logging.AppLog;
import app.prefs.PreferenceValue;
import mapping.ItemUpdate;
import app.list.AppRow;
import app.list.GroupItem;
import app.list.ListEntry;

/**
 * Screen state for the installer list. It publishes the item list, the overall button state, the
 * install-permission request and the loading and busy flags as LiveData, and starts downloads and
 * installs through the repository, which its methods cast to AppInstaller.
 */
public final class InstallerViewModel extends BaseViewModel {
    public List<AppItem> pendingItems;
    public final InstallerRepository installerRepository;
    public final AppConfigRepository appConfigRepository;
    public final FirstOpenTimeStore firstOpenTime;
    public final GetInstallerContentUseCase getInstallerContent;
    public final OpenConfirmationUseCase openConfirmationScreen;
    public final q0_2 stateMapper;
    public final InstallSourceProvider installSource;

    public final MutableLiveData installerStateLiveData = new MutableLiveData();
    public final MutableLiveData<List<ListEntry>> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<AppState> buttonStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> installPermissionLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>();
    public final MutableLiveData isBusyLiveData = new MutableLiveData();
    /**
     * Download ids of dismissed items; this class only ever adds to it.
     */
    public final ArrayList<Long> pendingAppIds = new ArrayList<>();
    public final ArrayList<AppItem> selectedItems;
    public Function1<String, Unit> onLinkClick;

    /**
     * Each View field is the same LiveData object as its LiveData counterpart, so a write through
     * either reaches observers of both.
     */
    public final MutableLiveData installerStateView = installerStateLiveData;
    public final MutableLiveData<List<ListEntry>> itemsView = itemsLiveData;
    public final MutableLiveData<AppState> buttonStateView = buttonStateLiveData;
    public final MutableLiveData<Boolean> installPermissionView = installPermissionLiveData;
    public final MutableLiveData<Boolean> isLoadingView = isLoadingLiveData;
    public final MutableLiveData isBusyView = isBusyLiveData;

    public InstallerViewModel(
            InstallerRepository installerRepository,
            AppConfigRepository appConfigRepository,
            Router router,
            WasInstallerClosedCache wasInstallerClosedCache,
            FirstOpenTimeStore firstOpenTime,
            GetInstallerContentUseCase getInstallerContent,
            OpenConfirmationUseCase openConfirmationScreen,
            q0_2 stateMapper,
            InstallSourceProvider installSource
    ) {
        this.installerRepository = installerRepository;
        this.appConfigRepository = appConfigRepository;
        this.firstOpenTime = firstOpenTime;
        this.getInstallerContent = getInstallerContent;
        this.openConfirmationScreen = openConfirmationScreen;
        this.stateMapper = stateMapper;
        this.installSource = installSource;

        this.selectedItems = new ArrayList<>();
        this.onLinkClick = androidx.room.b_2.E;

        // Started in the constructor, so it runs for the whole life of the view model scope and
        // stops when that scope is cleared.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectStatesCoroutine(this, null), 3);
    }

    // Sets the promo state of every item with the given package name.
    public static final void updateItemsForPackage(InstallerViewModel model, String packageName, ItemState state) {
        MutableLiveData<List<ListEntry>> itemsLiveData = model.itemsLiveData;
        // With no list yet there is nothing to update and no value is posted.
        if (itemsLiveData.getValue() == null) return;

        List<ListEntry> newValues = new ArrayList<>();
        for (ListEntry entry : itemsLiveData.getValue()) {
            ItemUpdate update = model.stateMapper.m(entry);
            // Kind 0 is a single app row, anything else is a group of apps
            if (update.kind == 0) {
                AppRow row = (AppRow) update.entry;
                if (Intrinsics.areEqual(row.app.packageName, packageName)) {
                    newValues.add(new AppRow(AppItem.copy$default(row.app, null, 0L, null, null, state, 15359)));
                } else {
                    newValues.add(row);
                }
            } else {
                GroupItem group = (GroupItem) update.entry;
                List<AppItem> updatedChildren = new ArrayList<>();
                for (AppItem item : group.apps) {
                    if (Intrinsics.areEqual(item.packageName, packageName)) {
                        updatedChildren.add(AppItem.copy$default(item, null, 0L, null, null, state, 15359));
                    } else {
                        updatedChildren.add(item);
                    }
                }
                newValues.add(GroupItem.copy(group, updatedChildren));
            }
        }
        // The list is replaced by a new one rather than changed in place, so observers always get
        // a fresh value; every matching package is updated, including one inside a group.
        itemsLiveData.setValue(newValues);
    }

    /**
     * Re-queries the install state only of items in DOWNLOADED or UPDATING state. Items already
     * INSTALLED are skipped, so the install event fires only on the refresh that moves an item
     * into INSTALLED.
     */
    public final void refreshInstallStates() {
        if (itemsLiveData.getValue() == null) return;

        List<ListEntry> newValues = new ArrayList<>();
        for (ListEntry entry : itemsLiveData.getValue()) {
            ItemUpdate update = this.stateMapper.m(entry);
            // The repository comes from the mapper result, not from this.installerRepository.
            InstallerRepository repository = update.repository;
            ListEntry resultItem;

            if (update.kind == 0) {
                AppRow row = (AppRow) update.entry;
                resultItem = row;
                if (ArrayUtilsKt.contains(new AppState[]{AppState.DOWNLOADED, AppState.UPDATING}, row.app.state)) {
                    AppItem item = row.app;
                    AppState newState = ((AppInstaller) repository).getInstallState(item.versionCode, item.packageName);
                    if (newState == AppState.INSTALLED) Analytics.track(new InstallerEvent(item.packageName, 7));
                    resultItem = new AppRow(AppItem.copy$default(row.app, newState, 0L, null, null, null, 16351));
                }
            } else {
                GroupItem group = (GroupItem) update.entry;
                List<AppItem> updatedChildren = new ArrayList<>();
                for (AppItem item : group.apps) {
                    if (ArrayUtilsKt.contains(new AppState[]{AppState.DOWNLOADED, AppState.UPDATING}, item.state)) {
                        AppState newState = ((AppInstaller) repository).getInstallState(item.versionCode, item.packageName);
                        if (newState == AppState.INSTALLED)
                            Analytics.track(new InstallerEvent(item.packageName, 7));
                        updatedChildren.add(AppItem.copy$default(item, newState, 0L, null, null, null, 16351));
                    } else {
                        updatedChildren.add(item);
                    }
                }
                resultItem = GroupItem.copy(group, updatedChildren);
            }
            newValues.add(resultItem);
        }
        itemsLiveData.setValue(newValues);
        // Must run after the list is posted, because it reads the new value back from
        // itemsLiveData.
        updateOverallStatus();
    }

    /**
     * The button shows the state with the smallest ordinal across all single rows and group
     * children.
     */
    public final void updateOverallStatus() {
        List<AppItem> allItems = new ArrayList<>();
        List<ListEntry> entries = itemsLiveData.getValue();
        if (entries != null) {
            for (ListEntry entry : entries) {
                if (entry instanceof GroupItem) allItems.addAll(((GroupItem) entry).apps);
                else if (entry instanceof AppRow) allItems.add(((AppRow) entry).app);
            }
        }
        // The first item with the lowest state ordinal decides the overall state
        Iterator<AppItem> iterator = allItems.iterator();
        AppItem minItem = null;
        if (iterator.hasNext()) {
            minItem = iterator.next();
            if (iterator.hasNext()) {
                int minOrdinal = minItem.state.ordinal();
                do {
                    AppItem next = iterator.next();
                    int ordinal = next.state.ordinal();
                    if (minOrdinal > ordinal) {
                        minItem = next;
                        minOrdinal = ordinal;
                    }
                } while (iterator.hasNext());
            }
        }
        // With no items, or a null state on the chosen item, the button state is left unchanged.
        if (minItem != null && minItem.state != null) {
            AppState state = minItem.state;
            // Skipped while the button has no value yet, so the first state delivered is not
            // reported; once a value exists, it fires on every call that finds INSTALLED.
            if (buttonStateLiveData.getValue() != null && state == AppState.INSTALLED) {
                Analytics.track(new AllAppsInstalledEvent());
            }
            com.bumptech.glide.c_2.O(buttonStateLiveData, state);
        }
    }

    /**
     * When not retrying, logs and reports the apps in installedApps that are enabled on the
     * device. In both cases it opens the confirmation dialog with the RETRY flag in its arguments.
     */
    public final void onFinish(boolean retry) {
        if (!retry) {
            AppInstaller installer = (AppInstaller) installerRepository;
            List<AppItem> installedApps = installer.installedApps;
            List<AppItem> enabledApps = new ArrayList<>();
            for (AppItem item : installedApps) {
                boolean isEnabled = false;
                try {
                    isEnabled = installer.context.getPackageManager().getApplicationInfo(item.packageName, 0).enabled;
                } catch (PackageManager.NameNotFoundException e) {}
                if (isEnabled) enabledApps.add(item);
            }
            String installedStr = ListUtils.joinToString(enabledApps, ",", "", "", new i_2(installer, 15), 24);
            AppLog.INSTANCE.log("Tap finish, installed apps: " + installedStr);
            Analytics.track(new InstallerEvent(installedStr, 23));
        }

        Navigator navigator = openConfirmationScreen.navigator;
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("RETRY", Boolean.valueOf(retry));
        fragment.setArguments(s0_2.u(pairs));
        Navigation.open(navigator, fragment, false, 6);
    }

    /**
     * Only InstallStep and PromoLink states react to a click; any other promo state is ignored.
     */
    public final void onItemClick(AppItem item) {
        ItemState state = item.promoState;
        if (state instanceof InstallStep) {
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new InstallRequestJob(this, item.packageName, null), 3);
        } else if (state instanceof PromoLink) {
            onLinkClick.invoke(((PromoLink) state).link);
        }
    }

    /**
     * A null list means the current selection. The selection is cleared after the downloads start,
     * even when startedList was used instead; with no item list, it returns early and keeps the
     * selection.
     */
    public final void installSelected(List<AppItem> startedList) {
        if (itemsLiveData.getValue() == null) return;
        List<AppItem> itemsToInstall = startedList != null ? startedList : selectedItems;

        for (AppItem item : itemsToInstall) {
            AppStatusUpdater updater = new AppStatusUpdater(this, item, 0);
            ((AppInstaller) installerRepository).downloadApk(item, updater);

            Analytics.track(new InstallerEvent(item.packageName, installSource.getSource().name()));
        }

        selectedItems.clear();
        com.bumptech.glide.c_2.O(isLoadingLiveData, Boolean.FALSE);
        updateOverallStatus();
    }

    public final void startInstall(Context context, List<AppItem> list) {
        // A null list keeps the items stored by an earlier call.
        if (list != null) pendingItems = list;

        // On API 26 and later, without permission to install unknown apps, the items stay in
        // pendingItems and a permission request is signalled. A later call with a null list then
        // installs them.
        if (Build.VERSION.SDK_INT >= 26) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null && !packageManager.canRequestPackageInstalls()) {
                installPermissionLiveData.setValue(Boolean.TRUE);
                return;
            }
        }

        if (pendingItems != null) {
            for (AppItem item : pendingItems) {
                ((AppInstaller) installerRepository).installApk(item);
            }
        }
        // Cleared after installing, so a later call without a list does not install the same apps
        // again.
        pendingItems = null;
    }

    /**
     * False when the preference has no value or holds true; only a stored value other than true
     * defers to the open state's own check.
     */
    public final boolean isInstallEnabled() {
        OpenState state = (OpenState) firstOpenTime;
        PreferenceValue pref = (PreferenceValue) state.preference;
        return (pref.readValue() != null && !Intrinsics.areEqual(pref.readValue(), Boolean.TRUE)) ? state.isEnabled() : false;
    }

    /**
     * Records the id before the download is removed, then re-reads the install states.
     */
    public final void dismissItem(AppItem item) {
        long downloadId = item.downloadId;
        pendingAppIds.add(Long.valueOf(downloadId));
        ((AppInstaller) installerRepository).removeDownload(downloadId);
        refreshInstallStates();
    }

    /**
     * Installs an APK file already on disk instead of downloading it again; in that case the
     * updater is called directly with -1.
     */
    public final void installItem(AppItem appItem) {
        Intrinsics.checkNotNullParameter(appItem, "appItem");
        AppStatusUpdater updater = new AppStatusUpdater(this, appItem, 1);
        AppInstaller installer = (AppInstaller) installerRepository;
        String path = installer.getApkFile(appItem.packageName);
        if (!new File(path).exists()) {
            installer.downloadApk(appItem, updater);
        } else {
            installer.installApk(appItem);
            updater.invoke(appItem, -1L);
        }
    }
}

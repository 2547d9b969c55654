/*
 * Holds the installer screen's list of app rows and groups and derives the other screen state from
 * it. updateItems, updateItemsForPackage and refreshInstallStates each rebuild the whole list and
 * publish it as a new value, and updateOverallStatus derives the main button's state from that
 * list. Taps go through thin handlers that download with downloadApk, install with installApk,
 * remove a download, or open the confirmation dialog. Installing works in two phases: startInstall
 * parks items in pendingItems while the install permission is missing, and a later call with a
 * null list installs them. selectedItems collects the user's picks until installSelected uses and
 * clears them.
 */
package ru.welrovan.installer.presentation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import installer.InstallerStateMapper;
import installer.InstallerStore;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import androidx.core.os.BundleKt;

import com.github.terrakok.cicerone.Router;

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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.model.AppItem;
import app.model.AppState;
import app.model.InstallStep;
import app.model.ItemState;
import app.model.PromoLink;


import usecase.GetInstallerContentUseCase;
import usecase.OpenConfirmationUseCase;

import app.installer.AppListGrouper;
import app.installer.AppStatusUpdater;
import app.installer.CollectStatesCoroutineKt;
import app.installer.InstallRequestJobKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import confirmation.ConfirmationDialogFragment;

import app.ui2.BaseViewModel;

import config.AppConfigRepository;
import cache.WasInstallerClosedCache;
import device.InstallSourceProvider;
import com.github.terrakok.cicerone.Navigator;
import app.util.AppUtils;
import analytics3.InstallerEvent;
import analytics3.RtkEvent;
import app.events.EventReporter;
import logging.Logger2;
import app.prefs.PreferenceValue;
import app.mapping.ItemUpdate;
import app.list.AppRow;
import app.list.GroupItem;
import app.list.ListEntry;

/**
 * Screen state for the installer list. It publishes the item list, the overall button state, the
 * install-permission request and the loading and busy flags as LiveData, and starts downloads and
 * installs through the InstallerStore repository.
 */
public final class InstallerViewModel extends BaseViewModel {
    /**
     * Items waiting for the install permission. startInstall sets this from a non-null list and
     * resets it to null once the installs have been requested.
     */
    public List<AppItem> pendingItems;
    public final InstallerStore installerRepository;
    public final AppConfigRepository appConfigRepository;
    public final FirstOpenTimeStore firstOpenTime;
    public final GetInstallerContentUseCase getInstallerContent;
    public final OpenConfirmationUseCase openConfirmationScreen;
    public final InstallerStateMapper stateMapper;
    public final InstallSourceProvider installSource;

    public final MutableLiveData installerStateLiveData = new MutableLiveData();
    public final MutableLiveData<List<ListEntry>> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<AppState> buttonStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> installPermissionLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>();
    public final MutableLiveData promoRequestFailedLiveData = new MutableLiveData();
    /**
     * Download ids of dismissed items. Inside this class, dismissItem only appends to this list,
     * and duplicates are kept.
     */
    public final ArrayList<Long> pendingAppIds = new ArrayList<>();
    /**
     * The user's current picks. installSelected clears this after every run, even when it was
     * given its own list.
     */
    public final ArrayList<AppItem> selectedItems;
    /**
     * Called with the link on a tap of a PromoLink item. It starts as a no-op, so such taps do
     * nothing until a screen replaces it.
     */
    public Function1<String, Unit> onLinkClick;

    /**
     * Each *View field is the same object as its *LiveData field, so a value set on one is seen
     * through the other.
     */
    public final MutableLiveData installerStateView = installerStateLiveData;
    public final MutableLiveData<List<ListEntry>> itemsView = itemsLiveData;
    public final MutableLiveData<AppState> buttonStateView = buttonStateLiveData;
    public final MutableLiveData<Boolean> installPermissionView = installPermissionLiveData;
    public final MutableLiveData<Boolean> isLoadingView = isLoadingLiveData;
    public final MutableLiveData promoRequestFailedView = promoRequestFailedLiveData;

    public InstallerViewModel(
            InstallerStore installerRepository,
            AppConfigRepository appConfigRepository,
            Router router,
            WasInstallerClosedCache wasInstallerClosedCache,
            FirstOpenTimeStore firstOpenTime,
            GetInstallerContentUseCase getInstallerContent,
            OpenConfirmationUseCase openConfirmationScreen,
            InstallerStateMapper stateMapper,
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
        this.onLinkClick = link -> Unit.INSTANCE;

        // Because the job runs in viewModelScope, it is cancelled when this ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectStatesCoroutineKt.collectStates(this, continuation));
    }

    // Sets the promo state of every item with the given package name.
    public static final void updateItemsForPackage(InstallerViewModel model, String packageName, ItemState state) {
        MutableLiveData<List<ListEntry>> itemsLiveData = model.itemsLiveData;
        // Nothing has been loaded yet, so there is nothing to update and no value is published.
        if (itemsLiveData.getValue() == null) return;

        List<ListEntry> newValues = new ArrayList<>();
        for (ListEntry entry : itemsLiveData.getValue()) {
            ItemUpdate update = model.stateMapper.map(entry);
            // Kind 0 is a single app row, anything else is a group of apps
            if (update.kind == 0) {
                AppRow row = (AppRow) update.entry;
                if (Intrinsics.areEqual(row.app.packageName, packageName)) {
                    // Every row and every group child with the matching package gets a copy
                    // carrying the new state, not just the first match. If the same package is in
                    // a row and in a group, both are updated.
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
                // Groups are copied even when no child matched, so every call publishes a fresh
                // list.
                newValues.add(GroupItem.copy(group, updatedChildren));
            }
        }
        itemsLiveData.setValue(newValues);
    }

    public final void refreshInstallStates() {
        if (itemsLiveData.getValue() == null) return;

        List<ListEntry> newValues = new ArrayList<>();
        for (ListEntry entry : itemsLiveData.getValue()) {
            ItemUpdate update = this.stateMapper.map(entry);
            // The install state is asked of the repository that the mapper returns for this entry,
            // not of installerRepository.
            InstallerStore repository = update.repository;
            ListEntry resultItem;

            if (update.kind == 0) {
                AppRow row = (AppRow) update.entry;
                resultItem = row;
                // Only items that have finished downloading or are being updated are checked
                // again. A DOWNLOADING or INSTALLED row passes through unchanged, with no
                // repository call.
                if (ArraysKt.contains(new AppState[]{AppState.DOWNLOADED, AppState.UPDATING}, row.app.state)) {
                    AppItem item = row.app;
                    AppState newState = repository.getInstallState(item.versionCode, item.packageName);
                    if (newState == AppState.INSTALLED) EventReporter.report(new InstallerEvent(item.packageName, 7));
                    resultItem = new AppRow(AppItem.copy$default(row.app, newState, 0L, null, null, null, 16351));
                }
            } else {
                GroupItem group = (GroupItem) update.entry;
                List<AppItem> updatedChildren = new ArrayList<>();
                for (AppItem item : group.apps) {
                    if (ArraysKt.contains(new AppState[]{AppState.DOWNLOADED, AppState.UPDATING}, item.state)) {
                        AppState newState = repository.getInstallState(item.versionCode, item.packageName);
                        if (newState == AppState.INSTALLED)
                            EventReporter.report(new InstallerEvent(item.packageName, 7));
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
        // The button state is recomputed from the refreshed list after that list has been
        // published.
        updateOverallStatus();
    }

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
        // Only a strictly smaller ordinal replaces the current pick. For ordinals 3, 1, 1 the pick
        // is the second item, the first with ordinal 1. An empty list leaves minItem null.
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
        // With no items, the button keeps its previous value.
        if (minItem != null && minItem.state != null) {
            AppState state = minItem.state;
            // RtkEvent is sent only when a button state was already published, so the first
            // computed state never reports it. It is sent again on every later call that still
            // finds INSTALLED.
            if (buttonStateLiveData.getValue() != null && state == AppState.INSTALLED) {
                EventReporter.report(new RtkEvent());
            }
            buttonStateLiveData.setValue(state);
        }
    }

    /**
     * When retry is false, the enabled installed apps are logged and reported first. In both cases
     * the confirmation dialog then opens with the RETRY flag in its arguments.
     */
    public final void onFinish(boolean retry) {
        if (!retry) {
            InstallerStore installer = installerRepository;
            List<AppItem> installedApps = installer.getInstalledApps();
            List<AppItem> enabledApps = new ArrayList<>();
            for (AppItem item : installedApps) {
                boolean isEnabled = false;
                try {
                    isEnabled = installer.getContext().getPackageManager().getApplicationInfo(item.packageName, 0).enabled;
                } catch (PackageManager.NameNotFoundException e) {}
                if (isEnabled) enabledApps.add(item);
            }
            // Package names are joined with commas, for example "a.b,c.d". A limit of -1 means no
            // truncation, so the "..." suffix is never added.
            String installedStr = CollectionsKt.joinToString(enabledApps, ",", "", "", -1, "...", item -> item.packageName);
            Logger2.log("Tap finish, installed apps: " + installedStr);
            EventReporter.report(new InstallerEvent(installedStr, 23));
        }

        Navigator navigator = openConfirmationScreen.navigator;
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("RETRY", Boolean.valueOf(retry));
        fragment.setArguments(BundleKt.bundleOf(pairs));
        AppUtils.openScreen(navigator, fragment, false, 6);
    }

    public final void onItemClick(AppItem item) {
        ItemState state = item.promoState;
        // Any promo state other than InstallStep or PromoLink makes the tap do nothing.
        if (state instanceof InstallStep) {
            // The install request runs as a coroutine in viewModelScope, so it is cancelled along
            // with the ViewModel.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InstallRequestJobKt.InstallRequestJob(this, item.packageName, continuation));
        } else if (state instanceof PromoLink) {
            onLinkClick.invoke(((PromoLink) state).link);
        }
    }

    public final void installSelected(List<AppItem> startedList) {
        // Returns before doing anything when no list has been loaded, even if startedList is
        // given; selectedItems is then left as it was.
        if (itemsLiveData.getValue() == null) return;
        List<AppItem> itemsToInstall = startedList != null ? startedList : selectedItems;

        for (AppItem item : itemsToInstall) {
            AppStatusUpdater updater = new AppStatusUpdater(this, item, 0);
            installerRepository.downloadApk(item, updater);

            // One event is sent per item, tagged with the name of the install source read at that
            // moment.
            EventReporter.report(new InstallerEvent(item.packageName, installSource.getSource().name()));
        }

        // Cleared in every case, so a call with its own startedList also drops the user's
        // selection.
        selectedItems.clear();
        isLoadingLiveData.setValue(Boolean.FALSE);
        updateOverallStatus();
    }

    public final void startInstall(Context context, List<AppItem> list) {
        // A null list keeps the items parked by an earlier call, which lets a later call install
        // them after the permission is granted.
        if (list != null) pendingItems = list;

        if (Build.VERSION.SDK_INT >= 26) {
            PackageManager packageManager = context.getPackageManager();
            // On API 26 and later, installing needs the permission to request package installs.
            // Without it, the view is asked to request that permission and the items stay in
            // pendingItems.
            if (packageManager != null && !packageManager.canRequestPackageInstalls()) {
                installPermissionLiveData.setValue(Boolean.TRUE);
                return;
            }
        }

        if (pendingItems != null) {
            for (AppItem item : pendingItems) {
                installerRepository.installApk(item);
            }
        }
        // Reset after the loop, so a later call with null does not install the same items again.
        pendingItems = null;
    }

    public final boolean isInstallEnabled() {
        // Requires firstOpenTime to be an OpenState and its preference to be a PreferenceValue;
        // any other implementation makes these casts throw ClassCastException.
        OpenState state = (OpenState) firstOpenTime;
        PreferenceValue pref = (PreferenceValue) state.preference;
        // Install is enabled only when the stored value is present and not TRUE and
        // OpenState.isEnabled agrees. A null or TRUE value gives false without calling isEnabled.
        return (pref.readValue() != null && !Intrinsics.areEqual(pref.readValue(), Boolean.TRUE)) ? state.isEnabled() : false;
    }

    public final void dismissItem(AppItem item) {
        long downloadId = item.downloadId;
        // The id is recorded before the download is removed. The refresh afterwards checks
        // DOWNLOADED and UPDATING items against the repository again.
        pendingAppIds.add(Long.valueOf(downloadId));
        installerRepository.removeDownload(downloadId);
        refreshInstallStates();
    }

    public final void installItem(AppItem appItem) {
        Intrinsics.checkNotNullParameter(appItem, "appItem");
        AppStatusUpdater updater = new AppStatusUpdater(this, appItem, 1);
        InstallerStore installer = installerRepository;
        String path = installer.getApkFile(appItem.packageName);
        // An APK already on disk is installed at once, and the updater is then called with -1.
        // Otherwise the download starts, with the updater passed to it.
        if (!new File(path).exists()) {
            installer.downloadApk(appItem, updater);
        } else {
            installer.installApk(appItem);
            updater.invoke(appItem, -1L);
        }
    }

    /** A tap on Cancel of a running download or update: the download is dropped. */
    public final void onAppSelected(AppItem item) {
        dismissItem(item);
    }

    /** A tap on Install: installs the downloaded APKs (asking for the install permission first). */
    public final void installApps(Context context, List<AppItem> items) {
        startInstall(context, items);
    }

    /** A tap on Update: installs the new version, downloading it first when it is not on disk. */
    public final void onAppAction(AppItem item) {
        installItem(item);
    }

    /** A tap on Open: starts the installed app. */
    public final void launchApp(AppItem item) {
        Context context = installerRepository.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(item.packageName);
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not an
            // Activity. A package with no launch intent is ignored.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Shows the loaded apps: single rows and folder groups. */
    public final void applyLoadedApps(List<AppItem> apps) {
        // The grouper's suspend body runs directly on the calling thread, with a null completion,
        // rather than inside a launched coroutine.
        new AppListGrouper(apps, null, this).invokeSuspend(Unit.INSTANCE);
    }

    /** Packages the user has selected for download. */
    public final java.util.Set<String> openSelections() {
        // A set, so a package picked twice appears only once.
        java.util.Set<String> packages = new java.util.HashSet<>();
        for (AppItem item : selectedItems) {
            packages.add(item.packageName);
        }
        return packages;
    }

    /**
     * Shows the apps the repository reports changed: a row whose download runs or ran (its app or the
     * repository's copy downloading) takes the copy's state, download id and progress; the rest of the
     * list (promo codes, an update being installed) stays as shown.
     */
    public final void updateItems(List<AppItem> apps) {
        List<ListEntry> entries = itemsLiveData.getValue();
        if (entries == null) return;
        List<ListEntry> newValues = new ArrayList<>();
        for (ListEntry entry : entries) {
            if (entry instanceof GroupItem) {
                List<AppItem> children = new ArrayList<>();
                for (AppItem item : ((GroupItem) entry).apps) children.add(polled(item, apps));
                newValues.add(GroupItem.copy((GroupItem) entry, children));
            } else {
                // Every entry that is not a GroupItem is cast to AppRow.
                newValues.add(new AppRow(polled(((AppRow) entry).app, apps)));
            }
        }
        itemsLiveData.setValue(newValues);
    }

    private static AppItem polled(AppItem item, List<AppItem> apps) {
        for (AppItem app : apps) {
            // The first reported app with the same package wins, and a match also needs one side
            // to be DOWNLOADING. For example, a row shown as DOWNLOADED and reported as
            // DOWNLOADING takes the reported state, id, speed and progress.
            if (app.packageName.equals(item.packageName) && (app.state == AppState.DOWNLOADING || item.state == AppState.DOWNLOADING)) {
                return AppItem.copy$default(item, app.state, app.downloadId, app.downloadSpeed, app.downloadProgress, null, 15455);
            }
        }
        // With no match the item is returned unchanged, so an empty list changes nothing.
        return item;
    }

    /** Re-reads the main button's state after the list changed. */
    public final void checkAutoUpdate() {
        updateOverallStatus();
    }
}

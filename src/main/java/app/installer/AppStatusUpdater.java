/*
 * Two-mode callback that takes an app and a progress value and rewrites the view model's item list
 * so the tracked app shows a new state and that progress. Each entry first goes through the view
 * model's stateMapper, whose kind selects row or group handling. Matching uses equality against
 * the app captured at construction, not the app argument. The mode is fixed at construction and
 * chooses the state written and whether an analytics event is sent. The rebuilt list replaces the
 * old one in itemsLiveData.
 */
package app.installer;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics3.RtkEvent;

import app.events.EventReporter;
import app.list.AppRow;
import app.list.GroupItem;
import app.list.ListEntry;
import app.mapping.ItemUpdate;
import app.model.AppItem;
import app.model.AppState;

import ru.welrovan.installer.presentation.InstallerViewModel;

public final class AppStatusUpdater extends Lambda implements Function2 {
    /**
     * Fixed per instance; invoke passes control through unchanged and applyStatus branches on it.
     */
    public final int mode;
    /**
     * The app searched for in the list; entries are compared to it with equals.
     */
    public final AppItem app;
    public final InstallerViewModel viewModel;

    public AppStatusUpdater(InstallerViewModel installerViewModel, AppItem appItem, int mode) {
        super(2);
        this.mode = mode;
        this.viewModel = installerViewModel;
        this.app = appItem;
    }

    // Mode 0 marks the app as downloading; any other mode marks it as updating and reports the update.
    public final void applyStatus(long progress, AppItem it) {
        int mode = this.mode;
        AppItem appItem = this.app;
        InstallerViewModel viewModel = this.viewModel;
        ArrayList list = null;
        switch (mode) {
            case 0: {
                // The argument is only null-checked; the app to match comes from the app field.
                Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
                MutableLiveData mutableLiveData = viewModel.itemsLiveData;
                List value = (List) mutableLiveData.getValue();
                // If itemsLiveData holds no list yet, list stays null and null is published below.
                if (value != null) {
                    Iterable iterable = (Iterable) value;
                    // Presized to the current entry count, or 10 when the value is not a
                    // Collection.
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ListEntry entry : (Iterable<ListEntry>) iterable) {
                        // The mapper's kind decides the cast below: 0 means the entry is an
                        // AppRow, anything else a GroupItem.
                        ItemUpdate update = viewModel.stateMapper.map(entry);
                        int kind = update.kind;
                        ListEntry current = update.entry;
                        ListEntry updated;
                        switch (kind) {
                            case 0: {
                                AppRow row = (AppRow) current;
                                // A non-matching row is kept as the mapper returned it, not as the
                                // original entry.
                                updated = row;
                                if (Intrinsics.areEqual(row.app, appItem)) {
                                    // Built from the tracked app rather than the row's own app,
                                    // carrying DOWNLOADING and the given progress.
                                    AppItem changed = AppItem.copy$default(appItem, AppState.DOWNLOADING, progress, null, null, null, 16223);
                                    updated = new AppRow(changed);
                                }
                                break;
                            }
                            default: {
                                GroupItem group = (GroupItem) current;
                                Iterable groupApps = (Iterable) group.apps;
                                ArrayList changedApps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupApps, 10));
                                for (AppItem groupApp : (Iterable<AppItem>) groupApps) {
                                    if (Intrinsics.areEqual(groupApp, appItem)) {
                                        groupApp = AppItem.copy$default(groupApp, AppState.DOWNLOADING, progress, null, null, null, 16223);
                                    }
                                    changedApps.add(groupApp);
                                }
                                // Each group is rebuilt with a new app list even when none of its
                                // members match; with tracked app B, group [A, B] becomes [A, B
                                // downloading].
                                updated = GroupItem.copy(group, changedApps);
                                break;
                            }
                        }
                        list.add(updated);
                    }
                }
                // The whole list is replaced at once, so observers see one update per call.
                mutableLiveData.setValue(list);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
                MutableLiveData mutableLiveData = viewModel.itemsLiveData;
                List value = (List) mutableLiveData.getValue();
                if (value != null) {
                    Iterable iterable = (Iterable) value;
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ListEntry entry : (Iterable<ListEntry>) iterable) {
                        ItemUpdate update = viewModel.stateMapper.map(entry);
                        int kind = update.kind;
                        ListEntry current = update.entry;
                        ListEntry updated;
                        switch (kind) {
                            case 0: {
                                AppRow row = (AppRow) current;
                                updated = row;
                                if (Intrinsics.areEqual(row.app, appItem)) {
                                    String packageName = appItem.packageName;
                                    switch (kind) {
                                        case 0:
                                            // An RtkEvent for the app's package is reported once
                                            // per matching row, before the row is rewritten.
                                            EventReporter.report(new RtkEvent(packageName, 6));
                                            break;
                                        default:
                                            EventReporter.report(new RtkEvent(packageName, 6));
                                            break;
                                    }
                                    // Same rewrite as the downloading branch, but with UPDATING.
                                    AppItem changed = AppItem.copy$default(appItem, AppState.UPDATING, progress, null, null, null, 16223);
                                    updated = new AppRow(changed);
                                }
                                break;
                            }
                            default: {
                                GroupItem group = (GroupItem) current;
                                Iterable groupApps = (Iterable) group.apps;
                                ArrayList changedApps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupApps, 10));
                                for (AppItem groupApp : (Iterable<AppItem>) groupApps) {
                                    if (Intrinsics.areEqual(groupApp, appItem)) {
                                        String packageName = appItem.packageName;
                                        switch (kind) {
                                            case 0:
                                                // Inside groups the event is likewise sent once per
                                                // matching member, so an app listed twice reports
                                                // twice.
                                                EventReporter.report(new RtkEvent(packageName, 6));
                                                break;
                                            default:
                                                EventReporter.report(new RtkEvent(packageName, 6));
                                                break;
                                        }
                                        groupApp = AppItem.copy$default(groupApp, AppState.UPDATING, progress, null, null, null, 16223);
                                    }
                                    changedApps.add(groupApp);
                                }
                                updated = GroupItem.copy(group, changedApps);
                                break;
                            }
                        }
                        list.add(updated);
                    }
                }
                mutableLiveData.setValue(list);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both modes unpack the arguments the same way: the first is the app, and the second is
        // any Number truncated to a long progress. The mode only matters inside applyStatus.
        final int i = this.mode;
        switch (i) {
            case 0:
                AppItem it = (AppItem) obj;
                long progress = ((Number) obj2).longValue();
                applyStatus(progress, it);
                return Unit.INSTANCE;
            default:
                AppItem it2 = (AppItem) obj;
                long progress2 = ((Number) obj2).longValue();
                applyStatus(progress2, it2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Coroutine body that publishes the installer's app list. It switches the installer state to
 * content, splits the given apps into standalone rows and one group per folder, stores the result
 * in itemsLiveData, then asks the view model to recompute the overall status. invoke binds a fresh
 * instance to the supplied continuation and runs it, reusing the captured apps and model.
 */
package app.installer;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.list.AppRow;
import app.list.GroupItem;
import app.model.AppItem;

import kotlin.collections.CollectionsKt;

import ru.welrovan.installer.presentation.InstallerViewModel;

import uistate.ContentState;

public final class AppListGrouper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object apps;
    public final InstallerViewModel model;

    public AppListGrouper(Object obj, Continuation continuation, InstallerViewModel installerViewModel) {
        super(2, continuation);
        this.apps = obj;
        this.model = installerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppListGrouper(this.apps, continuation, this.model);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppListGrouper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value the coroutine was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.apps;
        InstallerViewModel installerViewModel = this.model;
        installerViewModel.installerStateLiveData.setValue(ContentState.INSTANCE);
        MutableLiveData itemsLiveData = installerViewModel.itemsLiveData;
        // Apps without a folder become single rows; apps sharing a folder are collected into one group per folder.
        ArrayList items = new ArrayList<>();
        HashMap folders = new HashMap<>();
        for (AppItem appItem : (List<AppItem>) list) {
            String folder = appItem.folder;
            if (folder != null) {
                // The first app seen for a folder creates its list; later apps append to it,
                // keeping input order within the folder.
                if (!folders.containsKey(folder)) {
                    folders.put(folder, new ArrayList<>());
                }
                ArrayList folderApps = (ArrayList) folders.get(folder);
                if (folderApps != null) {
                    folderApps.add(appItem);
                }
                continue;
            }
            items.add(new AppRow(appItem));
        }
        // Reversal happens before groups are added, so only standalone rows are reversed: apps [A,
        // B in X, C, D in X] give [C, A, group X of B and D]. Groups follow in HashMap key order,
        // which need not match input order.
        Collections.reverse(items);
        for (String folder : (Iterable<String>) folders.keySet()) {
            ArrayList folderApps = (ArrayList) folders.get(folder);
            if (folderApps != null) {
                items.add(new GroupItem(folder, folderApps));
            }
        }
        // A read-only copy is published, not the working list.
        itemsLiveData.setValue(CollectionsKt.toList(items));
        installerViewModel.updateOverallStatus();
        return Unit.INSTANCE;
    }
}

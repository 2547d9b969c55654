/*
 * A bound no-argument function whose kind picks one of three actions on the receiver: kind 0
 * reloads a WebFragment, while kinds 1 and 2 start coroutines in an InstallerViewModel's
 * viewModelScope. invoke() always runs dispatch() and returns Unit, so an instance can be passed
 * wherever a Function0 callback is expected, as WebFragment does for its retry action.
 */
package app.webview;

import androidx.lifecycle.ViewModelKt;


import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.installer.InstallRequestJobKt;
import app.installer.LoadStatusCoroutineKt;

import ru.welrovan.installer.presentation.InstallerViewModel;

import uistate.LoadingState;

public final class DelegatedAction extends FunctionReferenceImpl implements Function0 {

    public final int kind;

    public DelegatedAction(Object obj, int i) {
        // Only the function-reference metadata (owner class, name and signature) depends on kind
        // here; the behaviour comes from dispatch().
        super(0, obj, i == 0 ? WebFragment.class : InstallerViewModel.class, i == 0 ? "load" : i == 1 ? "getApps" : "retryGetPromoCode", i == 0 ? "load()V" : i == 1 ? "getApps()V" : "retryGetPromoCode()V", 0);
        this.kind = i;
    }

    public final void dispatch() {
        int i = kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                WebFragment webFragment = (WebFragment) obj;
                webFragment.loadContent();
                return;
            case 1:
                InstallerViewModel installerViewModel = (InstallerViewModel) obj;
                // The loading state is set before the coroutine is launched, so observers see it
                // before loadStatus runs on the main dispatcher.
                installerViewModel.installerStateLiveData.setValue(LoadingState.INSTANCE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(installerViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadStatusCoroutineKt.loadStatus(installerViewModel, continuation));
                return;
            default:
                InstallerViewModel installerViewModel2 = (InstallerViewModel) obj;
                installerViewModel2.getClass();
                // Unlike kind 1, this leaves installerStateLiveData untouched and launches with
                // the scope's own context, passing a fixed package name to InstallRequestJob.
                BuildersKt.launch(ViewModelKt.getViewModelScope(installerViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InstallRequestJobKt.InstallRequestJob(installerViewModel2, "ru.telvolin.mtstv", continuation));
                return;
        }
    }

    @Override 
    public final Object invoke() {
        switch (kind) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 1:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;
        }
    }
}

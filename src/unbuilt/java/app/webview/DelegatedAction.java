package app.webview;

import androidx.lifecycle.ViewModelKt;

import app.installer.InstallRequestJob;
import app.installer.LoadStatusCoroutine;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import extensions.ResultKt;

import ru.welrovan.installer.presentation.InstallerViewModel;

import uistate.LoadingState;

/**
 * A zero-argument action for three targets. Kind 0 reloads a WebFragment, kind 1 fetches apps on
 * an InstallerViewModel, and other kinds retry the promo code request. The receiver's type must
 * match kind, or the cast throws.
 */
public final class DelegatedAction extends FunctionAdapter implements Function0 {

    public final int kind;

    public DelegatedAction(Object obj, int i) {
        super(0, obj, i == 0 ? WebFragment.class : InstallerViewModel.class, i == 0 ? "load" : i == 1 ? "getApps" : "retryGetPromoCode", i == 0 ? "load()V" : i == 1 ? "getApps()V" : "retryGetPromoCode()V");
        this.kind = i;
    }

    public final void dispatch() {
        int i = kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                WebFragment webFragment = (WebFragment) obj;
                WebFragmentCompanion companion = WebFragment.Companion;
                webFragment.loadContent();
                return;
            case 1:
                InstallerViewModel installerViewModel = (InstallerViewModel) obj;
                // The loading state is set before the coroutine starts, so the UI shows loading
                // first. LiveData.setValue must be called on the main thread.
                installerViewModel.installerStateLiveData.setValue(LoadingState.INSTANCE);
                ResultKt.launch(ViewModelKt.getViewModelScope(installerViewModel), Dispatchers.Main, null, new LoadStatusCoroutine(installerViewModel, null), 2);
                return;
            default:
                InstallerViewModel installerViewModel2 = (InstallerViewModel) obj;
                installerViewModel2.getClass();
                ResultKt.launch(ViewModelKt.getViewModelScope(installerViewModel2), null, null, new InstallRequestJob(installerViewModel2, "ru.telvolin.mtstv", null), 3);
                return;
        }
    }

    @Override 
    public final Object invoke() {
        // All branches do the same work; the switch only ever yields Unit.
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

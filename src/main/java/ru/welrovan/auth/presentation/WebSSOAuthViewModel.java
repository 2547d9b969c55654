/*
 * Holds a screen router and a LiveData state that starts at InitialState as soon as the object is
 * built; the router is only stored in a public field here.
 */
package ru.welrovan.auth.presentation;

import androidx.lifecycle.MutableLiveData;

import app.nav.ScreenRouter;

import kotlin.jvm.internal.Intrinsics;

import state.InitialState;

import app.ui2.BaseViewModel;

public final class WebSSOAuthViewModel extends BaseViewModel {
    public final ScreenRouter openNextInstallerScreen;
    public final MutableLiveData state = new MutableLiveData<>();

    public WebSSOAuthViewModel(ScreenRouter screenRouter) {
        Intrinsics.checkNotNullParameter(screenRouter, "openNextInstallerScreen");
        this.openNextInstallerScreen = screenRouter;
        this.state.setValue(InitialState.INSTANCE);
    }
}

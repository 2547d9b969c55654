/*
 * View model that holds an event source, a navigator and a flow-passed store, and exposes its
 * state as LiveData. The constructor only stores the injected objects after null checks.
 */
package ru.welrovan.installer.presentation.confirmation;

import androidx.lifecycle.MutableLiveData;

import app.nav.AuthRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;

import app.auth.SyncSource;

import com.github.terrakok.cicerone.Navigator;

import app.ui2.BaseViewModel;

public final class ConfirmationViewModel extends BaseViewModel {
    public final SyncSource sendEvents;
    public final Navigator customNavigator;
    public final AuthRepositoryHolder setRtkFlowPassed;
    /** The partner-flow store that Done marks as passed (the confirmation dialog's name for it). */
    public final AuthRepositoryHolder setFlowPassed;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public ConfirmationViewModel(SyncSource sendEvents, Navigator customNavigator, AuthRepositoryHolder setRtkFlowPassed) {
        Intrinsics.checkNotNullParameter(sendEvents, "sendEvents");
        Intrinsics.checkNotNullParameter(customNavigator, "customNavigator");
        Intrinsics.checkNotNullParameter(setRtkFlowPassed, "setRtkFlowPassed");

        this.sendEvents = sendEvents;
        this.customNavigator = customNavigator;
        this.setRtkFlowPassed = setRtkFlowPassed;
        // setFlowPassed is the same object as setRtkFlowPassed, reachable under both names.
        this.setFlowPassed = setRtkFlowPassed;
        this.mutableState = new MutableLiveData();
        // state refers to the same LiveData as mutableState, so anything posted to mutableState is
        // seen by observers of state.
        this.state = mutableState;
    }
}

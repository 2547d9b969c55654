/*
 * Holds what MainActivity reads directly: the insets repository, a mutable Rect for current
 * insets, the screen router, the first-open store, and analytics scheduling dependencies passed on
 * to InitDelayTask. The constructor rejects a null dependency.
 */
package ru.telvolin.installer.apps.app;

import android.graphics.Rect;

import app.nav.ScreenRouter;

import firstopen.FirstOpenTimeStore;
import state.InsetsRepository;

import kotlin.jvm.internal.Intrinsics;


import app.ui2.BaseViewModel;
import app.analytics2.Delayer;

import config.GetSendAnalyticsInterval;

public final class MainViewModel extends BaseViewModel {
    public final InsetsRepository insetsRepository;
    /**
     * Created once per view model with every edge at 0. MainActivity writes top and bottom in
     * place and its layout listener reads the same instance, so the values survive activity
     * recreation.
     */
    public final Rect insetsRect;
    public final ScreenRouter openNextInstallerScreen;
    public final GetSendAnalyticsInterval getSendAnalyticsInterval;
    public final FirstOpenTimeStore firstOpenTime;
    public final Delayer scheduleSendInternalAnalyticsEvents;

    public MainViewModel(InsetsRepository insetsRepository, ScreenRouter openNextInstallerScreen, Delayer scheduleSendInternalAnalyticsEvents, GetSendAnalyticsInterval getSendAnalyticsInterval, FirstOpenTimeStore firstOpenTime) {
        Intrinsics.checkNotNullParameter(insetsRepository, "insetsRepository");
        Intrinsics.checkNotNullParameter(openNextInstallerScreen, "openNextInstallerScreen");
        Intrinsics.checkNotNullParameter(scheduleSendInternalAnalyticsEvents, "scheduleSendInternalAnalyticsEvents");
        Intrinsics.checkNotNullParameter(getSendAnalyticsInterval, "getSendAnalyticsInterval");
        Intrinsics.checkNotNullParameter(firstOpenTime, "firstOpenTime");
        this.insetsRepository = insetsRepository;
        this.openNextInstallerScreen = openNextInstallerScreen;
        this.scheduleSendInternalAnalyticsEvents = scheduleSendInternalAnalyticsEvents;
        this.getSendAnalyticsInterval = getSendAnalyticsInterval;
        this.firstOpenTime = firstOpenTime;
        this.insetsRect = new Rect();
    }
}

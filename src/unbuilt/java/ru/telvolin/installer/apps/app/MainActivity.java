package ru.telvolin.installer.apps.app;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.n0_2;

import logging.Logger;
import logging.Logger2;

import com.bumptech.glide.d_2;

import screens.InstallerScreen;

import jvmsupport.Intrinsics;
import jvmsupport.Reflection;

import appcore.BaseActivity;
import app.di.InsetsListener;
import app.di.ViewModelFactoryGetter;
import app.di.InitDelayTask;

import appdata.FirstOpenTimeStoreImpl;

import viewlisteners.LayoutListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import navigation.Navigator;

import app.fragment.commands.CommandExecutor;

import navcommands.NavigationCommand;
import navcommands.NavigatorHolder;

import runtimesupport.ResultKt;

import ru.welrovan.core.data.model.InsetsModel;
import ru.telvolin.installer.apps.R;

import app.ui2.ActivityHost;

import actions.ListAction;

/**
 * Hosts the fragment container. The navigator is bound to navigatorHolder only between
 * onResumeFragments and onPause.
 */
public final class MainActivity extends BaseActivity implements ActivityHost {
    public static final int INITIAL_STATE = 0;
    public ViewGroup containerView;
    public final LayoutListener layoutListener;
    public Navigator navigator;
    public NavigatorHolder navigatorHolder;
    public final ViewModelLazy viewModelLazy;

    /**
     * The view model is not created here. ViewModelLazy builds it on the first getViewModel call.
     */
    public MainActivity() {
        ViewModelFactoryGetter factoryProducer = new ViewModelFactoryGetter(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new n0_2(this, 19), factoryProducer, new ListAction(7, null, this));
        this.layoutListener = new LayoutListener(this, 4);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Logger logger = Logger2.logger;
        logger.log("--> CREATE MainActivity " + this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // navigator must be injected before onCreate runs, or this throws
        // UninitializedPropertyAccessException.
        Navigator navigator = this.navigator;
        r0_2 managerPart = null;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        CommandExecutor commandExecutor = (CommandExecutor) navigator;
        // Weak references mean the executor does not keep this activity or its fragment manager
        // alive.
        commandExecutor.fallbackRef = new WeakReference(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        commandExecutor.managerRef = new WeakReference(supportFragmentManager);
        // If the manager reference is already cleared, hostRef wraps null.
        Reference liveHost = commandExecutor.liveManagerRef();
        FragmentManager fragmentManager = liveHost != null ? (FragmentManager) liveHost.get() : null;
        if (fragmentManager != null) {
            managerPart = fragmentManager.F();
        }
        commandExecutor.hostRef = new WeakReference(managerPart);
        Navigator navigator2 = this.navigator;
        if (navigator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        ((CommandExecutor) navigator2).containerId = R.id.fragmentContainer;
        View findViewById = findViewById(R.id.containerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.containerView = (ViewGroup) findViewById;
        if (d_2.T()) {
            com.appsflyer.internal.e_2.m(getWindow());
        } else {
            // The same value is passed as flags and mask, so only that bit changes and other
            // window flags stay as they are.
            getWindow().setFlags(512, 512);
            ViewGroup viewGroup = this.containerView;
            if (viewGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerView");
                throw null;
            }
            viewGroup.setSystemUiVisibility(768);
        }
        ViewGroup viewGroup2 = this.containerView;
        if (viewGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerView");
            throw null;
        }
        // The listener sits on containerView, so it gets the insets delivered to that view.
        viewGroup2.setOnApplyWindowInsetsListener(new InsetsListener(this));
        ViewGroup viewGroup3 = this.containerView;
        if (viewGroup3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerView");
            throw null;
        }
        viewGroup3.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        MainViewModel model = getViewModel();
        logger.log("--> INIT Main ViewModel " + model);
        ((FirstOpenTimeStoreImpl) model.firstOpenTime).record(false);
        // Only top and bottom are copied. Left and right of insetsRect stay 0.
        InsetsModel insets = model.insetsRepository.getInsets();
        Rect insetsRect = model.insetsRect;
        insetsRect.top = insets.top;
        insetsRect.bottom = insets.bottom;
        model.openNextInstallerScreen.open(InstallerScreen.INITIAL);
        // Runs in viewModelScope, so the delayed init is cancelled when the view model is cleared.
        ResultKt.launch(ViewModelKt.getViewModelScope(model), null, null, new InitDelayTask(model, null), 3);
    }

    @Override
    public final void onPause() {
        Logger logger = Logger2.logger;
        logger.log("--> PAUSE MainActivity: " + this);
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        // This is cleared before super.onPause, so the executor is not used while the activity is
        // paused.
        navigatorHolder.navigator = null;
        super.onPause();
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        Logger logger = Logger2.logger;
        logger.log("--> RESUME FRAGMENTS MainActivity " + this);
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        navigatorHolder.navigator = navigator;
        // Queued batches are applied in arrival order. Clearing afterwards stops any batch from
        // being replayed twice.
        ArrayList pendingCommands = navigatorHolder.pendingCommands;
        for (NavigationCommand[] navigationCommandArr : (ArrayList<NavigationCommand[]>) pendingCommands) {
            ((CommandExecutor) navigator).applyCommands(navigationCommandArr);
        }
        pendingCommands.clear();
    }
}

/*
 * Hosts the installer's fragment container and connects the Cicerone navigator, edge-to-edge
 * window insets and MainViewModel. onCreate points the CommandExecutor at this activity, its
 * FragmentManager and that manager's FragmentFactory through weak references, sets the container
 * id, makes the window draw behind the system bars, and registers an insets listener and a global
 * layout listener. It then seeds the view model's insets rect, records the open, opens the initial
 * screen and launches InitDelayTask. The navigator is attached in onResumeFragments and detached
 * in onPause, so navigation commands run only while the activity is resumed. navigator and
 * navigatorHolder must be assigned before onCreate, or the lateinit checks throw.
 */
package ru.telvolin.installer.apps.app;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import logging.Logger2;

import app.destination.InstallerScreen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.di.BaseActivity;
import app.di.InsetsListener;
import app.di.ViewModelFactoryGetter;
import app.di.InitDelayTask;

import firstopen.OpenState;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import app.fragment.commands.CommandExecutor;

import ru.welrovan.core.data.model.InsetsModel;
import ru.telvolin.installer.apps.R;

import app.ui2.ActivityHost;
import app.ui2.BaseInsetsFragment;

import ui.InsetsAware;

public final class MainActivity extends BaseActivity implements ActivityHost {
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    public ViewGroup containerView;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Must be a CommandExecutor, since onCreate casts it to one.
     */
    public Navigator navigator;
    public NavigatorHolder navigatorHolder;
    /**
     * Resolved on the first getViewModel call against this activity's ViewModelStore. The
     * MainViewModel therefore outlives configuration changes while the activity instance is
     * recreated.
     */
    public final ViewModelLazy viewModelLazy;

    public MainActivity() {
        ViewModelFactoryGetter factoryProducer = new ViewModelFactoryGetter(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), () -> getViewModelStore(), factoryProducer, () -> getDefaultViewModelCreationExtras());
        // On each layout pass the InsetsAware fragments get the current insets, so a screen shown
        // after the last insets change is padded too.
        this.layoutListener = () -> {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof InsetsAware) {
                    ((BaseInsetsFragment) fragment).applyInsets(getViewModel().insetsRect);
                }
            }
        };
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Logger2 logger = Logger2.INSTANCE;
        logger.log("--> CREATE MainActivity " + this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Navigator navigator = this.navigator;
        FragmentFactory managerPart = null;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        CommandExecutor commandExecutor = (CommandExecutor) navigator;
        // Weak references let the executor reach the activity and fragment manager without keeping
        // them alive after this activity is destroyed.
        commandExecutor.fallbackRef = new WeakReference(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        commandExecutor.managerRef = new WeakReference(supportFragmentManager);
        // managerRef is assigned just above, before liveManagerRef is read. When that read yields
        // no manager, hostRef wraps null instead of a factory.
        Reference liveHost = commandExecutor.liveManagerRef();
        FragmentManager fragmentManager = liveHost != null ? (FragmentManager) liveHost.get() : null;
        if (fragmentManager != null) {
            managerPart = fragmentManager.getFragmentFactory();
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
        // From API 30 the window stops fitting system windows. Older versions instead set
        // FLAG_LAYOUT_NO_LIMITS (512) and the LAYOUT_STABLE plus LAYOUT_HIDE_NAVIGATION UI flags
        // (256 + 512 = 768).
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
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
        // Registered after the window is told to draw behind the system bars, so the container
        // receives the insets it must handle itself.
        viewGroup2.setOnApplyWindowInsetsListener(new InsetsListener(this));
        ViewGroup viewGroup3 = this.containerView;
        if (viewGroup3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerView");
            throw null;
        }
        viewGroup3.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        MainViewModel model = getViewModel();
        logger.log("--> INIT Main ViewModel " + model);
        ((OpenState) model.firstOpenTime).record(false);
        // Top and bottom are copied from the repository, so the layout listener has values before
        // any new insets arrive; left and right stay 0.
        InsetsModel insets = model.insetsRepository.getInsets();
        Rect insetsRect = model.insetsRect;
        insetsRect.top = insets.topInset;
        insetsRect.bottom = insets.bottomInset;
        // onCreate runs again on each recreation, so the initial screen is opened and
        // InitDelayTask launched again each time. The task runs in viewModelScope, so it is
        // cancelled only when the view model is cleared.
        model.openNextInstallerScreen.open(InstallerScreen.INITIAL);
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitDelayTask(model).execute(continuation));
    }

    @Override
    public final void onPause() {
        Logger2 logger = Logger2.INSTANCE;
        logger.log("--> PAUSE MainActivity: " + this);
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        // Detached before super.onPause, so commands sent while paused wait in the holder instead
        // of touching fragments.
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    public final void onResumeFragments() {
        // Attached after the fragments have resumed, so the commands applied here act on a
        // fragment manager in a resumed state.
        super.onResumeFragments();
        Logger2 logger = Logger2.INSTANCE;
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
        // Setting the navigator applies the queued batches in arrival order and clears the queue,
        // so no batch is replayed twice.
        navigatorHolder.setNavigator(navigator);
    }
}

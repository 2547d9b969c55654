/*
 * Base class for the start screen that ties it to a dagger Hilt fragment component. The component
 * manager is created lazily under a shared lock, and a wrapped component context is built once, on
 * the first attach or getContext call. Both onAttach overloads then call inject(), which copies
 * four providers into StartFragment fields a single time. The layout comes from
 * StartBindingInflater passed to the base class, and the layout inflater is cloned onto the
 * component wrapper so inflated views see the same context.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.device.DeviceSpecificEvent;

import app.ui2.BaseInsetsFragment;

import app.fragment.commands.CommandDispatcherHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di.ViewModelModuleImpl;

import app.screens.EnterCodeRouter;

import app.nav.ScreenRouter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectFragment extends BaseInsetsFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent() never exposes a half-built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;
    public boolean contextAttached;
    /**
     * Both onAttach overloads call inject(), and this flag keeps the second call from fetching the
     * providers again.
     */
    public boolean injectionDone = false;

    public BaseInjectFragment() {
        super(StartBindingInflater.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null and no wrapper exists, so null is
        // returned. When contextAttached was set, the cached wrapper is still returned after
        // detach.
        if (super.getContext() == null && !contextAttached) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be built from the fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component wrapper as their context instead of the plain base
        // context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void initContext() {
        // The wrapper is built once and never rebuilt, which is why onAttach(Activity) checks that
        // a repeat attach targets the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the start screen's dependencies from the fragment component, only once.
    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Assumes the component implements both the generated injector and
            // ViewModelModuleImpl.
            StartFragment_GeneratedInjector injector = (StartFragment_GeneratedInjector) generatedComponent();
            // Valid only when the concrete subclass is StartFragment; any other subclass fails
            // here with ClassCastException.
            StartFragment fragment = (StartFragment) this;
            ViewModelModuleImpl component = (ViewModelModuleImpl) injector;
            fragment.screenRouter = (ScreenRouter) component.screenRouterProvider.get();
            fragment.commandDispatcherHolder = (CommandDispatcherHolder) component.commandDispatcherHolderProvider.get();
            fragment.deviceSpecificEvent = (DeviceSpecificEvent) component.authRouterProvider.get();
            fragment.enterCodeRouter = (EnterCodeRouter) component.enterCodeRouterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach to a different activity would leave the wrapper pointing at the old one,
        // so it fails fast instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}

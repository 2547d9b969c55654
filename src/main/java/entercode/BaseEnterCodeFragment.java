/*
 * Hilt base of EnterCodeFragment. On attach it wraps the context in a component context and fills
 * the fragment's fields from the fragment component. The component manager is created lazily under
 * a lock, and injection runs only once. The layout inflater is cloned so that views inflated for
 * this fragment also see the wrapped context.
 */
package entercode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelModuleImpl;
import app.nav.ScreenController;
import app.screens.EnterCodeRouter;
import app.ui2.BaseInsetsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the enter-code screen: the fragment_enter_code binding, the wrapped context and the
 * injection of EnterCodeFragment's fields on first attach.
 */
public abstract class BaseEnterCodeFragment extends BaseInsetsFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix: when true, getContext keeps returning the wrapper even after
     * the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so that the check outside the lock in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards inject so that both onAttach overloads, or a second attach, do not inject twice.
     */
    public boolean injected = false;

    public BaseEnterCodeFragment() {
        // Passes the fragment_enter_code inflater reference to BaseInsetsFragment.
        super(EnterCodeBindingInflater.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and later callers
        // skip the lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the fix is enabled, this returns null instead of a
        // stale wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Created once, on the first call after attach; later calls keep the same wrapper and
            // flag.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a different activity fails here, because its wrapper
        // still points at the old activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps this fragment, so injected views can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Fills EnterCodeFragment's fields from the fragment component, once. */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ViewModelModuleImpl component = (ViewModelModuleImpl) generatedComponent();
            // The cast means only EnterCodeFragment may extend this base; any other subclass
            // throws ClassCastException on attach.
            EnterCodeFragment fragment = (EnterCodeFragment) this;
            fragment.openConfirmationScreen = (EnterCodeRouter) component.enterCodeRouterProvider.get();
            fragment.screenController = (ScreenController) component.screenControllerProvider.get();
        }
    }
}

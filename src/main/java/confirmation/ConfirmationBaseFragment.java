/*
 * Hooks the dialog fragment into Hilt's fragment component. The component manager is created
 * lazily under a lock. The fragment's context and layout inflater are swapped for wrappers that
 * carry the component, and the view model factory is wrapped so that Hilt view models can be
 * created. Both onAttach overloads build the wrapped context first and then pass a one-shot
 * injected flag, so the injection step runs once even if the system calls both.
 */
package confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.BaseInsetsFragment;

public abstract class ConfirmationBaseFragment extends BaseInsetsFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads so that whichever runs first does the injection step and
     * the other skips it.
     */
    public boolean injected = false;

    public ConfirmationBaseFragment() {
        // Hands the superclass the inflater that builds this dialog's view binding.
        super(DialogConfirmationBindingInflater.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the synchronized block.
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
        // Before attachment, and while contextReady is false, returns null instead of a wrapper
        // around a null base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper once from the attached base context, so it must run after super.onAttach
     * has set that context.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Keeps the Hilt flag so that, when the context fix is disabled, getContext keeps
            // returning the wrapper after the base context is gone.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one, so this check fails fast when the wrapper's activity differs.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ConfirmationComponent component = (ConfirmationComponent) generatedComponent();
            ConfirmationDialogFragment fragment = (ConfirmationDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the component-carrying wrapper as their
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ConfirmationComponent component = (ConfirmationComponent) generatedComponent();
            ConfirmationDialogFragment fragment = (ConfirmationDialogFragment) this;
            component.getClass();
        }
    }
}

/*
 * Serves as the base for WebFragment and wires it into Hilt. It builds a FragmentComponentManager
 * on demand, wraps the fragment's context and layout inflater in a Hilt context wrapper, and
 * routes default ViewModel creation through Hilt's factory. The wrapper is made in
 * initComponent(), which both onAttach overloads and getContext() call, so later context reads
 * return the same object. Inflation uses FragmentWebBindingInflater, which ties this base to the
 * web screen layout.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseInsetsFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends BaseInsetsFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager holder;
    public final Object lock;
    public boolean injected;

    public ContextWrapper componentManager;
    public boolean injectedFlag;


    public HiltBaseFragment() {
        super(FragmentWebBindingInflater.INSTANCE);
        this.lock = new Object();
        this.injected = false;
        this.injectedFlag = false;
    }


    @Override 
    public final Object generatedComponent() {
        // Double-checked locking: the volatile holder is read without the lock, and the second
        // check inside lock stops two threads from each creating a manager.
        if (this.holder == null) {
            synchronized (this.lock) {
                if (this.holder == null) {
                    this.holder = new FragmentComponentManager(this);
                }
            }
        }
        return this.holder.generatedComponent();
    }

    public final void initComponent() {
        // Runs its body once, so the wrapper and the injected flag keep their first values even if
        // the fragment attaches again later.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override 
    public final Context getContext() {
        // Before attachment super.getContext() is null, and null is returned unless an earlier
        // initComponent() set injected to true; otherwise the cached wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as the fallback for ViewModels it does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper j_2Var = this.componentManager;
        // The condition holds on the first attach, or when the activity matches the one FragmentComponentManager.c
        // reports for the existing componentManager.
        Preconditions.checkState(j_2Var == null || FragmentComponentManager.findActivity(j_2Var) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        // injectedFlag limits the component lookup to one run per instance, whichever onAttach
        // overload comes first. The casts fail unless the component is a WebFragmentInjector and
        // this is a WebFragment.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            WebFragmentInjector injector = (WebFragmentInjector) generatedComponent();
            WebFragment webFragment = (WebFragment) this;
            injector.getClass();
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            WebFragmentInjector injector = (WebFragmentInjector) generatedComponent();
            WebFragment webFragment = (WebFragment) this;
            injector.getClass();
        }
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater for this fragment is cloned around a ContextWrapper built from it. Views therefore
        // inflate with that context instead of the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

}

package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseInsetsFragment;

import com.google.android.play.core.assetpacks.d1_2;

import component.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;

import support.AppUtils;

import viewmodels.ViewModelFactories;

public abstract class HiltBaseFragment extends BaseInsetsFragment implements GeneratedComponentOwner {

    public volatile h_2 holder;
    public final Object lock;
    public boolean injected;

    public j_2 componentManager;
    public boolean injectedFlag;


    public HiltBaseFragment() {
        super(FragmentWebBindingInflater.INSTANCE);
        this.lock = new Object();
        this.injected = false;
        this.injectedFlag = false;
    }


    @Override 
    public final Object generatedComponent() {
        // The holder is volatile and created under the lock, and the check is repeated inside it.
        // This ensures only one holder is ever made, and other threads see it fully built.
        if (this.holder == null) {
            synchronized (this.lock) {
                if (this.holder == null) {
                    this.holder = new h_2(this);
                }
            }
        }
        return this.holder.a();
    }

    public final void initComponent() {
        // Only the first call builds componentManager. injected records AppUtils.isAppContext for
        // the context seen at that moment.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new j_2(context, this);
            this.injected = AppUtils.isAppContext(super.getContext());
        }
    }

    @Override 
    public final Context getContext() {
        // This returns null only while there is no base context and injected is false. Otherwise
        // it returns the componentManager, building it if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 j_2Var = this.componentManager;
        // The condition holds on the first attach, or when the activity matches the one h_2.c
        // reports for the existing componentManager.
        d1_2.k(j_2Var == null || h_2.c(j_2Var) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        // injectedFlag keeps this block to one run, even if both onAttach overloads fire.
        // getClass() here only forces the null check on the casts.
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
        // Every inflater for this fragment is cloned around a j_2 built from it. Views therefore
        // inflate with that context instead of the activity's.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

}

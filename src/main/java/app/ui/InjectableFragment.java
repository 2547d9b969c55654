/*
 * Base for the web SSO auth fragment that wires Hilt injection by hand. It inflates its view
 * through WebSsoAuthBindingInflater, wraps its context in a component-aware context and builds the
 * fragment component lazily. On the first attach it fills the SSO settings, token repository and
 * form listener fields of the WebSsoAuthFragment subclass. Both onAttach overloads call
 * initComponentManager before injectOnce, so the wrapper exists before injection, and the injected
 * flag stops later attaches from injecting again.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.di.ViewModelModuleImpl;
import app.ui2.BaseInsetsFragment;

import auth.SsoSettingsProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import ru.telvolin.sso.account.IdentityTokenRepository;

import sso.SsoAuthFormListener;

public abstract class InjectableFragment extends BaseInsetsFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once from the base context and returned by getContext in its place.
     */
    public ContextWrapper componentManager;

    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean contextAssigned;
    public final Object lock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;

    public boolean injected = false;

    public InjectableFragment() {
        super(WebSsoAuthBindingInflater.instance);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // The wrapper is only ever set together with contextAssigned. Returning null here
        // therefore avoids building a wrapper around a null context before attach.
        if (super.getContext() == null && !this.contextAssigned) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives views inflated for this fragment the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    public final void initComponentManager() {
        // Only the first call creates the wrapper, so contextAssigned is computed only once as
        // well.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAssigned = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field and the lock gives a single
        // FragmentComponentManager even when two threads race here.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // The check fails when an existing wrapper belongs to a different activity than the one
        // now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    // Fills the fragment's dependencies from the component on first attach.
    public final void injectOnce() {
        // injected is set before the casts below, so a failing cast is not retried on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            // The casts require this object to be a WebSsoAuthFragment and the component to be a
            // ViewModelModuleImpl; otherwise a ClassCastException is thrown.
            WebSsoAuthFragment_GeneratedInjector injector = (WebSsoAuthFragment_GeneratedInjector) generatedComponent();
            WebSsoAuthFragment fragment = (WebSsoAuthFragment) this;
            ViewModelModuleImpl component = (ViewModelModuleImpl) injector;
            fragment.getSsoSettings = (SsoSettingsProvider) component.authHandlerProvider.get();
            fragment.repository = (IdentityTokenRepository) component.singletonComponent.identityTokenRepositoryProvider.get();
            fragment.authFormListener = (SsoAuthFormListener) component.authFormListenerProvider.get();
        }
    }
}

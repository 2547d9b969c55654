package confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.d1_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;

import l5.AppUtils;

import q7.b_2;

import app.ui2.BaseInsetsFragment;

/**
 * Base for ConfirmationDialogFragment. It provides a wrapped context, a lazily created component
 * manager and the dialog's binding inflater.
 */
public abstract class ConfirmationBaseFragment extends BaseInsetsFragment implements b_2 {
    public j_2 componentContext;
    public boolean contextReady;
    public volatile h_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ConfirmationBaseFragment() {
        super(DialogConfirmationBindingInflater.INSTANCE);
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field makes the instance built under lock visible
        // to other threads, and it is created at most once.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless contextReady is set. Otherwise the wrapped
        // context is built on first use and reused after that.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o7.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new j_2(context, this);
            this.contextReady = AppUtils.H(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentContext;
        // The check fails if the fragment is re-attached to a different activity, since the
        // wrapped context was built for the first one.
        d1_2.k(contextWrapper == null || h_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag stops the component step from running twice when both onAttach
        // overloads run during one attach.
        if (!this.injected) {
            this.injected = true;
            ConfirmationComponent component = (ConfirmationComponent) a();
            ConfirmationDialogFragment fragment = (ConfirmationDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment receive the wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new j_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ConfirmationComponent component = (ConfirmationComponent) a();
            ConfirmationDialogFragment fragment = (ConfirmationDialogFragment) this;
            component.getClass();
        }
    }
}

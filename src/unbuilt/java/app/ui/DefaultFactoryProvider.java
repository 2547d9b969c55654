/*
 * Chooses the ViewModelProvider.Factory for a view model. The owner from the lazy supplies its
 * default factory when it has one, and otherwise the fragment's own default factory is used.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import h8.o;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider extends o implements Function0 {
    public final Fragment fragment;
    public final t7.h_2 ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, t7.h_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelOwner = t1_2.a(this.ownerLazy);
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelOwner : null;
        // This falls through to the fragment when the owner lacks the interface or returns a null
        // factory. The assignment inside the condition captures the owner's factory for the early
        // return.
        if (!(hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
            return factory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}

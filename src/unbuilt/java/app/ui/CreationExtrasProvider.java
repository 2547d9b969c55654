/*
 * Supplies the CreationExtras for a view model. It resolves the owner from the lazy and returns
 * that owner's default extras when the owner offers a default factory, and CreationExtras.Empty
 * otherwise.
 */
package app.ui;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import h8.o;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends o implements Function0 {
    public final t7.h_2 ownerLazy;

    public CreationExtrasProvider(t7.h_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelOwner = t1_2.a(this.ownerLazy);
        // An owner without HasDefaultViewModelProviderFactory gets empty extras rather than an
        // error.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}

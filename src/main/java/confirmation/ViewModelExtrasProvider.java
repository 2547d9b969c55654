/*
 * Supplies CreationExtras for the dialog's view model from the shared owner lazy. It uses the
 * owner's default extras when the owner implements HasDefaultViewModelProviderFactory, and the
 * empty extras otherwise.
 */
package confirmation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here may create the owner on first use.
        ViewModelStoreOwner viewModelStoreOwnerA = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwnerA instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwnerA : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

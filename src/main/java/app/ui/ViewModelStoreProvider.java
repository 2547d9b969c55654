/*
 * Supplies a ViewModelStore on demand. invoke resolves the lazily held owner and returns its
 * store, so the owner is created only when a store is first asked for. Every kind takes the same
 * path.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * It must yield a ViewModelStoreOwner, or the cast in viewModelStore fails.
     */
    public final kotlin.Lazy ownerLazy;

    public ViewModelStoreProvider(kotlin.Lazy lazy, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 1:
                this.ownerLazy = lazy;
                return;
            case 2:
                this.ownerLazy = lazy;
                return;
            default:
                this.ownerLazy = lazy;
                return;
        }
    }

    public final ViewModelStore viewModelStore() {
        switch (this.kind) {
            case 0:
                // getValue initializes the lazy on its first call; later calls reuse the same
                // owner.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}

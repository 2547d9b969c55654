package app.ui;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.ViewModelStore;

import h8.o;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the ViewModelStore of the owner that t1_2.a resolves from ownerLazy; kind does not
 * change the result.
 */
public final class ViewModelStoreProvider extends o implements Function0 {
    public final int kind;
    public final t7.h_2 ownerLazy;

    public ViewModelStoreProvider(t7.h_2 lazy, int i) {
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

    /**
     * The store is read on each call; this class keeps no copy of it.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.kind) {
            case 0:
                return t1_2.a(this.ownerLazy).getViewModelStore();
            case 1:
                return t1_2.a(this.ownerLazy).getViewModelStore();
            default:
                return t1_2.a(this.ownerLazy).getViewModelStore();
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

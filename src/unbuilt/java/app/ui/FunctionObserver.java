package app.ui;

import androidx.lifecycle.Observer;

import h8.j_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards each value to a Function1. kind is stored, but every case behaves the
 * same.
 */
public final class FunctionObserver implements Observer, j_2 {
    public final int kind;
    public final Function1 callback;

    public FunctionObserver(Function1 function1, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.callback = function1;
                return;
            case 2:
                this.callback = function1;
                return;
            default:
                this.callback = function1;
                return;
        }
    }

    /**
     * Equality goes by the wrapped callback, not by kind or identity. Any Observer that is also a
     * j_2 is compared through n_2.a on the function delegates.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof j_2)) {
                    return false;
                }
                return n_2.a(this.callback, ((j_2) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof j_2)) {
                    return false;
                }
                return n_2.a(this.callback, ((j_2) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof j_2)) {
                    return false;
                }
                return n_2.a(this.callback, ((j_2) obj).getFunctionDelegate());
        }
    }

    @Override
    public final t7.e_2 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * The hash comes from the callback alone, because equals ignores kind.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}

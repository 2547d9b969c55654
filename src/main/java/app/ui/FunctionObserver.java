/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. onChanged passes each new value to
 * the wrapped callback, and the FunctionAdapter side exposes that callback so two wrappers around
 * the same function compare equal and hash alike. The kind field is stored, but every branch of
 * every method does the same thing.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    /**
     * Every branch assigns the same callback; kind only selects an identical path.
     */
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
     * FunctionAdapter is compared through Intrinsics.areEqual on the function delegates.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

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

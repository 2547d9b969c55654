/*
 * Supplies the fragment given at construction as a no-argument function. Every kind stores the
 * same fragment and invoke returns it unchanged, so the kind value never changes the result.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment, int i) {
        // An arity of 0 matches the Function0 contract.
        super(0);
        this.kind = i;
        if (i == 1) {
            this.fragment = fragment;
        } else if (i != 2) {
            this.fragment = fragment;
        } else {
            this.fragment = fragment;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 1:
                return fragment;
            case 2:
                return fragment;
            default:
                return fragment;
        }
    }
}

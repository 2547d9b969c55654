/*
 * Subclasses g_2 and overrides its chaining methods so each casts its result to
 * SharedRequestOptions, and a wrong type from the superclass fails at once with
 * ClassCastException.
 */
package app.image.request;

import d2.o;

import r2.g_2;

public final class SharedRequestOptions extends g_2 {
    @Override
    public final r2.a_2 c() {
        return (SharedRequestOptions) super.c();
    }

    @Override
    public final Object clone() {
        // clone goes through super.d_4, the same path that d_4 itself uses.
        return (SharedRequestOptions) super.d_4();
    }

    @Override
    public final r2.a_2 d_4() {
        return (SharedRequestOptions) super.d_4();
    }

    @Override
    public final r2.a_2 e(Class c) {
        return (SharedRequestOptions) super.e(c);
    }

    @Override
    public final r2.a_2 f(o option) {
        return (SharedRequestOptions) super.f(option);
    }

    @Override
    public final r2.a_2 h() {
        // h sets the inherited flag F and returns this without calling the superclass.
        F = true;
        return this;
    }

    @Override
    public final r2.a_2 i(int i, int i1) {
        return (SharedRequestOptions) super.i(i, i1);
    }

    @Override
    public final r2.a_2 j() {
        return (SharedRequestOptions) super.j();
    }

    @Override
    public final r2.a_2 l(u2.b_2 b) {
        return (SharedRequestOptions) super.l(b);
    }

    @Override
    public final r2.a_2 m() {
        return (SharedRequestOptions) super.m();
    }

    @Override
    public final r2.a_2 p() {
        return (SharedRequestOptions) super.p();
    }

    /**
     * Declared to return SharedRequestOptions itself, which lets ImageRequestBuilderFactory.n pass
     * on the merged result as that type.
     */
    @Override
    public final SharedRequestOptions a(r2.a_2 option) {
        return (SharedRequestOptions) super.a(option);
    }
}

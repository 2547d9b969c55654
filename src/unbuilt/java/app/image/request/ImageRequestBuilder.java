/*
 * Subclasses n_2 and overrides its chaining methods so each casts its result to
 * ImageRequestBuilder, and a call fails at once with ClassCastException if another type comes
 * back. Most overrides defer to the same-named super method. w and y instead route their argument
 * through z, clone and d_4 both go through super.t_4, and a goes through super.r_4.
 */
package app.image.request;

import com.bumptech.glide.n_2;

import d2.o;

import app.install.g_2;

import r2.f_2;

public final class ImageRequestBuilder extends n_2 {
    /**
     * Passes null for all three superclass arguments.
     */
    protected ImageRequestBuilder() {
        super(null, null, null);
    }

    @Override
    public final n_2 q(f_2 listener) {
        return (ImageRequestBuilder) super.q(listener);
    }

    @Override
    public final n_2 t_4() {
        return (ImageRequestBuilder) super.t_4();
    }

    @Override
    public final n_2 r_4(r2.a_2 option) {
        return (ImageRequestBuilder) super.r_4(option);
    }

    @Override
    public final n_2 w(String model) {
        return (ImageRequestBuilder) z(model);
    }

    @Override
    public final n_2 y(z1.a_2 signature) {
        return (ImageRequestBuilder) z(signature);
    }

    @Override
    public final n_2 v(g_2 logTag) {
        return (ImageRequestBuilder) super.v(logTag);
    }

    @Override
    public final Object clone() {
        return (ImageRequestBuilder) super.t_4();
    }

    @Override
    public final r2.a_2 d_4() {
        return (ImageRequestBuilder) super.t_4();
    }

    @Override
    public final r2.a_2 l(u2.b_2 downsampleStrategy) {
        return (ImageRequestBuilder) super.l(downsampleStrategy);
    }

    @Override
    public final r2.a_2 e(Class decodeClass) {
        return (ImageRequestBuilder) super.e(decodeClass);
    }

    @Override
    public final r2.a_2 a(r2.a_2 requestOptions) {
        return (ImageRequestBuilder) super.r_4(requestOptions);
    }

    @Override
    public final r2.a_2 p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public final r2.a_2 j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    public final r2.a_2 i(int width, int height) {
        return (ImageRequestBuilder) super.i(width, height);
    }

    @Override
    public final r2.a_2 f(o downsampleStrategy) {
        return (ImageRequestBuilder) super.f(downsampleStrategy);
    }

    @Override
    public final r2.a_2 m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final r2.a_2 h() {
        // Unlike the other overrides, h does not call into the superclass; it sets the inherited
        // flag F and returns this same builder.
        F = true;
        return this;
    }
}

/*
 * Subclasses p_2 so that c's result is cast to ImageRequestBuilder, a builds a new
 * ImageRequestBuilder bound to this factory, and every options object passed to n reaches super.n
 * as a SharedRequestOptions.
 */
package app.image.request;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;

import r2.g_2;

public final class ImageRequestBuilderFactory extends p_2 {
    protected ImageRequestBuilderFactory() {
        super(null, null, null, null);
    }

    @Override
    public final n_2 c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public final n_2 a() {
        return new ImageRequestBuilder(a, this, b);
    }

    @Override
    public final void n(g_2 options) {
        if (options instanceof SharedRequestOptions) {
            super.n(options);
            return;
        }
        // Any other options type is first merged through a into a fresh SharedRequestOptions.
        SharedRequestOptions options1 = new SharedRequestOptions().a(options);
        super.n(options1);
    }
}

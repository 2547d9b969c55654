/*
 * Refuses every allocation request: C always throws UnsupportedOperationException naming the
 * requested type and never returns a value.
 */
package app.reflect;

public final class UnsafeAllocatorUnavailable extends com.bumptech.glide.e_2 {
    @Override
    public Object C(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type + ". "
                + "Usage of JDK sun.misc.Unsafe is enabled, but it could not be used. "
                + "Make sure your runtime is configured correctly.");
    }
}

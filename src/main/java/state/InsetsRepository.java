package state;

import app.cache.InsetsCacheProvider;

import ru.welrovan.core.data.model.InsetsModel;

/**
 * The last known top and bottom system insets, kept in the insets cache.
 */
public final class InsetsRepository {
    public final InsetsCacheProvider insetsCache;

    public InsetsRepository(InsetsCacheProvider insetsCache) {
        this.insetsCache = insetsCache;
    }

    /**
     * The stored insets, or zero insets when none were stored yet.
     */
    public final InsetsModel getInsets() {
        InsetsModel insets = insetsCache.readValue();
        return insets != null ? insets : new InsetsModel(0, 0);
    }
}

/*
 * Wraps one AppItem as a list entry; two rows are equal, and hash alike, exactly when their apps
 * are equal.
 */
package app.list;

import app.model.AppItem;

/**
 * A single app shown as its own row.
 */
public final class AppRow implements ListEntry {
    public final AppItem app;

    public AppRow(AppItem app) {
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppRow && app.equals(((AppRow) other).app);
    }

    @Override
    public int hashCode() {
        return app.hashCode();
    }
}

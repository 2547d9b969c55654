package app.mapping;

import app.list.ListEntry;
import installer.InstallerStore;

/**
 * A list entry read for an update: kind 0 is an app row, 1 a folder group, with the repository
 * that acts on its apps.
 */
public final class ItemUpdate {
    public final int kind;
    public final ListEntry entry;
    public final InstallerStore repository;

    public ItemUpdate(int kind, ListEntry entry, InstallerStore repository) {
        this.kind = kind;
        this.entry = entry;
        this.repository = repository;
    }
}

package installer;

import app.list.AppRow;
import app.list.ListEntry;
import app.mapping.ItemUpdate;

/**
 * Reads a list entry for an update of its apps' states (kind 0 for an app row, 1 for a group).
 */
public final class InstallerStateMapper {
    public final InstallerStore store;

    public InstallerStateMapper(InstallerStore store) {
        this.store = store;
    }

    public ItemUpdate map(ListEntry entry) {
        return new ItemUpdate(entry instanceof AppRow ? 0 : 1, entry, store);
    }
}

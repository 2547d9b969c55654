package app.list;

import java.util.List;

import app.model.AppItem;

/**
 * The apps of one folder, shown as one folder row; name is the folder and identifies the group.
 */
public final class GroupItem implements ListEntry {
    public final String name;
    public final List<AppItem> apps;

    public GroupItem(String name, List<AppItem> apps) {
        this.name = name;
        this.apps = apps;
    }

    /** The same folder with other apps (their states changed). */
    public static GroupItem copy(GroupItem group, List<AppItem> apps) {
        return new GroupItem(group.name, apps);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupItem && name.equals(((GroupItem) other).name) && apps.equals(((GroupItem) other).apps);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + apps.hashCode();
    }
}

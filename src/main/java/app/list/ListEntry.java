package app.list;

/**
 * One entry of the installer list: a single app row (AppRow) or a folder group (GroupItem).
 */
public interface ListEntry {
}

package app.ui.folder;

/**
 * Grid of a folder icon: rows x columns cells; when the folder holds more icons than cells, the
 * last cell holds a small rows x columns grid, so count icons fit in all.
 */
public final class FolderType {
    public final int rows;
    public final int columns;
    public final int count;
    public final int maxAppsCount;

    public FolderType(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.count = rows * columns - 1 + rows * columns;
        this.maxAppsCount = this.count;
    }
}

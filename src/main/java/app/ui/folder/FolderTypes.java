package app.ui.folder;

/**
 * The folder icon grids in use.
 */
public final class FolderTypes {
    public static final FolderType DEFAULT = new FolderType(2, 2);

    private FolderTypes() {
    }
}

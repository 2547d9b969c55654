package app.ui.folder;

import android.graphics.Bitmap;

import java.util.List;

/**
 * What a folder icon shows: the icons of the folder's apps, in order.
 */
public final class FolderInfo {
    public final List<Bitmap> items;

    public FolderInfo(List<Bitmap> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FolderInfo && items.equals(((FolderInfo) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}

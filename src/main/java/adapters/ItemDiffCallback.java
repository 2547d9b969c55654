/*
 * Compares list entries for the differ by handing each comparison to the diff callback of the
 * first delegate in the shared list that matches the old entry.
 */
package adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.installer.ui.InstallerItemDiffCallback;
import app.list.ListEntry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final List adapters;

    public ItemDiffCallback(List list) {
        Intrinsics.checkNotNullParameter(list, "adapters");
        this.adapters = list;
    }

    /**
     * Scans the delegates in list order and returns the callback of the first one whose matches
     * accepts the entry; if none matches, or the match has no callback, it throws
     * IllegalStateException, so every entry type submitted must be covered by some delegate.
     */
    public final DiffUtil.ItemCallback findDiffUtil(ListEntry entry) {
        Object obj;
        Iterator it = this.adapters.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((ItemDelegate) next).matches(entry)) {
                obj = next;
                break;
            }
        }
        ItemDelegate force = (ItemDelegate) obj;
        if (force != null) {
            InstallerItemDiffCallback diffUtil = force.getDiffUtil();
            if (diffUtil != null) {
                return diffUtil;
            }
        }
        throw new IllegalStateException(("DiffUtil not found for " + entry).toString());
    }

    @Override
    public final boolean areItemsTheSame(Object oldObj, Object newObj) {
        ListEntry oldItem = (ListEntry) oldObj;
        ListEntry newItem = (ListEntry) newObj;
        ListEntry item = oldItem;
        // Entries of different runtime classes are never the same item and skip the lookup;
        // otherwise the old entry picks the delegate, so a new entry of the same class is assumed
        // to be handled by that delegate too.
        return ((ListEntry) item).getClass() != newItem.getClass() ? false : this.findDiffUtil(item).areItemsTheSame(item, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldObj, Object newObj) {
        ListEntry oldItem = (ListEntry) oldObj;
        ListEntry newItem = (ListEntry) newObj;
        ListEntry entry = oldItem;
        return ((ListEntry) entry).getClass() != newItem.getClass() ? false : this.findDiffUtil(entry).areContentsTheSame(entry, newItem);
    }
}

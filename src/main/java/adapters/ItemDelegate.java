/*
 * Contract for one row kind: it claims matching entries, names its view type, builds its holder
 * and supplies its diff callback.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.installer.ui.InstallerItemDiffCallback;
import app.list.ListEntry;
import app.promo.PromoListAdapter;

public interface ItemDelegate {

    boolean matches(ListEntry entry);

    int getViewType();

    PromoListAdapter createViewHolder(LayoutInflater inflater, ViewGroup parent);

    InstallerItemDiffCallback getDiffUtil();
}

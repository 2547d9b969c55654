/*
 * Plugs folder groups into the same delegate-based list: matches accepts only GroupItem entries,
 * and createViewHolder inflates the folder layout, binds its nine child views, and gives each
 * folder holder a vertical nested RecyclerView driven by its own ItemsAdapter of AppItemDelegate
 * rows. The folder holder receives a callback that hands a list of apps to that nested adapter, so
 * the folder's contents are drawn as app rows inside the folder row. getDiffUtil supplies the
 * group comparison, keyed on group name and its apps.
 */
package app.installer.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.promo.PromoListAdapter;
import app.ui.binding.FolderScreenBinding;

import adapters.ItemDelegate;
import adapters.ItemsAdapter;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

import ru.welrovan.core_ui.presentation.view.folder.FolderIconView;
import ru.telvolin.installer.apps.R;

import app.list.GroupItem;
import app.list.ListEntry;

public final class FolderItemDelegate implements ItemDelegate {
    public final Context context;
    public final Function1 onAppClick;
    public final Function1 onFolderClick;
    public final Function1 onInstallClick;
    public final Function0 onRefresh;

    /**
     * Unlike AppItemDelegate, the order here is folder click, app click, install click, refresh;
     * onInstallClick and onRefresh reach only the nested app rows, while the folder holder itself
     * receives onFolderClick and onAppClick.
     */
    public FolderItemDelegate(Context context, Function1 onFolderClick, Function1 onAppClick, Function1 onInstallClick, Function0 onRefresh) {
        this.context = context;
        this.onFolderClick = onFolderClick;
        this.onAppClick = onAppClick;
        this.onInstallClick = onInstallClick;
        this.onRefresh = onRefresh;
    }

    @Override
    public final int getViewType() {
        // A layout id separate from the app row's keeps folder rows and app rows apart as view
        // types.
        return R.layout.item_installer_folder;
    }

    @Override
    public final boolean matches(ListEntry listEntry) {
        return listEntry instanceof GroupItem;
    }

    @Override
    public final PromoListAdapter createViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = inflater.inflate(R.layout.item_installer_folder, viewGroup, false);
        // i tracks the id about to be looked up, so the exception at the end names whichever of
        // the nine views was found missing first.
        int i = R.id.actionBtn;
        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.actionBtn);
        if (frameLayout3 != null) {
            i = R.id.appDescTv;
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.appDescTv);
            if (appCompatTextView3 != null) {
                i = R.id.appNameTv;
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.appNameTv);

                if (appCompatTextView4 != null) {
                    i = R.id.folderAppsRv;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.folderAppsRv);

                    if (recyclerView2 != null) {
                        i = R.id.folderLl;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.folderLl);

                        if (linearLayout2 != null) {
                            i = R.id.iconIv;
                            FolderIconView folderIconView = (FolderIconView) ViewBindings.findChildViewById(inflate, R.id.iconIv);

                            if (folderIconView != null) {
                                i = R.id.installBtn;
                                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.installBtn);

                                if (appCompatButton2 != null) {
                                    i = R.id.listIcon;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.listIcon);

                                    if (appCompatImageView2 != null) {
                                        i = R.id.progress;
                                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.progress);

                                        if (frameLayout4 != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the folder layout's root has to be one or this line
                                            // throws ClassCastException.
                                            FolderScreenBinding folderItemBinding = new FolderScreenBinding((ConstraintLayout) inflate, frameLayout3, appCompatTextView3, appCompatTextView4, recyclerView2, linearLayout2, folderIconView, appCompatButton2, appCompatImageView2, frameLayout4);
                                            recyclerView2.getContext();
                                            // Orientation 1 is LinearLayoutManager's vertical
                                            // constant and reverseLayout is false, so the folder's
                                            // apps stack top to bottom in list order.
                                            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 1, false));
                                            // Every folder holder's list gets its own adapter
                                            // instance. Its rows get onFolderClick for item clicks,
                                            // plus the same install and refresh handlers.
                                            ItemsAdapter folderAppAdapter = new ItemsAdapter(Collections.singletonList(new AppItemDelegate(this.context, this.onFolderClick, this.onInstallClick, this.onRefresh)));
                                            // Attached before the holder is built, so a list
                                            // passed through the callback can be shown as soon as
                                            // it arrives.
                                            recyclerView2.setAdapter(folderAppAdapter);
                                            // The folder's apps are shown through its own nested adapter.
                                            Function1<List, Unit> callback = apps -> {
                                                // Each call replaces the nested list with the given
                                                // apps; the lambda captures this holder's own
                                                // adapter, so lists sent to one folder never land in
                                                // another.
                                                folderAppAdapter.submitList(apps);
                                                return Unit.INSTANCE;
                                            };
                                            // The holder is built with onFolderClick and
                                            // onAppClick plus the callback, in the places where
                                            // AppItemDelegate passes its install and refresh
                                            // handlers.
                                            return new PromoListAdapter(folderItemBinding, this.context, this.onFolderClick, this.onAppClick, callback);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final InstallerItemDiffCallback getDiffUtil() {
        // Kind 1 treats groups as the same item when their names match and as unchanged only when
        // their app lists are equal.
        return new InstallerItemDiffCallback(1);
    }
}

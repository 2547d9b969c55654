/*
 * Plugs app rows into a delegate-based list adapter: matches accepts only AppRow entries,
 * getViewType hands back the row layout id as the view type, createViewHolder inflates that layout
 * and wraps its bound views in a holder, and getDiffUtil supplies the app-row comparison. The
 * context and the three callbacks are stored at construction and passed unchanged to every holder
 * this delegate creates, so all rows built by one delegate share the same handlers.
 */
package app.installer.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.promo.PromoListAdapter;
import app.ui.binding.PromoCodeScreenBinding;

import adapters.ItemDelegate;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.welrovan.installer.presentation.PromoCodeView;
import ru.welrovan.installer.presentation.progress.RectProgress;
import ru.telvolin.installer.apps.R;

import app.list.AppRow;
import app.list.ListEntry;

public final class AppItemDelegate implements ItemDelegate {
    public final Context context;
    public final Function1 onInstallClick;
    public final Function1 onItemClick;
    public final Function0 onDownloadRefresh;

    /**
     * Argument order is item click, then install click, then refresh; FolderItemDelegate depends
     * on this order when it builds the nested delegate for folder contents.
     */
    public AppItemDelegate(Context context, Function1 onItemClick, Function1 onInstallClick, Function0 onDownloadRefresh) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onInstallClick = onInstallClick;
        this.onDownloadRefresh = onDownloadRefresh;
    }

    @Override
    public final int getViewType() {
        // The layout resource id doubles as the view type, so app rows and folder rows get
        // different types because their delegates return different layout ids.
        return R.layout.item_installer_app;
    }

    @Override
    public final boolean matches(ListEntry listEntry) {
        // Returns false for any other entry, including GroupItem.
        return listEntry instanceof AppRow;
    }

    @Override
    public final PromoListAdapter createViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Fails fast with a NullPointerException naming "parent" if no parent view group is given.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = inflater.inflate(R.layout.item_installer_app, viewGroup, false);

        // Before each lookup i is set to the id being looked up, so when a lookup returns null and
        // control drops out of the nested ifs, i still holds that missing view's id for the
        // exception below.
        int i = R.id.actionBtn;
        ConstraintLayout actionBtn = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.actionBtn);
        if (actionBtn != null) {
            i = R.id.appDescTv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.appDescTv);
            if (appCompatTextView != null) {
                i = R.id.appInfoLayout;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.appInfoLayout);
                if (linearLayout2 != null) {
                    i = R.id.appNameTv;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.appNameTv);
                    if (appCompatTextView2 != null) {
                        i = R.id.downloadDetailsTv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.downloadDetailsTv);
                        if (textView != null) {
                            i = R.id.iconIv;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iconIv);
                            if (appCompatImageView2 != null) {
                                i = R.id.installBtn;
                                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.installBtn);
                                if (appCompatButton2 != null) {
                                    i = R.id.promoCodeView;
                                    PromoCodeView promoCodeView2 = (PromoCodeView) ViewBindings.findChildViewById(inflate, R.id.promoCodeView);
                                    if (promoCodeView2 != null) {
                                        i = R.id.rectProgress;
                                        RectProgress rectProgress2 = (RectProgress) ViewBindings.findChildViewById(inflate, R.id.rectProgress);
                                        if (rectProgress2 != null) {
                                            // Reached only when all nine child views were found;
                                            // the root is cast to ConstraintLayout, so the
                                            // layout's root must be one or this throws
                                            // ClassCastException.
                                            return new PromoListAdapter(
                                                new PromoCodeScreenBinding((ConstraintLayout) inflate, actionBtn, appCompatTextView,
                                                    linearLayout2, appCompatTextView2, textView, appCompatImageView2, appCompatButton2, promoCodeView2, rectProgress2),
                                                this.context, this.onItemClick, this.onInstallClick, this.onDownloadRefresh);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if installBtn is absent, i was last set to R.id.installBtn, and the message
        // ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final InstallerItemDiffCallback getDiffUtil() {
        // Kind 0 makes the callback treat two AppRows as the same item when their package names
        // match and as unchanged when their app objects are equal.
        return new InstallerItemDiffCallback(0);
    }

}

/*
 * RecyclerView adapter that shows app rows and folder rows from a list submitted to an
 * AsyncListDiffer. The delegate list drives the lookups by order: getItemViewType asks each
 * delegate whether it matches an entry, onCreateViewHolder finds the delegate with that view type
 * to build the holder, and ItemDiffCallback uses the same list to compare entries.
 * onBindViewHolder then fills the holder according to its variant and wires click callbacks held
 * by the holder. Expanded folders are remembered by name in openGroups so a rebind restores them.
 */
package adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.common.CommonUtils;
import app.ui.folder.FolderInfo;
import app.list.AppRow;
import app.list.GroupItem;
import app.list.ListEntry;
import app.model.AppItem;
import app.model.AppState;
import app.model.ItemState;
import app.promo.ItemClickListener;
import app.promo.PromoListAdapter;
import app.ui.binding.FolderScreenBinding;
import app.ui.binding.PromoCodeScreenBinding;
import app.utils.AppUtils;

import ru.welrovan.installer.presentation.PromoCodeView;
import ru.welrovan.installer.presentation.progress.RectProgress;
import ru.telvolin.installer.apps.R;


public final class ItemsAdapter extends RecyclerView.Adapter {
    /**
     * Order matters: when two delegates match the same entry, the earlier one supplies both the
     * view type and the diff callback.
     */
    public final List adapters;
    public final AsyncListDiffer differ;
    /**
     * Names of folders whose app list is expanded; the state lives in the adapter because holders
     * are reused for other rows, and a recycled holder would otherwise keep the previous folder's
     * visibility.
     */
    private final Set<Object> openGroups = new HashSet<>();
    public ItemsAdapter(List list) {
        Intrinsics.checkNotNullParameter(list, "adapters");

        // Shares the delegate list with the adapter, so view types and diffing resolve an entry
        // through the same first-match order.
        ItemDiffCallback diffCallback = new ItemDiffCallback(list);
        AsyncListDiffer.ListListener listChangeListener = (previousList, currentList) -> { };
        // AdapterListUpdateCallback turns the computed differences into this adapter's notifyItem
        // calls.
        this.differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(diffCallback).build());
        // The extra listener is added before any list is submitted.
        this.differ.addListListener(listChangeListener);
        this.adapters = list;
    }

    public final void submitList(List list) {
        // The diff runs off the main thread; getCurrentList and getItemCount keep returning the
        // previous list until the result is applied, and a later submission supersedes a pending
        // one.
        this.differ.submitList(list);
    }

    public final List getCurrentList() {
        return this.differ.getCurrentList();
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = this.differ.getCurrentList().get(position);
        ListEntry force = (ListEntry) item;

        Object found = null;

        // Returns the view type of the first delegate that matches the entry; an entry no delegate
        // accepts throws IllegalStateException.
        Iterator iterator = this.adapters.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            ItemDelegate delegate = (ItemDelegate) next;

            Intrinsics.checkNotNull(force);

            if (delegate.matches(force)) {
                found = next;
                break;
            }
        }
        ItemDelegate matched = (ItemDelegate) found;
        if (matched != null) {
            return matched.getViewType();
        }
        throw new IllegalStateException(("View type not found: " + force).toString());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders arrive from onCreateViewHolder, which returns what a delegate's createViewHolder
        // built, and that method is typed to PromoListAdapter, so both casts depend on that path.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");


        Object obj = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ListEntry listEntry = (ListEntry) obj;
        PromoListAdapter adapterViewHolder = (PromoListAdapter) itemViewHolder;
        Context context = adapterViewHolder.context;
        // Variant 0 binds an app row; any other value is treated as a folder row, so the entry
        // must be an AppRow or a GroupItem for the casts below to succeed.
        switch (adapterViewHolder.variant) {

            case 0:
                AppRow appRow = (AppRow) listEntry;
                PromoCodeScreenBinding appBinding = (PromoCodeScreenBinding) adapterViewHolder.binding;
                TextView appNameView = appBinding.titleText;

                AppItem appItem = appRow.app;

                appNameView.setText(appItem.name);

                AppCompatTextView appDescTv = appBinding.descriptionText;
                Intrinsics.checkNotNullExpressionValue(appDescTv, "appDescTv");

                // For app rows the holder's extra function takes no argument and returns a Boolean
                // flag; it is invoked again below to decide whether the promo view shows.
                Function0 function0 = (Function0) adapterViewHolder.extraFunction;
                boolean showDescription = ((Boolean) function0.invoke()).booleanValue();


                // 0 and 8 are View.VISIBLE and View.GONE.
                appDescTv.setVisibility(showDescription ? 0 : 8);

                appDescTv.setText(appItem.description);


                AppCompatButton appCompatButton = appBinding.submitButton;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "installBtn");
                // Converts 12 dp to pixels with the system display density; at density 2.75 this
                // gives (int) 33.0 = 33 px.
                int i = (int) (Resources.getSystem().getDisplayMetrics().density * 12.0f);
                CommonUtils.setCornerRadius(appCompatButton, i);

                RectProgress rectProgress = appBinding.progressView;
                TextView downloadDetails = appBinding.errorText; // downloadDetailsTv

                Float progressValue = appItem.downloadProgress;
                Float speed = appItem.downloadSpeed;
                // Speed and percentage are shown only when both values are set; if either is null
                // the text shows zero speed and 0 percent and the bar animates to zero.
                if (speed != null && progressValue != null) {
                    // String.format uses the default locale, which may write a decimal comma;
                    // replacing it yields a dot, so 1.5 becomes 1,50 and then 1.50.
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{speed}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    String speedText = format.replace(',', '.');
                    Intrinsics.checkNotNullExpressionValue(speedText, "this as java.lang.String…replace(oldChar, newChar)");

                    // Progress is a fraction; the cast truncates, so 0.456 becomes 45.6 and then
                    // 45.
                    int percent = (int) (progressValue.floatValue() * (float) 100);

                    String percentText = String.valueOf(percent);

                    downloadDetails.setText(context.getString(R.string.speed_description, speedText, percentText));
                    Intrinsics.checkNotNullExpressionValue(rectProgress, "rectProgress");
                    RectProgress.animateProgressTo(rectProgress, progressValue);
                } else {
                    String zeroFormat = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(0.0f)}, 1));
                    Intrinsics.checkNotNullExpressionValue(zeroFormat, "format(format, *args)");
                    String zeroSpeedText = zeroFormat.replace(',', '.');
                    Intrinsics.checkNotNullExpressionValue(zeroSpeedText, "this as java.lang.String…replace(oldChar, newChar)");
                    downloadDetails.setText(context.getString(R.string.speed_description, zeroSpeedText, "0"));
                    Intrinsics.checkNotNullExpressionValue(rectProgress, "rectProgress");
                    RectProgress.animateProgressTo(rectProgress, 0.0f);
                }
                // 16 is Gravity.CENTER_VERTICAL; it is applied only when the description is gone.
                if (appDescTv.getVisibility() == 8) {
                    appBinding.inputContainer.setGravity(16);
                }

                Bitmap bitmap = appItem.icon;

                appBinding.iconView.setImageBitmap(bitmap);


                ConstraintLayout actionBtn = appBinding.contentContainer;
                Intrinsics.checkNotNullExpressionValue(actionBtn, "actionBtn");

                // ItemClickListener gets the holder, the row and an action code: 0 for the main
                // area here, 1 for the promo view below.
                ItemClickListener clickListener = new ItemClickListener(adapterViewHolder, appRow, 0);
                AppUtils.setSafeClickListener(actionBtn, clickListener);


                AppState[] appStateArr = new AppState[2];
                AppState downloading = AppState.DOWNLOADING;
                AppState updating = AppState.UPDATING;
                appStateArr[0] = downloading;
                appStateArr[1] = updating;
                AppState currentState = appItem.state;


                // Speed text and progress bar show only while the state is DOWNLOADING or
                // UPDATING.
                boolean contains = ArraysKt.contains(appStateArr, currentState);
                Intrinsics.checkNotNullExpressionValue(downloadDetails,
                        "downloadDetailsTv");
                downloadDetails.setVisibility(contains ? 0 : 8);
                Intrinsics.checkNotNullExpressionValue(rectProgress, "rectProgress");
                rectProgress.setVisibility(contains ? 0 : 8);

                PromoCodeView promoCodeView = appBinding.promoCodeView;
                Intrinsics.checkNotNull(promoCodeView);

                ItemState promoState = appItem.promoState;

                // The promo view needs both a promo state and the same flag that shows the
                // description.
                boolean checkPromo = (promoState != null) && ((Boolean) function0.invoke()).booleanValue();

                promoCodeView.setVisibility(checkPromo ? 0 : 8);
                promoCodeView.setState(promoState);
                AppUtils.setSafeClickListener(promoCodeView, new ItemClickListener(adapterViewHolder, appRow, 1));

                // Ordinals 0, 2, 3, 4 and 5 pick a label and 1 and 6 show the cancel label; any
                // other ordinal returns at once, so this bind sets neither the button text nor its
                // colors.
                switch (currentState.ordinal()) {
                    case 0:
                        appCompatButton.setText(R.string.btn_download);
                        break;

                    case 2:
                        appCompatButton.setText(R.string.btn_install);
                        break;
                    case 3:

                        appCompatButton.setText(R.string.open_btn);
                        break;

                    case 4:
                    case 5:
                        appCompatButton.setText(R.string.btn_update);
                        break;
                    case 1:
                    case 6:
                        appCompatButton.setText(R.string.btn_cancel);
                        break;
                    default:
                        return;
                }


                // NOT_LOADED, DOWNLOADING and UPDATING get the grey background with accent text;
                // every other state gets the accent background with white text.
                if (currentState == AppState.NOT_LOADED || currentState == updating || currentState == downloading) {
                    appCompatButton.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_f2));
                    appCompatButton.setTextColor(ContextCompat.getColor(context, R.color.accent));
                    return;
                } else {
                    appCompatButton.setBackgroundColor(ContextCompat.getColor(context, R.color.accent));
                    appCompatButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                    return;
                }
            default:
                // Folder rows: a GroupItem with a name and a list of apps, bound into a
                // FolderScreenBinding.
                GroupItem splitItem = (GroupItem) listEntry;
                FolderScreenBinding folderBinding = (FolderScreenBinding) adapterViewHolder.binding;
                TextView titleView = folderBinding.countText;

                titleView.setText(splitItem.name);
                List appItems = splitItem.apps;
                Iterable items = (Iterable) appItems;
                // A limit of -1 means no limit, so all app names are joined with commas and the
                // truncation string is unused.
                String names = CollectionsKt.joinToString(items, ", ", "", "", -1, "...", app -> ((AppItem) app).name);

                // Names of 30 or more characters are cut to 30 and given three dots, so a
                // 42-character list shows as 33 characters; exactly 30 characters also gets the
                // dots.
                if (names.length() >= 30) {
                    String substring = names.substring(0, 30);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    names = substring.concat("...");
                }
                TextView appsView = folderBinding.nameText;
                appsView.setText(names);


                AppCompatButton installButton = folderBinding.closeButton;
                Intrinsics.checkNotNullExpressionValue(installButton, "installBtn");
                int buttonRadius = (int) (Resources.getSystem().getDisplayMetrics().density * 12.0f);
                CommonUtils.setCornerRadius(installButton, buttonRadius);

                // Apps without an icon are left out of the folder icon, so a folder with three
                // apps and one missing icon shows two.
                ArrayList icons = new ArrayList();

                Iterator iconIterator = items.iterator();

                while (iconIterator.hasNext()) {
                    AppItem item = (AppItem) iconIterator.next();

                    Bitmap itemIcon = item.icon;

                    if (itemIcon != null) {
                        icons.add(itemIcon);
                    }
                }
                FolderInfo folderInfo = new FolderInfo(icons);
                folderBinding.folderIconView.setFolderInfo(folderInfo);

                // For folder rows the holder's extra function takes the folder's apps wrapped as
                // AppRow entries; each bind builds a new list of rows.
                Function1 appsConsumer = (Function1) adapterViewHolder.extraFunction;


                // collectionSizeOrDefault uses the collection size as initial capacity, falling
                // back to 10 for an iterable that is not a collection.
                ArrayList apps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Iterator appIterator = items.iterator(); appIterator.hasNext(); ) {
                    AppItem folderApp = (AppItem) appIterator.next();

                    apps.add(new AppRow(folderApp));
                }
                appsConsumer.invoke(apps);

                // Without an item animator, updates to the nested app list appear without add,
                // remove or change animations.
                folderBinding.appList.setItemAnimator(null);


                FrameLayout headerContainer = folderBinding.headerContainer;
                Intrinsics.checkNotNullExpressionValue(headerContainer, "actionBtn");

                // Tapping the header passes the whole GroupItem to the holder's item click
                // callback.
                Function1<View, Unit> actionClick = view -> {
                    adapterViewHolder.onItemClick.invoke(splitItem);
                    return Unit.INSTANCE;
                };
                AppUtils.setSafeClickListener(headerContainer, actionClick);

                LinearLayout folderLl = folderBinding.toolbarContainer;
                Intrinsics.checkNotNullExpressionValue(folderLl, "folderLl");

                // A tap on the folder row opens or closes its app list; opening is reported.
                boolean wasOpen = openGroups.contains(splitItem.name);
                // Restores the expanded state from openGroups on every bind, with the arrow icon
                // turned 180 degrees when open.
                folderBinding.appList.setVisibility(wasOpen ? View.VISIBLE : View.GONE);
                folderBinding.editIcon.setRotation(wasOpen ? 180f : 0f);
                Function1<View, Unit> folderClick = view -> {
                    // The new state is the opposite of what the list shows now; only opening calls
                    // onSecondaryClick with the folder name, while closing just forgets it.
                    // Folders with equal names share one entry in openGroups.
                    boolean open = folderBinding.appList.getVisibility() != View.VISIBLE;
                    folderBinding.appList.setVisibility(open ? View.VISIBLE : View.GONE);
                    folderBinding.editIcon.setRotation(open ? 180f : 0f);
                    if (open) {
                        openGroups.add(splitItem.name);
                        adapterViewHolder.onSecondaryClick.invoke(splitItem.name);
                    } else {
                        openGroups.remove(splitItem.name);
                    }
                    return Unit.INSTANCE;
                };
                AppUtils.setSafeClickListener(folderLl, folderClick);

                // The folder's progress footer shows while lowestState reports DOWNLOADING or
                // UPDATING.
                boolean inProgress = ArraysKt.contains(
                        new AppState[]{AppState.DOWNLOADING, AppState.UPDATING},
                        PromoListAdapter.lowestState(splitItem));

                View progress = folderBinding.footerContainer;

                Intrinsics.checkNotNullExpressionValue(progress, "progress");
                progress.setVisibility(inProgress ? 0 : 8);

                // 4 is View.INVISIBLE, so the button keeps its space while the footer shows; an
                // INSTALLED folder hides it fully just below.
                installButton.setVisibility(inProgress ? 4 : 0);

                if (PromoListAdapter.lowestState(splitItem) == AppState.INSTALLED) {
                    installButton.setVisibility(8);
                }

                // Ordinal 0 gives the download label, 2 install, 4 and 5 update; any other ordinal
                // returns before the colors are set.
                int state = PromoListAdapter.lowestState(splitItem).ordinal();

                if (state == 0) installButton.setText(R.string.btn_download);
                else if (state == 2) installButton.setText(R.string.btn_install);
                else if (state == 4 || state == 5) installButton.setText(R.string.btn_update);
                else return;

                // Only NOT_LOADED gets the grey style here; the other labelled states get the
                // accent style.
                if (PromoListAdapter.lowestState(splitItem) == AppState.NOT_LOADED) {
                    installButton.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_f2));
                    installButton.setTextColor(ContextCompat.getColor(context, R.color.accent));
                    return;
                } else {
                    installButton.setBackgroundColor(ContextCompat.getColor(context, R.color.accent));
                    installButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        // Builds the holder with the first delegate whose view type equals the requested one; with
        // no such delegate, or a null holder, it throws IllegalStateException.
        Object obj = null;
        Iterator iterator = this.adapters.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((ItemDelegate) next).getViewType() == viewType) {
                obj = next;
                break;
            }
        }
        ItemDelegate force = (ItemDelegate) obj;
        if (force != null) {
            Intrinsics.checkNotNull(layoutInflater);
            PromoListAdapter createViewHolder = force.createViewHolder(layoutInflater, viewGroup);
            if (createViewHolder != null) {
                return createViewHolder;
            }
        }
        throw new IllegalStateException(("View type not found: " + viewType).toString());
    }
}

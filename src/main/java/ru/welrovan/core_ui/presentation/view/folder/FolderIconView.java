/*
 * Shows a folder icon as a ConstraintLayout that inflates its own layout and places a
 * FolderIconLayout inside the folderContainer view. Setting folder info compares the leading items
 * of the old and new folder, capped by the folder type's maxAppsCount. Only when they differ does
 * it ask the inner layout to refresh its icons, and it requests a new layout when the item count
 * moves across the rows-times-columns limit. Changing the folder type rebuilds the inner icon
 * views.
 */
package ru.welrovan.core_ui.presentation.view.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import logging.Logger2;

import app.ui.folder.FolderIconLayout;
import app.ui.folder.FolderInfo;
import app.ui.folder.FolderType;
import app.ui.folder.FolderTypes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.telvolin.installer.apps.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;


/**
 * Custom view that represents a folder icon
 */
public final class FolderIconView extends ConstraintLayout {

    public FolderInfo folderInfo;

    public final FolderIconLayout folderIcon;

    public FolderIconView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // The inner layout is built before inflation but can only be attached afterwards, because
        // folderContainer exists only once view_folder_icon has been inflated into this view.
        folderIcon = new FolderIconLayout(this, context);
        LayoutInflater.from(context).inflate(R.layout.view_folder_icon, this);

        final ViewGroup folderContainer = findViewById(R.id.folderContainer);
        folderContainer.addView(folderIcon);
    }

    public final FolderIconLayout getFolderIcon() {
        return folderIcon;
    }

    public final FolderInfo getFolderInfo() {
        return folderInfo;
    }

    public final void setFolderInfo(final FolderInfo folderInfo) {
        // Only the first maxAppsCount items are compared, so changes past that prefix leave the
        // icon alone. A null folder gives null rather than an empty list, so going from null to an
        // empty folder still counts as a change.
        final List oldApps = this.folderInfo != null
                ? CollectionsKt.take(this.folderInfo.items, folderType.maxAppsCount)
                : null;
        final List newApps = folderInfo != null
                ? CollectionsKt.take(folderInfo.items, folderType.maxAppsCount)
                : null;
        final boolean isFolderInfoChanged = !Intrinsics.areEqual(oldApps, newApps);
        // keep the old size for comparison
        // note: if old size > max and new <= max or vice versa, then the layout has to be requested again
        final int oldSize = oldApps != null ? oldApps.size() : 0;
        final int newSize = newApps != null ? newApps.size() : 0;

        // The info is replaced even when the visible items match, so later reads see items beyond
        // the compared prefix.
        this.folderInfo = folderInfo;
        if (isFolderInfoChanged) {
            final FolderType type = folderIcon.folderIconView.folderType;
            // The type is read from the inner view, not from this view's folderType field. Only
            // the default type is handled, and any other type throws before any refresh.
            if (!Intrinsics.areEqual(type, FolderTypes.DEFAULT)) {
                throw new NoWhenBranchMatchedException();
            }

            final int maxItems = type.rows * type.columns;
            // With rows*columns of 4, going from 3 to 5 items flips the comparison and requests
            // layout, 5 to 6 does not, and an old size of 0 never does. Both sizes are capped by
            // maxAppsCount, so the limit can be crossed only if maxAppsCount exceeds rows*columns.
            final boolean isFolderIsMax = oldSize != 0 && (oldSize > maxItems) != (newSize > maxItems);
            if (isFolderIsMax) {
                folderIcon.requestLayout();
            }
            folderIcon.updateIcons();
        }
    }

    public FolderType folderType = FolderTypes.DEFAULT;

    /**
     * A real change rebuilds the inner views in order: remove, re-add, fill, then lay out again.
     * Setting the same type only logs, and the log line shows the previous type.
     */
    private void setFolderType(final FolderType folderType) {
        final boolean isChanged = !Intrinsics.areEqual(this.folderType, folderType);
        Logger2.INSTANCE.log("Folder type isChanged [" + isChanged + "]: " + this.folderType);

        this.folderType = folderType;
        if (isChanged) {
            folderIcon.removeAllViews();
            folderIcon.addIconViews();
            folderIcon.updateIcons();
            folderIcon.requestLayout();
        }
    }
}

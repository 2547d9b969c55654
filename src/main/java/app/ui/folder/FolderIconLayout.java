/*
 * Lays out a folder's preview icons as a grid described by the folder's FolderType. The
 * constructor adds one hidden AppIconView per slot (folderType.count). updateIcons fills those
 * slots with the first bitmaps of the folder and shows only the filled ones, and
 * setAppIconsVisibility animates the icons out or back in. onMeasure derives margin, spacing and
 * cell sizes from the measured width, and onLayout uses them. onLayout places the leading cells at
 * full size and, when the folder overflows the grid, packs the remaining icons into the last cell
 * as a small grid. The sizes stay zero until the first onMeasure.
 */
package app.ui.folder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;


import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ru.welrovan.core_ui.presentation.view.folder.FolderIconView;

import kotlin.collections.CollectionsKt;

public final class FolderIconLayout extends ViewGroup implements GeneratedComponentManager<Object> {
    public int cellSize;
    public final FolderIconView folderIconView;
    public ViewComponentManager hiltComponent;
    public boolean injected;
    public int innerGap;
    public int margin;
    public int smallCellSize;
    public int spacing;

    public FolderIconLayout(FolderIconView folderIconView, Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.folderIconView = folderIconView;
        // The injected flag makes the Hilt component lookup happen only once per view.
        if (!this.injected) {
            this.injected = true;
            ((FolderIconLayoutInjector) generatedComponent()).getClass();
        }
        addIconViews();
    }

    // When the folder holds more apps than the grid has cells, the last cell shows a block of small icons
    private final int getSmallIconsStartIndex() {
        // The icon count is capped at folderType.count by the take below.
        FolderIconView folderIconView = this.folderIconView;
        FolderInfo folderInfo = folderIconView.getFolderInfo();
        int size = 0;
        if (folderInfo != null) {
            int count = folderIconView.folderType.count;
            List icons = CollectionsKt.take(folderInfo.items, count);
            if (icons != null) {
                size = icons.size();
            }
        }
        FolderType folderType = folderIconView.folderType;
        int cells = folderType.rows * folderType.columns;
        // With a 2x2 grid (4 cells) and 6 icons this returns 3, so icons 0 to 2 get full cells and
        // icons from 3 on share the last cell. With 4 or fewer icons it returns 4 and no small
        // icons are drawn.
        return size > cells ? cells - 1 : cells;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The ViewComponentManager is created on first use and then reused.
        if (this.hiltComponent == null) {
            this.hiltComponent = new ViewComponentManager(this, false);
        }
        return this.hiltComponent.generatedComponent();
    }

    public final void addIconViews() {
        // Children are indexed by slot, and slots at or past the small-icons start get the
        // small-cell layout params.
        int cellSize = this.cellSize;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(cellSize, cellSize);
        int smallCellSize = this.smallCellSize;
        ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(smallCellSize, smallCellSize);
        int smallIconsStartIndex = getSmallIconsStartIndex();
        int count = this.folderIconView.folderType.count;
        // Each child starts INVISIBLE with its promo badge off, and addViewInLayout adds it
        // without requesting a new layout pass.
        for (int index = 0; index < count; index++) {
            ViewGroup.LayoutParams layoutParams3 = index < smallIconsStartIndex ? layoutParams : layoutParams2;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppIconView appIconView = new AppIconView(context);
            appIconView.setShowPromoBadge(false);
            appIconView.setVisibility(4);
            addViewInLayout(appIconView, index, layoutParams3);
        }
    }

    /**
     * Slot i shows the i-th bitmap of the folder's items; the items are cast to Bitmap, so the
     * list must hold bitmaps.
     */
    public final void updateIcons() {
        List icons;
        FolderIconView folderIconView = this.folderIconView;
        FolderInfo folderInfo = folderIconView.getFolderInfo();
        if (folderInfo != null) {
            icons = CollectionsKt.take(folderInfo.items, folderIconView.folderType.count);
            if (icons == null) {
                icons = EmptyList.INSTANCE;
            }
        } else {
            icons = EmptyList.INSTANCE;
        }
        int count = folderIconView.folderType.count;
        for (int index = 0; index < count; index++) {
            View childAt = getChildAt(index);
            AppIconView appIconView = null;
            if (childAt instanceof AppIconView) {
                appIconView = (AppIconView) childAt;
            }
            if (appIconView != null) {
                // Slots past the end of the list become INVISIBLE but keep whatever bitmap they
                // showed before.
                if (index < icons.size()) {
                    appIconView.setAppBitmap((Bitmap) icons.get(index));
                    appIconView.setVisibility(0);
                } else {
                    appIconView.setVisibility(4);
                }
            }
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Cells are walked row by row, so cell index = row * columns + column, which matches the
        // child order set up in addIconViews.
        int smallIconsStartIndex = getSmallIconsStartIndex();
        FolderIconView folderIconView = this.folderIconView;
        int rows = folderIconView.folderType.rows;
        for (int row = 0; row < rows; row++) {
            int columns = folderIconView.folderType.columns;
            for (int column = 0; column < columns; column++) {
                FolderType folderType = folderIconView.folderType;
                int index = (folderType.columns * row) + column;
                if (index < smallIconsStartIndex) {
                    View childAt = getChildAt(index);
                    // A missing child ends the whole layout pass here, not just this cell.
                    if (childAt == null) {
                        return;
                    }
                    // Forces each child to exactly cellSize by cellSize (MeasureSpec.EXACTLY)
                    // before placing it.
                    childAt.measure(View.MeasureSpec.makeMeasureSpec(this.cellSize, 1073741824), View.MeasureSpec.makeMeasureSpec(this.cellSize, 1073741824));
                    int margin = this.margin;
                    int spacing = this.spacing;
                    int cellSize = this.cellSize;
                    // With margin 10, spacing 0 and cellSize 40, the cell at row 0, column 1 spans
                    // x 50 to 90 and y 10 to 50.
                    int x = (column * cellSize) + ((column * spacing) + margin);
                    int y = (row * cellSize) + ((spacing * row) + margin);
                    childAt.layout(x, y, x + cellSize, cellSize + y);
                } else {
                    // The remaining icons are laid out as a small grid inside this cell
                    for (int smallRow = 0; smallRow < folderType.rows; smallRow++) {
                        int smallColumns = folderIconView.folderType.columns;
                        for (int smallColumn = 0; smallColumn < smallColumns; smallColumn++) {
                            // Small icons take consecutive children starting at this cell's index,
                            // so the layout needs index + rows * columns children; with fewer, the
                            // return below ends layout early.
                            View childAt2 = getChildAt((folderIconView.folderType.columns * smallRow) + smallColumn + index);
                            if (childAt2 == null) {
                                return;
                            }
                            childAt2.measure(View.MeasureSpec.makeMeasureSpec(this.smallCellSize, 1073741824), View.MeasureSpec.makeMeasureSpec(this.smallCellSize, 1073741824));
                            int margin = this.margin;
                            int spacing = this.spacing;
                            int cellSize = this.cellSize;
                            int innerGap = this.innerGap;
                            int smallCellSize = this.smallCellSize;
                            // Continuing the example (innerGap 2, smallCellSize 18), the small
                            // icon at small row 0, small column 1 in the cell at row 1, column 1
                            // lands at x 70 to 88 and y 52 to 70.
                            int x = (smallColumn * smallCellSize) + ((column * cellSize) + ((column * spacing) + margin) + innerGap);
                            int y = (smallRow * smallCellSize) + ((cellSize * row) + ((spacing * row) + margin) + innerGap);
                            childAt2.layout(x, y, x + smallCellSize, smallCellSize + y);
                        }
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes the width spec for both dimensions, so heightMeasureSpec is ignored and the
        // height follows the width spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        FolderIconView folderIconView = this.folderIconView;
        FolderType folderType = folderIconView.folderType;
        folderType.getClass();
        // Only FolderTypes.DEFAULT is handled; any other folder type throws
        // NoWhenBranchMatchedException during measure.
        if (!Intrinsics.areEqual(folderType, FolderTypes.DEFAULT)) {
            throw new NoWhenBranchMatchedException();
        }
        double d = measuredWidth;
        // The margin is 10% of the width, rounded up; at width 100 it is 10.
        this.margin = (int) Math.ceil(0.1d * d);
        folderIconView.folderType.getClass();
        // The spacing starts at 0 and only takes on the rounding remainder added below.
        this.spacing = (int) (d * 0.0d);
        int contentWidth = measuredWidth - (this.margin * 2);
        int gaps = folderIconView.folderType.columns - 1;
        int available = contentWidth - (this.spacing * gaps);
        // At width 100 with 2 columns, available is 80 and cellSize is 40.
        int cellSize = available / folderIconView.folderType.columns;
        this.cellSize = cellSize;
        // Spreads the rounding remainder over the gaps
        this.spacing = ((available - (cellSize * folderIconView.folderType.columns)) / gaps) + this.spacing;
        // At cellSize 40, padding is ceil(40/12) = 4.
        int padding = (int) Math.ceil(this.cellSize / 12.0d);
        // The inner integer division runs first: (40 - 8) / 2 = 16, then 16 / 11.0 * 12 rounds up
        // to 18.
        int scaledSmallSize = (int) Math.ceil(((this.cellSize - (padding * 2)) / folderIconView.folderType.columns / 11.0d) * 12.0d);
        // innerGap is 4 - ceil(18/12) = 2, the inset of the small grid from the cell edges.
        this.innerGap = padding - ((int) Math.ceil(scaledSmallSize / 12.0d));
        // At cellSize 40 this gives (40 - 4) / 2 = 18 pixels per small icon.
        this.smallCellSize = (this.cellSize - (this.innerGap * 2)) / folderIconView.folderType.columns;
    }

    /**
     * Only animates scale, alpha and translation; the children's visibility property itself is not
     * changed here.
     */
    public final void setAppIconsVisibility(int visibility) {
        int count = this.folderIconView.folderType.count;
        for (int index = 0; index < count; index++) {
            View childAt = getChildAt(index);
            AppIconView appIconView = null;
            if (childAt instanceof AppIconView) {
                appIconView = (AppIconView) childAt;
            }
            if (appIconView != null) {
                // Any value other than INVISIBLE (4) is treated as a request to show the icons.
                if (visibility == 4) {
                    // Each icon shrinks and fades while shifting 25px: index 0 and 1 move down,
                    // later ones up, even indexes move right and odd ones left. In a 2x2 grid this
                    // pulls every icon toward the centre.
                    ViewPropertyAnimator animator = appIconView.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).translationY(index < 2 ? 25.0f : -25.0f).translationX(index % 2 == 0 ? 25.0f : -25.0f);
                    // The hide animation invalidates the icon when it starts.
                    animator.setListener(new AnimatorCallbacks(0, new InvalidateAction(appIconView, 0), null));
                } else {
                    // The show animation restores full scale, opacity and position, and
                    // invalidates the icon when it ends.
                    ViewPropertyAnimator animator2 = appIconView.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).alpha(1.0f);
                    animator2.setListener(new AnimatorCallbacks(0, null, new InvalidateAction(appIconView, 1)));
                }
            }
        }
    }
}

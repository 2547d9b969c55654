package app.installer.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.list.AppRow;
import app.list.GroupItem;

public final class InstallerItemDiffCallback extends DiffUtil.ItemCallback {
   // 0 compares app rows, any other value compares groups
   public final int kind;

   public InstallerItemDiffCallback(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      switch (this.kind) {
         case 0:
            // The casts assume kind matches the list's entry type; a mismatch throws
            // ClassCastException.
            return Intrinsics.areEqual(((AppRow) oldItem).app, ((AppRow) newItem).app);
         default:
            // A group counts as unchanged only when it holds the same apps, so an added app is
            // reported as a change too.
            return Intrinsics.areEqual(((GroupItem) newItem).apps, ((GroupItem) oldItem).apps);
      }
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      switch (this.kind) {
         case 0:
            // Rows are the same item when their app ids match, even if other app fields changed.
            return Intrinsics.areEqual(((AppRow) oldItem).app.packageName, ((AppRow) newItem).app.packageName);
         default:
            return Intrinsics.areEqual(((GroupItem) oldItem).name, ((GroupItem) newItem).name);
      }
   }
}

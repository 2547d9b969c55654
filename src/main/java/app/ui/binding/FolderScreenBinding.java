/*
 * Exposes one screen's views to callers as public final fields: header and footer containers, name
 * and count texts, an app list, a toolbar container, a folder icon, a close button and an edit
 * icon. Nothing is looked up or created here; every view comes in through the constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.welrovan.core_ui.presentation.view.folder.FolderIconView;

/**
 * This holds the screen's views, and getRoot returns the root.
 */
public final class FolderScreenBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView appList;

  public final AppCompatButton closeButton;

  public final AppCompatTextView countText;

  public final FrameLayout footerContainer;

  public final FolderIconView folderIconView;

  public final FrameLayout headerContainer;

  public final AppCompatImageView editIcon;

  public final AppCompatTextView nameText;

  public final LinearLayout toolbarContainer;

  /**
   * The arguments follow a different order from the field declarations, so a caller must match
   * this parameter list. Each reference is stored as given, with no null check.
   */
  public FolderScreenBinding(final ConstraintLayout root,
      final FrameLayout headerContainer, final AppCompatTextView nameText,
      final AppCompatTextView countText, final RecyclerView appList,
      final LinearLayout toolbarContainer, final FolderIconView folderIconView,
      final AppCompatButton closeButton,
      final AppCompatImageView editIcon,
      final FrameLayout footerContainer) {
    this.root = root;
    this.headerContainer = headerContainer;
    this.nameText = nameText;
    this.countText = countText;
    this.appList = appList;
    this.toolbarContainer = toolbarContainer;
    this.folderIconView = folderIconView;
    this.closeButton = closeButton;
    this.editIcon = editIcon;
    this.footerContainer = footerContainer;
  }

  /**
   * Returns the ConstraintLayout field widened to View, as the ViewBinding interface requires.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}

/*
 * Keeps a list screen's views in final fields, all supplied by the constructor: the item
 * RecyclerView, content and footer containers, two buttons and a nested binding for the empty
 * state.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ErrorViewBinding;

/**
 * This holds the screen's views, and getRoot returns the root. emptyStateView is a nested
 * ErrorViewBinding, not a View.
 */
public final class RecyclerScreenBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatButton actionButton;

  public final ConstraintLayout contentContainer;

  public final ErrorViewBinding emptyStateView;

  public final ConstraintLayout footerContainer;

  public final RecyclerView itemList;

  public final AppCompatButton secondaryButton;

  /**
   * itemList comes second, right after root, and the nested binding comes sixth. References are
   * kept as passed, without null checks.
   */
  public RecyclerScreenBinding(final ConstraintLayout root,
      final RecyclerView itemList, final ConstraintLayout contentContainer,
      final AppCompatButton actionButton,
      final AppCompatButton secondaryButton, final ErrorViewBinding emptyStateView,
      final ConstraintLayout footerContainer) {
    this.root = root;
    this.itemList = itemList;
    this.contentContainer = contentContainer;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.emptyStateView = emptyStateView;
    this.footerContainer = footerContainer;
  }

  /**
   * Widens the root ConstraintLayout to View for ViewBinding.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}

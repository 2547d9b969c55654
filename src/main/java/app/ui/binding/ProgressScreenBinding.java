/*
 * Gives callers a screen's title and message texts, progress bar, cancel and retry buttons and
 * inner content container as final fields, all received from the constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This holds the screen's views, and getRoot returns the root.
 */
public final class ProgressScreenBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatButton cancelButton;

  public final ConstraintLayout contentContainer;

  public final AppCompatTextView messageText;

  public final ProgressBar progressBar;

  public final AppCompatButton retryButton;

  public final AppCompatTextView titleText;

  /**
   * The parameter order differs from the field order, for example retryButton comes before
   * progressBar. References are stored as passed, without checks.
   */
  public ProgressScreenBinding(final ConstraintLayout root,
      final AppCompatButton cancelButton, final ConstraintLayout contentContainer,
      final AppCompatTextView messageText, final AppCompatButton retryButton,
      final ProgressBar progressBar, final AppCompatTextView titleText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * Widens the root ConstraintLayout to View for the ViewBinding interface.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}

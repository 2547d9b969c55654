/*
 * Collects the views of a screen built around a PromoCodeView as final fields, all passed in
 * through the constructor. They are the title, description and error texts, an input container, an
 * icon, a submit button and a RectProgress view. Callers read and change these views directly
 * through the fields.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.welrovan.installer.presentation.PromoCodeView;
import ru.welrovan.installer.presentation.progress.RectProgress;

/**
 * This holds the screen's views, and getRoot returns the root. errorText is a plain TextView, while the
 * other texts are AppCompatTextView.
 */
public final class PromoCodeScreenBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout contentContainer;

  public final AppCompatTextView descriptionText;

  public final TextView errorText;

  public final LinearLayout inputContainer;

  public final AppCompatImageView iconView;

  public final RectProgress progressView;

  public final PromoCodeView promoCodeView;

  public final AppCompatTextView titleText;

  public final AppCompatButton submitButton;

  /**
   * The constructor's parameter order is not the field order, so a new caller must match this
   * list, for example titleText comes fifth and errorText sixth. Each reference is stored
   * unchecked.
   */
  public PromoCodeScreenBinding(final ConstraintLayout root,
      final ConstraintLayout contentContainer,
      final AppCompatTextView descriptionText, final LinearLayout inputContainer,
      final AppCompatTextView titleText, final TextView errorText,
      final AppCompatImageView iconView, final AppCompatButton submitButton,
      final PromoCodeView promoCodeView, final RectProgress progressView) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.descriptionText = descriptionText;
    this.inputContainer = inputContainer;
    this.titleText = titleText;
    this.errorText = errorText;
    this.iconView = iconView;
    this.submitButton = submitButton;
    this.promoCodeView = promoCodeView;
    this.progressView = progressView;
  }

  /**
   * Hands out the root ConstraintLayout as a plain View, as ViewBinding requires.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}

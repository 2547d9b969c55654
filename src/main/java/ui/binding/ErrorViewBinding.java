/*
 * View binding for an error screen whose root is a FrameLayout. bind checks that the action
 * button, error layout, icon, message text and progress bar all exist under the view. It then
 * keeps only the root, so the children are checked but not stored.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.welrovan.core_ui.presentation.view.button.LauncherButton;
import ru.telvolin.installer.apps.R;

import androidx.viewbinding.ViewBinding;

public final class ErrorViewBinding implements ViewBinding {
    public final FrameLayout root;

    public ErrorViewBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ErrorViewBinding bind(View view) {
        // id always holds the view being looked up, so if messageTv is missing after the first
        // three are found, the exception names messageTv.
        int id = R.id.actionBtn;
        if ((LauncherButton) ViewBindings.findChildViewById(view, R.id.actionBtn) != null) {
            id = R.id.errorLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.errorLayout) != null) {
                id = R.id.iconIv;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconIv) != null) {
                    id = R.id.messageTv;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.messageTv) != null) {
                        id = R.id.progressBar;
                        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar)) != null) {
                            // The cast assumes the view itself is a FrameLayout; any other type
                            // fails with ClassCastException.
                            FrameLayout frameView = (FrameLayout) view;
                            return new ErrorViewBinding(frameView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

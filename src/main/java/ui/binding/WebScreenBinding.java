/*
 * Holds the views of a web page screen: the root and container layouts, a toolbar, a WebView and
 * the nested error view binding. getRoot returns the root layout.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.welrovan.core_ui.presentation.view.LauncherToolbar;

import androidx.viewbinding.ViewBinding;

public final class WebScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ErrorViewBinding errorBinding;
    public final LauncherToolbar toolbar;
    public final WebView webView;

    /**
     * The arguments are not in field order: errorBinding comes before container.
     */
    public WebScreenBinding(ConstraintLayout root, ErrorViewBinding errorBinding, ConstraintLayout container, LauncherToolbar toolbar, WebView webView) {
        this.root = root;
        this.errorBinding = errorBinding;
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}

/*
 * Inflates the fragment_web layout and wraps it in a WebScreenBinding, exposed as a three-argument
 * function so that a base fragment can call it with an inflater, a parent and an attach flag. The
 * single INSTANCE is what HiltBaseFragment hands to its superclass.
 */
package app.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ru.welrovan.core_ui.presentation.view.LauncherToolbar;
import ru.telvolin.installer.apps.R;

import ui.binding.ErrorViewBinding;
import ui.binding.WebScreenBinding;

public final class FragmentWebBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final FragmentWebBindingInflater INSTANCE = new FragmentWebBindingInflater();

    public FragmentWebBindingInflater() {
        super(3, WebScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvolin/installer/core_ui/databinding/FragmentWebBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is always inflated unattached and is then added by hand when the third
        // argument is true, so a true flag needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_web, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the id being looked up, so when a lookup fails the exception names that view.
        // For example, a missing webToolbar reports the webToolbar resource name.
        int i = R.id.retryVg;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.retryVg);
        if (findChildViewById != null) {
            ErrorViewBinding instance = ErrorViewBinding.bind(findChildViewById);
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.webToolbar;
            LauncherToolbar launcherToolbar = (LauncherToolbar) ViewBindings.findChildViewById(inflate, R.id.webToolbar);
            if (launcherToolbar != null) {
                i = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webView);
                if (webView != null) {
                    // The root ConstraintLayout is passed twice: once as the binding root and once
                    // as the container field that WebFragment uses for insets.
                    return new WebScreenBinding(constraintLayout, instance, constraintLayout, launcherToolbar, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}

/*
 * Inflates the web SSO auth layout and binds it into an SSOAuthFormBinding. The binding is exposed
 * as a three-argument function (inflater, parent, attach flag) that InjectableFragment passes to
 * its base class. The layout must contain both the auth form and the retry view; otherwise the
 * call ends with a NullPointerException naming the first missing ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.telvolin.installer.apps.R;
import ru.telvolin.sso.view.SSOAuthForm;

import ui.binding.ErrorViewBinding;
import ui.sso.SSOAuthFormBinding;

public final class WebSsoAuthBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final WebSsoAuthBindingInflater instance = new WebSsoAuthBindingInflater();

    public WebSsoAuthBindingInflater() {
        super(3, SSOAuthFormBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvolin/installer/auth/databinding/FragmentWebSsoAuthBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        // The view is inflated with attachToRoot false and added by hand when the attach flag is
        // true. A null parent with the flag set then throws at addView.
        View view = inflater.inflate(R.layout.fragment_web_sso_auth, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // i holds the ID being looked up, so the error below names authForm when the form is
        // missing and retryVg when only the retry view is missing.
        int i = R.id.authForm;
        SSOAuthForm authForm = (SSOAuthForm) ViewBindings.findChildViewById(view, R.id.authForm);
        if (authForm != null) {
            i = R.id.retryVg;
            View retryView = ViewBindings.findChildViewById(view, R.id.retryVg);
            if (retryView != null) {
                ErrorViewBinding errorBinding = ErrorViewBinding.bind(retryView);
                return new SSOAuthFormBinding((ConstraintLayout) view, authForm, errorBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

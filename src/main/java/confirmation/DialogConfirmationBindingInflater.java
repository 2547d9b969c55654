/*
 * Adapts ProgressScreenBinding's inflate signature to a Kotlin three-argument function, so the
 * base fragment can build the binding from an inflater, a parent and an attach flag. invoke
 * inflates dialog_confirmation and attaches it if asked. It then looks up each required child and
 * either wraps them all in a binding or throws, naming the first missing view.
 */
package confirmation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.binding.ProgressScreenBinding;

import ru.telvolin.installer.apps.R;

public final class DialogConfirmationBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * A single shared instance, as the function holds no state.
     */
    public static final DialogConfirmationBindingInflater INSTANCE = new DialogConfirmationBindingInflater();

    public DialogConfirmationBindingInflater() {
        // Arity 3 matches the inflater, parent and attach flag that invoke receives.
        super(3, ProgressScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvolin/installer/installer/databinding/DialogConfirmationBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean zBooleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing the parent with attachToRoot false gives the view the parent's layout params but
        // leaves attaching to the flag below.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_confirmation, viewGroup, false);
        // With false, the caller is left to add the view itself.
        if (zBooleanValue) {
            viewGroup.addView(viewInflate);
        }
        // Tracks the id of the view being looked up so the error names the missing one
        int i = R.id.cancelBtn;
        // Lookups run in a fixed order: cancelBtn, contentLayout, descriptionTv, doneBtn,
        // progressBar, titleTv. For example, if descriptionTv is absent, i holds its id and the
        // exception names that resource.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.cancelBtn);
        if (appCompatButton != null) {
            i = R.id.contentLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.contentLayout);
            if (constraintLayout != null) {
                i = R.id.descriptionTv;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.descriptionTv);
                if (appCompatTextView != null) {
                    i = R.id.doneBtn;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.doneBtn);
                    if (appCompatButton2 != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.progressBar);
                        if (progressBar != null) {
                            // The root is itself the outer ConstraintLayout, so it needs no
                            // lookup.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                            i = R.id.titleTv;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.titleTv);
                            if (appCompatTextView2 != null) {
                                // The arguments go in the order root, cancel, content,
                                // description, done, progress, title, and must match the binding
                                // constructor.
                                return new ProgressScreenBinding(constraintLayout2, appCompatButton, constraintLayout, appCompatTextView, appCompatButton2, progressBar, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}

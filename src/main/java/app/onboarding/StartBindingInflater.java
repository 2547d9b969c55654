/*
 * Kotlin function reference to FragmentStartBinding.inflate(inflater, parent, attach), used as the
 * view binding factory for the start screen. It inflates fragment_start and optionally adds it to
 * the parent. Then it looks up required child views in a fixed order, carrying the ID last checked
 * in i, so a missing view is named in the thrown exception.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentStartBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.installer.apps.R;

public final class StartBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance, handed to the base fragment constructor in BaseInjectFragment.
     */
    public static final StartBindingInflater INSTANCE = new StartBindingInflater();

    public StartBindingInflater() {
        // Arity 3 and the JVM signature describe the referenced static inflate method for Kotlin
        // reflection.
        super(3, FragmentStartBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvolin/installer/onboarding/databinding/FragmentStartBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing, so a null attach argument throws here.
        boolean booleanValue = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attach false and added by hand, so the returned view is always the layout
        // root, not the parent; attaching with a null parent would fail in addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_start, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        int i = R.id.agreementTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.agreementTv);
        if (appCompatTextView != null) {
            i = R.id.backgroundView;
            // backgroundView and the guideline are only checked for presence and are not kept in
            // the binding.
            if (ViewBindings.findChildViewById(inflate, R.id.backgroundView) != null) {
                i = R.id.guideline;
                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.headerTv);
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.startBtn);
                    if (appCompatButton != null) {
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.startIconIv);
                        if (appCompatImageView != null) {
                            return new FragmentStartBinding(constraintLayout, appCompatTextView, appCompatButton, appCompatImageView);
                        }
                        // Example: agreementTv, backgroundView, guideline and startBtn present but
                        // startIconIv missing leaves i at startIconIv, and the message names that
                        // resource.
                        i = R.id.startIconIv;
                    } else {
                        i = R.id.startBtn;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

/*
 * Inflates the installer layout and binds its six required child views into a
 * RecyclerScreenBinding. It acts as the Kotlin function reference that InstallerBaseFragment
 * passes to its base constructor.
 */
package app.installer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.RecyclerScreenBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.telvolin.installer.apps.R;
import ui.binding.ErrorViewBinding;

/**
 * Inflates fragment_installer into a RecyclerScreenBinding for the installer screen's base.
 */
public final class FragmentInstallerBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The single shared instance the base fragment's constructor uses.
     */
    public static final FragmentInstallerBindingInflater INSTANCE = new FragmentInstallerBindingInflater();

    public FragmentInstallerBindingInflater() {
        // These arguments only describe the reference: arity 3, owner, name and signature. The
        // invoke method below does the inflation itself rather than calling
        // RecyclerScreenBinding.inflate.
        super(3, RecyclerScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/RecyclerScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        ViewGroup parent = (ViewGroup) parentArg;
        // With attachToRoot false, inflate returns the layout's own root, not the parent. That
        // root becomes the binding's root view.
        View view = ((LayoutInflater) inflaterArg).inflate(R.layout.fragment_installer, parent, false);
        // Adding to the parent happens only when the caller asked to attach.
        if ((Boolean) attachArg) {
            parent.addView(view);
        }
        // The variable id always holds the id being looked up. When a lookup fails, the error
        // below names that view. Lookups run in a fixed order, from appsRv to footerLayout.
        int id = R.id.appsRv;
        RecyclerView appsRv = ViewBindings.findChildViewById(view, id);
        if (appsRv != null) {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = R.id.mainBtn;
                AppCompatButton mainBtn = ViewBindings.findChildViewById(view, id);
                if (mainBtn != null) {
                    id = R.id.secondaryBtn;
                    AppCompatButton secondaryBtn = ViewBindings.findChildViewById(view, id);
                    if (secondaryBtn != null) {
                        id = R.id.retryVg;
                        // retryVg is found as a plain View and then wrapped with
                        // ErrorViewBinding.bind.
                        View retryVg = ViewBindings.findChildViewById(view, id);
                        if (retryVg != null) {
                            id = R.id.footerLayout;
                            ConstraintLayout footerLayout = ViewBindings.findChildViewById(view, id);
                            if (footerLayout != null) {
                                // The screen's main button (download all ... to desktop) is the binding's secondaryButton,
                                // the one its button-state observer relabels; the "to desktop" button is its actionButton.
                                return new RecyclerScreenBinding((ConstraintLayout) view, appsRv, contentLayout, secondaryBtn, mainBtn, ErrorViewBinding.bind(retryVg), footerLayout);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after one lookup returned null. For example, if mainBtn is missing,
        // id still holds R.id.mainBtn and the message shows its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

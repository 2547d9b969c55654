/*
 * Binds the views of fragment_enter_code. inflate builds the view, can attach it to the parent,
 * then looks up the code field and the continue button by id. Both views must exist or inflate
 * throws. getRoot hands back the layout root to whoever hosts the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telvolin.installer.apps.R;

/**
 * Views of fragment_enter_code: the code field and the continue button.
 */
public final class FragmentEnterCodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The code field the user types into.
     */
    public final AppCompatEditText codeEt;
    /**
     * The button that submits the typed code.
     */
    public final AppCompatButton continueBtn;

    public FragmentEnterCodeBinding(ConstraintLayout root, AppCompatEditText codeEt, AppCompatButton continueBtn) {
        this.root = root;
        this.codeEt = codeEt;
        this.continueBtn = continueBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentEnterCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand below, so parent may be
        // null only when attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_enter_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the last id looked up. If codeEt is found but continueBtn is not, id is
        // continueBtn's id and the exception names that view.
        int id = R.id.codeEt;
        AppCompatEditText codeEt = ViewBindings.findChildViewById(view, id);
        if (codeEt != null) {
            id = R.id.continueBtn;
            AppCompatButton continueBtn = ViewBindings.findChildViewById(view, id);
            if (continueBtn != null) {
                // The cast requires fragment_enter_code's root to be a ConstraintLayout; any other
                // root type throws ClassCastException here.
                return new FragmentEnterCodeBinding((ConstraintLayout) view, codeEt, continueBtn);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

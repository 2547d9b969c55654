/*
 * Inflates fragment_code_confirmation and binds its code text view and two buttons by id, in the
 * order codeTv, confirmBtn, backBtn, throwing on the first one absent. The inflated root is cast
 * to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telvolin.installer.apps.R;

/**
 * Views of fragment_code_confirmation: the typed partner code, confirm and back.
 */
public final class FragmentCodeConfirmationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView codeTv;
    public final AppCompatButton confirmBtn;
    public final AppCompatButton backBtn;

    public FragmentCodeConfirmationBinding(ConstraintLayout root, AppCompatTextView codeTv, AppCompatButton confirmBtn, AppCompatButton backBtn) {
        this.root = root;
        this.codeTv = codeTv;
        this.confirmBtn = confirmBtn;
        this.backBtn = backBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentCodeConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params and attaching by hand keeps the returned view as
        // the layout's own root.
        View view = inflater.inflate(R.layout.fragment_code_confirmation, parent, false);
        // A null parent needs attachToParent false, or addView fails.
        if (attachToParent) {
            parent.addView(view);
        }
        // id holds the last id tried and the nested checks fall through with it, so an absent
        // confirmBtn yields an exception naming confirmBtn, not backBtn.
        int id = R.id.codeTv;
        AppCompatTextView codeTv = ViewBindings.findChildViewById(view, id);
        if (codeTv != null) {
            id = R.id.confirmBtn;
            AppCompatButton confirmBtn = ViewBindings.findChildViewById(view, id);
            if (confirmBtn != null) {
                id = R.id.backBtn;
                AppCompatButton backBtn = ViewBindings.findChildViewById(view, id);
                if (backBtn != null) {
                    return new FragmentCodeConfirmationBinding((ConstraintLayout) view, codeTv, confirmBtn, backBtn);
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

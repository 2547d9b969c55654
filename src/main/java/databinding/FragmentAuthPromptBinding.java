/*
 * Inflates fragment_auth_prompt and looks up its two buttons by id, failing fast when either is
 * absent. The inflated root must be a ConstraintLayout, since the constructor call casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telvolin.installer.apps.R;

/**
 * Views of fragment_auth_prompt: sign in through SSO, or go on without sign-in.
 */
public final class FragmentAuthPromptBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton ssoBtn;
    public final AppCompatButton withoutAuthBtn;

    public FragmentAuthPromptBinding(ConstraintLayout root, AppCompatButton ssoBtn, AppCompatButton withoutAuthBtn) {
        this.root = root;
        this.ssoBtn = ssoBtn;
        this.withoutAuthBtn = withoutAuthBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentAuthPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the returned view as
        // the layout's own root rather than the parent.
        View view = inflater.inflate(R.layout.fragment_auth_prompt, parent, false);
        if (attachToParent) {
            // A null parent therefore needs attachToParent false.
            parent.addView(view);
        }
        // id tracks the button being looked up, so the exception names the first one absent:
        // ssoBtn if it is absent, else withoutAuthBtn.
        int id = R.id.ssoBtn;
        AppCompatButton ssoBtn = ViewBindings.findChildViewById(view, id);
        if (ssoBtn != null) {
            id = R.id.withoutAuthBtn;
            AppCompatButton withoutAuthBtn = ViewBindings.findChildViewById(view, id);
            if (withoutAuthBtn != null) {
                return new FragmentAuthPromptBinding((ConstraintLayout) view, ssoBtn, withoutAuthBtn);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

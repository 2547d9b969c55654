/*
 * Holds the start screen's views: the root layout, the agreement text, the start button and the
 * start icon. getRoot exposes the root to the fragment machinery. The caller builds it with all
 * four views already found.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_start that the start screen uses.
 */
public final class FragmentStartBinding implements ViewBinding {
    /**
     * Returned by getRoot as the binding's root view.
     */
    public final ConstraintLayout root;
    public final AppCompatTextView agreementTv;
    public final AppCompatButton startBtn;
    public final AppCompatImageView startIconIv;

    public FragmentStartBinding(ConstraintLayout root, AppCompatTextView agreementTv, AppCompatButton startBtn, AppCompatImageView startIconIv) {
        this.root = root;
        this.agreementTv = agreementTv;
        this.startBtn = startBtn;
        this.startIconIv = startIconIv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

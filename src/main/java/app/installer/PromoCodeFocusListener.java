/*
 * Focus listener that, when an AppCompatTextView loses focus, hands it an empty ExtractedText.
 */
package app.installer;

import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class PromoCodeFocusListener implements View.OnFocusChangeListener {

    // Clears the selection once the view loses focus.
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TextView textView;
        if (view instanceof AppCompatTextView) {
            textView = (AppCompatTextView) view;
        } else {
            textView = null;
        }
        // Views of any other type leave nothing to do.
        if (textView == null) {
            return;
        }
        // Gaining focus changes nothing.
        if (!hasFocus) {
            // A fresh ExtractedText carries only default field values.
            textView.setExtractedText(new ExtractedText());
        }
    }
}

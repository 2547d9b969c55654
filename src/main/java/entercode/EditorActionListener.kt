package entercode

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView

/** The keyboard's action key submits the typed code; an empty code is refused. */
class EditorActionListener(private val field: EditText, private val fragment: EnterCodeFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (field.text.isNullOrBlank()) {
            return true
        }
        fragment.submitCode()
        return true
    }
}

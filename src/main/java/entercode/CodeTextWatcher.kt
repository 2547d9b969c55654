package entercode

import android.text.Editable
import android.text.TextWatcher
import databinding.FragmentEnterCodeBinding

/** Keeps the continue button enabled only while a code is typed, so an empty code is refused. */
class CodeTextWatcher(private val fragment: EnterCodeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        (fragment.binding as FragmentEnterCodeBinding?)?.continueBtn?.isEnabled = !s.isNullOrBlank()
    }
}

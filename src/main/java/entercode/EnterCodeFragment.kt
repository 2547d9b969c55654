/*
 * Lets the user type a code and submit it from the keyboard action or the continue button, then
 * opens ConfirmationFragment with that code. The text watcher is attached in onResume and detached
 * in onPause or on submit. It therefore listens only while the screen is in front and the code has
 * not yet been sent.
 */
package entercode

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.text.TextWatcher
import androidx.core.os.bundleOf
import analytics3.InstallerEvent
import app.events.EventReporter
import app.extensions.onClick
import app.nav.ScreenController
import app.screens.EnterCodeRouter
import app.util.AppUtils
import app.extensions.hideKeyboard
import databinding.FragmentEnterCodeBinding
import javax.inject.Inject
import ru.telvolin.installer.apps.R

/**
 * Screen for entering a code.
 */
class EnterCodeFragment : BaseEnterCodeFragment() {

    private val rootLayoutId = R.id.rootLayout
    private val screenName = "EnterCodeFragment"

    @Inject
    lateinit var openConfirmationScreen: EnterCodeRouter
    @Inject
    lateinit var screenController: ScreenController
    /**
     * Assigned in onViewCreated, which runs before onResume registers it.
     */
    lateinit var codeTextWatcher: TextWatcher

    private companion object {
        const val ZERO = 0
    }

    private val codeBinding: FragmentEnterCodeBinding?
        get() = binding as FragmentEnterCodeBinding?

    override fun getContentViewId(): Int? = rootLayoutId

    override fun getScreenName(): String = screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.report(InstallerEvent(5))
        codeTextWatcher = CodeTextWatcher(this)

        codeBinding?.codeEt?.let {
            it.setOnEditorActionListener(EditorActionListener(it, this))
        }

        codeBinding?.continueBtn?.let{
            it.onClick {
                submitCode()
            }
        }
    }

    /**
     * Pairs with the add in onResume, so returning to the screen does not register the watcher
     * twice.
     */
    override fun onPause() {
        super.onPause()
        codeBinding?.codeEt?.removeTextChangedListener(codeTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        codeBinding?.codeEt?.apply {
            // Text freezing is off while editing and is turned back on in submitCode.
            setFreezesText(false)
            requestFocus()
            val inputMethodManager = context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // ZERO passes no flags to showSoftInput.
            inputMethodManager.showSoftInput(this, ZERO)
            addTextChangedListener(codeTextWatcher)
        }
    }

    fun submitCode() {
        codeBinding?.codeEt?.let {
            // A null text ends the call without navigating.
            val code = it.text?.toString() ?: return
            it.removeTextChangedListener(codeTextWatcher)
            it.clearFocus()
            it.hideKeyboard()
            it.setFreezesText(true)
            val confirmationFragment = ConfirmationFragment()
            // The confirmation screen receives the code under the key "key_code".
            confirmationFragment.arguments = bundleOf(Pair("key_code", code))
            AppUtils.openScreen(openConfirmationScreen.navigator, confirmationFragment, true, 2)
        }
    }
}

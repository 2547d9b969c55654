package entercode

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.z2_2
import analytics3.InstallerEvent
import app.events.EventReporter
import app.extensions.onClick
import app.extensions.openFragment
import app.nav.ScreenController
import app.router.EnterCodeNavigator
import app.window.hideKeyboard
import binding.EnterCodeBinding
import com.google.android.play.core.assetpacks.s0_2
import javax.inject.Inject
import ru.telvolin.installer.apps.R

/**
 * Screen for entering a code.
 */
class EnterCodeFragment : BaseEnterCodeFragment<EnterCodeBinding?>(
    inflater = EnterCodeBindingInflater
) {

    private val rootLayoutId = R.id.rootLayout
    private val screenName = "EnterCodeFragment"

    @Inject
    lateinit var openConfirmationScreen: EnterCodeNavigator
    @Inject
    lateinit var screenController: ScreenController
    lateinit var codeTextWatcher: z2_2

    private companion object {
        const val ZERO = 0
    }

    override fun getContentViewId(): Int? = rootLayoutId

    override fun getScreenName(): String = screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.report(InstallerEvent(5))
        codeTextWatcher = z2_2(this, 2)

        binding?.b?.let {
            it.setOnEditorActionListener(EditorActionListener(it, this))
        }

        binding?.c?.let{
            it.onClick {
                submitCode()
            }
        }
    }

    /**
     * The watcher is attached in onResume. Removing it here keeps it from being added twice after
     * a pause and resume.
     */
    override fun onPause() {
        super.onPause()
        binding?.b?.removeTextChangedListener(codeTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding?.b?.apply {
            // Text is kept in saved state only once a code is submitted. Resuming turns that off
            // again.
            setFreezesText(false)
            requestFocus()
            val inputMethodManager = context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // Flags of 0 request the keyboard with neither implicit nor forced mode.
            inputMethodManager.showSoftInput(this, ZERO)
            addTextChangedListener(codeTextWatcher)
        }
    }

    fun submitCode() {
        binding?.b?.let {
            // Null text leaves the screen without navigating.
            val code = it.text?.toString() ?: return
            // The watcher is detached first, so clearing focus and hiding the keyboard are not
            // seen as edits.
            it.removeTextChangedListener(codeTextWatcher)
            it.clearFocus()
            it.hideKeyboard()
            it.setFreezesText(true)
            val confirmationFragment = ConfirmationFragment()
            confirmationFragment.arguments = s0_2.u(Pair("key_code", code))
            openFragment(openConfirmationScreen.router, confirmationFragment, true, 2)
        }
    }
}

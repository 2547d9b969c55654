/*
 * Shows the code passed in under "key_code". Confirm saves the code through rtkCodeStore and then
 * opens EnterCodeScreen through screenController; Back goes through the activity's back
 * dispatcher. Fields are injected once on the first attach.
 */
package entercode

import android.content.Context
import android.os.Bundle
import android.view.View
import app.destination.EnterCodeScreen
import app.nav.ScreenController
import app.ui2.BaseInsetsFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.FragmentCodeConfirmationBinding
import javax.inject.Inject
import ru.telvolin.installer.apps.R
import usecases.RtkCodeStore

/**
 * Shows the partner code typed on Enter code: Confirm stores it and the flow goes on to the
 * installer; Back returns to Enter code with the typed text.
 */
class ConfirmationFragment : BaseInsetsFragment(FragmentCodeConfirmationBinding::inflate) {

    @Inject
    lateinit var rtkCodeStore: RtkCodeStore
    @Inject
    lateinit var screenController: ScreenController

    /**
     * Keeps a second attach from running injection again.
     */
    private var injected = false

    override fun getScreenName(): String = "ConfirmationFragment"

    /**
     * The view with id rootLayout is the content view handed to BaseInsetsFragment.
     */
    override fun getContentViewId(): Int? = R.id.rootLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as ConfirmationFragment_GeneratedInjector)
                .injectConfirmationFragment(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments; a missing key gives an empty
        // code.
        val code = requireArguments().getString("key_code").orEmpty()
        val binding = binding as FragmentCodeConfirmationBinding
        binding.codeTv.text = code
        binding.confirmBtn.setOnClickListener {
            // The code is saved before navigating, so the next screen can read it from the store.
            rtkCodeStore.save(code)
            screenController.open(EnterCodeScreen)
        }
        // Goes through the dispatcher, so back callbacks registered by the activity or other
        // fragments run just as for the system Back key.
        binding.backBtn.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}

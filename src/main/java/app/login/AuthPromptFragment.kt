/*
 * Shows two buttons and hands the picked destination to ScreenController: the SSO button opens an
 * AuthPromptScreen, the other opens WithoutAuthScreen. Injection runs in onAttach, so
 * screenController is set before onViewCreated wires the listeners that read it.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.view.View
import app.destination.AuthPromptScreen
import app.destination.WithoutAuthScreen
import app.nav.ScreenController
import app.ui2.BaseInsetsFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.FragmentAuthPromptBinding
import javax.inject.Inject
import ru.telvolin.installer.apps.R

/**
 * Asks whether to sign in through SSO or to go on without sign-in; ScreenController stores the
 * choice and the router opens the SSO form or the installer.
 */
class AuthPromptFragment : BaseInsetsFragment(FragmentAuthPromptBinding::inflate) {

    @Inject
    lateinit var screenController: ScreenController

    private var injected = false

    override fun getScreenName(): String = "AuthPromptFragment"

    override fun getContentViewId(): Int? = R.id.rootLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag keeps a later attach of the same instance from injecting again; the lateinit
        // field then keeps the controller from the first injection.
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as AuthPromptFragment_GeneratedInjector)
                .injectAuthPromptFragment(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base exposes the binding under a wider type; it was made by
        // FragmentAuthPromptBinding::inflate given to the constructor, so the cast holds.
        val binding = binding as FragmentAuthPromptBinding
        binding.ssoBtn.setOnClickListener { screenController.open(AuthPromptScreen()) }
        binding.withoutAuthBtn.setOnClickListener { screenController.open(WithoutAuthScreen) }
    }
}

/*
 * Shows a web SSO sign-in form inside a fragment. When the view is created, it saves the window's
 * light status-bar and navigation-bar flags and then forces both to light. It also starts an
 * incoming-SMS listener, initializes the form and starts authorization, and builds an
 * AuthFormHelper. Auth states from the view model's LiveData pass through onAuthState to that
 * helper. onDestroyView undoes this setup in turn: it restores the saved bar flags, clears the
 * form, removes the SMS listener and drops a leftover Play services fragment from the activity.
 */
package app.ui

import analytics3.InstallerEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.events.EventReporter
import auth.SsoSettingsProvider
import auth.form.AuthFormHelper
import auth.state.AuthState
import auth.state.AuthStateListener
import javax.inject.Inject
import ru.welrovan.auth.presentation.WebSSOAuthViewModel
import ru.telvolin.installer.apps.R
import ru.telvolin.sso.account.IdentityTokenRepository
import ru.telvolin.sso.account.SDKSSOProvider
import sso.SsoAuthFormListener
import app.extensions.readLightNavigationBar
import app.extensions.readLightStatusBar
import app.extensions.setContainerInsets
import app.extensions.setLightNavigationBar
import app.extensions.setLightStatusBar
import ui.sso.SSOAuthFormBinding

class WebSsoAuthFragment : InjectableFragment(), AuthStateListener, FragmentIdentity {

    override fun getContentViewId(): Int? = R.id.rootLayout

    override fun getScreenName(): String = "WebSsoAuthFragment"

    /**
     * Null whenever binding is absent, so every use below goes through safe calls and becomes a
     * no-op without a view.
     */
    private val ssoBinding: SSOAuthFormBinding?
        get() = binding as SSOAuthFormBinding?

    private var formHelper: AuthFormHelper? = null

    /**
     * Captured in onViewCreated before the bars are forced light, so onDestroyView can put back
     * the earlier look; stays false when there is no activity.
     */
    private var wasLightStatusBar = false
    private var wasLightNavBar = false

    @Inject
    lateinit var getSsoSettings: SsoSettingsProvider

    @Inject
    lateinit var repository: IdentityTokenRepository

    @Inject
    lateinit var authFormListener: SsoAuthFormListener

    val viewModel: WebSSOAuthViewModel by viewModels()

    override fun onAuthState(state: AuthState) {
        // States that arrive before onViewCreated creates the helper are dropped.
        formHelper?.onStateChanged(state)
    }

    override val fragmentTag: String = "WebSSOAuthFragment"

    override fun onDestroyView() {
        activity?.window?.let { it.setLightStatusBar(wasLightStatusBar) }
        activity?.window?.let { it.setLightNavigationBar(wasLightNavBar) }
        ssoBinding?.authForm?.clear()
        // requireActivity throws if the fragment is already detached here, unlike the
        // activity?-guarded calls around it.
        SDKSSOProvider.removeIncomingSmsListener(requireActivity())
        activity?.run {
            val fm = supportFragmentManager

            // Drop the helper fragment that Play services leaves attached to the activity.
            fm.fragments
                .firstOrNull { fragment ->
                    fragment::class.java.toString().contains("com.google.android.gms.common.api.internal.zzd")
                }
                ?.let {
                    // The fragment is found by a substring of its class name, and commit schedules
                    // the removal instead of running it immediately.
                    fm.commit {
                        remove(it)
                    }
                }
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the insets are set again after returning from another screen.
        ssoBinding?.rootLayout?.setContainerInsets(requireActivity(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventReporter.report(InstallerEvent(13))
        wasLightStatusBar = activity?.window?.readLightStatusBar() ?: false
        wasLightNavBar = activity?.window?.readLightNavigationBar() ?: false
        activity?.window?.setLightStatusBar(true)
        activity?.window?.setLightNavigationBar(true)
        SDKSSOProvider
            .createIncomingSmsListener(this)?.launch(requireActivity())
        ssoBinding?.authForm?.let { form ->
            form.initialize(
                repository,
                authFormListener,
                getSsoSettings.get()
            )
        }
        // Must come after initialize, which hands the form its repository, listener and settings.
        ssoBinding?.authForm?.authorize()

        ssoBinding?.let { b ->
            formHelper = AuthFormHelper(b.authForm, b.presenter.root) { ssoBinding?.authForm?.authorize() }
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and are not
        // delivered twice after the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state -> onAuthState(state as AuthState) }
    }

    companion object
}

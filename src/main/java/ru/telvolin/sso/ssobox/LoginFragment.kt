/*
 * Creates the form as its view and wires it once the view exists. It clears the form before the
 * view is destroyed. createInstance packs the phone and URL into arguments, and either may be
 * null.
 */
package ru.telvolin.sso.ssobox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.telvolin.sso.account.SSOServiceLocator
import ru.telvolin.sso.view.SSOAuthForm

/**
 * Hosts the auth form for the box: the repository, settings and listener come from the locator,
 * where SDKSSOImpl put them. Opens [ARG_URL] when given, else authorizes with [ARG_PHONE] as hint.
 */
internal class LoginFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SSOAuthForm(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val form = view as SSOAuthForm
        // If the locator lacks any of the three objects, the form stays uninitialized and nothing
        // is opened.
        val repository = SSOServiceLocator.getIdentityTokenRepository() ?: return
        val listener = SSOServiceLocator.getAuthFormListener() ?: return
        val settings = SSOServiceLocator.getSettings() ?: return
        form.initialize(repository, listener, settings)
        val url = arguments?.getString(ARG_URL)
        // A non-null URL wins even when a phone is also given.
        if (url != null) form.openUrl(url) else form.authorize(arguments?.getString(ARG_PHONE))
    }

    /**
     * The form is cleared before super.onDestroyView runs; the safe cast skips clear when there is
     * no SSOAuthForm view.
     */
    override fun onDestroyView() {
        (view as? SSOAuthForm)?.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PHONE = "phone"
        private const val ARG_URL = "url"

        fun createInstance(phone: String?, url: String?) = LoginFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PHONE, phone)
                putString(ARG_URL, url)
            }
        }
    }
}

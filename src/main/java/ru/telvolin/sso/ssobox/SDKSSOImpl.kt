/*
 * Connects the SSO flow to a host screen. The constructor publishes the repository, settings and
 * form listener to SSOServiceLocator. A FragmentManager passed to initialize is then needed before
 * any screen can be shown. startAuthorization reads the accounts and then shows the accounts
 * bottom dialog, or replaces the container with the login fragment when the list is empty. Dialog
 * events come back through one lazily built listener, which opens the login form, forwards
 * successful results to the AuthFormListener or reports that the dialog was hidden. release drops
 * the dialog, the SSO listener and the FragmentManager, so initialize must be called again before
 * reuse.
 */
package ru.telvolin.sso.ssobox

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import java.util.concurrent.ExecutorService
import ru.telvolin.sso.account.IdentityTokenRepository
import ru.telvolin.sso.account.IdentityTokenRepositoryImpl
import ru.telvolin.sso.account.IdentityTokenRepositoryStub
import ru.telvolin.sso.account.SSOCallback
import ru.telvolin.sso.account.SSOCompletable
import ru.telvolin.sso.account.SSOServiceLocator
import ru.telvolin.sso.data.AuthResult
import ru.telvolin.sso.data.SSOAccount
import ru.telvolin.sso.data.SSOSettings
import ru.telvolin.sso.data.TokenValidationError
import ru.telvolin.sso.network.AuthFormListener
import ru.telvolin.sso.network.WebViewPlugIn
import ru.telvolin.sso.usecases.LocalAccountUseCase
import ru.telvolin.sso.view.bottomdialog.AccountDialogListener
import ru.telvolin.sso.view.bottomdialog.AccountsBottomDialog
import ru.telvolin.sso.view.bottomdialog.BaseAccountDialogListener

/**
 * Регистрирует слушатель аутентификации [AuthFormListener]. Управляет [AccountsBottomDialog] и [LoginFragment]
 *
 * @property listener [AuthFormListener]
 * @property repository [IdentityTokenRepository]
 * @property settings [SSOSettings]
 */
internal class SDKSSOImpl(
    private val containerId: Int,
    private val repository: IdentityTokenRepository,
    private val localUserAccountUseCase: LocalAccountUseCase,
    private val settings: SSOSettings,
    private var listener: AuthFormListener
) : SDKSSO {

    /**
     * Null until initialize and again after release. showAuthScreen and the dialog path throw
     * while it is null, but the loader path returns silently.
     */
    private var fm: FragmentManager? = null
    /**
     * Created for the first non-empty account list and reused on later shows. hideAccountDialog
     * and release clear it, so the next show builds a new dialog.
     */
    private var accountDialog: AccountsBottomDialog? = null

    internal var sdkssoListener: SDKSSO.Listener? = null
    /**
     * Every dialog this class shows gets this one instance. It reads listener and sdkssoListener
     * when an event arrives, so later setAuthFormListener or setSSOListener calls take effect.
     */
    private val accountDialogListener: AccountDialogListener by lazy {
        object : BaseAccountDialogListener(repository) {
            override fun onCancel() {
                sdkssoListener?.onDialogHidden()
            }

            override fun onAddAccount(phone: String?) {
                showAuthScreen(phone, null)
            }

            override fun onAuthSuccess(authResult: AuthResult) {
                listener.onAuthSuccess(authResult)
            }

            /**
             * Only a TokenValidationError reopens the login form, prefilled with that error's
             * msisdn. Any other error is dropped here.
             */
            override fun onError(t: Throwable) {
                if (t is TokenValidationError) {
                    showAuthScreen(t.msisdn, null)
                }
            }

            override fun onShowLoginForm(url: String) {
                showAuthScreen(null, url)
            }
        }
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so these values are
     * registered before getExecutor is called below.
     */
    init {
        SSOServiceLocator.setIdentityTokenRepository(repository)
        SSOServiceLocator.setSettings(settings)
        SSOServiceLocator.setAuthFormListener(listener)
    }

    private val executor: ExecutorService = SSOServiceLocator.getExecutor()

    companion object {
        internal const val TAG_LOGIN = "login"
    }

    override fun setTimeOut(timeout: Long) {
        SSOServiceLocator.tlsProvider
        SSOServiceLocator.syncTime = timeout
    }

    /**
     * Hides any open dialog first. It then replaces the container content with a new login
     * fragment tagged TAG_LOGIN and adds the change to the back stack, so Back returns to the
     * previous content. Throws if initialize has not been called.
     */
    override fun showAuthScreen(phone: String?, url: String?) {
        accountDialog?.hide()

        val localFm = fm ?: throw Exception("FragmentManager is not initialized")

        localFm.beginTransaction()
            .replace(containerId, LoginFragment.createInstance(phone, url), TAG_LOGIN)
            .addToBackStack(null)
            .commit()
        sdkssoListener?.onAuthFormOpened()
    }

    override fun startAuthorization() {
        // With the account manager enabled, the accounts are read on the calling thread. Otherwise
        // the read moves to the executor behind a loader.
        if (SSOServiceLocator.accountManagerEnabled) {
            val accounts = repository.getAccounts()
            showAccountsDialogOrStartNewAuthorization(accounts)
        } else {
            startAuthorizationWithLoader()
        }
    }

    /**
     * An empty list goes straight to the login form with no phone and no URL. Otherwise the dialog
     * is shown and the SSO listener is told it opened.
     */
    private fun showAccountsDialogOrStartNewAuthorization(accounts: List<SSOAccount>) {
        if (accounts.isEmpty()) {
            showAuthScreen(null, null)
        } else {
            accountDialog = accountDialog ?: AccountsBottomDialog(settings)

            accountDialog?.setListener(accountDialogListener)
            accountDialog?.show(fm ?: throw Exception("FragmentManager is not initialized"))

            sdkssoListener?.onDialogOpened()
        }
    }

    private fun startAuthorizationWithLoader() {
        // Unlike the other paths, a missing FragmentManager makes this a silent no-op instead of
        // an exception. The posted block hides the loader on this captured manager.
        val localFm = fm ?: return
        LoaderFragment.show(localFm)

        // The account read runs on the executor. The dialog or login step and hiding the loader
        // are posted to the main looper, in that order.
        executor.execute {
            val accounts = repository.getAccounts()
            Handler(Looper.getMainLooper()).post {
                showAccountsDialogOrStartNewAuthorization(accounts)
                LoaderFragment.hide(localFm)
            }
        }
    }

    override fun hasAccount(allowStub: Boolean): Boolean {
        // True for the stub repository only when allowStub is set. For IdentityTokenRepositoryImpl
        // it depends on hasLocalAccount, and any other repository type gives false.
        return (repository is IdentityTokenRepositoryStub && allowStub) || (repository as? IdentityTokenRepositoryImpl)?.hasLocalAccount() ?: false
    }

    override fun hideAccountDialog() {
        accountDialog?.hide()
        accountDialog = null
    }

    override fun initialize(fm: FragmentManager) {
        this.fm = fm
    }

    override fun logout() {
        repository.logout()
    }

    /**
     * On success the migrated account is first added through the repository, which reports to
     * callback, and then its token is recorded as the local account. A migration error goes to
     * callback directly.
     */
    override fun migrate(token: String, callback: SSOCompletable) {
        repository.migrate(token, object : SSOCallback<SSOAccount> {
            override fun onComplete(data: SSOAccount) {
                repository.addAccount(data, callback)
                localUserAccountUseCase.setLocalAccount(data.token)
            }

            override fun onError(msg: Exception) {
                callback.onError(msg)
            }
        })
    }

    /**
     * Unregisters the SSO listener and forgets the FragmentManager. The AuthFormListener and the
     * locator entries stay set.
     */
    override fun release() {
        accountDialog?.hide()
        accountDialog = null
        sdkssoListener = null

        fm = null
    }

    /**
     * Unlike startAuthorization, this ignores accountManagerEnabled and always reads the accounts
     * on the calling thread.
     */
    override fun selectAccount() {
        accountDialog?.hide()

        val accounts = repository.getAccounts()
        showAccountsDialogOrStartNewAuthorization(accounts)
    }

    /**
     * Updates both the field used by the dialog listener and the locator's copy, so the two stay
     * in step.
     */
    override fun setAuthFormListener(listener: AuthFormListener) {
        this.listener = listener
        SSOServiceLocator.setAuthFormListener(listener)
    }

    override fun setSSOListener(listener: SDKSSO.Listener) {
        sdkssoListener = listener
    }

    override fun setWebViewPlugin(webViewPlugIn: WebViewPlugIn) {
        SSOServiceLocator.setWebViewPlugIn(webViewPlugIn)
    }
}

/*
 * Shows a bottom sheet that lists stored accounts and routes the user's taps to a
 * LoginDialogPresenter, whose results come back through the LoginDialogView methods and go on to
 * an AccountDialogListener. The settings travel in the arguments bundle and are read lazily. The
 * presenter exists only between onAttach and onDetach, so every presenter call must fall inside
 * that window. Each adapter callback first publishes a metric event and then calls the presenter.
 * A deletion asks for confirmation through a DeleteAccountDialog before the presenter deletes the
 * account.
 */
package ru.telvolin.sso.view.bottomdialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import ru.telvolin.sso.R
import ru.telvolin.sso.account.SSOServiceLocator
import ru.telvolin.sso.data.AuthResult
import ru.telvolin.sso.data.SSOAccount
import ru.telvolin.sso.data.SSOSettings
import ru.telvolin.sso.data.SSOAccountKt
import ru.telvolin.sso.logger.SSOLog
import ru.telvolin.sso.logger.SSOLogCategory
import ru.telvolin.sso.metrica.EventAccountDialogOpened
import ru.telvolin.sso.metrica.EventAccountSelected
import ru.telvolin.sso.metrica.EventAddAccount
import ru.telvolin.sso.metrica.EventDeleteAccount
import ru.telvolin.sso.metrica.EventDeleteAccountCancel
import ru.telvolin.sso.metrica.EventDeleteAccountConfirm
import ru.telvolin.sso.metrica.SSOEventPublisher
import ru.telvolin.sso.utils.runSafely
import ru.telvolin.sso.view.SSOBottomDialog
import ru.telvolin.sso.view.bottomdialog.mvp.AccountItem
import ru.telvolin.sso.view.bottomdialog.mvp.LoginDialogPresenter
import ru.telvolin.sso.view.bottomdialog.mvp.LoginDialogView

public class AccountsBottomDialog : BaseBottomDialog, LoginDialogView, SSOBottomDialog {

    companion object {

        /**
         * Key shared by the settings constructor, which writes it, and the lazy ssoSettings
         * getter, which reads it.
         */
        private const val ARG_SSO_SETTINGS = "arg_sso_settings"
        public const val TAG = "AccountsBottomDialog"

        /**
         * With the default null theme, no "arg_theme" entry is written to the bundle.
         */
        public fun newInstance(
            ssoSettings: SSOSettings,
            theme: Int? = null
        ): AccountsBottomDialog = AccountsBottomDialog(ssoSettings, theme)
    }

    /**
     * Backing field for presenter; it is null before onAttach and after onDetach.
     */
    private var _presenter: LoginDialogPresenter? = null
    private var btnAddAccount: ConstraintLayout? = null
    private var listener: AccountDialogListener? = null
    private var confirmDialog: DeleteAccountDialog? = null

    /**
     * be passed from outside
     */
    private val ssoSettings: SSOSettings by lazy {
        // Evaluated on first access only, so the arguments must be set by then; a missing entry or
        // one of another type throws instead of returning null.
        arguments?.getSerializable(ARG_SSO_SETTINGS) as? SSOSettings
            ?: throw IllegalArgumentException("You should pass ssoSettings")
    }

    private val eventSSOEventPublisher: SSOEventPublisher by lazy {
        SSOServiceLocator.getEventPublisher()
    }

    /**
     * Built during construction, but its lambdas read ssoSettings and presenter only when clicked,
     * so neither is resolved early.
     */
    private val accountsAdapter: AccountsAdapter = AccountsAdapter(
        { account: SSOAccount ->
            eventSSOEventPublisher.onNewEvent(EventAccountSelected(ssoSettings.state))
            presenter.startSeamlessLogin(account)
        },
        { position: Int ->
            eventSSOEventPublisher.onNewEvent(EventDeleteAccount())
            presenter.requestDeleteAt(position)
        }
    )

    /**
     * Any access outside the attach window throws, for example a dismissal arriving after
     * onDetach.
     */
    private val presenter: LoginDialogPresenter
        get() = _presenter ?: throw IllegalStateException("Presenter is null(")

    /**
     * Lets the framework recreate the fragment; the saved arguments are then restored, and
     * ssoSettings still finds them.
     */
    public constructor() : super()

    public constructor(ssoSettings: SSOSettings, theme: Int? = null) : super() {
        arguments = Bundle().apply {
            putSerializable(ARG_SSO_SETTINGS, ssoSettings)
            if (theme != null) {
                putInt("arg_theme", theme)
            }
        }
    }

    init {
        setCancelable(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing ssoSettings here forces the lazy read, so a missing setting fails at attach
        // time.
        _presenter = LoginDialogPresenter(
            this,
            ssoSettings,
            SSOServiceLocator.getAuthService(),
        )
    }

    override fun onDetach() {
        super.onDetach()
        // The dispatcher is destroyed and unlinked before the presenter reference is dropped.
        _presenter?.dispatcher?.destroy()
        _presenter?.dispatcher = null
        _presenter = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onCancel()
        // Cancels the presenter's work after the listener has heard of the cancel.
        presenter.cancel()
    }

    override fun show(fragmentManager: FragmentManager) {
        hide()
        // Registered under TAG, so callers can find the dialog by that tag.
        this.show(fragmentManager, TAG)
        SSOServiceLocator.getLogger()?.log(SSOLog.Debug("account dialog opened", SSOLogCategory.SEAMLESS))
        SSOServiceLocator.getEventPublisher().onNewEvent(EventAccountDialogOpened())
    }

    override fun showLoginForm(url: String) {
        listener?.onShowLoginForm(url)
    }

    override fun addAccount(name: String?) {
        listener?.onAddAccount(name)
    }

    override fun loginSuccess(result: AuthResult) {
        listener?.onAuthSuccess(result)
    }

    override fun updateList(listItems: List<AccountItem>) {
        accountsAdapter.setItems(listItems)
    }

    override fun onRemoved(removed: List<AccountItem>) {
        listener?.onAccountRemoved(removed.map { it.account })
    }

    override fun disableAddButton() {
        // Taps on the button stop working, but its look is left as is.
        btnAddAccount?.isClickable = false
        btnAddAccount?.isFocusable = false
    }

    override fun setError(e: Exception) {
        listener?.onError(e)
    }

    override fun setListener(listener: AccountDialogListener?) {
        this.listener = listener
    }

    override fun createView(view: View, savedInstanceState: Bundle?) {
        // The !! requires the inflated layout to contain this RecyclerView; otherwise this line
        // throws.
        val rvAccountsListMain = view.findViewById<RecyclerView>(R.id.rvSdkSsoAccounts)!!
        btnAddAccount = view.findViewById(R.id.btnSdkSsoAddAccount)
        rvAccountsListMain.adapter = accountsAdapter
        btnAddAccount?.setOnClickListener { onAddAccountClick() }
        // The loaded accounts come back asynchronously through updateList.
        presenter.reloadAccounts()
    }

    private fun onAddAccountClick() {
        hide()
        listener?.onAddAccount(null)
        eventSSOEventPublisher.onNewEvent(EventAddAccount(ssoSettings.state))
        // Clears the client's local account; runSafely wraps the call so this step does not stop
        // the click handling.
        runSafely(block = { SSOServiceLocator.getClientUseCase().setLocalAccount(null) })
    }

    override fun confirmDelete(account: SSOAccount) {
        // Keeps a single confirmation on screen by dismissing a visible earlier one before a new
        // one is created.
        if (confirmDialog?.isVisible == true) confirmDialog?.dismissAllowingStateLoss()
        confirmDialog = DeleteAccountDialog.Factory.newInstance(
            SSOAccountKt.formatMSISDN(account, requireContext()),
            {
                eventSSOEventPublisher.onNewEvent(EventDeleteAccountConfirm())
                presenter.deleteAccount(account)
                // Both outcomes turn dimming back on, undoing the clearFlags call made just before
                // the confirmation is shown.
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            },
            {
                eventSSOEventPublisher.onNewEvent(EventDeleteAccountCancel())
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // After a cancel, rows the user swiped to reveal delete are scrolled back to their
                // start.
                accountsAdapter.scrollAllToStart()
            }
        )
        // no dimming behind this dialog while the confirmation is shown
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Shown in the activity's fragment manager, not as a child of this dialog.
        confirmDialog?.show(requireActivity().supportFragmentManager, "DeleteDialog")
    }

    override fun onPause() {
        super.onPause()
        // A visible confirmation is dismissed on pause, allowing state loss, so it does not
        // survive into the paused state.
        if (confirmDialog?.isVisible == true) confirmDialog?.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sdk_sso_layout_acc_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view reference is released with the view; from then on disableAddButton does
        // nothing.
        btnAddAccount = null
    }
}

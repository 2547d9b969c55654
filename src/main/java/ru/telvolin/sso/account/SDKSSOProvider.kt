/*
 * A singleton entry point of an SSO SDK that keeps its setup in SSOServiceLocator and hands out
 * repositories, SDK instances and SMS listeners built from it. initialize is expected first: it
 * stores the app version name as session token, the context and the account config, picks a TLS
 * provider, then tries to create the account and schedule log-upload and signature-sync work.
 * Later calls fetch services from the locator. Several SMS methods read the stored context through
 * requireContext, and every SMS method acts only when Google Play is available, otherwise
 * returning null or doing nothing.
 */
package ru.telvolin.sso.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.fragment.app.Fragment
import logging.logEvent
import ru.telvolin.sso.data.SSOSettings
import ru.telvolin.sso.data.model.SSOApplicationInfo
import ru.telvolin.sso.data.worker.SSOSignSync
import ru.telvolin.sso.logger.SSOLogger
import ru.telvolin.sso.logger.worker.UploadLogsWorker
import ru.telvolin.sso.metrica.SSOEventListener
import ru.telvolin.sso.network.AuthFormListener
import ru.telvolin.sso.network.tls.CertificateTlsProvider
import ru.telvolin.sso.network.tls.NoOpTlsProvider
import ru.telvolin.sso.network.tls.TLSProvider
import ru.telvolin.sso.sms.IncomingSmsListener
import ru.telvolin.sso.sms.SmsConsent
import ru.telvolin.sso.ssobox.SDKSSO
import ru.telvolin.sso.ssobox.SDKSSOImpl
import ru.telvolin.sso.usecases.ExecutorRequestDispatcher
import ru.telvolin.sso.utils.isGooglePlayAvailable
import ru.telvolin.sso.utils.SignatureUtilsKt

/**
 * Entry point of the SSO SDK
 */
@SuppressLint("StaticFieldLeak")
object SDKSSOProvider {

    /**
     * Initializes the SDK.
     *
     * @param context            Context.
     * @param certificatesRaw    Certificates to one-way TLS. Pass empty array to cancel it.
     * @param config             Account config
     */
    fun initialize(
        context: Context,
        certificatesRaw: Array<Int>,
        config: SSOAccountConfig = SSOAccountConfig()
    ) {
        // Read before anything is set, so a provider from an earlier initialize or getTLSProvider
        // call is kept and certificatesRaw is then ignored.
        val tlsProvider = SSOServiceLocator.tlsProvider
        run {

            // The version name serves as the session token; a null versionName becomes an empty
            // string.
            SSOServiceLocator.setSessionToken(getAppVersion(context))
            SSOServiceLocator.setContext(context)
            SSOServiceLocator.setAccountConfig(config)

            if (tlsProvider == null) {
                // An empty array selects NoOpTlsProvider; any entries build a
                // CertificateTlsProvider from them.
                SSOServiceLocator.tlsProvider = if (certificatesRaw.isEmpty()) {
                    NoOpTlsProvider()
                } else {
                    CertificateTlsProvider(context, certificatesRaw)
                }
            }
            // Runs after context and config are stored in the locator.
            initAccountManager(context)
        }
    }

    private fun initAccountManager(context: Context) {
        // Only SecurityException is caught; any other exception from these steps reaches the
        // caller of initialize. If createAccount throws, neither worker gets scheduled.
        try {
            run {
                SSOServiceLocator.getAuthUseCase().createAccount()
                UploadLogsWorker.Scheduler.schedule(context)
                SSOSignSync.WorkScheduler.schedule(context)
            }
        } catch (e: SecurityException) {
            // Global flag in the locator; the log-upload work is cancelled as well, in case an
            // earlier run scheduled it.
            SSOServiceLocator.accountManagerEnabled = false
            logOnCreateAccountFailed(e)
            UploadLogsWorker.Scheduler.cancel(context)
        }
    }

    private fun logOnCreateAccountFailed(e: Exception) {

        // Builds one "package:sha256:valid" line per SSO app, joined with CRLF; two apps give two
        // lines. requireContext succeeds here because initialize stored the context first.
        val appsInfo = findAppsWithSso().joinToString("\r\n") { info ->
            info.packageName + ":" +
                    info.sha256 + ":" +
                    SignatureUtilsKt.isSignatureValid(requireContext(), info.packageName)
        }

        val description = "Error on create account, message: ${e.message}\r\n apps sign info:\r\n$appsInfo"
        SSOServiceLocator.getSdkLogger().logEvent("account_create_error", description)
    }

    private fun findAppsWithSso(): List<SSOApplicationInfo> = SSOServiceLocator.getAppsProvider().provide()

    /**
     * Unlike initialize, this always replaces the locator's provider and returns the new one.
     */
    fun getTLSProvider(context: Context, certificatesRaw: Array<Int>): TLSProvider {
        val tlsProvider = if (certificatesRaw.isEmpty()) NoOpTlsProvider()
        else CertificateTlsProvider(context, certificatesRaw)
        SSOServiceLocator.tlsProvider = tlsProvider
        return tlsProvider
    }

    fun setInternalHosts(hosts: Set<String>) {
        SSOServiceLocator.setAllowedValues(hosts)
    }

    /**
     * Get app version name.
     */
    private fun getAppVersion(context: Context): String {
        return context.packageManager
            .getPackageInfo(context.packageName, 0)
            .versionName ?: ""
    }

    /**
     * Set custom auth authority and path
     */
    fun setCustomAuthUrl(authority: String, vararg path: String) {
        // The host is always replaced; package names change only when at least one path is given,
        // and the spread copies the vararg into a new array.
        SSOServiceLocator.loginHost = authority
        if (path.isNotEmpty()) SSOServiceLocator.setPackageNames(arrayOf(*path))
    }

    /**
     * Get account repository
     */
    fun getRepository(): IdentityTokenRepository {
        // Stores a default config when none was set, such as when initialize never ran; both
        // branches then return the same lookup.
        return if (SSOServiceLocator.accountConfig == null) {
            SSOServiceLocator.accountConfig = SSOAccountConfig()
            getRepositoryInternal()
        } else getRepositoryInternal()
    }

    /**
     * Check account in request repo
     *
     * @param tokenRepo [IdentityTokenRepository]
     * @param accountAvailable Account available
     */
    fun hasAccount(
        tokenRepo: IdentityTokenRepository,
        accountAvailable: Boolean
    ): Boolean {
        // A stub reports the caller's flag, the real repository checks its local account, and any
        // other implementation counts as having none.
        return when (tokenRepo) {
            is IdentityTokenRepositoryStub -> accountAvailable
            is IdentityTokenRepositoryImpl -> tokenRepo.hasLocalAccount()
            else -> false
        }
    }

    /**
     * Prepare id token repository
     */
    fun getIdTokenRepository(): IdTokenRepository {
        // A new repository is built on each call from the locator's token and filter use cases.
        return DefaultIdTokenRepository(SSOServiceLocator.getTokenUseCase(), SSOServiceLocator.getFilterUseCase())
    }

    /**
     * Get SDK instance by [appType].
     * @param appType SDK type
     * @param repo [IdentityTokenRepository]
     * @param listener [AuthFormListener]
     * @param ssoSettings [SSOSettings]
     *
     * @return [SDKSSO]
     */
    fun getSdk(
        appType: Int,
        repo: IdentityTokenRepository,
        listener: AuthFormListener,
        ssoSettings: SSOSettings
    ): SDKSSO {
        // A new instance on each call; appType is passed as the container id.
        return SDKSSOImpl(
            containerId = appType,
            repository = repo,
            localUserAccountUseCase = SSOServiceLocator.getClientUseCase(),
            settings = ssoSettings,
            listener = listener
        )
    }

    /**
     * Get seamless login repository
     * @param ssoSettings [SSOSettings]
     * @param repo [IdentityTokenRepository]
     * @return [SeamlessLoginRepository]
     */
    fun getSeamlessLoginRepository(
        ssoSettings: SSOSettings,
        repo: IdentityTokenRepository
    ): SeamlessLoginRepository {
        // The auth service is wrapped in an ExecutorRequestDispatcher for the new repository.
        return SeamlessLoginRepositoryImpl(
            ExecutorRequestDispatcher(SSOServiceLocator.getAuthService()),
            ssoSettings,
            repo
        )
    }

    /**
     * Side effect: the returned repository is also cached in the locator.
     */
    private fun getRepositoryInternal(): IdentityTokenRepository {
        return SSOServiceLocator
            .getSessionManager()
            .getIdentityRepository()
            .also { SSOServiceLocator.identityTokenRepository = it }
    }

    /**
     * Create listener for incoming SMS.
     */
    fun createIncomingSmsListener(activity: ComponentActivity): IncomingSmsListener? {
        // Checks the activity itself, while the fragment and launcher variants check the stored
        // context and throw IllegalStateException if none was set.
        return if (activity.isSMSListenerSupported()) {
            SSOServiceLocator.getSmsService().createForActivity(activity)
        } else {
            null
        }
    }

    /**
     * Create listener for incoming SMS.
     */
    fun createIncomingSmsListener(fragment: Fragment): IncomingSmsListener? {
        return if (requireContext().isSMSListenerSupported()) {
            SSOServiceLocator.getSmsService().createForFragment(fragment)
        } else {
            null
        }
    }

    /**
     * Create listener for incoming SMS.
     */
    fun createIncomingSmsListenerBy(launcher: ActivityResultLauncher<Intent>): IncomingSmsListener? {
        return if (requireContext().isSMSListenerSupported()) {
            SSOServiceLocator.getSmsService().createForLauncher(launcher)
        } else {
            null
        }
    }

    /**
     * Remove listener for incoming SMS.
     */
    fun removeIncomingSmsListener(activity: Activity) {
        // Does nothing when Google Play is unavailable, matching the create methods that return
        // null in that case.
        if (activity.isSMSListenerSupported()) {
            SSOServiceLocator.getSmsService().stopListening(activity)
        }
    }

    /**
     * Remove listener for incoming SMS.
     */
    fun removeIncomingSmsListener(fragment: Fragment) {
        if (requireContext().isSMSListenerSupported()) {
            SSOServiceLocator.getSmsService().stopListening(fragment)
        }
    }

    /**
     * Set listener for received SMS codes.
     */
    internal fun addSmsListener(listener: SmsConsent.SmsCodeListener) {
        SSOServiceLocator.getSmsService().setSmsListener(listener)
    }

    /**
     * Set one listener for [SSOEventListener.onEvent].
     */
    fun setEventListener(listener: SSOEventListener) {
        // Replaces any earlier listener; removeEventListener clears it by passing null.
        SSOServiceLocator.getEventPublisher().setListener(listener)
    }

    /**
     * Remove event listener.
     * @see setEventListener
     */
    fun removeEventListener() {
        SSOServiceLocator.getEventPublisher().setListener(null)
    }

    /**
     * Handle activity result
     */
    fun onHandleSmsActivityResult(activity: Activity, activityResult: ActivityResult) {
        // Results are ignored when Google Play is unavailable, since no listener would have been
        // created then.
        if (activity.isSMSListenerSupported()) {
            SSOServiceLocator.getSmsService().handleActivityResult(activity, activityResult)
        }
    }

    /**
     * Set inner logger
     */
    fun setLogger(logger: SSOLogger){
        SSOServiceLocator.setLogger(logger)
    }

    //<editor-fold desc="Common utills">

    private fun requireContext(): Context {
        // Fails fast with IllegalStateException rather than returning null when no context was
        // stored.
        val context = SSOServiceLocator.context
            ?: throw IllegalStateException("You should set context before, use setContext(context)")
        return context
    }

    /**
     * Supported SMS listener.
     */
    private fun Context.isSMSListenerSupported(): Boolean {
        return this.isGooglePlayAvailable()
    }

    //</editor-fold>
}

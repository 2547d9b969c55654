/*
 * Hosts a login web page inside a FrameLayout that stacks a progress spinner under a
 * JavaScript-enabled WebView. The caller must call initialize with a repository, listener and
 * settings before authorize or openUrl. Each of those builds an AuthRequest from the settings and
 * installs a fresh AuthWebViewClient with trusted hosts, a response validator and a proxy
 * callback, then loads the URL. A validated success becomes an account through the login use case.
 * Errors are logged, published as events and passed to the listener. An SMS code callback can push
 * JavaScript into the same WebView.
 */
package ru.telvolin.sso.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import ru.telvolin.sso.R
import ru.telvolin.sso.account.IdentityTokenRepository
import ru.telvolin.sso.account.SDKSSOProvider
import ru.telvolin.sso.account.SSOServiceLocator
import ru.telvolin.sso.data.AuthFormException
import ru.telvolin.sso.data.SSOAccount
import ru.telvolin.sso.data.SSOCookiePolicy
import ru.telvolin.sso.data.SSOSettings
import ru.telvolin.sso.data.SSOWebViewNotFoundException
import ru.telvolin.sso.data.ValidatorResult
import ru.telvolin.sso.logger.SSOLog
import ru.telvolin.sso.logger.SSOLogCategory.SYSTEM
import ru.telvolin.sso.logger.SSOLogCategory.WEBVIEW
import ru.telvolin.sso.metrica.EventLoginError
import ru.telvolin.sso.metrica.EventStartLogin
import ru.telvolin.sso.network.AuthConfig
import ru.telvolin.sso.network.AuthCallback
import ru.telvolin.sso.network.AuthFormListener
import ru.telvolin.sso.network.AuthRequest
import ru.telvolin.sso.network.AuthResponseValidator
import ru.telvolin.sso.network.AuthWebViewClient
import ru.telvolin.sso.network.WebViewPlugIn
import ru.telvolin.sso.sms.SmsCodeCallback
import ru.telvolin.sso.sms.SmsConsent
import ru.telvolin.sso.usecases.AccountAdder
import ru.telvolin.sso.usecases.AccountLoginUseCase
import ru.telvolin.sso.utils.SsoCookieCleaner
import androidx.core.content.ContextCompat

/**
 * JavaScript is switched on for the WebView in init, which would otherwise trigger this lint
 * warning.
 */
@SuppressLint("SetJavaScriptEnabled")
class SSOAuthForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set by initialize and nulled by clear. While it is null, isInit rejects authorize and
     * openUrl.
     */
    private var repository: IdentityTokenRepository? = null
    private var settings: SSOSettings? = null
    private var listener: AuthFormListener? = null
    private var client: AuthWebViewClient? = null
    private var smsListener: SmsConsent.SmsCodeListener? = null
    /**
     * Run when the web client reports a timeout through the proxy callback's onTimeout.
     */
    private var onAuthProcessing: (() -> Unit)? = null
    private var webViewPlugIn: WebViewPlugIn? = null
    /**
     * While this is null, setTimeout is never called on the web client.
     */
    private var timeOut: Long? = null
    /**
     * Built once and shared by every AuthWebViewClient this form creates. The proxy auth listener,
     * by contrast, is rebuilt for each login.
     */
    private val webClientListener: SsoAuthFormCallback by lazy { SsoAuthFormCallback(this) }
    private var addAccountUseCase: AccountAdder? = null

    /**
     * Stays at this default until initialize copies the policy from the settings. Because of that,
     * the clearContent call during construction removes all cookies.
     */
    private var cookiePolicy = SSOCookiePolicy.CLEAR_ALL_COOKIES

    init {
        // Added before the WebView, so FrameLayout draws it underneath. It can show through once
        // initialize makes the WebView background transparent.
        val progressBar = ProgressBar(
            ContextThemeWrapper(context, R.style.SDKSSOProgressFormRed),
            null,
            0
        ).apply {
            id = R.id.sdkSsoProgressForm
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        }
        addView(progressBar)

        // CookieManager.getInstance() can throw; the web view is only added when it succeeds
        runCatching { CookieManager.getInstance() }
            .onSuccess {
                // This block runs only when CookieManager is available. If it is not, no WebView
                // exists, and every later isInit call reports SSOWebViewNotFoundException.
                WebView(context).apply {
                    id = R.id.sdkSsoWebLoginForm
                    with(settings) {
                        javaScriptEnabled = true
                        defaultTextEncodingName = "utf-8"
                        domStorageEnabled = true
                        loadsImagesAutomatically = true
                        // Together with clearCache in clearContent, this keeps login pages from
                        // being served from cache.
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                    webChromeClient = WebChromeClient()
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                    this@SSOAuthForm.addView(this)
                }
                setBackgroundColor(ContextCompat.getColor(context, R.color.sso_ds_transparent))
                clearContent()
            }
    }

    internal fun setOnAuthProcessingListener(bloc: () -> Unit) {
        onAuthProcessing = bloc
    }

    /**
     * Sets the timeout that is passed to the web view client
     */
    fun setTimeOut(millis: Long) {
        timeOut = millis
    }

    fun setWebViewPlugin(webViewPlugIn: WebViewPlugIn) {
        this.webViewPlugIn = webViewPlugIn
    }

    /**
     * Can be called again to swap the repository, listener and settings. A new use case is built
     * each time from the new values.
     */
    fun initialize(
        repository: IdentityTokenRepository,
        listener: AuthFormListener,
        ssoSettings: SSOSettings
    ) {
        this.repository = repository
        this.settings = ssoSettings
        this.listener = listener
        cookiePolicy = ssoSettings.cookiePolicy
        addAccountUseCase = AccountLoginUseCase(
            repository,
            SSOServiceLocator.getClientUseCase(),
            listener,
            this.settings?.state
        )
        findViewById<WebView>(R.id.sdkSsoWebLoginForm)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The local re-reads only narrow the nullable fields, since isInit has already checked them.
     * isInit also blanks the page, cache and cookies before every login.
     */
    fun authorize(uid: String? = null) {
        if (!isInit()) return
        val settings = settings ?: return
        val repository = repository ?: return
        val request = getRequest(settings, uid).apply { deviceId = repository.getDeviceId() }
        val smsCodeListener = initSMSListener()
        // Each authorize call creates and registers a new SMS callback, which is also stored in
        // smsListener.
        SDKSSOProvider.addSmsListener(smsCodeListener)
        loginWithWebView(request)
    }

    /**
     * Sends the same request as authorize without a uid and with cachedUrl set. No SMS callback is
     * registered on this path.
     */
    fun openUrl(url: String) {
        if (!isInit()) return
        val settings = settings ?: return
        val degradationRequest = getRequest(settings, null).apply {
            cachedUrl = url
        }
        loginWithWebView(degradationRequest)
    }

    /**
     * Destroys the WebView and removes both child views, and init does not run again. Later
     * authorize or openUrl calls therefore fail with SSOWebViewNotFoundException. timeOut,
     * webViewPlugIn and cookiePolicy are kept.
     */
    fun clear() {
        repository = null
        settings = null
        listener = null
        client = null
        smsListener?.release()
        smsListener = null
        onAuthProcessing = null
        addAccountUseCase = null
        findViewById<WebView>(R.id.sdkSsoWebLoginForm)?.destroy()
        removeAllViews()
    }

    /**
     * The missing-WebView error is posted to run later, while the settings and repository errors
     * are logged and delivered right away. clearContent runs before those two checks, so even a
     * rejected call wipes the page and cookies.
     */
    private fun isInit(): Boolean {
        val webView = findViewById<WebView>(R.id.sdkSsoWebLoginForm)
        if (webView == null) {
            post { listener?.onAuthError(SSOWebViewNotFoundException) }
            return false
        }
        clearContent()
        if (settings == null) {
            val exception = Exception("settings not initialized")
            SSOServiceLocator.logger?.log(SSOLog.Error("error", SYSTEM, exception))
            listener?.onAuthError(exception)
            return false
        }
        if (repository == null) {
            val exception = Exception("repository not initialized")
            SSOServiceLocator.logger?.log(SSOLog.Error("error", SYSTEM, exception))
            listener?.onAuthError(exception)
            return false
        }
        return true
    }

    /**
     * The error is published with a failing URL only when the exception is an AuthFormException;
     * otherwise that field is null. onSuccess hands the result to addAccount.
     */
    private fun initAuthFormProxyListener() = object : AuthCallback {

        override fun onAuthError(exception: Exception) {
            SSOServiceLocator.logger?.log(SSOLog.Error("login error", WEBVIEW, exception))
            val failingUrl = (exception as? AuthFormException)?.failingUrl
            SSOServiceLocator.getEventPublisher().onNewEvent(
                EventLoginError(
                    "login error: ${exception.message}",
                    failingUrl,
                    state = settings?.state,
                    category = WEBVIEW
                )
            )
            listener?.onAuthError(exception)
        }

        override fun onTimeout() {
            onAuthProcessing?.invoke()
        }

        override fun onSuccess(success: ValidatorResult.Success) {
            handleValidatorSuccessResult(success)
        }
    }

    private fun loginWithWebView(request: AuthRequest) {
        val webView = findViewById<WebView>(R.id.sdkSsoWebLoginForm)
        val authUrl = request.buildUrl()
        val headers = request.toParamMap()

        // setOfNotNull drops missing hosts, and the unions remove duplicates. For example, if
        // authUrl and redirectUri share a host, it appears once.
        val trustedHosts = setOfNotNull(
            Uri.parse(authUrl).host,
            Uri.parse(request.redirectUri).host,
            SSOServiceLocator.loginHost
        ) + SSOServiceLocator.getAllowedValues() + AuthConfig.trustedHosts

        val tlsProvider = SSOServiceLocator.tlsProvider
        val authWebViewClient = AuthWebViewClient(
            tlsProvider,
            webClientListener,
            trustedHosts,
            webViewPlugIn,
            settings?.state
        )
        // The client is fully configured before loadUrl, so it handles the first navigation.
        webView?.webViewClient = authWebViewClient
        authWebViewClient.setAuthListener(initAuthFormProxyListener())
        authWebViewClient.setResponseValidator(AuthResponseValidator(request))
        // Applies only when setTimeOut was called before this login started.
        timeOut?.let { authWebViewClient.setTimeout(it) }
        client = authWebViewClient
        SSOServiceLocator.logger?.log(SSOLog.Debug("try login: $authUrl", WEBVIEW))
        SSOServiceLocator.getEventPublisher().onNewEvent(EventStartLogin(settings?.state, WEBVIEW))
        webView?.loadUrl(authUrl, headers)
        // Restores visibility in case onError hid the WebView after an earlier failure.
        webView?.visibility = VISIBLE
    }

    /**
     * Built from the settings, with the scopes copied into a list. The uid is passed through, and
     * null means none is sent.
     */
    private fun getRequest(settings: SSOSettings, uid: String?) = AuthRequest(
        settings.clientId,
        null,
        settings.redirectUrl,
        settings.scopes.toList(),
        settings.theme?.parameter,
        settings.state,
        uid,
        settings.mode,
        settings.language,
        settings.service,
        settings.tid,
        256
    )


    /**
     * Kept in smsListener so that clear can release it.
     */
    private fun initSMSListener(): SmsCodeCallback {
        val jsInjector = SmsScriptInjector(this)
        val smsCodeCallback = SmsCodeCallback(jsInjector)
        smsListener = smsCodeCallback
        return smsCodeCallback
    }

    private fun handleValidatorSuccessResult(success: ValidatorResult.Success) {
        addAccount(success)
    }

    /**
     * Does nothing when there is no WebView. clearCache(true) also deletes disk-cached files.
     */
    internal fun clearContent() {
        findViewById<WebView>(R.id.sdkSsoWebLoginForm)?.run {
            val content = "about:blank"
            loadUrl(content)
            clearCache(true)
            clearCookies()
        }
    }

    /**
     * CLEAR_ONLY_SSO_COOKIES hands the work to SsoCookieCleaner. Any other policy leaves cookies
     * untouched.
     */
    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        when (cookiePolicy) {
            SSOCookiePolicy.CLEAR_ALL_COOKIES -> cookieManager.removeAllCookies(null)
            SSOCookiePolicy.CLEAR_ONLY_SSO_COOKIES -> SsoCookieCleaner.clearCookies(cookieManager)
            else -> {
                // no - op
            }
        }
    }

    /**
     * If initialize was never called, there is no use case, so the listener gets an
     * AuthFormException. Otherwise the code, redirect URL and token go to the use case.
     */
    private fun addAccount(success: ValidatorResult.Success) {
        if (addAccountUseCase == null) {
            SSOServiceLocator.logger?.log(
                SSOLog.Debug(
                    "[SSOAuthForm] addAccountUseCase is null",
                    SYSTEM
                )
            )
            listener?.onAuthError(AuthFormException("[SSOAuthForm] addAccountUseCase is null", null))
            return
        }
        addAccountUseCase?.addAccount(success.code, success.redirectUrl, SSOAccount(success.token))
    }

    /**
     * Wipes the WebView and hides it. A later loginWithWebView makes it visible again.
     */
    internal fun onError() {
        clearContent()
        findViewById<WebView>(R.id.sdkSsoWebLoginForm)?.visibility = GONE
    }

    /**
     * Passed to SmsCodeCallback as the function that runs the script. It looks up the WebView on
     * every call and returns quietly if clear has removed it. The script's result is only logged.
     */
    internal class SmsScriptInjector(private val form: SSOAuthForm) : Function1<String, Unit> {

        override fun invoke(javascript: String) {
            val webView = form.findViewById<WebView>(R.id.sdkSsoWebLoginForm) ?: return
            webView.evaluateJavascript(javascript) { logInjectResult(it) }
        }

        private fun logInjectResult(result: String?) {
            SSOServiceLocator.logger?.log(SSOLog.Debug("sms inject result - $result", SYSTEM))
        }

    }

    companion object {
        private const val UTF_8 = "utf-8"
    }
}

/*
 * Connects a WebView-based sign-in form to the SDK's callbacks by overriding WebViewClient hooks.
 * Each page start restarts a timeout timer that page finish or an error cancels. Main-frame load
 * and HTTP errors become an auth error, after one delayed reload on a connection failure, while
 * subframe errors are only logged. TLS errors are settled by the optional TLS provider. URL loads
 * are validated on internal hosts or handed to other apps on external hosts and non-web schemes.
 */
package ru.telvolin.sso.network

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import logging.logError
import ru.telvolin.sso.account.SSOServiceLocator
import ru.telvolin.sso.data.AuthFormException
import ru.telvolin.sso.data.ValidatorResult
import ru.telvolin.sso.logger.SSOLog
import ru.telvolin.sso.logger.SSOLogCategory
import ru.telvolin.sso.network.tls.TLSProvider
import ru.telvolin.sso.view.SSOAuthForm
import ru.telvolin.sso.view.SsoAuthFormCallback

class AuthWebViewClient(
    private val tlsProvider: TLSProvider?,
    webClientListener: SsoAuthFormCallback,
    private val internalHosts: Set<String>,
    private val plugIn: WebViewPlugIn?,
    private val logTag: String?
) : WebViewClient() {

    /**
     * Stored under the AuthSessionListener type, so the SsoAuthFormCallback passed in must be one;
     * it gets onLoginStarted on a validated URL and onLoginFinished on every reported error.
     */
    private var webClientListener: AuthSessionListener = webClientListener
    private var authListener: AuthCallback? = null
    private var responseValidator: TokenValidator? = null
    private var timeoutTimer: CountDownTimer? = null
    /**
     * Defaults to 60 000 ms; setTimeout only affects timers created by later onPageStarted calls.
     */
    private var timeoutMillis = TimeUnit.SECONDS.toMillis(60)
    /**
     * Set when a reload is scheduled and not cleared here, so after the first reload any later
     * connection failure is reported.
     */
    private var reloadPending = false

    fun setTimeout(timeoutMillis: Long) {
        this.timeoutMillis = timeoutMillis
    }

    fun setResponseValidator(responseValidator: TokenValidator) {
        this.responseValidator = responseValidator
    }

    fun setAuthListener(listener: AuthCallback) {
        authListener = listener
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        timeoutTimer?.cancel()
        // Any timer from an earlier page is cancelled first, so at most one timer runs per client.
        timeoutTimer = LaunchTimer(view, this, timeoutMillis, timeoutMillis).start()
        plugIn?.onPageStarted(view, url, favicon)
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        plugIn?.onPageFinished(view, url)
        timeoutTimer?.cancel()
        timeoutTimer = null
        url?.contains("/UI/Login?")
    }

    override fun onReceivedError(
        view: WebView?,
        code: Int,
        description: String?,
        failingUrl: String?
    ) {
        // On Android M and later the request-based overload below does the reporting, so this
        // older callback only reports on earlier releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
        reportError(view, description, code, failingUrl)
    }

    /**
     * Clears the timer, then either schedules the single retry or turns the failure into an
     * AuthFormException for authListener after telling webClientListener the login finished.
     */
    fun reportError(view: WebView?, description: String?, code: Int?, failUrl: String?) {
        timeoutTimer?.cancel()
        timeoutTimer = null
        // A connection failure is retried once by reloading the page
        if (code != null && code == ERROR_CONNECT) {
            if (!reloadPending) {
                scheduleReload(view)
                return
            }
        }

        // Example: "net::ERR_CONNECTION_REFUSED" becomes "net err connection refused"; a null or
        // empty description falls back to "NO_MESSAGE".
        val message =
            description?.replace("::", " ")?.replace("_", " ")?.lowercase()?.takeIf(String::isNotEmpty)
                ?: "NO_MESSAGE"
        val finalError = "$message, code - $code"
        webClientListener.onLoginFinished()
        authListener?.onAuthError(AuthFormException(finalError, failUrl))
    }


    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        // Falls back to the default WebViewClient handling only when the service locator returns
        // no plug-in.
        SSOServiceLocator.getWebViewPlugIn()?.onReceivedClientCertRequest(view, request) ?: super.onReceivedClientCertRequest(
            view,
            request
        )
    }

    private fun scheduleReload(view: WebView?) {
        // With no view nothing is scheduled and reloadPending stays false, so the error path above
        // returns without reporting.
        view ?: return
        reloadPending = true
        // The reload runs 2000 ms later on the main thread, which WebView calls require.
        Handler(Looper.getMainLooper()).postDelayed({ reloadView(view) }, 2000)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Only main-frame failures end the login; failures of images, scripts or frames are logged
        // and the page keeps loading.
        request ?: return
        if (request.isForMainFrame) {
            reportError(
                view,
                error?.description?.toString(),
                error?.errorCode,
                request.url.toString()
            )
        } else {
            logError(
                SSOServiceLocator.getSdkLogger(),
                "AuthForm::onReceivedError",
                "description: ${error?.description}, failingUrl: ${request.url}",
                null,
                logTag
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        errorResponse ?: return
        request ?: return
        // A 401 response is ignored here and never reported as an auth error.
        if (errorResponse.statusCode == 401) return
        if (request.isForMainFrame) {
            reportError(
                view,
                errorResponse.reasonPhrase,
                errorResponse.statusCode,
                request.url.toString()
            )
        } else {
            logError(
                SSOServiceLocator.getSdkLogger(),
                "AuthForm::onReceivedHttpError",
                "description: ${errorResponse.reasonPhrase}, failingUrl: ${request.url}",
                null,
                logTag
            )
        }
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Without a TLS provider the certificate cannot be checked, so the load is refused
        val provider = tlsProvider ?: run {
            handler?.cancel()
            return
        }
        val certificate: SslCertificate = error?.certificate ?: return
        // The certificate is read back as DER bytes from the bundle that saveState builds, so it
        // can be parsed as a standard X509Certificate.
        val data: ByteArray? = SslCertificate.saveState(certificate).getByteArray("x509-certificate")

        if (data == null) {
            logError(
                SSOServiceLocator.getSdkLogger(),
                "AuthForm::onReceivedSslError",
                "failedUrl: ${error.url}",
                NullPointerException("x509-certificate data is null"),
                logTag
            )
            handleError(NullPointerException("x509-certificate data is null"), error.url)
            return
        }

        try {
            val stream: InputStream = ByteArrayInputStream(data)
            val x509 = CertificateFactory.getInstance("X.509").generateCertificate(stream) as X509Certificate
            // The load proceeds only when the provider accepts the certificate; a parse or
            // provider exception cancels it.
            if (provider.isCertificateTrusted(x509)) {
                handler?.proceed()
            } else {
                handler?.cancel()
            }
        } catch (ex: Exception) {
            logError(
                SSOServiceLocator.getSdkLogger(),
                "AuthForm::onReceivedSslError",
                ex.message.toString(),
                ex,
                logTag
            )
            handler?.cancel()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning false lets the WebView load the URL itself.
        if (url == "about:blank") return false
        if (url.contains("https://sso-login.example/amserver/oauth2/authorize")) {
            authListener?.onAuthFormOpened()
        }
        val uri = Uri.parse(url)
        // Schemes other than http and https are sent to another app; if no activity can take the
        // intent, the WebView is left to load it.
        if (!listOf("http", "https").contains(uri.scheme)) {
            return try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
                true
            } catch (e: Exception) {
                SSOServiceLocator.getLogger()?.log(
                    SSOLog.Debug("Can't launch app for uri: $url", SSOLogCategory.WEBVIEW)
                )
                false
            }
        }
        // Hosts that match none of the internal hosts are opened outside the WebView
        if (internalHosts.isNotEmpty() && internalHosts.all { uri.host?.let { h -> h.equals(it, true) || h.endsWith(".$it", true) } == false }) {
            return try {
                view.context.startActivity(android.content.Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
                true
            } catch (e: Exception) {
                SSOServiceLocator.getLogger()?.log(
                    SSOLog.Debug("Can't launch app for uri: $url", SSOLogCategory.WEBVIEW)
                )
                false
            }
        } else {
            // This is reached when internalHosts is empty or the host equals one entry or is a
            // subdomain of it. For example "sso-login.example" matches "id.sso-login.example".
            responseValidator?.let {
                // Success and Error both return false so the WebView still loads the URL; a null
                // or other result falls through to loadUrl below.
                when (val result: ValidatorResult? = it.validate(url)) {
                    is ValidatorResult.Success -> {
                        authListener?.onSuccess(result)
                        webClientListener.onLoginStarted()
                        return false
                    }
                    is ValidatorResult.Error -> {
                        handleError(result.e, url)
                        return false
                    }
                    else -> return@let
                }
            }
            // Loading explicitly and returning true keeps navigation inside this WebView.
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Used for validator errors and unreadable certificates: reports the raw exception, logs it
     * with the URL, then ends the login.
     */
    private fun handleError(e: Exception, failUrl: String) {
        authListener?.onAuthError(e)
        SSOServiceLocator.getLogger()?.log(
            SSOLog.Error("[AuthForm::handleError] onError: $e, url: $failUrl", SSOLogCategory.WEBVIEW)
        )
        webClientListener.onLoginFinished()
    }

    private companion object {
        fun reloadView(view: WebView) {
            view.reload()
        }
    }

}

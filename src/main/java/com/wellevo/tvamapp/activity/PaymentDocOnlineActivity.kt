/*
 * Runs a payment flow inside a WebView and reports the outcome to the launching screen. onCreate
 * reads the form data and a position from the launching intent and picks a token. If the token is
 * still valid it opens the page at once; if it has expired it only enqueues a refresh request
 * through PaymentTokenCallback. setupPaymentWebView posts the form data plus the token to the
 * portal. Its WebViewClient records the recognised page in currentUrl and marks removePaymentCard
 * once a status or error page loads. Dashboard, success and failed addresses, and some back
 * presses, finish with RESULT_OK and an intent holding position and removePaymentCard.
 */
package com.wellevo.tvamapp.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient


import app.binding.DocOnlinePaymentBinding
import app.callback2.ApiService
import app.coroutines.PaymentTokenCallback
import app.coroutines.TokenRefreshBridge
import app.collections2.ButtonHolder
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import app.util.SessionStore

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.gift.data.models.GenerateRefreshTokenRequest

import network.ApiClientBuilder

class PaymentDocOnlineActivity : BaseActivity() {

    /**
     * Stays null until a status or error page finishes loading, then becomes "1"; every result
     * bundle carries it as it stands, null or "1".
     */
    var removePaymentCard: String? = null
    /**
     * Assigned only on the non-expired path of onCreate, and concatenated into the POST body, so
     * it must be set before setupPaymentWebView runs.
     */
    var accessToken: String? = null
    /**
     * Echoed back under "position" in every result; each finish path force-unwraps it.
     */
    var position: Int? = null
    lateinit var binding: DocOnlinePaymentBinding
    /**
     * Holds the last recognised page, not every page: onPageFinished assigns it only for the
     * listed addresses, so any other page leaves the earlier value in place.
     */
    var currentUrl = ""
    /**
     * Form-encoded body that setupPaymentWebView extends with "&AuthToken=".
     */
    var paymentdata = ""
    /**
     * One-shot guard for the Payment_Options reload, read only in branches taken when
     * isSimplePayment is false.
     */
    var paymentOptionsReloaded: Boolean? = false
    var backPressHandled: Boolean? = false
    /**
     * Without this flag a reload would finish on the same PayU address and trigger another reload,
     * looping forever.
     */
    var payuPageReloaded = false
    /**
     * A constant true, so every branch that tests !isSimplePayment is skipped.
     */
    val isSimplePayment = true
    var progressHelper: ProgressDialogHelper? = ProgressDialogHelper

    /**
     * Requires binding to be inflated and paymentdata and accessToken to be set first. It enables
     * JavaScript, exposes TokenRefreshBridge to the page as "Android", and sends the payment as a
     * POST.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupPaymentWebView() {
        try {
            // The dialog shown here is dismissed in onPageFinished, which runs for each finished
            // page, reloads included.
            ProgressDialogHelper.show(this@PaymentDocOnlineActivity)
            binding.webView.settings.setJavaScriptEnabled(true)
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.allowContentAccess = false
            binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            binding.webView.isScrollbarFadingEnabled = false
            binding.webView.isVerticalScrollBarEnabled = true
            // Registered before the first load so the posted portal page can reach the bridge;
            // shouldOverrideUrlLoading later adds or removes it per address.
            binding.webView.addJavascriptInterface(TokenRefreshBridge(this), "Android")
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    if (ProgressDialogHelper.dialog!!.isShowing()) ProgressDialogHelper.dialog!!.dismiss()
                    // For example, the first finish of the PayU address sets the flag and reloads.
                    // The reloaded page finishes at the same address with the flag already true,
                    // so it is not reloaded again.
                    if (isSimplePayment && url == getResources().getString(R.string.tvamPaymentPortalPayuUrl) && !payuPageReloaded) {
                        payuPageReloaded = true
                        // A javascript: URL runs the script in the current page instead of
                        // navigating, forcing a reload of that page.
                        binding.webView.loadUrl("javascript:window.location.reload( true )")
                    }
                    // Matched by exact equality, so the entry address with any extra query text is
                    // not recorded; onBackPressed compares against this value.
                    if (isSimplePayment && url == getResources().getString(R.string.tvamPaymentPortalEntryUrl)) {
                        currentUrl = url
                    }
                    if (!isSimplePayment && url.contains(
                            getResources().getString(R.string.Payment_Options)
                        )
                    ) {
                        if (!paymentOptionsReloaded!!) {
                            paymentOptionsReloaded = true
                            binding.webView.loadUrl("javascript:window.location.reload( true )")
                        }
                    }
                    // The checks below match base address plus path by contains and all run in
                    // order, so a URL matching several ends with the last match's assignments.
                    if (url.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl) + getResources().getString(R.string.Payment_VerifyVPA))) {
                        currentUrl = url
                    }
                    if (url.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl) + getResources().getString(R.string.Payment_CollectTransaction))) {
                        currentUrl = url
                    }
                    if (url.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl) + getResources().getString(R.string.Payment_WaitForStatus))) {
                        currentUrl = url
                        // Reaching any status or error page marks removePaymentCard for the
                        // result, even if the user later backs out.
                        removePaymentCard = "1"
                    }
                    if (url.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl) + getResources().getString(R.string.Payment_UPIPaymentStatus))) {
                        currentUrl = url
                        removePaymentCard = "1"
                    }
                    if (url.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl) + getResources().getString(R.string.Payment_PayUPaymentStatus))) {
                        currentUrl = url
                        removePaymentCard = "1"
                    }
                    if (url.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl)+getResources().getString(R.string.Payment_PaymentError))) {
                        currentUrl = url
                        removePaymentCard = "1"
                    }
                    if (url.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl) + getResources().getString(R.string.Payment_PGPaymentStatus))) {
                        currentUrl = url
                        removePaymentCard = "1"
                    }

                    // Finishing a dashboard page ends the activity with RESULT_OK, whatever status
                    // was reached before.
                    if (url.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl) + getResources().getString(R.string.Payment_Dashboard))) {
                        val bundle = Bundle()
                        val intent = Intent()
                        bundle.putInt("position", position!!)
                        bundle.putString("removePaymentCard", removePaymentCard)
                        intent.putExtras(bundle)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // The default handling cancels the load on an SSL error.
                    super.onReceivedSslError(view, handler, error)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                // Returning true means the WebView never navigates by itself; the else branch
                // loads the URL by hand. Success and failed addresses are stopped here before
                // loading, so onPageFinished never sees them.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url!!.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl) + getResources().getString(R.string.Payment_Dashboard_Success))) {
                        val bundle = Bundle()
                        val intent = Intent()
                        bundle.putInt("position", position!!)
                        bundle.putString("removePaymentCard", removePaymentCard)
                        intent.putExtras(bundle)
                        setResult(RESULT_OK, intent)
                        finish()
                        return true
                    } else if (url.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl) + getResources().getString(R.string.Payment_Dashboard_Failed))) {
                        val bundle = Bundle()
                        val intent = Intent()
                        bundle.putInt("position", position!!)
                        bundle.putString("removePaymentCard", removePaymentCard)
                        intent.putExtras(bundle)
                        setResult(RESULT_OK, intent)
                        finish()
                        return true
                    } else {
                        // For example, an address starting with the portal base gets the bridge
                        // re-added, while an outside gateway page has it removed. The change
                        // applies to the page loaded just below.
                        if (url.startsWith(getResources().getString(R.string.tvamPaymentPortalBaseUrl))) {
                            view?.addJavascriptInterface(TokenRefreshBridge(this@PaymentDocOnlineActivity), "Android")
                        } else {
                            view?.removeJavascriptInterface("Android")
                        }
                        view?.loadUrl(url)
                    }
                    return true
                }
            }
            // For example, paymentdata "a=1&b=2" and token "xyz" give the body
            // "a=1&b=2&AuthToken=xyz", encoded as UTF-8 by toByteArray.
            binding.webView.postUrl(
                getResources().getString(R.string.tvamPaymentPortalBaseUrl)+getResources()
                    .getString(R.string.Payment_ProcessPayment),
                (paymentdata + "&AuthToken=" + accessToken).toByteArray()
            )
        } catch (e: Exception) {
            // Failures are only logged, so the activity stays open with whatever the WebView
            // shows.
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onBackPressed() {
        try {
            // The first back press on the entry page only queues a reload, then continues through
            // the checks below. So the final else also runs and steps back in history or closes
            // the screen.
            if (isSimplePayment && !backPressHandled!!) {
                backPressHandled = true
                if (currentUrl == getResources().getString(R.string.tvamPaymentPortalEntryUrl)) {
                    binding.webView.loadUrl("javascript:window.location.reload( true )")
                }
            }
            if (!isSimplePayment && currentUrl.contains(
                    getResources().getString(R.string.tvamPaymentPortalBaseUrl)+getResources()
                        .getString(R.string.Payment_ProcessPayment)
                )
            ) {
                val bundle = Bundle()
                val intent = Intent()
                bundle.putInt("position", position!!)
                bundle.putString("removePaymentCard", removePaymentCard)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            // PaymentError is matched with contains, but the status checks below need exact
            // equality. For example, base plus PGPaymentStatus plus "?id=5" matches none of them.
            if (currentUrl.contains(getResources().getString(R.string.tvamPaymentPortalBaseUrl)+getResources().getString(R.string.Payment_PaymentError))) {
                val bundle = Bundle()
                val intent = Intent()
                bundle.putInt("position", position!!)
                bundle.putString("removePaymentCard", removePaymentCard)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            if (currentUrl == getResources().getString(R.string.tvamPaymentPortalBaseUrl)+getResources().getString(R.string.Payment_PGPaymentStatus)) {
                val bundle = Bundle()
                val intent = Intent()
                bundle.putInt("position", position!!)
                bundle.putString("removePaymentCard", removePaymentCard)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            if (currentUrl == getResources().getString(R.string.tvamPaymentPortalBaseUrl)+getResources().getString(R.string.Payment_PayUPaymentStatus)) {
                val bundle = Bundle()
                val intent = Intent()
                bundle.putInt("position", position!!)
                bundle.putString("removePaymentCard", removePaymentCard)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            if (currentUrl == getResources().getString(R.string.tvamPaymentPortalBaseUrl)+getResources().getString(R.string.Payment_UPIPaymentStatus)) {
                val bundle = Bundle()
                val intent = Intent()
                bundle.putInt("position", position!!)
                bundle.putString("removePaymentCard", removePaymentCard)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            // The else belongs only to this check, so it runs whenever currentUrl is not exactly
            // WaitForStatus, including after an earlier branch has already called finish.
            if (currentUrl == getResources().getString(R.string.tvamPaymentPortalBaseUrl)+getResources().getString(R.string.Payment_WaitForStatus)) {
                val bundle = Bundle()
                val intent = Intent()
                bundle.putInt("position", position!!)
                bundle.putString("removePaymentCard", removePaymentCard)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // With no WebView history left, the default handling closes the activity
                    // without any result set here.
                    super.onBackPressed()
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocOnlinePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // extras must be present; a missing "paymentdata" string turns into the text "null"
        // through toString.
        paymentdata = getIntent().extras!!.getString("paymentdata").toString()
        // A missing "position" key yields 0.
        position = getIntent().extras!!.getInt("position")

        // Prefers the in-memory session key and falls back to the stored ACCESS_TOKEN, which
        // defaults to an empty string.
        val token = if (SessionStore.sessionKey.isNullOrEmpty()) {
            getPreferences(this)!!.getString("ACCESS_TOKEN", "")!!
        } else {
            SessionStore.sessionKey
        }
        // The expired branch neither sets accessToken nor calls setupPaymentWebView; it only shows
        // the dialog, stores the flag and enqueues the refresh request.
        val expired = appUtils.isTokenExpired(this)
        if (expired) {
            // Access token expired: request a fresh one with the refresh token
            val refreshToken = getPreferences(this)!!.getString("REFRESH_TOKEN", "")!!
            ProgressDialogHelper.show(this@PaymentDocOnlineActivity)
            putPrefString(this@PaymentDocOnlineActivity, "isByPassRequired", "1")
            val cardAdapter = AppUtils()
            val clientDetails =
                ClientDetails("Android", "2.1.15")
            // Starts as an empty string and is handed to PaymentTokenCallback together with
            // cardAdapter and this activity.
            val tokenCallbackState = ButtonHolder<String>()
            tokenCallbackState.value = ""
            try {
                val api = ApiClientBuilder(this@PaymentDocOnlineActivity).clientWithoutChain
                    .create(ApiService::class.java)
                // enqueue returns at once and the response is delivered to PaymentTokenCallback
                // later, so nothing after this call waits for the new token.
                api.generateRefreshToken(
                    GenerateRefreshTokenRequest(
                        refreshToken,
                        clientDetails
                    )
                )
                    .enqueue(
                        PaymentTokenCallback(
                            cardAdapter,
                            this@PaymentDocOnlineActivity,
                            tokenCallbackState
                        )
                    )
            }catch (e:Exception){
                // Only failures while building or enqueuing the call reach here; the dialog shown
                // above is dismissed and no page is loaded.
                ProgressDialogHelper.dialog?.dismiss()
            }
        } else {
            accessToken = token
            setupPaymentWebView()
        }
    }

}

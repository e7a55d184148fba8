package com.wellevo.tvamapp.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.DocOnlinePaymentBinding
import app.callback2.ApiService
import app.collections2.ButtonHolder
import app.coroutines.PayuTokenCallback
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.GenerateRefreshTokenRequest
import com.wellevo.tvamapp.model.request.ClientDetails
import network.ApiClientBuilder

/**
 * The payment gateway page shared by recharge, teleconsultation, insurance, JLG and agent
 * insurance: posts the caller's "paymentdata" with the access token to the portal's
 * ProcessPayment page and, when the portal returns to its Dashboard page, gives RESULT_OK with
 * the service name ("screenKey") so the caller checks the payment's status.
 */
class PayuPaymentActivity : BaseActivity() {

    val progressHelper = ProgressDialogHelper()
    var accessToken: String? = null
    lateinit var binding: DocOnlinePaymentBinding
    var paymentdata = ""
    var screenKey: String? = null
    var currentUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocOnlinePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        paymentdata = intent.extras?.getString("paymentdata").toString()
        screenKey = intent.extras?.getString("screenKey")

        if (appUtils.isTokenExpired(this)) {
            // Access token expired: get a fresh one with the refresh token, then open the page
            progressHelper.show(this)
            putPrefString(this, "isByPassRequired", "1")
            val refreshToken = getPreferences(this)?.getString("REFRESH_TOKEN", "")
            try {
                ApiClientBuilder(this).clientWithoutChain.create(ApiService::class.java)
                    .generateRefreshToken(GenerateRefreshTokenRequest(refreshToken, ClientDetails("Android", "2.1.15")))
                    .enqueue(PayuTokenCallback(AppUtils(), this, ButtonHolder()))
            } catch (e: Exception) {
                progressHelper.dialog?.dismiss()
            }
        } else {
            accessToken = if (SessionStore.sessionKey.isNullOrEmpty()) {
                getPreferences(this)?.getString("ACCESS_TOKEN", "")
            } else {
                SessionStore.sessionKey
            }
            setupPaymentWebView()
        }
    }

    private fun portalUrl(id: Int) = getString(R.string.tvamPaymentPortalBaseUrl) + getString(id)

    /** Back to the caller: the portal is done with this payment. */
    fun returnToApp() {
        val intent = Intent()
        intent.putExtra("serviceName", screenKey)
        setResult(RESULT_OK, intent)
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupPaymentWebView() {
        try {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    progressHelper.dialog?.dismiss()
                    currentUrl = url
                    if (url.startsWith(portalUrl(R.string.Payment_Dashboard))) returnToApp()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && url.startsWith(portalUrl(R.string.Payment_Dashboard))) {
                        returnToApp()
                        return true
                    }
                    return false
                }
            }
            binding.webView.postUrl(
                portalUrl(R.string.Payment_ProcessPayment),
                ("$paymentdata&AuthToken=$accessToken").toByteArray()
            )
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Once the portal shows a payment's status, leaving the page returns to the caller's check
        if (currentUrl.contains(getString(R.string.tvamPaymentPortalBaseUrl) + "Payment/") &&
            !currentUrl.contains(getString(R.string.Payment_ProcessPayment))
        ) {
            returnToApp()
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}

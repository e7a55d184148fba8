/*
 * Opens the payment portal in a WebView by sending a form POST to a fixed endpoint. The endpoint
 * is the portal base URL from resources plus a path. The "paymentdata" extra is read from the
 * intent, and JavaScript and DOM storage are enabled. PaymentWebViewClient, which receives this
 * activity, handles the page callbacks before the body is posted.
 */
package com.wellevo.tvamapp.gift.ui.activities

import com.wellevo.tvamapp.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.WebViewBinding2
import app.gift.download.PaymentWebViewClient
import app.ui3.ActivityTracker

class PaymentWebViewActivity : AppCompatActivity() {
    var paymentData: String =""
    var paymentUrl: String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)
        // The payment portal comes from the setting that points at the portal this build uses.
        paymentUrl = getString(R.string.tvamPaymentPortalBaseUrl) + "Payment/ProcessPayment"
        binding = WebViewBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            val bundle=intent.extras
            // A missing bundle or extra leaves paymentData empty, so the posted body then begins
            // with "&".
            paymentData= bundle?.getString("paymentdata")?:""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowContentAccess = true
        }
        binding.webView.apply {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = true
            isVerticalScrollBarEnabled = true
            webViewClient = PaymentWebViewClient(this@PaymentWebViewActivity)


            // Appends the auth token field to the caller's form pairs. Those pairs must already be
            // URL-encoded, because postUrl sends the bytes as a form-encoded body.
            val postData =
                "${paymentData}&AuthTokenYOUR_AUTH_TOKEN".toByteArray()

            postUrl(paymentUrl, postData)
        }
    }

    /**
     * Assigned in onCreate before any use, and reading it earlier throws an uninitialized-property
     * exception.
     */
    lateinit var binding: WebViewBinding2

}

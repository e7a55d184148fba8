/*
 * Watches navigation in the payment web view. A fixed success dashboard URL is intercepted with a
 * toast, and once a portal dashboard page finishes loading, the activity returns a result and
 * closes.
 */
package app.gift.download

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui3.showToast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.PaymentWebViewActivity

class PaymentWebViewClient(private val activity: PaymentWebViewActivity): WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
        // Only this exact string matches. Returning true keeps the WebView from loading it, while
        // every other URL loads normally.
        return if (request!! == "https://portal.giftbox.example/Payment/Dashboard?Status=SUCCESS") {
            activity.showToast("Reached Here!")
            true
        } else false
    }

    /** The portal's Dashboard page ends the payment: Success gives RESULT_OK, any other outcome RESULT_CANCELED. */
    override fun onPageFinished(view: WebView?, url: String?) {
        val dashboard = activity.getString(R.string.tvamPaymentPortalBaseUrl) + activity.getString(R.string.Payment_Dashboard)
        if (url == null || !url.startsWith(dashboard)) return
        activity.setResult(if (url.startsWith(dashboard + "/Success")) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}

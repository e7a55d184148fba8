package app.gift.download

import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui3.showToast
import com.wellevo.tvamapp.gift.ui.activities.PaymentWebViewActivity

class PaymentWebViewClient(private val activity: PaymentWebViewActivity): WebViewClient() {
    /**
     * Returning true blocks only this exact URL, so added parameters still load. A null URL
     * throws.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
        return if (request!! == "https://portal.giftbox.example/Payment/Dashboard?Status=SUCCESS") {
            activity.showToast("Reached Here!")
            true
        } else false
    }
}

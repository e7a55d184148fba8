/*
 * Watches the privacy-policy web view: it closes the progress dialog once a page finishes, leaves
 * load errors to the default handling, and passes each navigation to AppUtils.openNonWebLink.
 */
package app.coroutines

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.wellevo.tvamapp.activity.PrivacyPolicyTcNavActivity
import app.util.AppUtils

class PrivacyPolicyWebViewClient(private val activity: PrivacyPolicyTcNavActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        if (activity.progressHelper.dialog!!.isShowing) {
            activity.progressHelper.dialog!!.dismiss()
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL returns false so the WebView loads as usual; otherwise openNonWebLink's
        // result decides, and true stops the WebView from loading that URL itself.
        return AppUtils.openNonWebLink(activity, Uri.parse(url ?: return false))
    }
}

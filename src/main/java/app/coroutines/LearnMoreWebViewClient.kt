/*
 * Reacts to loads in the learn-more web view: when a page finishes, it reveals the activity's
 * action button and closes the progress dialog if it is up, while load and HTTP errors go to the
 * default WebViewClient handling.
 */
package app.coroutines

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.wellevo.tvamapp.activity.LearnMoreActionWebViewActivity

class LearnMoreWebViewClient(private val activity: LearnMoreActionWebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        // Both binding and the progress dialog are force-unwrapped, so they must exist before the
        // first page finishes loading.
        activity.binding!!.actionButton.visibility = View.VISIBLE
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
}

/*
 * Handles WebView callbacks for the external web view activity. When a page finishes loading, the
 * activity's loader dialog is dismissed. Load errors and HTTP errors only fall through to the
 * default WebViewClient handling and leave the dialog untouched.
 */
package app.coroutines

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.wellevo.tvamapp.activity.CommonExternalWebviewActivity

class CommonWebViewClient(private val activity: CommonExternalWebviewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        // The dialog is force-unwrapped, so it must exist before the first page finishes, or this
        // throws.
        if (activity.loader.dialog!!.isShowing) {
            activity.loader.dialog!!.dismiss()
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }
}

/*
 * Passes each resource request straight to WebViewClient's default handling, so nothing is
 * intercepted or replaced here.
 */
package app.ui2

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class PlainWebViewClientAlt : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
        super.shouldInterceptRequest(view, request)
}

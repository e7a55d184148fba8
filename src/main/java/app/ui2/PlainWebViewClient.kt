/*
 * Sends every resource request to WebViewClient's default handling, so the WebView loads each
 * resource without any interception.
 */
package app.ui2

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class PlainWebViewClient : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = super.shouldInterceptRequest(view, request)
}

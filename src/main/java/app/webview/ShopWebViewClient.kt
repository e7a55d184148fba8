/*
 * Hooks the shop accounting WebView: it hides the loading dialog when a page finishes, records a
 * first-load flag in preferences and routes special URLs back to the activity. The error callbacks
 * only defer to the default behaviour.
 */
package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity
import app.util.AppUtils

class ShopWebViewClient(val activity: ShopAccountingWebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String)
    {
        if(activity.loadingDialog.dialog!!.isShowing)
        {
            activity.loadingDialog.dialog!!.dismiss()
        }
        // The INAPPREVIEWSHOP preference is written as "1" only when it is not already "1".
        val getRecursiveTestEntriesValue =  activity.appUtils.getPrefString(activity, "INAPPREVIEWSHOP")
        if (getRecursiveTestEntriesValue != "1")
        {
            activity.appUtils.putPrefString(activity, "INAPPREVIEWSHOP", "1")
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?)
    {
        super.onReceivedError(view, request, e)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)

    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
    {
        // A null request yields the text "null", which matches neither URL below.
        val url = request?.url.toString()

        // Login-error pages are handed to the activity, and returning true stops the WebView from
        // loading them.
        if (url.contains(activity.resources.getString(R.string.shopAccountingBaseUrl) + activity.resources.getString(R.string.Account_LoginError))) {
            activity.handleLoginError()
            //we are handling this URL
            return true

        } else if (url.contains(activity.resources.getString(R.string.shopAccountingBaseUrl) + activity.resources.getString(R.string.Exit_Shop))) {
            activity.exitUrl = url
            activity.onBackPressed()
            // Exit URLs are stored and trigger back navigation, while returning false still lets
            // the WebView load the page.
            return false
        }

        // Any other URL loads in the WebView unless AppUtils.openNonWebLink returns true.
        return request != null && AppUtils.openNonWebLink(activity, request.url)
    }
}

package com.wellevo.tvamapp.shopAccountingApp.activity

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ui3.ProgressDialogHelper
import app.webview.ReportDownloadListener
import app.webview.ShopWebViewClient
import app.webview.TokenRefresher
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * The shop accounting web app (R.string.shopAccountingBaseUrl) in a WebView. ShopWebViewClient
 * closes the loading dialog when a page is done, hands the shop's login error back here and
 * leaves through its exit URL; the page's reports download to the app's files. The page gets the
 * customerid and token cookies with the session's access token, and asks TokenRefresher ("Android")
 * for a fresh one when that token has expired.
 */
class ShopAccountingWebViewActivity : BaseActivity() {

    /** The screen's views: the root layout and the web view. */
    class Binding(val layout: FrameLayout, val webView: WebView)

    var binding: Binding? = null
    val loadingDialog: ProgressDialogHelper get() = progressDialogHelper
    var exitUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_accounting_web_view)
        val webView = findViewById<WebView>(R.id.shopWebView)!!
        binding = Binding(findViewById<FrameLayout>(R.id.shopLayout)!!, webView)
        loadingDialog.show(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = ShopWebViewClient(this)
        webView.setDownloadListener(ReportDownloadListener(this))
        webView.addJavascriptInterface(TokenRefresher(this, getString(R.string.shopAccountingBaseUrlMain)), "Android")
        // the shop takes the customer and the session's access token as cookies
        val token = if (SessionStore.sessionKey.isNullOrEmpty()) appUtils.getPrefString(this, "ACCESS_TOKEN") else SessionStore.sessionKey
        CookieManager.getInstance().setCookie(getString(R.string.shopAccountingCookieUrl), "customerid=${appUtils.getPrefString(this, "custRefID")};")
        CookieManager.getInstance().setCookie(getString(R.string.shopAccountingCookieUrl), "token=$token;")
        webView.loadUrl(getString(R.string.shopAccountingBaseUrlMain))
    }

    /** The shop refused the session: tell the user and leave. */
    fun handleLoginError() {
        loadingDialog.dialog?.dismiss()
        toast(getString(R.string.something_went_wrong))
        finish()
    }
}

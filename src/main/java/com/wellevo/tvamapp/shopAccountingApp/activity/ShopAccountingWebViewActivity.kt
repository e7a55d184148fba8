package com.wellevo.tvamapp.shopAccountingApp.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import app.ui3.ProgressDialogHelper
import app.webview.ReportDownloadListener
import app.webview.ShopWebViewClient
import app.webview.TokenRefresher
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * The shop accounting web app (R.string.shopAccountingBaseUrl) in a WebView. ShopWebViewClient
 * closes the loading dialog when a page is done, hands the shop's login error back here and
 * leaves through its exit URL; the page's reports download to the app's files, and the page asks
 * TokenRefresher ("Android") for a fresh access token.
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
        webView.loadUrl(getString(R.string.shopAccountingBaseUrlMain))
    }

    /** The shop refused the session: tell the user and leave. */
    fun handleLoginError() {
        loadingDialog.dialog?.dismiss()
        toast(getString(R.string.something_went_wrong))
        finish()
    }
}

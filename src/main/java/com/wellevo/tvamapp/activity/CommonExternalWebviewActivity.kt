package com.wellevo.tvamapp.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import app.coroutines.CommonWebViewClient
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R

/**
 * A card's outside link (its detailedLinkText starting with "http") in a WebView. The loader is
 * up until CommonWebViewClient sees the page finished.
 */
class CommonExternalWebviewActivity : BaseActivity() {

    val loader: ProgressDialogHelper get() = progressDialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_external_webview)
        findViewById<ImageView>(R.id.backIv)!!.setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.externalWebView)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = CommonWebViewClient(this)
        loader.show(this)
        webView.loadUrl(intent.getStringExtra("detailedLinkText")!!.trim())
    }
}

package com.wellevo.tvamapp.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.coroutines.PrivacyPolicyWebViewClient
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R

/**
 * The privacy policy ("isTrue" true) or the terms and conditions ("isTrue" false), as pages in a
 * WebView, with the loader up until the page has loaded.
 */
class PrivacyPolicyTcNavActivity : BaseActivity() {
    @JvmField val progressHelper = ProgressDialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        findViewById<View>(R.id.backImage)!!.setOnClickListener { onBackPressed() }
        val privacy = intent.getBooleanExtra("isTrue", true)
        findViewById<TextView>(R.id.titleText)!!.setText(if (privacy) R.string.privacy_policy else R.string.terms_and_conditions)
        val webView = findViewById<WebView>(R.id.webView)!!
        webView.webViewClient = PrivacyPolicyWebViewClient(this)
        progressHelper.show(this)
        webView.loadUrl(getString(if (privacy) R.string.privacyPolicyUrl else R.string.termsConditionsUrl))
    }
}

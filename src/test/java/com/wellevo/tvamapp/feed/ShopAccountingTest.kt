package com.wellevo.tvamapp.feed

import android.webkit.WebView
import app.home.Screens
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shop accounting screen as home's FSHOP01/M02 open it: the shop's page, and its login error closing it. */
@RunWith(RobolectricTestRunner::class)
class ShopAccountingTest {
    @Test
    fun opensTheShopAndLeavesOnItsLoginError() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            ShopAccountingWebViewActivity::class.java, Screens.intent(context, Screens.SHOP_ACCOUNTING_WEB_VIEW)
        ).setup().get()
        val webView = activity.findViewById<WebView>(R.id.shopWebView)!!
        val base = context.getString(R.string.shopAccountingBaseUrl)
        assertEquals(base, shadowOf(webView).lastLoadedUrl)

        val handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(
            webView, object : android.webkit.WebResourceRequest {
                override fun getUrl() = android.net.Uri.parse(base + context.getString(R.string.Account_LoginError))
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
        )
        assertTrue(handled)
        assertTrue(activity.isFinishing)
    }
}

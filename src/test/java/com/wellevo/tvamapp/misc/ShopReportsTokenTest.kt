package com.wellevo.tvamapp.misc

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import app.util.AppUtils
import app.util.SessionStore
import app.webview.TokenRefresher
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shop accounting: the page gets a fresh access token (as a cookie) and downloads its reports. */
@RunWith(RobolectricTestRunner::class)
class ShopReportsTokenTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    @Test
    fun thePageRefreshesItsTokenAndDownloadsAReport() {
        val activity = Robolectric.buildActivity(ShopAccountingWebViewActivity::class.java,
            Intent(hub.context, ShopAccountingWebViewActivity::class.java).putExtra("IsType", "M02")).setup().get()
        val url = activity.getString(R.string.shopAccountingBaseUrlMain)
        val old = SessionStore.sessionKey.takeUnless { it.isNullOrEmpty() } ?: AppUtils.getPrefString(hub.context, "ACCESS_TOKEN")!!
        TokenRefresher(activity, url).sendAccessToken(old)
        val fresh = AppUtils.getPrefString(hub.context, "ACCESS_TOKEN")!!
        assertNotEquals(old, fresh)
        assertTrue(CookieManager.getInstance().getCookie(url)!!.contains("token=$fresh"))

        // the shop's page, loaded with that cookie as the web view loads it, links its reports
        val page = java.net.URL(url).openConnection().apply { setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url)) }
            .getInputStream().reader().readText()
        assertTrue(page.contains("<h1>Asha Rao's shop</h1>"))
        val report = url + Regex("href=\"(Reports/[^\"]+)\"").find(page)!!.groupValues[1]
        val web = activity.findViewById<WebView>(R.id.shopWebView)!!
        shadowOf(web).downloadListener.onDownloadStart(report, "", "", "application/pdf", 10)
        val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(downloads).requestCount)
        assertEquals(report, shadowOf(shadowOf(downloads).getRequest(0)).uri.toString())
    }
}

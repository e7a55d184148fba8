package com.wellevo.tvamapp.misc

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import app.webview.TokenRefresher
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity
import com.wellevo.tvamapp.mvvm.ui.findText
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Shop accounting from the home: the page signs in with the session's token, renews it, and downloads a report. */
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
    fun theShopFromTheHomeRenewsItsTokenAndDownloadsAReport() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        home.drawerBinding!!.navigationHeader.includedHeader.fab.performClick()
        val options = Robolectric.buildActivity(AllOptionsActivity::class.java, shadowOf(hub.context).nextStartedActivity).setup().get()
        options.binding!!.searchEdit.setText("shop")
        hub.waitUntil("the search") { options.menuAdapter?.items?.size == 1 }
        val list = options.binding!!.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        (findText(list, "Tvam for business")!!.parent as View).performClick()
        val shop = Robolectric.buildActivity(ShopAccountingWebViewActivity::class.java, shadowOf(hub.context).nextStartedActivity).setup().get()
        val web = shadowOf(shop.findViewById<WebView>(R.id.shopWebView)!!)
        val url = web.lastLoadedUrl

        // an hour on, the page loads with the cookies the app set: its token has expired, and its script
        // hands that token to the app's "Android" interface, then loads again
        hub.backend.passTime(3601)
        fun load() = URL(url).openConnection().apply { setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url)) }
            .getInputStream().reader().readText()
        val renewing = Regex("Android\\.sendAccessToken\\('([^']+)'\\)").find(load())!!.groupValues[1]
        (web.getJavascriptInterface("Android") as TokenRefresher).sendAccessToken(renewing)
        val page = load()
        assertTrue(page, page.contains("<h1>Asha Rao's shop</h1>"))

        val report = url + Regex("href=\"(Reports/[^\"]+)\"").find(page)!!.groupValues[1]
        web.downloadListener.onDownloadStart(report, "", "", "application/pdf", 10)
        val downloads = shop.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(downloads).requestCount)
        val request = shadowOf(shadowOf(downloads).getRequest(0))
        assertEquals(report, request.uri.toString())
        // the download manager fetches the report with the request's headers
        val download = URL(report).openConnection().apply { request.requestHeaders.forEach { setRequestProperty(it.first, it.second) } }
        assertTrue(download.getInputStream().reader().readText().contains("Asha Rao's shop"))
    }
}

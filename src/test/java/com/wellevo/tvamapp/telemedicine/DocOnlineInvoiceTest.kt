package com.wellevo.tvamapp.telemedicine

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.PaymentDocOnlineActivity
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** A DocOnline invoice due on a My Life payment card, paid at the portal through PaymentDocOnlineActivity. */
@RunWith(RobolectricTestRunner::class)
class DocOnlineInvoiceTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    @Test
    fun payingAnInvoiceCardPostsItsPaymentReferenceToThePortal() {
        hub.backend.feed.publishMyLife(hub.custRefID, "PaymentCards", mutableMapOf<String, Any>(
            "CardId" to "P1", "TypeOfService" to "DocOnline", "ServiceName" to "Video consultation", "Amount" to 249.0,
            "BookingId" to "BK-7", "InvoiceNo" to "INV-7", "ButtonText" to "Pay now", "PaymentStatus" to "Pending",
            "CustomerFirstName" to "Asha", "CustomerLastName" to "Rao", "CustomerMobileNo" to "+919876543210"
        ))
        val host = hub.openTab(R.id.myLifeFragment)
        val activity = host.requireActivity()
        hub.waitUntil("My Life") { (host.childFragmentManager.primaryNavigationFragment as? MyLifeFragmentNew)?.loanCardViewPager?.childCount == 1 }
        val pager = (host.childFragmentManager.primaryNavigationFragment as MyLifeFragmentNew).loanCardViewPager!!
        pager.getChildAt(0).findViewById<android.view.View>(R.id.btnPayNow)!!.performClick()
        hub.waitUntil("the payment page") { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val page = Robolectric.buildActivity(PaymentDocOnlineActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        val ref = hub.backend.feed.paymentRefs.keys.single()
        // What the WebView posts to the portal's ProcessPayment page.
        val post = URL(hub.context.getString(R.string.tvamPaymentPortalBaseUrl) + hub.context.getString(R.string.Payment_ProcessPayment))
            .openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("${page.paymentdata}&AuthToken=${page.accessToken}".toByteArray()) }
        assert(post.inputStream.bufferedReader().readText().contains("Pay 249.00"))
        val payment = hub.backend.portal.payment(ref)!!
        assertEquals(hub.custRefID, payment.custRefID)
        assertEquals(249.0, payment.amount, 0.001)
    }
}

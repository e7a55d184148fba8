package com.wellevo.tvamapp.recharge

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.PaymentPortal

/** The gateway page: what a module posts is paid at the portal, and the page returns to the module. */
@RunWith(RobolectricTestRunner::class)
class PaymentGatewayTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun open(ref: String): PayuPaymentActivity {
        val redirect = hub.context.getString(R.string.tvamPaymentPortalBaseUrl) + hub.context.getString(R.string.Payment_Dashboard)
        val data = "PaymentData={\"TotalAmount\":199.0,\"PaymentRefno\":\"$ref\"}&PaymentCardType=MobileRecharge" +
            "&ChannelCode=7&RedirectURL=$redirect&ServiceName=MobileRecharge&ClientRefno=ORD1&PaymentMode=PG"
        val intent = Intent(hub.context, PayuPaymentActivity::class.java)
            .putExtra("paymentdata", data).putExtra("emailId", "").putExtra("screenKey", "MobileRecharge")
        return Robolectric.buildActivity(PayuPaymentActivity::class.java, intent).setup().get()
    }

    /** Acts as the WebView and its user: posts the page's form, taps the link, and lands where the portal sends it. */
    private fun payAt(activity: PayuPaymentActivity, link: String): String =
        hub.settleAtPortal("${activity.paymentdata}&AuthToken=${activity.accessToken}", link)

    private fun land(activity: PayuPaymentActivity, url: String) {
        val webView = activity.binding.webView
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
    }

    @Test
    fun payingReturnsToTheModuleAndThePortalHoldsThePayment() {
        val activity = open("PAY-1")
        land(activity, payAt(activity, "pay"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("MobileRecharge", shadowOf(activity).resultIntent.getStringExtra("serviceName"))
        val payment = hub.backend.portal.payment("PAY-1")!!
        assertEquals(PaymentPortal.SUCCESS, payment.status)
        assertEquals(199.0, payment.amount, 0.0)
        assertEquals(hub.custRefID, payment.custRefID)
    }

    @Test
    fun cancellingRecordsAFailedPaymentAndBackWithoutPayingCancels() {
        val activity = open("PAY-2")
        land(activity, payAt(activity, "cancel"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(PaymentPortal.FAILED, hub.backend.portal.status("PAY-2"))

        val left = open("PAY-3")
        left.onBackPressed()
        assertTrue(left.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).resultCode)
        assertFalse(hub.backend.portal.payments.containsKey("PAY-3"))
    }
}

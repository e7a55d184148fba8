package com.wellevo.tvamapp.upi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.util.AppUtils
import app.util.SessionStore
import com.belretec.modules.initial.appselection.TransactionActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.UpiEndpoints
import java.time.Duration

/**
 * An order (here a recharge) paid by in-app UPI as the recharge screen starts it: the backend is
 * told of the payment, the bank SDK pays the merchant, and the bank's answer is logged and handed
 * back to the order's screen.
 */
@RunWith(RobolectricTestRunner::class)
class TvamUpiPaymentTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa, "MCC" to "6012",
            "CUSTOMERVIRTUALADDRESS" to "asha@yesb").forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun order() = Intent(hub.context, TvamUpiPaymentActivity::class.java).putExtra("amount", "199.0")
        .putExtra("merchantTxnId", "PAY77").putExtra("imageIcon", "").putExtra("bookingRefNo", "BK77")
        .putExtra("serviceName", "Mobile Recharge").putExtra("tvamOrderRefNo", "ORD77").putExtra("providerName", "Airtel")

    @Test
    fun theOrderIsPaidAndTheLoggedPaymentGoesBackToTheOrder() {
        val pay = Robolectric.buildActivity(TvamUpiPaymentActivity::class.java, order()).setup().get()
        pay.binding!!.actionButton.performClick()
        hub.waitUntil("the bank's payment screen") { shadowOf(pay).peekNextStartedActivityForResult() != null }
        val bank = shadowOf(pay).nextStartedActivityForResult
        assertEquals(TransactionActivity::class.java.name, bank.intent.component!!.className)
        assertEquals(upi.merchantVpa, bank.intent.getStringExtra("payeePayAddress"))
        assertEquals("199.0", bank.intent.getStringExtra("amount"))

        // the bank paid
        shadowOf(pay).receiveResult(bank.intent, Activity.RESULT_OK, Intent().putExtra("status", "S").putExtra("statusDesc", "Success")
            .putExtra("pgMeTrnRefNo", "YBL123").putExtra("txnAmount", "199.0").putExtra("npciTxnId", "NPCI9").putExtra("responsecode", "00"))
        val started = shadowOf(pay).nextStartedActivityForResult
        assertEquals(TvamUpiUpdateActivity::class.java.name, started.intent.component!!.className)
        val update = Robolectric.buildActivity(TvamUpiUpdateActivity::class.java, started.intent).setup().get()
        val end = System.currentTimeMillis() + 20000
        while (!update.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        assertTrue("the update screen closes", update.isFinishing)
        shadowOf(pay).receiveResult(started.intent, shadowOf(update).resultCode, shadowOf(update).resultIntent)

        assertTrue(pay.isFinishing)
        val result = shadowOf(pay).resultIntent
        assertTrue(result.getBooleanExtra("paymentStatus", false))
        assertEquals("S", result.getParcelableExtra<UPITransactionResposne>("response")!!.status)
        val paid = upi.transactions[hub.custRefID]!!.first()
        assertEquals("Airtel", paid["Name"])
        assertEquals("Success", paid["TransactionStatus"])
    }

    @Test
    fun anOrderWithoutItsReferenceIsNotPaid() {
        val pay = Robolectric.buildActivity(TvamUpiPaymentActivity::class.java, order().putExtra("tvamOrderRefNo", "")).setup().get()
        assertTrue(pay.isFinishing)
    }
}

package com.wellevo.tvamapp.upi

import android.app.Activity
import android.content.Intent
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity
import com.wellevo.tvamapp.model.response.SaveHealthInsuranceCommonResponse
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionStatusEnquiryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.UpiEndpoints
import standin.backend.UpiStatusEndpoints

/** A pending insurance payment: its status is logged, asked of the bank, logged again, then the payment screen checks the policy. */
@RunWith(RobolectricTestRunner::class)
class TransactionStatusEnquiryTest {
    private val hub = HomeHub().logIn()

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    @Test
    fun aPendingInsurancePaymentIsEnquiredThenHandedToThePaymentScreen() {
        val upi = UpiEndpoints.of(hub.backend)
        AppUtils.putPrefString(hub.context, "MerchantID", upi.merchantId)
        AppUtils.putPrefString(hub.context, "MerchantKey", upi.merchantKey)
        val payment = SaveHealthInsuranceCommonResponse("BK7", "HealthInsurance", 499.0, "Asha", "Rao", "9876543210",
            "asha@example.com", "ORD7", "PAY7", "Pending", "UPI", "asha@bank", "Insurer", "")
        val intent = Intent(hub.context, TransactionStatusEnquiryActivity::class.java).putExtra("SaveHealthInsurance", payment)
        val screen = Robolectric.buildActivity(TransactionStatusEnquiryActivity::class.java, intent).setup().get()

        var sdk: Intent? = null
        hub.waitUntil("the bank SDK's status enquiry") { sdk = shadowOf(screen).nextStartedActivity; sdk != null }
        assertEquals("com.belretec.modules.TransactionStatus", sdk!!.component!!.className)
        assertEquals("PAY7", sdk!!.getStringExtra("merchantTxnID"))
        val enquiry = UpiStatusEndpoints.of(hub.backend).enquiries.values.single()
        assertEquals("logPaymentStatusEnquiryRequest", enquiry["step"])
        assertEquals("ORD7", enquiry["TvamOrderRefNo"])

        shadowOf(screen).receiveResult(sdk, Activity.RESULT_OK, Intent().putExtra("status", "S")
            .putExtra("merchantTxnID", "PAY7").putExtra("amount", "499.00"))
        var next: Intent? = null
        hub.waitUntil("the payment screen") { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals("Success", enquiry["Status"])
        assertEquals(PaymentProcessingActivity::class.java.name, next!!.component!!.className)
        assertEquals("BK7", next!!.getParcelableExtra<SaveHealthInsuranceCommonResponse>("SaveHealthInsurance")!!.bookingId)
        assertTrue(screen.isFinishing)
    }
}

package com.wellevo.tvamapp.gift

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.binding.PaymentStatusBinding
import com.wellevo.tvamapp.gift.data.models.GiftModel
import com.wellevo.tvamapp.gift.ui.activities.PaymentStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gift payment's result page: what it shows for a payment done and one that failed. */
@RunWith(RobolectricTestRunner::class)
class GiftPaymentStatusTest {
    private val gift = GiftModel(giftID = "g1", createdDate = "2026-12-15 09:30:00", recepientName = "Meena", giftAmount = 501)

    private fun open(status: String, gift: GiftModel = this.gift): PaymentStatusBinding {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentStatusActivity::class.java)
            .putExtra("giftObj", gift).putExtra("status", status)
        val activity = Robolectric.buildActivity(PaymentStatusActivity::class.java, intent).setup().get()
        return PaymentStatusBinding.bind(activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
    }

    @Test
    fun aPaymentDoneShowsTheAmountAndRecipient() {
        val b = open("Done")
        assertEquals("₹ 501", b.txtAmount.text.toString())
        assertEquals("Meena", b.txtRecipientName.text.toString())
        assertEquals(View.VISIBLE, b.llUTR.visibility)
        assertEquals("15 Dec, 2026, 09:30 AM", b.txtDate.text.toString())
    }

    @Test
    fun anAfternoonPaymentShowsItsTimeOnTheTwelveHourClock() {
        val b = open("Done", gift.copy(createdDate = "2026-12-15 14:30:00"))
        assertEquals("15 Dec, 2026, 02:30 PM", b.txtDate.text.toString())
    }

    @Test
    fun aFailedPaymentHidesTheDebitAndSaysSo() {
        val b = open("Failed")
        assertEquals(View.GONE, b.llDebited.visibility)
        assertEquals("Payment failure", b.txtpaymentDes.text.toString())
    }
}

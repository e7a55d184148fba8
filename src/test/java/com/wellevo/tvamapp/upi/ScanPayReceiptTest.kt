package com.wellevo.tvamapp.upi

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.coroutines.ActivityViews
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.ScanandPayResultDisplayActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The scan-and-pay receipt: what the payment's result shows, paid or failed. */
@RunWith(RobolectricTestRunner::class)
class ScanPayReceiptTest {
    private fun receipt(status: String, reason: String?): ScanandPayResultDisplayActivity {
        val context = RuntimeEnvironment.getApplication()
        val result = UPITransactionResposne("XXXX4321", "9876500000", "Corner Shop", "", status, reason, "TR1", "UTR991",
            "shop@bank", "TXN55", "", "250.00", "12/01/2026 10:15:00 AM", "", "", "Asha Rao", "ORD55", "Y55", "00", "", "", "", "", "", "", "")
        return Robolectric.buildActivity(ScanandPayResultDisplayActivity::class.java,
            Intent(context, ScanandPayResultDisplayActivity::class.java).putExtra("transaction_response", result)).setup().get()
    }

    private fun ScanandPayResultDisplayActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aPaidScanShowsTheAmountTheReferenceAndOffersSharing() {
        val activity = receipt("S", null)
        assertEquals(activity.getString(R.string.transaction_successful), ActivityViews.linkView!!.text.toString())
        assertEquals("UTR991", ActivityViews.nameView!!.text.toString())
        assertEquals("TXN55", ActivityViews.emailView!!.text.toString())
        assertEquals("01 Dec, 2026, 10:15 AM", ActivityViews.statusView!!.text.toString())
        assertEquals(View.VISIBLE, ActivityViews.iconView!!.visibility)
        ActivityViews.iconView!!.performClick()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aFailedScanShowsTheReasonAndNoSharing() {
        receipt("F", "Insufficient balance")
        assertEquals("Insufficient balance", ActivityViews.codeView!!.text.toString())
        assertEquals(View.GONE, ActivityViews.iconView!!.visibility)
    }
}

package com.wellevo.tvamapp.upi

import android.content.Intent
import android.widget.TextView
import app.util.SessionStore
import com.google.gson.Gson
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.UpiEndpoints

/**
 * After the bank SDK pays, the amount screen hands its result to TransactionUpdateActivity: the result
 * is logged with the backend and the logged status decides the next screen.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionUpdateTest {
    private val hub = HomeHub().logIn()

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    @Test
    fun aDeclinedPaymentIsLoggedThenTheFailedScreenOpens() {
        val paid = Gson().fromJson("""{"TvamRefId":"TVM42","Amount":"250","Status":"F",
            "StatusDescription":"Declined by bank","TransactionType":"PAY"}""", UpiTransactionResponseObject::class.java)
        val intent = Intent(hub.context, TransactionUpdateActivity::class.java)
            .putExtra("requestedFrom", "SendMoneyEnterAmountActivity").putExtra("FLAG", "UPI")
            .putExtra("merchantTxnID", "MTX1").putExtra("INITIATED_FROM", "UPIHOME")
            .putExtra("transaction_response", paid)
        val screen = Robolectric.buildActivity(TransactionUpdateActivity::class.java, intent).setup().get()
        assertTrue(screen.findViewById<TextView>(R.id.transactionDetailsTv)!!.text.contains("250"))
        hub.waitUntil("the failed screen") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("F", UpiEndpoints.of(hub.backend).lateLogs["TVM42"]!![2])
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("com.wellevo.tvamapp.yblUpiApp.activity.TransactionFailedActivity", next.component!!.className)
        val shown = next.getParcelableExtra<UPITransactionResposne>("transaction_response")!!
        assertEquals("TVM42", shown.tvamRefId)
        assertEquals("MTX1", next.getStringExtra("merchantTxnID"))
        assertTrue(screen.isFinishing)
    }
}

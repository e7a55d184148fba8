package com.wellevo.tvamapp.upi

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.util.AppUtils
import app.util.SessionStore
import com.belretec.modules.initial.appselection.TransactionActivity
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.UpiEndpoints
import standin.backend.UpiSendEndpoints

/**
 * Request money from a VPA as the request tabs open the details screen: the amount and note are
 * logged with the backend as a COLLECT, then the bank SDK's transaction screen raises it.
 */
@RunWith(RobolectricTestRunner::class)
class RequestMoneyDetailsTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa,
            "CUSTOMERVIRTUALADDRESS" to "asha@yesb").forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun request(amount: String): RequestMoneyDetailsActivity {
        val intent = Intent(hub.context, RequestMoneyDetailsActivity::class.java)
            .putExtra("FLAG", "UPI").putExtra("NAME", "Ravi Kumar").putExtra("VA_NUMBER", "ravi@okbank")
            .putExtra("paymentTypeCategory", "UPI")
        val screen = Robolectric.buildActivity(RequestMoneyDetailsActivity::class.java, intent).setup().visible().get()
        assertEquals("ravi@okbank", screen.findViewById<TextView>(R.id.paymentSubtitleTv)!!.text.toString())
        screen.findViewById<EditText>(R.id.upiEditText)!!.setText(amount)
        screen.findViewById<EditText>(R.id.amountInputEt)!!.setText("Dinner")
        screen.findViewById<android.view.View>(R.id.continueBtn)!!.performClick()
        return screen
    }

    @Test
    fun theCollectIsLoggedThenRaisedAtTheBank() {
        val screen = request("1200")
        hub.waitUntil("the bank's transaction screen") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val logged = UpiSendEndpoints.of(hub.backend).initiated.values.single()
        assertEquals("COLLECT", logged["TransactionType"])
        assertEquals("1200", logged["Amount"])
        assertEquals("Dinner", logged["Remarks"])
        assertEquals("ravi@okbank", logged["PayerPaymentAddress"])
        assertEquals("asha@yesb", logged["PayeePaymentAddress"])
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(TransactionActivity::class.java.name, started.intent.component!!.className)
        assertEquals("COLLECT", started.intent.getStringExtra("transactionType"))
        assertEquals("1200", started.intent.getStringExtra("amount"))
    }

    @Test
    fun anAmountOverOneLakhIsNotRequested() {
        val screen = request("1,00,001")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UpiSendEndpoints.of(hub.backend).initiated.isEmpty())
        assertNull(shadowOf(screen).peekNextStartedActivityForResult())
    }

    @Test
    fun aZeroAmountIsNotRequested() {
        val screen = request("0.00")
        shadowOf(Looper.getMainLooper()).idle()
        val message = screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(screen.getString(R.string.enter_the_amount), message?.text?.toString())
        assertTrue(UpiSendEndpoints.of(hub.backend).initiated.isEmpty())
        assertNull(shadowOf(screen).peekNextStartedActivityForResult())
    }
}

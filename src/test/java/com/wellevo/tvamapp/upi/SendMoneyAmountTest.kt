package com.wellevo.tvamapp.upi

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import app.util.AppUtils
import app.util.SessionStore
import com.belretec.modules.initial.appselection.TransactionActivity
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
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
import org.robolectric.shadows.ShadowToast
import standin.backend.UpiEndpoints
import standin.backend.UpiSendEndpoints

/**
 * Send money to a VPA as the send tabs open the amount screen: the amount is logged with the backend
 * as a PAY, then the bank SDK's transaction screen gets the payee and amount.
 */
@RunWith(RobolectricTestRunner::class)
class SendMoneyAmountTest {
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

    private fun open(amount: String): SendMoneyEnterAmountActivity {
        val intent = Intent(hub.context, SendMoneyEnterAmountActivity::class.java)
            .putExtra("FLAG", "UPI").putExtra("NAME", "Ravi Kumar").putExtra("VPA", "ravi@okbank")
            .putExtra("NUMBER", "9123456780").putExtra("INITIATED_FROM", "UPIHOME")
        val screen = Robolectric.buildActivity(SendMoneyEnterAmountActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.tietEnterAmount)!!.setText(amount)
        screen.findViewById<Button>(R.id.btnProceed)!!.performClick()
        return screen
    }

    @Test
    fun theAmountIsLoggedThenTheBankScreenPays() {
        val screen = open("250")
        hub.waitUntil("the bank's transaction screen") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val logged = UpiSendEndpoints.of(hub.backend).initiated.values.single()
        assertEquals("250", logged["Amount"])
        assertEquals("ravi@okbank", logged["PayeePaymentAddress"])
        assertEquals("PAY", logged["TransactionType"])
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(TransactionActivity::class.java.name, started.intent.component!!.className)
        assertEquals(2, started.requestCode)
        assertEquals("ravi@okbank", started.intent.getStringExtra("payeePayAddress"))
        assertEquals("250", started.intent.getStringExtra("amount"))
        assertEquals(logged["MerchanTrnxRefID"], started.intent.getStringExtra("merchantTxnID"))
    }

    @Test
    fun anAmountBelowOneIsRefusedWithoutCallingTheBackend() {
        val screen = open("0")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(hub.context.getString(R.string.enter_valid_amount), ShadowToast.getTextOfLatestToast())
        assertTrue(UpiSendEndpoints.of(hub.backend).initiated.isEmpty())
        assertNull(shadowOf(screen).peekNextStartedActivityForResult())
    }
}

package com.wellevo.tvamapp.sdk

import android.app.Activity
import android.content.Intent
import app.util.AppUtils
import app.util.SessionStore
import com.belretec.modules.accounts.selection.AccountSelectionActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.npci.upi.security.services.CLServices
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import standin.bank.BankStandIn
import standin.backend.UpiEndpoints

/**
 * The app's UPI payments as a registered customer makes them, through the bank SDK's own screens
 * against the bank stand-in (SdkBankTest's bank and phone), with the balances checked in the bank.
 */
@RunWith(RobolectricTestRunner::class)
class UpiAppPaymentsTest {
    private val sdk = SdkBankTest()
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints
    private lateinit var tvam: BankStandIn.Account

    @Before
    fun setUp() {
        sdk.startBank()
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        sdk.bank.addMerchant(upi.merchantId, upi.merchantKey)
        tvam = sdk.bank.openAccount("9000000002", "YESB", "Yes Bank", "7770001111", "YESB0000002", "Tvam", "000000", "0130", 0)
        sdk.bank.addVpa(upi.merchantVpa, tvam)
        SdkBankTest.phoneWithSim()
        sdk.register()
        sdk.setPin("246810")
        sdk.bank.addVpa("asha@yesb", sdk.account)
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa, "MCC" to "6012",
            "CUSTOMERVIRTUALADDRESS" to "asha@yesb").forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
    }

    @After
    fun stop() {
        hub.stop()
        sdk.stopBank()
        SessionStore.setPreferences(null)
    }

    /** The bank's payment screen the app started: device check, account choice, payee check, the PIN, the payment. */
    private fun payAtTheBank(app: Activity, pin: String) {
        val started = arrayOfNulls<ShadowActivity.IntentForResult>(1)
        val transaction = SdkBankTest.child(app, started)
        assertEquals("DR", SdkBankTest.runChild(transaction).getString("deviceStatus"))
        val selectionStarted = arrayOfNulls<ShadowActivity.IntentForResult>(1)
        val selection = SdkBankTest.child(transaction, selectionStarted) as AccountSelectionActivity
        assertEquals("S", SdkBankTest.runChild(selection).getString("status"))
        selection.proceedButton.performClick()
        assertEquals("VE", SdkBankTest.runChild(selection).getString("status"))
        CLServices.enter("MPIN", pin)
        SdkBankTest.runChild(selection)
        SdkBankTest.finishChild(transaction, selection, selectionStarted[0])
        SdkBankTest.finishChild(app, transaction, started[0])
    }

    @Test
    fun aTvamOrderIsPaidByInAppUpi() {
        val order = Intent(hub.context, TvamUpiPaymentActivity::class.java).putExtra("amount", "199.00")
            .putExtra("merchantTxnId", "PAY77").putExtra("imageIcon", "").putExtra("bookingRefNo", "BK77")
            .putExtra("serviceName", "Mobile Recharge").putExtra("tvamOrderRefNo", "ORD77").putExtra("providerName", "Airtel")
        val pay = Robolectric.buildActivity(TvamUpiPaymentActivity::class.java, order).setup().get()
        pay.binding!!.actionButton.performClick()
        payAtTheBank(pay, "246810")
        SdkBankTest.runChild(pay)

        assertTrue(pay.isFinishing)
        assertTrue(shadowOf(pay).resultIntent.getBooleanExtra("paymentStatus", false))
        assertEquals(150000 - 19900L, sdk.account.balancePaise)
        assertEquals(19900L, tvam.balancePaise)
        val paid = upi.transactions[hub.custRefID]!!.first()
        assertEquals("Airtel", paid["Name"])
        assertEquals("Success", paid["TransactionStatus"])
    }
}

package com.wellevo.tvamapp.sdk

import android.app.Activity
import app.util.AppUtils
import com.belretec.modules.accounts.selection.AccountSelectionActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.Assert.assertEquals
import org.npci.upi.security.services.CLServices
import org.robolectric.shadows.ShadowActivity
import standin.backend.UpiEndpoints
import standin.bank.BankStandIn

/**
 * For the tests of screens that pay a TVAM order by in-app UPI: the bank stand-in with the TVAM
 * merchant's account and a customer registered for UPI on this phone (SdkBankTest's bank and
 * phone), whose PIN pays at the bank's own screens.
 */
class InAppUpiBank(hub: HomeHub) {
    val sdk = SdkBankTest()
    val customer: BankStandIn.Account
    val tvam: BankStandIn.Account

    init {
        sdk.startBank()
        val upi = UpiEndpoints.of(hub.backend)
        sdk.bank.addMerchant(upi.merchantId, upi.merchantKey)
        tvam = sdk.bank.openAccount("9000000002", "YESB", "Yes Bank", "7770001111", "YESB0000002", "Tvam", "000000", "0130", 0)
        sdk.bank.addVpa(upi.merchantVpa, tvam)
        SdkBankTest.phoneWithSim()
        sdk.register()
        sdk.setPin("246810")
        customer = sdk.account
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa, "MCC" to "6012",
            "CUSTOMERVIRTUALADDRESS" to "asha@yesb").forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
    }

    /** The bank's screens the UPI payment screen started (device check, account, payee, PIN), then the app's logging of the result. */
    fun pay(app: Activity) {
        payAtTheBank(app, "246810")
        SdkBankTest.runChild(app)
    }

    /** The bank's payment screen the app started: device check, account choice (pickPayer, else the default), payee check, the PIN, the payment. */
    fun payAtTheBank(app: Activity, pin: String, toVpa: Boolean = true, pickPayer: (AccountSelectionActivity) -> Unit = {}) {
        val started = arrayOfNulls<ShadowActivity.IntentForResult>(1)
        val transaction = SdkBankTest.child(app, started)
        assertEquals("DR", SdkBankTest.runChild(transaction).getString("deviceStatus"))
        val selectionStarted = arrayOfNulls<ShadowActivity.IntentForResult>(1)
        val selection = SdkBankTest.child(transaction, selectionStarted) as AccountSelectionActivity
        assertEquals("S", SdkBankTest.runChild(selection).getString("status"))
        pickPayer(selection)
        selection.proceedButton.performClick()
        if (toVpa) assertEquals("VE", SdkBankTest.runChild(selection).getString("status"))
        CLServices.enter("MPIN", pin)
        SdkBankTest.runChild(selection)
        SdkBankTest.finishChild(transaction, selection, selectionStarted[0])
        SdkBankTest.finishChild(app, transaction, started[0])
    }

    fun stop() = sdk.stopBank()
}

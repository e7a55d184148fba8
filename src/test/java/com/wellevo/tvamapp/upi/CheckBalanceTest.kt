package com.wellevo.tvamapp.upi

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.Screens
import app.util.AppUtils
import app.util.SessionStore
import com.belretec.api.CheckDevice
import com.belretec.modules.addaccount.AddAccountActivity
import com.belretec.modules.balanceenquiry.BalanceEnquiryActivity
import com.belretec.modules.setmpin.SetMpinBankActivity
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.sdk.SdkBankTest
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standin.backend.UpiEndpoints
import standin.bank.BankStandIn
import java.net.URI
import java.time.Duration

/**
 * Check balance as home (M40) opens it: the customer's accounts from the stored profile; a tap logs
 * the balance check with the backend, then the bank SDK's balance enquiry asks for the UPI PIN
 * (typed through the NPCI stand-in) and shows the balance the bank holds.
 */
@RunWith(RobolectricTestRunner::class)
class CheckBalanceTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints
    private lateinit var bank: BankStandIn
    private lateinit var account: BankStandIn.Account
    private val mobile = "9876543210"

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        bank = BankStandIn(URI.create(hub.context.getString(R.string.upiBankBaseUrl)).port).start()
        bank.addMerchant(upi.merchantId, upi.merchantKey)
        account = bank.openAccount(mobile, "YESB", "Yes Bank", "001234567890", "YESB0000001", "Asha Rao", "123456", "1229", 150000)
        bank.addVpa("asha@yesb", account)
        Settings.Secure.putString(hub.context.contentResolver, Settings.Secure.ANDROID_ID, "dev-1")
        shadowOf(hub.context).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE)
        // what UPI registration and the master data left in the preferences
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa,
            "CUSTOMERVIRTUALADDRESS" to "asha@yesb",
            "CUSTOMERACCOUNTlIST" to """[{"AccountId":"${account.id}","AccountNumber":"XXXXXXXX7890","BankName":"Yes Bank","Fvaddr":"asha@yesb"}]""")
            .forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
    }

    @After
    fun stop() {
        bank.stop()
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun sdk(screen: Class<out Activity>, vararg pairs: String): Bundle {
        val extras = Bundle().apply {
            putString("merchantId", upi.merchantId); putString("enckey", upi.merchantKey); putString("merchantTxnId", "T${System.nanoTime()}")
            for (i in pairs.indices step 2) putString(pairs[i], pairs[i + 1])
        }
        val activity = Robolectric.buildActivity(screen, Intent(hub.context, screen).putExtras(extras)).setup().get()
        hub.waitUntil(screen.simpleName) { activity.isFinishing }
        return shadowOf(activity).resultIntent.extras!!
    }

    /** The device bound by SMS and the UPI PIN set on the bank's card form with the debit card and the bank's OTP. */
    private fun registerWithPin(pin: String) {
        bank.receiveSms(mobile, sdk(CheckDevice::class.java).getString("smsContent"))
        val form = Robolectric.buildActivity(SetMpinBankActivity::class.java, Intent(hub.context, SetMpinBankActivity::class.java)
            .putExtra("mid", upi.merchantId).putExtra("merchantKey", upi.merchantKey).putExtra("accountId", account.id)).setup().get()
        SdkBankTest.setPinOnTheCardForm(form, bank, account, pin)
    }

    /** Runs the screen the parent started for a result until it ends and hands the result back. */
    private fun runChild(parent: Activity): Bundle? {
        hub.waitUntil("${parent.javaClass.simpleName} to start a screen") { shadowOf(parent).peekNextStartedActivityForResult() != null }
        val started = shadowOf(parent).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val child = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        while (!child.isFinishing) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        return shadowOf(child).resultIntent?.extras
    }

    private fun tapFirstAccount(): CheckBalanceEnquiryActivity {
        val screen = Robolectric.buildActivity(CheckBalanceEnquiryActivity::class.java,
            Screens.intent(hub.context, Screens.CHECK_BALANCE_ENQUIRY)).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.bankAccountRv)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0) as ViewGroup
        assertEquals("XXXXXXXX7890", row.findViewById<TextView>(R.id.valueText)!!.text.toString())
        row.performClick()
        return screen
    }

    @Test
    fun theBalanceIsShownAfterTheUpiPin() {
        registerWithPin("246810")
        val screen = tapFirstAccount()
        hub.waitUntil("the balance enquiry") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        assertEquals("upiCheckBalance", upi.steps[hub.custRefID]!!.last())
        val started = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(BalanceEnquiryActivity::class.java.name, started.component!!.className)
        assertEquals(account.id, started.getStringExtra("accId"))
        assertEquals("asha@yesb", started.getStringExtra("virtualAddress"))

        CLServices.enter("MPIN", "246810")
        val balance = Robolectric.buildActivity(BalanceEnquiryActivity::class.java, started).setup().get()
        assertEquals("DR", runChild(balance)!!.getString("deviceStatus"))
        assertEquals("1500.00", runChild(balance)!!.getString("accBalance"))
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.toString().endsWith("1500.00"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(balance.isFinishing)
    }

    @Test
    fun aBalanceCheckTheBackendRefusesOpensNoPinPad() {
        AppUtils.putPrefString(hub.context, "MerchantKey", "0000")
        val screen = tapFirstAccount()
        hub.waitUntil("the refusal") { ShadowDialog.getLatestDialog() != null }
        val texts = mutableListOf<String>()
        fun collect(v: View) { if (v is TextView) texts += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), "The merchant details are not valid" in texts)
        assertEquals(null, shadowOf(screen).peekNextStartedActivityForResult())
    }

    /** The bank's add-account answer (result 11) as AddAccountCallback's screen gives it back. */
    private fun addAccountAnswer(status: String): CheckBalanceEnquiryActivity {
        val screen = Robolectric.buildActivity(CheckBalanceEnquiryActivity::class.java,
            Screens.intent(hub.context, Screens.CHECK_BALANCE_ENQUIRY)).setup().get()
        screen.unusedString = "R-1" // the TvamRefId the add-account request kept
        val sdk = Intent(screen, AddAccountActivity::class.java)
        screen.startActivityForResult(sdk, 11)
        shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(sdk, Activity.RESULT_OK, Intent().putExtra("merchantTxnId", "M-1")
            .putExtra("yblRefNo", "Y-1").putExtra("status", status).putExtra("statusDesc", "Account $status"))
        return screen
    }

    @Test
    fun anAddedAccountIsReportedAndTheProfileReloaded() {
        val screen = addAccountAnswer("S")
        hub.waitUntil("the profile fetch") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        assertEquals(listOf("addAccountResponse", "upiFetchProfileInitiated"), upi.steps[hub.custRefID]!!.takeLast(2))
        assertEquals(13, shadowOf(screen).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun aFailedAddAccountReloadsNothing() {
        val screen = addAccountAnswer("F")
        hub.waitUntil("the answer logged") { upi.steps[hub.custRefID]?.lastOrNull() == "addAccountResponse" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("addAccountResponse", upi.steps[hub.custRefID]!!.last())
        assertEquals(null, shadowOf(screen).peekNextStartedActivityForResult())
    }
}

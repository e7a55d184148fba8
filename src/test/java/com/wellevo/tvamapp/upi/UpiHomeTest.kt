package com.wellevo.tvamapp.upi

import android.content.Intent
import android.widget.TextView
import app.home.Screens
import app.util.AppUtils
import app.util.SessionStore
import com.belretec.modules.addaccount.AddAccountActivity
import com.belretec.modules.balanceenquiry.BalanceEnquiryActivity
import com.belretec.modules.collect.approval.CollectApprovalActivity
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.CollectInboxStatusActivity
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.backend.UpiEndpoints

/**
 * UPI home as the home hub opens it (UPI01) for a registered customer: the UPI id and the primary
 * account from the stored profile; its cards open manage accounts, the primary account's balance
 * (logged with the backend, then the bank's balance enquiry), the collect inbox and adding a bank account.
 */
@RunWith(RobolectricTestRunner::class)
class UpiHomeTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa,
            "UPIREGISTEREDNOT" to "1", "REGISTRATIONCAPTURED" to "1", "CUSTOMERVIRTUALADDRESS" to "asha@yesb",
            "CUSTOMERACCOUNTlIST" to """[{"AccountId":"A2","AccountNumber":"XXXXXXXX1111","BankName":"Axis Bank","Fvaddr":"asha@axis","IsPrimaryAccount":false},
                {"AccountId":"A1","AccountNumber":"XXXXXXXX7890","BankName":"Yes Bank","BankBranch":"Fort","Fvaddr":"asha@yesb","IsPrimaryAccount":true}]""")
            .forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun open(): UpiHomePageActivity =
        Robolectric.buildActivity(UpiHomePageActivity::class.java, Screens.intent(hub.context, Screens.UPI_HOME_PAGE)).setup().get()

    @Test
    fun homeShowsThePrimaryAccountAndOpensManageAccounts() {
        val home = open()
        val b = home.binding!!
        assertEquals("asha@yesb", b.footerText.text.toString())
        assertEquals("Yes Bank", b.thirdText.text.toString())
        assertEquals("XXXXXXXX7890", b.firstText.text.toString())
        assertEquals("Fort", b.secondText.text.toString())
        assertEquals("Manage accounts", (b.sixthCard.getChildAt(0) as TextView).text.toString())
        assertEquals("Balance enquiry", (b.thirdCard.getChildAt(0) as TextView).text.toString())

        b.sixthCard.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ManageAccountsActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra("mainFlag"))
    }

    @Test
    fun thePrimaryAccountsBalanceIsLoggedThenAskedOfTheBank() {
        val home = open()
        home.findViewById<TextView>(R.id.fourthText)!!.performClick()
        hub.waitUntil("the balance enquiry") { shadowOf(home).peekNextStartedActivityForResult() != null }
        assertEquals("upiCheckBalance", upi.steps[hub.custRefID]!!.last())
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(BalanceEnquiryActivity::class.java.name, started.intent.component!!.className)
        assertEquals("A1", started.intent.getStringExtra("accId"))
        assertEquals("asha@yesb", started.intent.getStringExtra("virtualAddress"))
    }

    @Test
    fun approveToPayOpensTheBanksCollectInbox() {
        val home = open()
        home.binding!!.firstCard.performClick()
        hub.waitUntil("the collect inbox") { shadowOf(home).peekNextStartedActivityForResult() != null }
        assertEquals("collectInboxInitiated", upi.steps[hub.custRefID]!!.last())
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(CollectApprovalActivity::class.java.name, started.intent.component!!.className)
        assertEquals(upi.merchantId, started.intent.getStringExtra("mid"))
        assertEquals("asha@yesb", started.intent.getStringExtra("virtualAddress"))

        // the bank's answer (paid) is logged with the backend, and its status screen opens
        shadowOf(home).nextStartedActivity
        shadowOf(home).receiveResult(started.intent, android.app.Activity.RESULT_OK, Intent().putExtra("status", "S")
            .putExtra("statusDesc", "Approved").putExtra("txnAmount", "250.00").putExtra("npciTxnId", "NPCI123"))
        hub.waitUntil("the status screen") { shadowOf(home).peekNextStartedActivity() != null }
        val status = shadowOf(home).nextStartedActivity
        assertEquals(CollectInboxStatusActivity::class.java.name, status.component!!.className)
        assertEquals("NPCI123", upi.collectInboxAnswers.values.single()["UTRNumber"])
    }

    @Test
    fun theBanksCollectAnswerIsLoggedWhenHomeWasRecreatedMeanwhile() {
        val screen = Robolectric.buildActivity(UpiHomePageActivity::class.java, Screens.intent(hub.context, Screens.UPI_HOME_PAGE)).setup()
        screen.get().binding!!.firstCard.performClick()
        hub.waitUntil("the collect inbox") { shadowOf(screen.get()).peekNextStartedActivityForResult() != null }
        val started = shadowOf(screen.get()).nextStartedActivityForResult
        shadowOf(screen.get()).nextStartedActivity
        // the phone is turned while the bank's inbox is open; its answer (paid) reaches the new home
        val home = screen.recreate().get()
        shadowOf(home).callOnActivityResult(started.requestCode, android.app.Activity.RESULT_OK, Intent().putExtra("status", "S")
            .putExtra("statusDesc", "Approved").putExtra("txnAmount", "250.00").putExtra("npciTxnId", "NPCI123"))
        hub.waitUntil("the status screen") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(CollectInboxStatusActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals("NPCI123", upi.collectInboxAnswers.values.single()["UTRNumber"])
    }

    @Test
    fun addBankAccountIsLoggedThenOpensTheBanksAddAccount() {
        // the phone is on Wi-Fi
        val connectivity = hub.context.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        val home = open()
        home.binding!!.secondCard.performClick()
        hub.waitUntil("the add account screen") { shadowOf(home).peekNextStartedActivityForResult() != null }
        assertEquals("addAccountInitiated", upi.steps[hub.custRefID]!!.last())
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(AddAccountActivity::class.java.name, started.intent.component!!.className)
        assertEquals(upi.merchantKey, started.intent.getStringExtra("merchantKey"))
        assertEquals("asha@yesb", started.intent.getStringExtra("virtualAddress"))
    }

    @Test
    fun anAddedAccountWhoseProfileRefreshFailsClosesTheLoaderWithAnError() {
        hub.backend.on("upiFetchProfileInitiated") { BackendStandIn.Reply.envelope(500, false, "Down", null) }
        val connectivity = hub.context.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        val home = open()
        home.binding!!.secondCard.performClick()
        hub.waitUntil("the add account screen") { shadowOf(home).peekNextStartedActivityForResult() != null }
        val started = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(started.intent, android.app.Activity.RESULT_OK, Intent().putExtra("status", "S")
            .putExtra("statusDesc", "Account added").putExtra("merchantTxnId", started.intent.getStringExtra("merchantTxnID"))
            .putExtra("yblRefNo", "R1").putExtra("yblTxnId", "YBL1"))
        fun texts(v: android.view.View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        hub.waitUntil("the error") { ShadowDialog.getLatestDialog()?.let { it.isShowing && "Something went wrong" in texts(it.window!!.decorView) } == true }
        assertEquals("addAccountResponse", upi.steps[hub.custRefID]!!.last())
        assertTrue(home.loader.dialog?.isShowing != true)
    }
}

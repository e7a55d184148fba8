package com.wellevo.tvamapp.upi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.SessionStore
import com.belretec.modules.changempin.ChangeMpinActivity
import com.belretec.modules.setmpin.SetMpinBankActivity
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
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
 * Manage accounts as UPI home opens it (mainFlag "1"): the stored accounts, each row's PIN change or
 * reset logged with the backend before the bank's PIN screen opens, and the bank's answer logged
 * after it, with the backend's word shown.
 */
@RunWith(RobolectricTestRunner::class)
class ManageAccountsTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa,
            "CUSTOMERVIRTUALADDRESS" to "asha@yesb",
            "CUSTOMERACCOUNTlIST" to """[{"AccountId":"A1","AccountNumber":"XXXXXXXX7890","BankName":"Yes Bank","BankCode":"YESB","Fvaddr":"asha@yesb","IsPrimaryAccount":true,"AccountType":"SAVINGS"}]""")
            .forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun open(): Pair<ManageAccountsActivity, ViewGroup> {
        val screen = Robolectric.buildActivity(ManageAccountsActivity::class.java,
            Intent(hub.context, ManageAccountsActivity::class.java).putExtra("mainFlag", "1")).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.accountsRv)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0) as ViewGroup
        assertEquals("Yes Bank", row.findViewById<TextView>(R.id.bankNameTv)!!.text.toString())
        assertEquals("XXXXXXXX7890", row.findViewById<TextView>(R.id.bankAccNumberTv)!!.text.toString())
        return screen to row
    }

    private fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(v: View) { if (v is TextView) texts += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        return texts
    }

    /** Hands the bank screen's answer back to the manage-accounts screen. */
    private fun bankAnswers(screen: Activity, started: Intent, status: String, statusDesc: String) {
        val answer = Bundle().apply {
            putString("status", status); putString("statusDesc", statusDesc); putString("yblTxnId", "YBL1"); putString("yblRefNo", "R1")
            putString("merchantTxnId", started.getStringExtra("merchantTxnId"))
        }
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, Intent().putExtras(answer))
    }

    @Test
    fun changingTheUpiPinIsLoggedBeforeAndAfterTheBanksPinScreen() {
        val (screen, row) = open()
        row.findViewById<TextView>(R.id.changePinTv)!!.performClick()
        hub.waitUntil("the bank's PIN screen") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ChangeMpinActivity::class.java.name, started.intent.component!!.className)
        assertEquals(10, started.requestCode)
        assertEquals("A1", started.intent.getStringExtra("accId"))
        assertEquals("asha@yesb", started.intent.getStringExtra("virtualAddress"))
        assertEquals(listOf("changeUpiPinRequest"), upi.steps[hub.custRefID]!!.filter { it.contains("Pin") })

        bankAnswers(screen, started.intent, "S", "Success")
        hub.waitUntil("the backend's word") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("changeUpiPinResponse", upi.steps[hub.custRefID]!!.last())
        assertTrue(dialogTexts().toString(), "Your UPI PIN is changed" in dialogTexts())
    }

    @Test
    fun aPinResetTheBankRefusesShowsTheBanksReason() {
        val (screen, row) = open()
        row.findViewById<TextView>(R.id.resetPinTv)!!.performClick()
        hub.waitUntil("the bank's PIN screen") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SetMpinBankActivity::class.java.name, started.intent.component!!.className)
        assertEquals("A1", started.intent.getStringExtra("accountId"))
        assertEquals("YESB", started.intent.getStringExtra("bankCode"))

        bankAnswers(screen, started.intent, "MC07", "The card details are not valid")
        hub.waitUntil("the backend's word") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("setUpiPinResponse", upi.steps[hub.custRefID]!!.last())
        assertTrue(dialogTexts().toString(), "The card details are not valid" in dialogTexts())
        assertTrue("UPI registration failed" in dialogTexts())
    }

    @Test
    fun aPinResetTheBackendAnswersWithAnEmptyBodyShowsTheGenericError() {
        hub.backend.on("setUpiPinRequest") { BackendStandIn.Reply(200, com.google.gson.JsonNull.INSTANCE) }
        val (screen, row) = open()
        row.findViewById<TextView>(R.id.resetPinTv)!!.performClick()
        hub.waitUntil("the error") { ShadowDialog.getLatestDialog()?.isShowing == true && "Something went wrong" in dialogTexts() }
        assertEquals(null, shadowOf(screen).peekNextStartedActivityForResult())
        assertTrue(screen.loader.dialog?.isShowing != true)
    }
}

package com.wellevo.tvamapp.upi

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import app.home.Screens
import app.util.SessionStore
import com.belretec.api.RegistrationAccountList
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity
import dialogs.FetchDialog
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
import standin.backend.UpiEndpoints

/**
 * UPI registration as home starts it: the merchant from the UPI master data, the logged start, the
 * bank SDK's registration (request 1) and account list (request 13), then the profile the backend
 * keeps; the bank SDK's answers are given as it returns them.
 */
@RunWith(RobolectricTestRunner::class)
class UpiRegistrationTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun start(): UpiRegistrationTransparentActivity =
        Robolectric.buildActivity(UpiRegistrationTransparentActivity::class.java,
            Screens.intent(hub.context, Screens.UPI_REGISTRATION_TRANSPARENT)).setup().get()

    private fun UpiRegistrationTransparentActivity.sdkStarted(what: String): Intent {
        var started: Intent? = null
        hub.waitUntil(what) { started = shadowOf(this).nextStartedActivity; started != null }
        return started!!
    }

    private fun pref(key: String): String? = SessionStore.getPreferences(hub.context)!!.getString(key, "")

    private fun dialogText(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.fetchDialogMessage)!!.text.toString()

    @Test
    fun registrationFromHomeEndsWithTheCustomersProfileAndTellsHome() {
        val activity = start()
        val registration = activity.sdkStarted("the bank SDK's registration")
        assertEquals("com.belretec.modules.register.RegistrationActivity", registration.component!!.className)
        assertEquals(upi.merchantId, registration.getStringExtra("mid"))
        assertEquals(upi.merchantKey, registration.getStringExtra("merchantKey"))
        assertEquals(upi.merchantKey, pref("MerchantKey"))
        assertEquals(listOf("getUpiMasterData", "upiRegistrationInitiated"), upi.steps[hub.custRefID])

        // the device is bound and the VPA made at the bank
        shadowOf(activity).receiveResult(registration, Activity.RESULT_OK,
            Intent().putExtra("status", "S").putExtra("virtualAddress", "asha@tvam"))
        val accountList = activity.sdkStarted("the bank SDK's account list")
        assertEquals(RegistrationAccountList::class.java.name, accountList.component!!.className)
        assertEquals("asha@tvam", accountList.getStringExtra("virtualAddress"))
        assertEquals(upi.merchantId, accountList.getStringExtra("merchantId"))
        assertEquals(upi.merchantKey, accountList.getStringExtra("enckey"))

        val accounts = """[{"customerId":"C1","accountId":"A1","accountNumber":"XXXX4321","ifscCode":"BANK0001","accountName":"Asha Rao",
            "accountType":"SAVINGS","bankName":"State Bank","bankCode":"SBI","fvaddr":"asha@tvam","mpinStatus":"N"}]"""
        shadowOf(activity).receiveResult(accountList, Activity.RESULT_OK, Intent().putExtra("status", "S")
            .putExtra("statusDesc", "Accounts fetched").putExtra("accHolderName", "Asha Rao").putExtra("accList", accounts)
            .putExtra("yblRefId", "Y1").putExtra("regRefId", "R1"))
        hub.waitUntil("the profile") { pref("UPIREGISTEREDNOT") == "1" }
        assertEquals("asha@tvam", upi.profiles[hub.custRefID]!!.virtualAddress)
        assertEquals("XXXX4321", upi.profiles[hub.custRefID]!!.accounts.single()["AccountNumber"])
        assertEquals("asha@tvam", pref("CUSTOMERVIRTUALADDRESS"))
        assertEquals("1", pref("REGISTRATIONCAPTURED"))
        assertEquals("You are registered for UPI", dialogText())

        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.fetchDialogOk)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("UpiRegistrationSuceess", false))
    }

    @Test
    fun aProfileWithoutAccountsIsAskedForThreeTimesThenTheBanksReasonIsShown() {
        val activity = start()
        val registration = activity.sdkStarted("the bank SDK's registration")
        shadowOf(activity).receiveResult(registration, Activity.RESULT_OK, Intent().putExtra("virtualAddress", "asha@tvam"))
        repeat(3) {
            val accountList = activity.sdkStarted("the bank SDK's account list")
            shadowOf(activity).receiveResult(accountList, Activity.RESULT_OK,
                Intent().putExtra("status", "F").putExtra("statusDesc", "No accounts found").putExtra("accList", "NA"))
            hub.waitUntil("the profile answer") { upi.steps[hub.custRefID]!!.count { it == "upiFetchProfileResponse" } == it + 1 }
        }
        hub.waitUntil("the failure") { ShadowDialog.getLatestDialog() is FetchDialog }
        assertEquals("No accounts found", dialogText())
        assertEquals(3, upi.steps[hub.custRefID]!!.count { it == "upiFetchProfileInitiated" })
        assertEquals(null, upi.profiles[hub.custRefID])
        assertTrue(pref("UPIREGISTEREDNOT").isNullOrEmpty())
    }
}

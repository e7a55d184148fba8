package com.wellevo.tvamapp.upi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.util.AppUtils
import app.util.SessionStore
import com.belretec.modules.initial.appselection.TransactionActivity
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.UpiEndpoints
import standin.backend.UpiPayEndpoints
import java.time.Duration

/**
 * Another app asks to be paid with a upi://pay intent: the payee's VPA is verified, the customer
 * pays through the bank SDK, and the calling app gets the UPI answer once the user is done. Links
 * to the app open UPI home.
 */
@RunWith(RobolectricTestRunner::class)
class IntentPayTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        UpiPayEndpoints.of(hub.backend).merchants["shop@bank"] = arrayOf("Corner Shop", "5411")
        upi.profiles[hub.custRefID] = UpiEndpoints.Profile().apply { virtualAddress = "asha@yesb"; accHolderName = "Asha Rao" }
        shadowOf(hub.context).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa, "MCC" to "6012",
            "CUSTOMERVIRTUALADDRESS" to "asha@yesb", "REGISTRATIONCAPTURED" to "1").forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    /** Runs the screen the parent started for a result until it closes, and hands its result back. */
    private fun runChild(parent: Activity, act: (Activity) -> Unit = {}): Activity {
        hub.waitUntil("${parent.javaClass.simpleName} to open a screen") { shadowOf(parent).peekNextStartedActivityForResult() != null }
        val started = shadowOf(parent).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val child = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        val end = System.currentTimeMillis() + 20000
        while (!child.isFinishing && System.currentTimeMillis() < end) {
            act(child)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        assertTrue("${child.javaClass.simpleName} closes", child.isFinishing)
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        return child
    }

    @Test
    fun theCallingAppIsPaidAndGetsTheUpiAnswer() {
        val uri = Uri.parse("upi://pay?pa=shop@bank&pn=Shop&am=250.00&tr=ORDER9&tn=Groceries&cu=INR&mc=5411&url=https://shop.example/o/9")
        val listening = Robolectric.buildActivity(PaymentListeningActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        val proceed = listening.findViewById<Button>(R.id.btnProceed)!!
        hub.waitUntil("the verified payee") { proceed.visibility == View.VISIBLE && listening.payeeName == "Corner Shop" }
        proceed.performClick()

        hub.waitUntil("the bank's payment screen") { shadowOf(listening).peekNextStartedActivityForResult() != null }
        val bank = shadowOf(listening).nextStartedActivityForResult.intent
        assertEquals(TransactionActivity::class.java.name, bank.component!!.className)
        assertEquals("shop@bank", bank.getStringExtra("payeePayAddress"))
        assertEquals("250.00", bank.getStringExtra("amount"))
        shadowOf(listening).receiveResult(bank, Activity.RESULT_OK, Intent().putExtra("status", "S").putExtra("statusDesc", "Success")
            .putExtra("pgMeTrnRefNo", "YBL55").putExtra("txnAmount", "250.00").putExtra("npciTxnId", "NPCI55").putExtra("responsecode", "00"))

        // the update screen logs the payment and shows its status; Done answers the calling app
        runChild(listening) { update -> if (shadowOf(update).peekNextStartedActivityForResult() != null) runChild(update) { status ->
            status.findViewById<Button>(R.id.doneButton)!!.performClick() } }

        assertTrue(listening.isFinishing)
        val answer = shadowOf(listening).resultIntent.getStringExtra("response")!!
        assertTrue(answer, answer.contains("Status=SUCCESS") && answer.contains("txnRef=ORDER9") && answer.contains("txnId=NPCI55"))
        val logged = UpiPayEndpoints.of(hub.backend).intents.values.single()
        assertEquals("shop@bank", logged["PayeeVA"])
        hub.waitUntil("the logged answer") { logged["Status"] == "SUCCESS" }
        assertEquals("Corner Shop", upi.transactions[hub.custRefID]!!.first()["Name"])
    }

    @Test
    fun aLinkWithoutAnAmountPaysTheAmountTyped() {
        val uri = Uri.parse("upi://pay?pa=shop@bank&pn=Shop&tr=ORDER10&cu=INR&mc=5411")
        val listening = Robolectric.buildActivity(PaymentListeningActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        val proceed = listening.findViewById<Button>(R.id.btnProceed)!!
        hub.waitUntil("the verified payee") { proceed.visibility == View.VISIBLE && listening.payeeName == "Corner Shop" }
        listening.findViewById<EditText>(R.id.tietEnterAmount)!!.setText("75.50")
        proceed.performClick()
        hub.waitUntil("the bank's payment screen") { shadowOf(listening).peekNextStartedActivityForResult() != null }
        assertEquals("75.50", shadowOf(listening).nextStartedActivityForResult.intent.getStringExtra("amount"))
    }

    @Test
    fun anUnknownPayeeIsRefused() {
        val uri = Uri.parse("upi://pay?pa=nobody@bank&pn=X&am=10&tr=T1&cu=INR&url=https://x.example")
        val listening = Robolectric.buildActivity(PaymentListeningActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        hub.waitUntil("the refusal") { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(View.GONE, listening.findViewById<Button>(R.id.btnProceed)!!.visibility)
    }

    @Test
    fun aLinkOfTheAppOpensUpiHomeAndAnyOtherLinkTheSplash() {
        fun route(link: String): String {
            val screen = Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            hub.waitUntil("the link's screen") { screen.isFinishing }
            return shadowOf(screen).nextStartedActivity.component!!.className
        }
        val upiHome = "com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity"
        assertEquals(upiHome, route("https://api.service.example/upi"))
        // a dynamic link carries the app's link in its "link" parameter
        assertEquals(upiHome, route("https://short.example/x?link=https%3A%2F%2Fapi.service.example%2Fupi"))
        assertEquals(SplashActivity::class.java.name, route("https://elsewhere.example/page"))
    }
}

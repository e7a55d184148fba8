package com.wellevo.tvamapp.upi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import app.util.SessionStore
import com.belretec.modules.initial.appselection.TransactionActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TvamBarcodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.UpiEndpoints
import standin.backend.UpiPayEndpoints
import java.time.Duration

/**
 * Scan and pay as home starts it: the scanner returns the UPI QR, the payee's VPA is verified, the
 * customer enters the amount and pays through the bank SDK, and the logged payment's status shows.
 */
@RunWith(RobolectricTestRunner::class)
class ScanPayTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        UpiPayEndpoints.of(hub.backend).merchants["shop@bank"] = arrayOf("Corner Shop", "5411")
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa, "MCC" to "6012",
            "CUSTOMERVIRTUALADDRESS" to "asha@yesb").forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun scan(qr: String) = Robolectric.buildActivity(ScanPayTransactionActivity::class.java,
        Intent(hub.context, ScanPayTransactionActivity::class.java).putExtra("qr_content", qr)
            .putExtra("INITIATED_FROM", "Home").putExtra("Flag", "SCANTOPAY")).setup().get()

    @Test
    fun theScannedPayeeIsPaidAndThePaymentsStatusShows() {
        val pay = scan("upi://pay?pa=shop@bank&pn=Shop&mc=5411&cu=INR")
        val binding = pay.binding!!
        hub.waitUntil("the verified payee") { binding.proceedButton.visibility == View.VISIBLE }
        assertEquals("Corner Shop", binding.payeeNameText.text.toString())
        binding.amountEdit.setText("120")
        binding.proceedButton.performClick()

        hub.waitUntil("the bank's payment screen") { shadowOf(pay).peekNextStartedActivityForResult() != null }
        val bank = shadowOf(pay).nextStartedActivityForResult.intent
        assertEquals(TransactionActivity::class.java.name, bank.component!!.className)
        assertEquals("shop@bank", bank.getStringExtra("payeePayAddress"))
        assertEquals("120", bank.getStringExtra("amount"))
        assertEquals("P2M", bank.getStringExtra("paymentType"))
        shadowOf(pay).receiveResult(bank, Activity.RESULT_OK, Intent().putExtra("status", "S").putExtra("statusDesc", "Success")
            .putExtra("pgMeTrnRefNo", "YBL88").putExtra("txnAmount", "120").putExtra("npciTxnId", "NPCI88").putExtra("responsecode", "00"))

        hub.waitUntil("the update screen") { shadowOf(pay).peekNextStartedActivity() != null }
        val updateIntent = shadowOf(pay).nextStartedActivity
        assertEquals(ScanPayUpdateActivity::class.java.name, updateIntent.component!!.className)
        val update = Robolectric.buildActivity(ScanPayUpdateActivity::class.java, updateIntent).setup().get()
        val end = System.currentTimeMillis() + 20000
        while (shadowOf(update).peekNextStartedActivity()?.component?.className != ScanPayStatusActivity::class.java.name
            && System.currentTimeMillis() < end) {
            shadowOf(update).peekNextStartedActivity()?.let { shadowOf(update).nextStartedActivity }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        val statusIntent = shadowOf(update).nextStartedActivity
        assertEquals(ScanPayStatusActivity::class.java.name, statusIntent.component!!.className)
        val status = Robolectric.buildActivity(ScanPayStatusActivity::class.java, statusIntent).setup().get()
        assertEquals(status.getString(R.string.transaction_successful), status.findViewById<TextView>(R.id.statusTv)!!.text.toString())
        assertEquals("Corner Shop", upi.transactions[hub.custRefID]!!.first()["Name"])
    }

    @Test
    fun aPayeeTheBackendDoesNotKnowGetsNoPayButton() {
        val pay = scan("upi://pay?pa=nobody@bank&pn=X")
        hub.waitUntil("the refusal") { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        assertEquals(View.GONE, pay.binding!!.proceedButton.visibility)
    }

    @Test
    fun aBharatQrNamesItsPayeeByTheVpaInItsMerchantTemplate() {
        // EMV tags: 26 (UPI template: 00 app id, 01 VPA), 52 category, 53 currency, 54 amount, 59 name
        val qr = "000201010211" + "2637" + "0010A000000524" + "0109shop@bank" + "0206SHOP01" + "52045411" + "5303356" +
            "540575.50" + "5802IN" + "5911Corner Shop" + "6006Mumbai" + "6304ABCD"
        val pay = scan(qr)
        val binding = pay.binding!!
        assertEquals("shop@bank", binding.payeeVpaText.text.toString())
        assertEquals("75.50", binding.amountEdit.text.toString())
        assertFalse(binding.amountEdit.isEnabled)
        hub.waitUntil("the verified payee") { binding.proceedButton.visibility == View.VISIBLE }
    }

    @Test
    fun theScannerReturnsOnlyUpiCodes() {
        shadowOf(hub.context).denyPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(TvamBarcodeActivity::class.java).setup().get()
        scanner.scanCallback.barcodeResult(BarcodeResult(Result("https://example.com", null, null, BarcodeFormat.QR_CODE), null))
        assertFalse(scanner.isFinishing)
        assertEquals(scanner.getString(R.string.not_a_upi_qr), scanner.binding.tvMessage.text.toString())
        scanner.scanCallback.barcodeResult(BarcodeResult(Result("upi://pay?pa=shop@bank", null, null, BarcodeFormat.QR_CODE), null))
        assertTrue(scanner.isFinishing)
        assertEquals("upi://pay?pa=shop@bank", shadowOf(scanner).resultIntent.getStringExtra("qr_content"))
    }

    @Test
    fun theScannersTorchIconTurnsTheTorchOn() {
        shadowOf(hub.context).denyPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(TvamBarcodeActivity::class.java).setup().get()
        scanner.binding.imageOne.performClick()
        assertTrue(scanner.isTorchOn)
        assertEquals(R.drawable.torch_on, shadowOf(scanner.binding.imageOne.drawable).createdFromResId)
    }

    @Test
    fun aPaymentLogAnsweredWithoutItsDataEndsInThePendingNotice() {
        hub.backend.on("logUpiTransactionResponse") { BackendStandIn.Reply.ok("Logged", null) }
        val pay = scan("upi://pay?pa=shop@bank&pn=Shop&mc=5411&cu=INR")
        val binding = pay.binding!!
        hub.waitUntil("the verified payee") { binding.proceedButton.visibility == View.VISIBLE }
        binding.amountEdit.setText("120")
        binding.proceedButton.performClick()
        hub.waitUntil("the bank's payment screen") { shadowOf(pay).peekNextStartedActivityForResult() != null }
        val bank = shadowOf(pay).nextStartedActivityForResult.intent
        shadowOf(pay).receiveResult(bank, Activity.RESULT_OK, Intent().putExtra("status", "S").putExtra("statusDesc", "Success")
            .putExtra("pgMeTrnRefNo", "YBL88").putExtra("txnAmount", "120").putExtra("npciTxnId", "NPCI88").putExtra("responsecode", "00"))
        hub.waitUntil("the update screen") { shadowOf(pay).peekNextStartedActivity() != null }
        val updateIntent = shadowOf(pay).nextStartedActivity
        Robolectric.buildActivity(ScanPayUpdateActivity::class.java, updateIntent).setup()
        hub.waitUntil("the pending notice") { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val notice = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertTrue(notice, notice.endsWith(updateIntent.getStringExtra("merchantTxnID")!!))
        assertEquals(3, synchronized(hub.backend) { hub.backend.calls.count { it == "POST logUpiTransactionResponse" } })
    }
}

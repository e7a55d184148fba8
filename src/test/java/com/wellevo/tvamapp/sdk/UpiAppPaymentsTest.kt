package com.wellevo.tvamapp.sdk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.home.Screens
import app.upi.fragment.SendSelfTransferDetailsFragment
import app.upi.fragment.SendUpiDetailsFragment
import app.util.AppUtils
import app.util.SessionStore
import com.google.gson.Gson
import com.belretec.api.CheckDevice
import com.belretec.modules.IntentHandlerActivity
import com.belretec.modules.RaiseDisputeActivity
import com.belretec.modules.accounts.selection.AccountSelectionActivity
import com.belretec.modules.collect.approval.CollectApprovalActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.DisputeDescriptionActivity
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RequestSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.activity.CollectInboxStatusActivity
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse.RecentTransactionData.RecentTransactions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import standin.bank.BankStandIn
import standin.backend.UpiEndpoints
import standin.backend.UpiPayEndpoints
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The app's UPI payments as a registered customer makes them, through the bank SDK's own screens
 * against the bank stand-in (SdkBankTest's bank and phone), with the balances checked in the bank.
 */
@RunWith(RobolectricTestRunner::class)
class UpiAppPaymentsTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints
    private lateinit var bank: InAppUpiBank
    private val sdk get() = bank.sdk
    private val tvam get() = bank.tvam
    private lateinit var ravi: BankStandIn.Account

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        bank = InAppUpiBank(hub)
        ravi = sdk.bank.openAccount("9123456780", "HDFC", "HDFC Bank", "5550002222", "HDFC0000001", "Ravi Kumar", "000000", "0130", 0)
        sdk.bank.addVpa("ravi@okbank", ravi)
    }

    @After
    fun stop() {
        // a payment whose result screen a test leaves unrun stays in the app's database as a log to send later
        val dao = AppDatabase.getInstance(hub.context).getDao()
        Executors.newSingleThreadExecutor().submit { dao.getTransactionsByType("PAY").forEach { dao.deleteTransactionByRef(it.tvamRefId) } }.get()
        hub.stop()
        bank.stop()
        SessionStore.setPreferences(null)
    }

    @Test
    fun aTvamOrderIsPaidByInAppUpi() {
        val order = Intent(hub.context, TvamUpiPaymentActivity::class.java).putExtra("amount", "199.00")
            .putExtra("merchantTxnId", "PAY77").putExtra("imageIcon", "").putExtra("bookingRefNo", "BK77")
            .putExtra("serviceName", "Mobile Recharge").putExtra("tvamOrderRefNo", "ORD77").putExtra("providerName", "Airtel")
        val pay = Robolectric.buildActivity(TvamUpiPaymentActivity::class.java, order).setup().get()
        pay.binding!!.actionButton.performClick()
        bank.payAtTheBank(pay, "246810")
        SdkBankTest.runChild(pay)

        assertTrue(pay.isFinishing)
        assertTrue(shadowOf(pay).resultIntent.getBooleanExtra("paymentStatus", false))
        assertEquals(150000 - 19900L, sdk.account.balancePaise)
        assertEquals(19900L, tvam.balancePaise)
        val paid = upi.transactions[hub.custRefID]!!.first()
        assertEquals("Airtel", paid["Name"])
        assertEquals("Success", paid["TransactionStatus"])
    }

    /** The send screen as UPI home opens it, on the tab the customer taps (1 UPI ID, 3 self transfer). */
    private inline fun <reified T : Fragment> tab(index: Int): T {
        val intent = Screens.intent(hub.context, Screens.SEND_MONEY).putExtra("INITIATED_FROM", "UPIHOME")
        shadowOf(hub.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        val screen = Robolectric.buildActivity(SendMoneyActivity::class.java, intent).setup().visible().get()
        hub.waitUntil("the tabs") { screen.tabs.tabCount == 4 }
        screen.tabs.getTabAt(index)!!.view.performClick()
        hub.waitUntil("the tab") { screen.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return screen.supportFragmentManager.fragments.first { it is T } as T
    }

    /** Types a UPI ID on the UPI ID tab, verifies it at the bank and sends to it; returns the receipt the app shows. */
    private fun sendToUpiId(vpa: String, amount: String): TransactionSuccessActivity {
        val tab = tab<SendUpiDetailsFragment>(1).binding!!
        tab.upiEdit.setText(vpa)
        tab.verifyButton.performClick()
        assertEquals("VE", SdkBankTest.runChild(tab.root.context as Activity).getString("status"))
        hub.waitUntil("the verified UPI ID") { tab.proceedButton.visibility == View.VISIBLE }
        tab.proceedButton.performClick()
        return send(shadowOf(tab.root.context as Activity).nextStartedActivityForResult.intent, amount, true)
    }

    /** The amount screen as the send tab opens it: the amount is sent, paid at the bank, and the receipt the app shows opened. */
    private fun send(intent: Intent, amount: String, toVpa: Boolean, pickPayer: (AccountSelectionActivity) -> Unit = {}): TransactionSuccessActivity {
        val screen = Robolectric.buildActivity(SendMoneyEnterAmountActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.tietEnterAmount)!!.setText(amount)
        screen.findViewById<Button>(R.id.btnProceed)!!.performClick()
        bank.payAtTheBank(screen, "246810", toVpa, pickPayer)
        val update = Robolectric.buildActivity(TransactionUpdateActivity::class.java, started(screen, TransactionUpdateActivity::class.java)).setup().get()
        return Robolectric.buildActivity(TransactionSuccessActivity::class.java, started(update, TransactionSuccessActivity::class.java)).setup().get()
    }

    /** The screen the activity started of this class (past the bank's screens it started for a result). */
    private fun started(activity: Activity, screen: Class<out Activity>): Intent {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            val next = shadowOf(activity).nextStartedActivity
            if (next?.component?.className == screen.name) return next
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        throw AssertionError("${activity.javaClass.simpleName} did not open ${screen.simpleName}")
    }

    @Test
    fun aTypedUpiIdIsPaidAndTheReceiptShowsPayeeAndAmount() {
        val receipt = sendToUpiId("ravi@okbank", "250")
        assertEquals("ravi@okbank", receipt.findViewById<TextView>(R.id.nameDataTv)!!.text.toString())
        assertTrue(receipt.findViewById<TextView>(R.id.amountTv)!!.text.toString().contains("250"))
        assertEquals(125000L, sdk.account.balancePaise)
        assertEquals(25000L, ravi.balancePaise)
    }

    @Test
    fun anAccountNumberAndIfscIsPaid() {
        val receipt = send(Intent(hub.context, SendMoneyEnterAmountActivity::class.java).putExtra("FLAG", "IFSC").putExtra("NAME", "Ravi Kumar")
            .putExtra("NUMBER", ravi.ifsc).putExtra("ACCOUNT_NUMBER", ravi.number).putExtra("IFSC", ravi.ifsc).putExtra("INITIATED_FROM", "UPIHOME"), "300", false)
        assertEquals("Ravi Kumar", receipt.findViewById<TextView>(R.id.nameDataTv)!!.text.toString())
        assertEquals(120000L, sdk.account.balancePaise)
        assertEquals(30000L, ravi.balancePaise)
    }

    /** The customer's accounts as the bank listed them to the app: numbers masked, under the ids the bank issued. */
    private fun listed(vararg accounts: BankStandIn.Account) = accounts.joinToString(",", "[", "]") { a ->
        """{"AccountId":"${a.id}","AccountNumber":"XXXX${a.number.takeLast(4)}","IfscCode":"${a.ifsc}",""" +
            """"BankName":"${a.bankName}","Fvaddr":"asha@yesb","BankIcon":""}"""
    }

    @Test
    fun aSelfTransferFromTheTabMovesMoneyToTheCustomersOtherAccount() {
        val own = sdk.bank.openAccount(SdkBankTest.MOBILE, "HDFC", "HDFC Bank", "5550003333", "HDFC0000001", "Asha Rao", "654321", "0130", 0)
        AppUtils.putPrefString(hub.context, "CUSTOMERACCOUNTlIST", listed(sdk.account, own))
        val tab = tab<SendSelfTransferDetailsFragment>(3)
        hub.waitUntil("the own accounts") { tab.selfRecyclerView.childCount == 2 }
        tab.selfRecyclerView.getChildAt(1).performClick()
        send(shadowOf(tab.requireActivity()).nextStartedActivityForResult.intent, "100", false)
        assertEquals(140000L, sdk.account.balancePaise)
        assertEquals(10000L, own.balancePaise)
    }

    @Test
    fun aSelfTransferToTheDefaultAccountPaysFromTheOtherAccountPickedByItsRow() {
        val own = sdk.bank.openAccount(SdkBankTest.MOBILE, "HDFC", "HDFC Bank", "5550003333", "HDFC0000001", "Asha Rao", "654321", "0130", 50000)
        sdk.setPin("246810", own)
        AppUtils.putPrefString(hub.context, "CUSTOMERACCOUNTlIST", listed(sdk.account, own))
        val tab = tab<SendSelfTransferDetailsFragment>(3)
        hub.waitUntil("the own accounts") { tab.selfRecyclerView.childCount == 2 }
        tab.selfRecyclerView.getChildAt(0).performClick()
        send(shadowOf(tab.requireActivity()).nextStartedActivityForResult.intent, "100", false) { selection ->
            // the bank's payer list at phone size, without the default account being paid: the other account's row
            val screen = selection.findViewById<View>(android.R.id.content)!!
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, 1080, 1920)
            val row = selection.accountsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue("row ${row.width}x${row.height}", row.width > 0 && row.height > 0)
            row.performClick()
        }
        assertEquals(150000 + 10000L, sdk.account.balancePaise)
        assertEquals(50000 - 10000L, own.balancePaise)
    }

    @Test
    fun aRequestForMoneyIsPaidWhenThePayerApprovesItInTheirCollectInbox() {
        // Ravi's phone, bound to his number at the bank: he asks Asha for money
        Settings.Secure.putString(hub.context.contentResolver, Settings.Secure.ANDROID_ID, "dev-2")
        sdk.bank.receiveSms(ravi.mobile, SdkBankTest.run(CheckDevice::class.java, SdkBankTest.extras()).getString("smsContent"))
        AppUtils.putPrefString(hub.context, "CUSTOMERVIRTUALADDRESS", "ravi@okbank")
        val intent = Intent(hub.context, RequestMoneyDetailsActivity::class.java).putExtra("FLAG", "UPI").putExtra("NAME", "Asha Rao")
            .putExtra("VA_NUMBER", "asha@yesb").putExtra("paymentTypeCategory", "UPI")
        val screen = Robolectric.buildActivity(RequestMoneyDetailsActivity::class.java, intent).setup().visible().get()
        screen.findViewById<EditText>(R.id.upiEditText)!!.setText("1200")
        screen.findViewById<EditText>(R.id.amountInputEt)!!.setText("Dinner")
        screen.findViewById<View>(R.id.continueBtn)!!.performClick()
        // the bank's screens for a collect: device check, the customer's accounts, the request
        val started = arrayOfNulls<ShadowActivity.IntentForResult>(1)
        val transaction = SdkBankTest.child(screen, started)
        assertEquals("DR", SdkBankTest.runChild(transaction).getString("deviceStatus"))
        assertEquals("S", SdkBankTest.runChild(transaction).getString("status"))
        assertEquals("S", SdkBankTest.runChild(transaction).getString("status"))
        SdkBankTest.finishChild(screen, transaction, started[0])
        val update = Robolectric.buildActivity(TransactionUpdateActivity::class.java, started(screen, TransactionUpdateActivity::class.java)).setup().get()
        val sent = Robolectric.buildActivity(RequestSuccessActivity::class.java, started(update, RequestSuccessActivity::class.java)).setup().get()
        assertTrue(sent.findViewById<TextView>(R.id.requestAmountTv)!!.text.toString().contains("1,200"))
        assertEquals("Asha Rao\nasha@yesb", sent.findViewById<TextView>(R.id.requestPayerTv)!!.text.toString())
        val request = sdk.bank.collects().single()
        assertEquals("ravi@okbank", request.payeeVpa)

        // Asha's phone: UPI home opens her collect inbox, where she approves it with her UPI PIN
        Settings.Secure.putString(hub.context.contentResolver, Settings.Secure.ANDROID_ID, "dev-1")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        mapOf("CUSTOMERVIRTUALADDRESS" to "asha@yesb", "UPIREGISTEREDNOT" to "1", "REGISTRATIONCAPTURED" to "1")
            .forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
        val home = Robolectric.buildActivity(UpiHomePageActivity::class.java, Screens.intent(hub.context, Screens.UPI_HOME_PAGE)).setup().get()
        home.binding!!.firstCard.performClick()
        val toInbox = arrayOfNulls<ShadowActivity.IntentForResult>(1)
        val inbox = SdkBankTest.child(home, toInbox) as CollectApprovalActivity
        assertEquals("DR", SdkBankTest.runChild(inbox).getString("deviceStatus"))
        assertEquals("S", SdkBankTest.runChild(inbox).getString("status"))
        inbox.collectRecyclerView.measure(0, 0); inbox.collectRecyclerView.layout(0, 0, 1080, 1920)
        assertEquals("S", SdkRegistrationTest().approve(inbox, "246810").getString("status"))
        SdkBankTest.pressPositive()
        SdkBankTest.finishChild(home, inbox, toInbox[0])
        started(home, CollectInboxStatusActivity::class.java)
        assertEquals("APPROVED", request.state)
        assertEquals(150000 - 120000L, sdk.account.balancePaise)
        assertEquals(120000L, ravi.balancePaise)
    }

    @Test
    fun aUpiPayLinkWithoutUrlPaysAPayeeTheBankHolds() {
        shadowOf(hub.context).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        AppUtils.putPrefString(hub.context, "REGISTRATIONCAPTURED", "1")
        upi.profiles[hub.custRefID] = UpiEndpoints.Profile().apply { virtualAddress = "asha@yesb"; accHolderName = "Asha Rao" }
        UpiPayEndpoints.of(hub.backend).bankUrl = hub.context.getString(R.string.upiBankBaseUrl)
        val uri = Uri.parse("upi://pay?pa=ravi@okbank&pn=Ravi&am=50.00&cu=INR")
        val listening = Robolectric.buildActivity(PaymentListeningActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        val proceed = listening.findViewById<Button>(R.id.btnProceed)!!
        hub.waitUntil("the verified payee") { proceed.visibility == View.VISIBLE && listening.payeeName == "Ravi Kumar" }
        proceed.performClick()
        bank.payAtTheBank(listening, "246810")
        assertEquals(145000L, sdk.account.balancePaise)
        assertEquals(5000L, ravi.balancePaise)
    }

    @Test
    fun aLinkTheBanksQrScreenHandsOnIsConfirmedAndPaidWithTheRemarkTyped() {
        val link = Intent(hub.context, IntentHandlerActivity::class.java).putExtra("mid", upi.merchantId).putExtra("merchantKey", upi.merchantKey)
            .putExtra("intentData", "upi://pay?pa=ravi@okbank&pn=Ravi&am=50.00&cu=INR").putExtra("isQrRequestType", true)
            .putExtra("isRemarkEditable", true)
        val handler = Robolectric.buildActivity(IntentHandlerActivity::class.java, link).setup().get()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.remarksEditText)!!.setText("Rent for May")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okTextView)!!.performClick()
        assertEquals("01", shadowOf(handler).peekNextStartedActivityForResult().intent.getStringExtra("mode"))
        bank.payAtTheBank(handler, "246810")
        assertTrue(handler.isFinishing)
        assertEquals(145000L, sdk.account.balancePaise)
        assertEquals(5000L, ravi.balancePaise)
        assertEquals("Rent for May", sdk.bank.payments().single().note)
    }

    @Test
    fun aScannedLinkWithAnEncodedPayeeAndAFixedAmountIsConfirmedAsWritten() {
        val link = Intent(hub.context, IntentHandlerActivity::class.java).putExtra("mid", upi.merchantId).putExtra("merchantKey", upi.merchantKey)
            .putExtra("intentData", "upi://pay?pa=ravi%40okbank&pn=Ravi%20%26%20Sons&am=50.00&mam=50&cu=INR").putExtra("isQrRequestType", true)
        Robolectric.buildActivity(IntentHandlerActivity::class.java, link).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("ravi@okbank", dialog.findViewById<TextView>(R.id.payeeUPIidTextView)!!.text.toString())
        assertEquals("Ravi & Sons", dialog.findViewById<TextView>(R.id.payeeNameTextView)!!.text.toString())
        // the minimum is the amount: the customer pays it as it stands
        assertEquals("50", dialog.findViewById<EditText>(R.id.amountEditText)!!.text.toString())
        assertFalse(dialog.findViewById<EditText>(R.id.amountEditText)!!.isFocusable)
    }

    @Test
    fun aDisputeRaisedOnAPaymentInTheHistoryIsRecordedByTheBank() {
        sendToUpiId("ravi@okbank", "250")
        val row = Gson().fromJson(Gson().toJson(upi.transactions[hub.custRefID]!!.single()), RecentTransactions::class.java)
        val details = Robolectric.buildActivity(TransactionHistoryDetailsActivity::class.java,
            Intent(hub.context, TransactionHistoryDetailsActivity::class.java).putExtra("TransactionData", row)).setup().get()
        hub.waitUntil("the details") { details.statusTv!!.text.toString() == "Transaction successful" }
        details.raiseDisputeTv!!.performClick()
        val selection = Robolectric.buildActivity(RaiseDisputeSelectionActivity::class.java,
            started(details, RaiseDisputeSelectionActivity::class.java)).setup().get()
        val list = selection.disputesRecyclerView!!
        hub.waitUntil("the issues") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val describe = Robolectric.buildActivity(DisputeDescriptionActivity::class.java,
            started(selection, DisputeDescriptionActivity::class.java)).setup().get()
        describe.findViewById<View>(R.id.raiseDisputeButton)!!.performClick()
        val raise = started(describe, RaiseDisputeActivity::class.java)
        assertEquals("S", SdkBankTest.result(SdkStatusDisputeTest.start(raise)).getString("status"))
        assertEquals(sdk.bank.payments().single(), sdk.bank.disputes().single().payment)
    }
}

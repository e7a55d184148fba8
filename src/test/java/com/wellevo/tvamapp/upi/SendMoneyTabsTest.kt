package com.wellevo.tvamapp.upi

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.Manifest
import app.upi.fragment.SendContactDetailsFragment
import app.upi.fragment.SendIfscDetailsFragment
import app.upi.fragment.SendSelfTransferDetailsFragment
import app.upi.fragment.SendUpiDetailsFragment
import app.util.AppUtils
import com.belretec.api.CheckVirtualAddress
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.findText
import com.wellevo.tvamapp.mvvm.ui.tap
import com.wellevo.tvamapp.sdk.InAppUpiBank
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn
import standin.backend.UpiEndpoints
import standin.backend.UpiSendEndpoints

/**
 * The send money screen as the app opens it: on the contacts tab a contact on UPI goes on to the
 * amount with their UPI id, and the payees paid from it show under Recently paid; the UPI id tab
 * lists the UPI ids paid lately, and a UPI id the bank and the backend verify goes on to the
 * amount; the account + IFSC tab lists the saved beneficiaries the backend holds, and removing one
 * through its menu drops it there; on the self transfer tab one of the customer's own accounts goes
 * on to the amount.
 */
@RunWith(RobolectricTestRunner::class)
class SendMoneyTabsTest {
    private lateinit var hub: HomeHub

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun beneficiary(ref: String, name: String, account: String) = mutableMapOf(
        "SourceRefid" to ref, "CustRefId" to hub.custRefID, "BeneficiaryName" to name, "NickName" to name,
        "AccountNumber" to account, "DisplayAccountNumber" to "XXXX" + account.takeLast(4),
        "IfscCode" to "HDFC0001234", "BankName" to "HDFC Bank", "BranchName" to "Branch 001234")

    /** Send money's contacts tab as UPI home opens it, once its contacts have loaded. */
    private fun contactsTab(contacts: Int): SendContactDetailsFragment {
        val intent = Intent(hub.context, SendMoneyActivity::class.java).putExtra("INITIATED_FROM", "UPIHOME")
        val screen = Robolectric.buildActivity(SendMoneyActivity::class.java, intent).setup().visible().get()
        hub.waitUntil("the contacts tab") { screen.supportFragmentManager.fragments.any { it is SendContactDetailsFragment && it.isResumed } }
        val tab = screen.supportFragmentManager.fragments.first { it is SendContactDetailsFragment } as SendContactDetailsFragment
        hub.waitUntil("the contacts") { tab.contactsRecyclerView.childCount == contacts }
        return tab
    }

    @Test
    fun aContactOnUpiGoesOnToTheAmount() {
        val ravi = hub.backend.addCustomer("9123456780", "Ravi Kumar")
        UpiEndpoints.of(hub.backend).profiles[ravi.custRefID] = UpiEndpoints.Profile().apply { virtualAddress = "ravi@yesb"; accHolderName = "Ravi Kumar" }
        UpiEndpoints.of(hub.backend).contacts[hub.custRefID] = mutableMapOf("9123456780" to "Ravi Kumar")
        AppUtils.putPrefString(hub.context, "CUSTOMERVIRTUALADDRESS", "asha@yesb")
        shadowOf(hub.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        val tab = contactsTab(1)
        val row = tab.contactsRecyclerView.getChildAt(0)
        assertEquals("Ravi Kumar", row.findViewById<TextView>(R.id.contactNameTextView)!!.text.toString())
        row.performClick()

        val amount = shadowOf(tab.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(SendMoneyEnterAmountActivity::class.java.name, amount.component!!.className)
        assertEquals("CONTACTS", amount.getStringExtra("FLAG"))
        assertEquals("ravi@yesb", amount.getStringExtra("VPA"))
        assertEquals("9123456780", amount.getStringExtra("NUMBER"))
    }

    @Test
    fun aContactListReplyWithoutItsListShowsTheLoadingText() {
        // The backend answers the contact list with success but without its data.
        hub.backend.on("getContacts") { BackendStandIn.Reply.ok("", null) }
        shadowOf(hub.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        val tab = contactsTab(0)
        hub.waitUntil("the contact list reply") { tab.loadingMore }
        assertTrue(tab.binding!!.loadingText.isShown)
        assertEquals(hub.context.getString(R.string.loading), tab.binding!!.loadingText.text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun thePayeesPaidFromTheContactsTabShowUnderRecentlyPaid() {
        val upi = UpiEndpoints.of(hub.backend)
        val bank = InAppUpiBank(hub)
        try {
            for ((mobile, name) in listOf("9123456780" to "Ravi Kumar", "9123456781" to "Meena Das")) {
                val payee = hub.backend.addCustomer(mobile, name)
                val vpa = name.substringBefore(' ').lowercase() + "@yesb"
                upi.profiles[payee.custRefID] = UpiEndpoints.Profile().apply { virtualAddress = vpa; accHolderName = name }
                bank.sdk.bank.addVpa(vpa, bank.sdk.bank.openAccount(mobile, "YESB", "Yes Bank", "777" + mobile.takeLast(7), "YESB0000002", name, "000000", "0130", 0))
            }
            upi.contacts[hub.custRefID] = mutableMapOf("9123456780" to "Ravi Kumar", "9123456781" to "Meena Das")
            shadowOf(hub.context).grantPermissions(Manifest.permission.READ_CONTACTS)
            // Pays each contact from the tab: the amount screen logs the payment, and the customer pays it at the bank's screens.
            for (name in listOf("Ravi Kumar", "Meena Das")) {
                val tab = contactsTab(2)
                tap(findText(tab.contactsRecyclerView, name)!!)
                val amount = Robolectric.buildActivity(SendMoneyEnterAmountActivity::class.java,
                    shadowOf(tab.requireActivity()).nextStartedActivityForResult.intent).setup().visible().get()
                amount.findViewById<EditText>(R.id.tietEnterAmount)!!.setText("100")
                tap(amount.findViewById(R.id.btnProceed)!!)
                bank.payAtTheBank(amount, "246810")
            }
        } finally {
            bank.stop()
        }

        val recent = contactsTab(2).binding!!
        hub.waitUntil("the recently paid") { recent.recentUpiList.childCount == 2 }
        assertTrue(recent.recentlyPaidText.isShown)
        assertEquals("Recently paid", recent.recentlyPaidText.text.toString())
        assertEquals(setOf("Ravi Kumar", "Meena Das"), (0 until 2).map {
            recent.recentUpiList.getChildAt(it).findViewById<TextView>(R.id.contactNameTextView)!!.text.toString() }.toSet())
    }

    @Test
    fun aVerifiedUpiIdGoesOnToTheAmount() {
        val upi = UpiEndpoints.of(hub.backend)
        upi.profiles["payee"] = UpiEndpoints.Profile().apply { virtualAddress = "ravi@yesb"; accHolderName = "Ravi Kumar" }
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "CUSTOMERVIRTUALADDRESS" to "asha@yesb")
            .forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
        // An earlier payment to Meena, as the amount screen logs it.
        UpiSendEndpoints.of(hub.backend).initiated["T1"] = mapOf("TvamCustRefid" to hub.custRefID, "TransactionType" to "PAY",
            "PaymentTypeCategory" to "UPI", "PayeePaymentAddress" to "meena@yesb", "PayeeName" to "Meena Das")
        val intent = Intent(hub.context, SendMoneyActivity::class.java)
            .putExtra("paymentCategoryType", "UPI").putExtra("INITIATED_FROM", "UPIHOME")
        val screen = Robolectric.buildActivity(SendMoneyActivity::class.java, intent).setup().visible().get()
        hub.waitUntil("the UPI id tab") { screen.supportFragmentManager.fragments.any { it is SendUpiDetailsFragment && it.isResumed } }
        val tab = (screen.supportFragmentManager.fragments.first { it is SendUpiDetailsFragment } as SendUpiDetailsFragment).binding!!
        hub.waitUntil("the recently paid UPI ids") { tab.recentUpiList.childCount == 1 }
        assertEquals("meena@yesb", tab.recentUpiList.getChildAt(0).findViewById<TextView>(R.id.dataTextView)!!.text.toString())
        tab.upiEdit.setText("ravi@yesb")
        tab.verifyButton.performClick()

        val check = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CheckVirtualAddress::class.java.name, check.intent.component!!.className)
        assertEquals("ravi@yesb", check.intent.getStringExtra("virtualAddress"))
        // The bank SDK's answer: the UPI id is held by Ravi Kumar.
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, Intent().putExtra("virtualAddress", "ravi@yesb")
            .putExtra("maskName", "Ravi Kumar").putExtra("status", "VE").putExtra("statusDesc", "VPA is valid").putExtra("yblRefNo", "R1"))
        val proceed = tab.proceedButton
        hub.waitUntil("the verified UPI id") { proceed.visibility == View.VISIBLE }
        assertEquals("Ravi Kumar", tab.beneficiaryNameDataText.text.toString())
        proceed.performClick()

        val amount = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(SendMoneyEnterAmountActivity::class.java.name, amount.component!!.className)
        assertEquals("UPI", amount.getStringExtra("FLAG"))
        assertEquals("ravi@yesb", amount.getStringExtra("VPA"))
        assertEquals("UPIHOME", amount.getStringExtra("INITIATED_FROM"))
    }

    @Test
    fun theAccountTabListsSavedBeneficiariesAndRemovesOne() {
        UpiSendEndpoints.of(hub.backend).beneficiaries[hub.custRefID] =
            mutableListOf(beneficiary("SR1", "Ravi Kumar", "001234567890"), beneficiary("SR2", "Meena Das", "009876543210"))
        val intent = Intent(hub.context, SendMoneyActivity::class.java)
            .putExtra("paymentCategoryType", "IFSC").putExtra("INITIATED_FROM", "UPIHOME")
        val screen = Robolectric.buildActivity(SendMoneyActivity::class.java, intent).setup().visible().get()
        hub.waitUntil("the account tab") { screen.supportFragmentManager.fragments.any { it is SendIfscDetailsFragment && it.isResumed } }
        assertEquals(2, screen.viewPager!!.currentItem)
        val tab = screen.supportFragmentManager.fragments.first { it is SendIfscDetailsFragment } as SendIfscDetailsFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.beneficiaryRv)!!
        hub.waitUntil("the saved beneficiaries") { list.childCount == 2 }
        val first = list.getChildAt(0)
        assertEquals("Ravi Kumar", first.findViewById<TextView>(R.id.contactNameTextView)!!.text.toString())
        assertEquals("XXXX7890", first.findViewById<TextView>(R.id.nickNameTextView)!!.text.toString())

        first.findViewById<View>(R.id.popup_iv)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.remove_beneficiary))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.remove_btn)!!.performClick()
        hub.waitUntil("the removal") { list.childCount == 1 }

        val left = UpiSendEndpoints.of(hub.backend).beneficiaries[hub.custRefID]!!
        assertEquals(listOf("SR2"), left.map { it["SourceRefid"] })
        assertEquals("Meena Das", list.getChildAt(0).findViewById<TextView>(R.id.contactNameTextView)!!.text.toString())
        assertEquals("Beneficiary removed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBeneficiaryRemovedWhileTheScreenTurnsIsStillReported() {
        UpiSendEndpoints.of(hub.backend).beneficiaries[hub.custRefID] = mutableListOf(beneficiary("SR1", "Ravi Kumar", "001234567890"))
        // the backend answers without a message of its own, once the screen has turned
        val turned = java.util.concurrent.CountDownLatch(1)
        hub.backend.on("removeBankAccountToSendMoney") { turned.await(15, java.util.concurrent.TimeUnit.SECONDS); BackendStandIn.Reply.ok("", null) }
        val intent = Intent(hub.context, SendMoneyActivity::class.java)
            .putExtra("paymentCategoryType", "IFSC").putExtra("INITIATED_FROM", "UPIHOME")
        val screen = Robolectric.buildActivity(SendMoneyActivity::class.java, intent).setup().visible()
        hub.waitUntil("the account tab") { screen.get().supportFragmentManager.fragments.any { it is SendIfscDetailsFragment && it.isResumed } }
        val tab = screen.get().supportFragmentManager.fragments.first { it is SendIfscDetailsFragment } as SendIfscDetailsFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.beneficiaryRv)!!
        hub.waitUntil("the saved beneficiary") { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.popup_iv)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.remove_beneficiary))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.remove_btn)!!.performClick()
        hub.waitUntil("the removal sent") { synchronized(hub.backend) { "POST removeBankAccountToSendMoney" in hub.backend.calls } }
        screen.recreate()
        turned.countDown()
        hub.waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == hub.context.getString(R.string.beneficiary_removed_successfully) }
    }

    private fun selfTransferTab(accounts: Int): SendSelfTransferDetailsFragment {
        val intent = Intent(hub.context, SendMoneyActivity::class.java)
            .putExtra("paymentCategoryType", "SELFTRANSFER").putExtra("INITIATED_FROM", "UPIHOME")
        val screen = Robolectric.buildActivity(SendMoneyActivity::class.java, intent).setup().visible().get()
        hub.waitUntil("the self transfer tab") { screen.supportFragmentManager.fragments.any { it is SendSelfTransferDetailsFragment && it.isResumed } }
        val tab = screen.supportFragmentManager.fragments.first { it is SendSelfTransferDetailsFragment } as SendSelfTransferDetailsFragment
        hub.waitUntil("the own accounts") { tab.selfRecyclerView.childCount == accounts }
        return tab
    }

    @Test
    fun anOwnAccountGoesOnToTheSelfTransferAmount() {
        fun account(id: String, number: String, bank: String) =
            """{"AccountId":"$id","AccountNumber":"$number","IfscCode":"HDFC0001234","BankName":"$bank","Fvaddr":"asha@yesb","BankIcon":""}"""
        AppUtils.putPrefString(hub.context, "CUSTOMERACCOUNTlIST",
            "[" + account("A1", "001100110011", "HDFC Bank") + "," + account("A2", "002200220022", "Yes Bank") + "]")
        val tab = selfTransferTab(2)
        val screen = tab.requireActivity()
        val second = tab.selfRecyclerView.getChildAt(1)
        assertEquals("002200220022", second.findViewById<TextView>(R.id.contactNameTextView)!!.text.toString())
        second.performClick()

        val amount = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("SELFTRANSFER", amount.getStringExtra("FLAG"))
        assertEquals("A2", amount.getStringExtra("ACCOUNT_ID"))
        assertEquals("002200220022", amount.getStringExtra("ACCOUNT_NUMBER"))
    }

    @Test
    fun backFromTheSelfTransferTheOwnAccountsReload() {
        AppUtils.putPrefString(hub.context, "CUSTOMERACCOUNTlIST",
            """[{"AccountId":"A1","AccountNumber":"001100110011","IfscCode":"HDFC0001234","BankName":"HDFC Bank","Fvaddr":"asha@yesb","BankIcon":""}]""")
        // The backend holds the customer's UPI profile with both linked accounts.
        UpiEndpoints.of(hub.backend).profiles[hub.custRefID] = UpiEndpoints.Profile().apply {
            virtualAddress = "asha@yesb"; accHolderName = "Asha"
            for ((id, number) in listOf("A1" to "001100110011", "A2" to "002200220022")) accounts.add(mutableMapOf("AccountId" to id,
                "AccountNumber" to number, "IfscCode" to "HDFC0001234", "BankName" to "HDFC Bank", "Fvaddr" to "asha@yesb", "BankIcon" to ""))
        }
        val tab = selfTransferTab(1)
        val screen = tab.requireActivity()
        tab.selfRecyclerView.getChildAt(0).performClick()

        // Back from the transfer's success screen, the amount screen returns REFRESH_REQUIRED.
        val amount = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(amount.intent, Activity.RESULT_OK, Intent().putExtra("REFRESH_REQUIRED", true))
        hub.waitUntil("the reloaded accounts") { tab.selfRecyclerView.childCount == 2 }
        assertEquals("002200220022", tab.selfRecyclerView.getChildAt(1).findViewById<TextView>(R.id.contactNameTextView)!!.text.toString())
    }
}

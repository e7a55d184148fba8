package com.wellevo.tvamapp.upi

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.upi.fragment.RequestContactDetailsFragment
import app.upi.fragment.RequestUpiDetailsFragment
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyTActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import standin.backend.UpiEndpoints
import standin.backend.UpiSendEndpoints

/**
 * Request money from the tabbed screen the UPI home menu opens: on the contacts tab a contact who
 * uses UPI opens the request details for their VPA; on the UPI id tab a typed id is verified with
 * the backend, and proceeding opens the request details for that payer.
 */
@RunWith(RobolectricTestRunner::class)
class RequestMoneyTabsTest {
    private lateinit var hub: HomeHub

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        AppUtils.putPrefString(hub.context, "CUSTOMERVIRTUALADDRESS", "asha@yesb")
        val ravi = hub.backend.addCustomer("9123456780", "Ravi Kumar")
        UpiEndpoints.of(hub.backend).profiles[ravi.custRefID] =
            UpiEndpoints.Profile().apply { virtualAddress = "ravi@yesb"; accHolderName = "Ravi Kumar" }
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun upiTab(): Pair<RequestMoneyTActivity, RequestUpiDetailsFragment> {
        val screen = Robolectric.buildActivity(RequestMoneyTActivity::class.java).setup().visible().get()
        assertEquals(2, screen.tabs.tabCount)
        screen.tabs.getTabAt(1)!!.select()
        hub.waitUntil("the UPI id tab") { screen.supportFragmentManager.fragments.any { it is RequestUpiDetailsFragment && it.isResumed } }
        return screen to screen.supportFragmentManager.fragments.first { it is RequestUpiDetailsFragment } as RequestUpiDetailsFragment
    }

    @Test
    fun aVerifiedUpiIdGoesOnToTheRequestDetails() {
        val (screen, tab) = upiTab()
        val form = tab.binding!!
        form.upiEdit.setText("ravi@yesb")
        form.verifyButton.performClick()
        hub.waitUntil("the verified payer") { form.proceedButton.visibility == View.VISIBLE }
        assertEquals("Ravi Kumar", form.beneficiaryNameDataText.text.toString())
        form.proceedButton.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RequestMoneyDetailsActivity::class.java.name, started.intent.component!!.className)
        assertEquals("ravi@yesb", started.intent.getStringExtra("VA_NUMBER"))
        assertEquals("Ravi Kumar", started.intent.getStringExtra("NAME"))
        assertEquals("REQUEST_TRANSFER", started.intent.getStringExtra("FLAG"))
    }

    @Test
    fun aRequestedUpiIdIsOfferedAgainUnderRecentlyRequested() {
        val upi = UpiEndpoints.of(hub.backend)
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa)
            .forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
        val (screen, tab) = upiTab()
        tab.binding!!.upiEdit.setText("ravi@yesb")
        tab.binding!!.verifyButton.performClick()
        hub.waitUntil("the verified payer") { tab.binding!!.proceedButton.visibility == View.VISIBLE }
        tab.binding!!.nickNameEdit.setText("Ravi")
        tab.binding!!.proceedButton.performClick()
        val details = Robolectric.buildActivity(RequestMoneyDetailsActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent)
            .setup().visible().get()
        details.findViewById<EditText>(R.id.upiEditText)!!.setText("500")
        details.findViewById<View>(R.id.continueBtn)!!.performClick()
        hub.waitUntil("the collect logged") { UpiSendEndpoints.of(hub.backend).initiated.isNotEmpty() }
        val (again, recentTab) = upiTab()
        hub.waitUntil("the recent list") { recentTab.binding!!.recentUpiList.childCount == 1 }
        assertEquals(View.VISIBLE, recentTab.binding!!.recentlyPaidLayout.visibility)
        recentTab.binding!!.recentUpiList.getChildAt(0).performClick()
        val started = shadowOf(again).nextStartedActivityForResult.intent
        assertEquals("ravi@yesb", started.getStringExtra("VA_NUMBER"))
        assertEquals("Ravi", started.getStringExtra("NICKNAME"))
    }

    @Test
    fun anUnknownUpiIdIsRefusedOnTheField() {
        val (_, tab) = upiTab()
        val form = tab.binding!!
        form.upiEdit.setText("nobody@yesb")
        form.verifyButton.performClick()
        hub.waitUntil("the refusal") { !form.upiInputLayout.error.isNullOrEmpty() }
        assertEquals(View.INVISIBLE, form.proceedButton.visibility)
        assertEquals(View.VISIBLE, form.verifyButton.visibility)
        assertEquals(hub.context.getString(R.string.request_money), tab.requireActivity().findViewById<android.widget.TextView>(R.id.toolbar_title)!!.text.toString())
    }

    private fun uploadedContacts() {
        shadowOf(hub.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        // as the app's contact upload left them
        UpiEndpoints.of(hub.backend).contacts[hub.custRefID] = mutableMapOf("9000000001" to "Meena", "9123456780" to "Ravi K")
    }

    @Test
    fun aContactWhoUsesUpiGoesOnToTheRequestDetails() {
        uploadedContacts()
        val screen = Robolectric.buildActivity(RequestMoneyTActivity::class.java).setup().visible().get()
        val tab = screen.supportFragmentManager.fragments.first { it is RequestContactDetailsFragment } as RequestContactDetailsFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView)!!
        hub.waitUntil("the contacts") { list.adapter?.itemCount == 2 && list.childCount > 0 }
        // UPI users come first: Ravi, with the VPA his UPI profile holds
        assertEquals("ravi@yesb", tab.contactList[0].vPA)
        list.getChildAt(0).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RequestMoneyDetailsActivity::class.java.name, started.intent.component!!.className)
        assertEquals("ravi@yesb", started.intent.getStringExtra("VA_NUMBER"))
        assertEquals("9123456780", started.intent.getStringExtra("NUMBER"))
        assertEquals("CONTACTS", started.intent.getStringExtra("paymentTypeCategory"))
    }

    @Test
    fun aContactAskedBeforeIsOfferedUnderRecentlyRequested() {
        val upi = UpiEndpoints.of(hub.backend)
        mapOf("MerchantID" to upi.merchantId, "MerchantKey" to upi.merchantKey, "MerchantVPA" to upi.merchantVpa)
            .forEach { (k, v) -> AppUtils.putPrefString(hub.context, k, v) }
        uploadedContacts()
        val screen = Robolectric.buildActivity(RequestMoneyTActivity::class.java).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.contactsRecyclerView)!!
        hub.waitUntil("the contacts") { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val details = Robolectric.buildActivity(RequestMoneyDetailsActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent)
            .setup().visible().get()
        details.findViewById<EditText>(R.id.upiEditText)!!.setText("250")
        details.findViewById<View>(R.id.continueBtn)!!.performClick()
        hub.waitUntil("the collect logged") { UpiSendEndpoints.of(hub.backend).initiated.isNotEmpty() }
        val again = Robolectric.buildActivity(RequestMoneyTActivity::class.java).setup().visible().get()
        val tab = again.supportFragmentManager.fragments.first { it is RequestContactDetailsFragment } as RequestContactDetailsFragment
        val recent = tab.binding!!.recentUpiList
        hub.waitUntil("the recently requested") { recent.childCount == 1 }
        assertEquals(View.VISIBLE, tab.binding!!.recentlyPaidText.visibility)
        recent.getChildAt(0).performClick()
        val started = shadowOf(again).nextStartedActivityForResult.intent
        assertEquals("ravi@yesb", started.getStringExtra("VA_NUMBER"))
        assertEquals("9123456780", started.getStringExtra("NUMBER"))
    }

    @Test
    fun theContactSearchAsksTheBackendOnceTypingPauses() {
        uploadedContacts()
        val screen = Robolectric.buildActivity(RequestMoneyTActivity::class.java).setup().visible().get()
        val tab = screen.supportFragmentManager.fragments.first { it is RequestContactDetailsFragment } as RequestContactDetailsFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView)!!
        hub.waitUntil("the contacts") { list.adapter?.itemCount == 2 }
        tab.requireView().findViewById<SearchView>(R.id.searchTv)!!.setQuery("mee", false)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        hub.waitUntil("the search result") { list.adapter?.itemCount == 1 }
        assertEquals("Meena", tab.contactList.single().contactName)
    }

    @Test
    fun theSingleListRequestScreenAlsoOpensTheDetailsForAContact() {
        uploadedContacts()
        val screen = Robolectric.buildActivity(RequestMoneyActivity::class.java).setup().visible().get()
        val list = screen.contactsRecyclerView
        hub.waitUntil("the contacts") { list.adapter?.itemCount == 2 && list.childCount > 0 }
        list.getChildAt(0).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RequestMoneyDetailsActivity::class.java.name, started.intent.component!!.className)
        assertEquals("ravi@yesb", started.intent.getStringExtra("VA_NUMBER"))
    }

    @Test
    fun anUnreachableBackendClosesTheContactsSpinner() {
        uploadedContacts()
        hub.backend.stop()
        val screen = Robolectric.buildActivity(RequestMoneyActivity::class.java).setup().visible().get()
        hub.waitUntil("the spinner closed") { screen.progressDialogHelper.dialog?.isShowing == false }
    }

    @Test
    fun openedOnTheUpiIdTabThatTabIsTheHighlightedOne() {
        val intent = Intent(hub.context, RequestMoneyTActivity::class.java).putExtra("InitialTab", "UPI")
        val screen = Robolectric.buildActivity(RequestMoneyTActivity::class.java, intent).setup().visible().get()
        assertEquals(1, screen.viewPager!!.currentItem)
        assertEquals(1, screen.tabs.selectedTabPosition)
        val label = { tab: Int -> screen.tabs.getTabAt(tab)!!.customView!!.findViewById<TextView>(R.id.navLabel)!!.currentTextColor }
        assertEquals(ContextCompat.getColor(screen, R.color.black), label(1))
        assertEquals(ContextCompat.getColor(screen, R.color.black_opacity_60), label(0))
    }
}

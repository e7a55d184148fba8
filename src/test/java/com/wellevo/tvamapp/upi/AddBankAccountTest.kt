package com.wellevo.tvamapp.upi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import app.home.Screens
import app.util.SessionStore
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity
import com.wellevo.tvamapp.mvvm.ui.activity.BankFetchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.UpiEndpoints

/** Adding a bank from SMS: pick the bank, the backend saves it, the missed call asks for the balance SMS. */
@RunWith(RobolectricTestRunner::class)
class AddBankAccountTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() {
        hub.stop()
        // the next test class starts from a new application with its own preferences
        SessionStore.setPreferences(null)
    }

    private fun open(): AddBankAccountActivity {
        val activity = Robolectric.buildActivity(AddBankAccountActivity::class.java,
            Screens.intent(hub.context, Screens.ADD_BANK_ACCOUNT)).setup().get()
        hub.waitUntil("the banks") { (activity.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /** Searches for the bank and picks it from the list. */
    private fun AddBankAccountActivity.pick(search: String) {
        binding.editText.setText(search)
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 1920)
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun aBankPickedFromTheListIsSavedAndItsMissedCallGivenThenHomeGetsItsName() {
        val activity = open()
        assertEquals(5, activity.adapter!!.itemCount)
        assertEquals(3, activity.preferredBanksAdapter!!.itemCount)
        activity.pick("hdfc")
        assertEquals(1, activity.adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.recyclerView2.visibility)
        activity.binding.button.performClick()

        val app = shadowOf(hub.context)
        var fetch: Intent? = null
        hub.waitUntil("the missed call screen") { fetch = shadowOf(activity).nextStartedActivity; fetch != null }
        assertEquals(BankFetchActivity::class.java.name, fetch!!.component!!.className)
        assertEquals("18002703333", fetch!!.getStringExtra("dialernumber"))
        assertEquals(listOf("B002"), UpiEndpoints.of(hub.backend).addedBanks[hub.custRefID])
        assertEquals("HDFC Bank", hub.backend.home.home(hub.custRefID).bankCards.single()["BankName"])

        app.grantPermissions(Manifest.permission.CALL_PHONE)
        val bankFetch = Robolectric.buildActivity(BankFetchActivity::class.java, fetch).setup().get()
        bankFetch.findViewById<View>(com.wellevo.tvamapp.R.id.missedCallButton)!!.performClick()
        val call = shadowOf(bankFetch).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:18002703333", call.data.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(bankFetch).resultCode)

        // the result goes back to home through this screen
        shadowOf(activity).receiveResult(fetch, Activity.RESULT_OK, shadowOf(bankFetch).resultIntent)
        assertTrue(activity.isFinishing)
        assertEquals("HDFC Bank", shadowOf(activity).resultIntent.getStringExtra("bankName"))

        // an added bank is not offered again
        assertEquals(4, open().adapter!!.itemCount)
    }

    @Test
    fun aBankAddedMeanwhileIsRefusedAndTheScreenStaysOnTheList() {
        val activity = open()
        activity.pick("axis")
        UpiEndpoints.of(hub.backend).addedBanks[hub.custRefID] = arrayListOf("B004")
        activity.binding.button.performClick()
        hub.waitUntil("the refusal") { hub.backend.calls.contains("POST saveBank") && activity.progressDialogHelper.progressDialog?.isShowing == false }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(hub.backend.home.home(hub.custRefID).bankCards.isEmpty())
        assertTrue(!activity.isFinishing && activity.binding.button.isEnabled)
    }
}

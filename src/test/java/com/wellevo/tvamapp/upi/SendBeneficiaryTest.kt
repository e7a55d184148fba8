package com.wellevo.tvamapp.upi

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.upi.fragment.BeneficiaryConfirmDialog
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.BeneficiaryDetailsAddedSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.activity.EnterBankDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.UpiSendEndpoints

/**
 * Add a beneficiary for an account + IFSC transfer as the send tabs open it: the IFSC names the
 * bank, the confirm sheet shows it, confirming saves it with the backend and opens the added screen.
 */
@RunWith(RobolectricTestRunner::class)
class SendBeneficiaryTest {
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

    private fun fill(account: String, again: String, ifsc: String): EnterBankDetailsActivity {
        val intent = Intent(hub.context, EnterBankDetailsActivity::class.java).putExtra("INITIATED_FROM", "UPIHOME")
        val screen = Robolectric.buildActivity(EnterBankDetailsActivity::class.java, intent).setup().visible().get()
        screen.findViewById<EditText>(R.id.numberEditText)!!.setText("Ravi Kumar")
        screen.findViewById<EditText>(R.id.addressEditText)!!.setText("Ravi")
        screen.findViewById<EditText>(R.id.nameEditText)!!.setText(account)
        screen.findViewById<EditText>(R.id.pinEditText)!!.setText(again)
        screen.findViewById<EditText>(R.id.emailEditText)!!.setText(ifsc.lowercase())
        screen.findViewById<Button>(R.id.button)!!.performClick()
        return screen
    }

    @Test
    fun confirmingSavesTheBeneficiaryAndOpensTheAddedScreen() {
        val screen = fill("001234567890", "001234567890", "HDFC0001234")
        hub.waitUntil("the confirm sheet") { screen.supportFragmentManager.fragments.any { it is BeneficiaryConfirmDialog } }
        val sheet = screen.supportFragmentManager.fragments.first { it is BeneficiaryConfirmDialog }
        assertEquals("HDFC Bank\nBranch 001234", sheet.requireView().findViewById<TextView>(R.id.bank_name_tv)!!.text.toString())
        sheet.requireView().findViewById<Button>(R.id.bene_confirm_btn)!!.performClick()
        hub.waitUntil("the added screen") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val saved = UpiSendEndpoints.of(hub.backend).beneficiaries[hub.custRefID]!!.single()
        assertEquals("001234567890", saved["AccountNumber"])
        assertEquals("HDFC0001234", saved["IfscCode"])
        assertEquals("HDFC Bank", saved["BankName"])
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(BeneficiaryDetailsAddedSuccessActivity::class.java.name, started.intent.component!!.className)
        assertEquals(13, started.requestCode)
        val added = Robolectric.buildActivity(BeneficiaryDetailsAddedSuccessActivity::class.java, started.intent).setup().get()
        assertEquals("Ravi Kumar", added.findViewById<TextView>(R.id.beneAddedNameTv)!!.text.toString())
        added.findViewById<Button>(R.id.beneAddedPayBtn)!!.performClick()
        val pay = shadowOf(added).nextStartedActivityForResult.intent
        assertEquals("IFSC", pay.getStringExtra("FLAG"))
        assertEquals("001234567890", pay.getStringExtra("ACCOUNT_NUMBER"))
        assertEquals("HDFC0001234", pay.getStringExtra("IFSC"))
        assertTrue(added.intent.getParcelableExtra<BeneficiaryObject>("beneficiaryData") != null)
    }

    @Test
    fun accountNumbersThatDifferAreRefused() {
        val screen = fill("001234567890", "001234567899", "HDFC0001234")
        assertEquals(hub.context.getString(R.string.account_numbers_do_not_match), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.supportFragmentManager.fragments.none { it is BeneficiaryConfirmDialog })
        assertTrue(UpiSendEndpoints.of(hub.backend).beneficiaries[hub.custRefID].isNullOrEmpty())
    }
}

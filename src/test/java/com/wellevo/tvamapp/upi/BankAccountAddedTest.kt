package com.wellevo.tvamapp.upi

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.BankAccountAddedSuccessfulActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The add-account result as the add-account callbacks open it: the linked account, then where Done leads. */
@RunWith(RobolectricTestRunner::class)
class BankAccountAddedTest {
    private fun open(from: String): BankAccountAddedSuccessfulActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BankAccountAddedSuccessfulActivity::class.java)
            .putExtra("accountType", "SAVINGS").putExtra("accountNumber", "XXXX7890").putExtra("bankName", "Yes Bank")
            .putExtra("ifsc", "YESB0000001").putExtra("accountId", "A9").putExtra("branchName", "Fort")
            .putExtra("accountName", "Asha Rao").putExtra("INITIATED_FROM", "UPIHOME").putExtra("FROM_SCREEN", from)
        return Robolectric.buildActivity(BankAccountAddedSuccessfulActivity::class.java, intent).setup().get()
    }

    @Test
    fun fromUpiHomeDoneAsksHomeToRefresh() {
        val screen = open("UPIHOME")
        assertEquals("XXXX7890 (SAVINGS)", screen.findViewById<TextView>(R.id.addedAccountNumberTv)!!.text.toString())
        assertEquals("YESB0000001, Fort", screen.findViewById<TextView>(R.id.addedIfscTv)!!.text.toString())
        screen.findViewById<Button>(R.id.addedDoneBtn)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("REFRESH_REQUIRED", false))
    }

    @Test
    fun fromASelfTransferDoneGoesOnToTheAmountForTheNewAccount() {
        val screen = open("SELF")
        screen.findViewById<Button>(R.id.addedDoneBtn)!!.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity", next.component!!.className)
        assertEquals("A9", next.getStringExtra("ACCOUNT_ID"))
        assertEquals("SELFTRANSFER", next.getStringExtra("FLAG"))
        assertEquals("BankAccountAddedSuccessfulActivity", next.getStringExtra("requestedFrom"))
    }
}

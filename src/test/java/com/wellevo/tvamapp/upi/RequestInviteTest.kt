package com.wellevo.tvamapp.upi

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.InviteNonUPIUserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Invite a contact without UPI, as the contact lists open it: the backend's invitation, shared with its link. */
@RunWith(RobolectricTestRunner::class)
class RequestInviteTest {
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

    @Test
    fun theInvitationCarriesTheCustomersReferralLink() {
        val intent = Intent(hub.context, InviteNonUPIUserActivity::class.java).putExtra("NAME", "Ravi Kumar").putExtra("NUMBER", "9123456780")
        val screen = Robolectric.buildActivity(InviteNonUPIUserActivity::class.java, intent).setup().get()
        val invite = screen.findViewById<Button>(R.id.inviteButton)!!
        hub.waitUntil("the invitation") { invite.visibility == View.VISIBLE }
        val code = hub.backend.account.codes[hub.custRefID]!!
        assertTrue(screen.findViewById<TextView>(R.id.inviteDisplayTv)!!.text.toString().contains(code))
        invite.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("9123456780", shared.getStringExtra("address"))
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("tvam://invite?code=$code"))
    }
}

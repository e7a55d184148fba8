package com.wellevo.tvamapp.misc

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.ContactsActivity
import com.wellevo.tvamapp.activity.InviteNonTvamUserActivity
import com.wellevo.tvamapp.feed.FeedCards
import com.wellevo.tvamapp.mvvm.ui.HomeHub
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
import org.robolectric.shadows.ShadowToast

/** Tell contacts about a scheme; invite a contact who does not use Tvam. */
@RunWith(RobolectricTestRunner::class)
class ContactsInviteTest {
    /** The phone book: the device's contacts as the contacts provider gives them. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf("Meena Iyer", "90000 00001", null))
                addRow(arrayOf("Ravi Kumar", "91234 56780", null))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        shadowOf(hub.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun stop() = hub.stop()

    private fun rows(activity: ContactsActivity): Map<String, View> {
        val list = activity.findViewById<RecyclerView>(R.id.contactsRecyclerView)!!
        hub.waitUntil("the contacts") { list.adapter != null }
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 800, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.contactNameTextView)!!.text.toString() }
    }

    @Test
    fun schemeGoesToTheChosenContactWhoUsesTvam() {
        val ravi = hub.backend.addCustomer("9123456780", "Ravi Kumar")
        val card = FeedCards.card(FeedCards.json("C7", "Scheme", "Pension scheme", "A monthly pension") + ("CardIcon" to ""))
        val activity = Robolectric.buildActivity(ContactsActivity::class.java,
            Intent(hub.context, ContactsActivity::class.java).putExtra("card", card)).setup().get()
        val rows = rows(activity)
        assertEquals(View.INVISIBLE, rows["Meena Iyer"]!!.findViewById<View>(R.id.contactCheckBox)!!.visibility)
        rows["Ravi Kumar"]!!.findViewById<CheckBox>(R.id.contactCheckBox)!!.performClick()
        activity.findViewById<View>(R.id.sendButton)!!.performClick()
        hub.waitUntil("the notification") { ravi.notifications.isNotEmpty() }
        assertEquals("Hi,Asha Rao wants you to know about the scheme Pension scheme", ravi.notifications[0].title)
        hub.waitUntil("the answer") { ShadowDialog.getLatestDialog()?.isShowing == true }

        rows["Meena Iyer"]!!.performClick()
        val invite = shadowOf(activity).nextStartedActivity
        assertEquals(InviteNonTvamUserActivity::class.java.name, invite.component!!.className)
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
        shadowOf(hub.context.packageManager).addResolveInfoForIntent(share,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "share.app.Share" } })
        val inviting = Robolectric.buildActivity(InviteNonTvamUserActivity::class.java, invite).setup().get()
        assertTrue(inviting.findViewById<TextView>(R.id.messageText)!!.text.startsWith("Meena Iyer"))
        inviting.findViewById<View>(R.id.actionButton)!!.performClick()
        var sent: Intent? = null
        hub.waitUntil("the share") { sent = shadowOf(inviting).nextStartedActivity; sent != null }
        assertEquals(Intent.ACTION_SEND, sent!!.action)
        assertTrue(sent!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("tvam://invite?code=" + hub.backend.account.codes[hub.custRefID]))
    }

    @Test
    fun nothingIsSentUntilAContactWhoUsesTvamIsChosen() {
        val ravi = hub.backend.addCustomer("9123456780", "Ravi Kumar")
        val card = FeedCards.card(FeedCards.json("C7", "Scheme", "Pension scheme", "A monthly pension") + ("CardIcon" to ""))
        val activity = Robolectric.buildActivity(ContactsActivity::class.java,
            Intent(hub.context, ContactsActivity::class.java).putExtra("card", card)).setup().get()
        rows(activity)
        activity.findViewById<View>(R.id.sendButton)!!.performClick()
        assertEquals(activity.getString(R.string.choose_a_tvam_contact), ShadowToast.getTextOfLatestToast())
        assertTrue(ravi.notifications.isEmpty())
    }
}

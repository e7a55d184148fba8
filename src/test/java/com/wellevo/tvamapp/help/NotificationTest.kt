package com.wellevo.tvamapp.help

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.NotificationActivity
import com.google.firebase.messaging.RemoteMessage
import com.wellevo.tvamapp.intentServices.TvamNotificationListener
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
import standin.backend.BackendStandIn.Notification

/** The notification list: pages as it scrolls, a tapped row in full, clear all; a nudge push collapsed; a video-call push ignored. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        val held = hub.backend.customers[hub.custRefID]!!.notifications
        for (i in 1..11) held.add(Notification("Offer $i", "Details of offer $i"))
    }

    @After
    fun stop() = hub.stop()

    /** Opened as a tapped push notification opens it. */
    private fun open(): NotificationActivity = Robolectric.buildActivity(NotificationActivity::class.java,
        Intent().setClassName(hub.context, "com.wellevo.tvamapp.activity.NotificationActivity")
            .putExtra("NotificationTitle", "Offer 11").putExtra("NotificationId", 7)).setup().get()

    private fun list(activity: NotificationActivity): RecyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout(0, 0, 800, 300)
    }

    @Test
    fun pagesAsItScrollsAndShowsATappedRow() {
        val activity = open()
        hub.waitUntil("first page") { list(activity).adapter?.itemCount == 10 }
        val first = list(activity).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Offer 11", first.findViewById<TextView>(R.id.notificationTitleTextView)!!.text.toString())
        list(activity).scrollBy(0, 5000)
        hub.waitUntil("second page") { list(activity).adapter!!.itemCount == 12 }
        assertEquals("Welcome to Tvam", activity.notifications!![11].title)
        assertTrue(hub.backend.customers[hub.custRefID]!!.notifications.all { it.read })

        list(activity).scrollToPosition(0)
        list(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Details of offer 11"))
    }

    @Test
    fun clearAllLeavesTheEmptyHeader() {
        val activity = open()
        hub.waitUntil("first page") { list(activity).adapter?.itemCount == 10 }
        activity.findViewById<View>(R.id.footerText)!!.performClick()
        assertEquals(0, list(activity).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.headerText)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.footerText)!!.visibility)
    }

    @Test
    fun unreachableBackendLeavesTheEmptyHeader() {
        hub.backend.stop()
        val activity = open()
        hub.waitUntil("failure") { activity.findViewById<View>(R.id.headerText)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, list(activity).visibility)
    }

    @Test
    fun aNudgeShowsItsTitleCollapsed() {
        val listener = Robolectric.buildService(TvamNotificationListener::class.java).create().get()
        listener.onMessageReceived(RemoteMessage(mapOf(), RemoteMessage.Notification("Your cover renews", "Renew by Friday", "nudge_popup", null)))
        val shown = shadowOf(hub.context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val collapsed = shown.contentView.apply(hub.context, FrameLayout(hub.context))
        assertEquals("Your cover renews", collapsed.findViewById<TextView>(R.id.noti_custom_title_tv)!!.text.toString())
    }

    @Test
    fun ignoringAVideoCallNotificationDismissesIt() {
        val listener = Robolectric.buildService(TvamNotificationListener::class.java).create().get()
        listener.onMessageReceived(RemoteMessage(mapOf("tag" to "tcprepaid_videocall", "title" to "Dr Rao is calling", "body" to "Your consultation"), null))
        val manager = shadowOf(hub.context.getSystemService(NotificationManager::class.java))
        val expanded = manager.allNotifications.single().bigContentView.apply(hub.context, FrameLayout(hub.context))
        val ignore = expanded.findViewById<TextView>(R.id.telemedicine_book_consultation_negative_btn)!!
        assertEquals("IGNORE", ignore.text.toString())
        ignore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.allNotifications.isEmpty())
    }
}

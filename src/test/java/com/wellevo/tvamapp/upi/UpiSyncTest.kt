package com.wellevo.tvamapp.upi

import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.util.AppUtils
import app.util.SessionStore
import com.google.firebase.messaging.RemoteMessage
import com.wellevo.tvamapp.intentServices.RegisterSmsConsentAndUploadSmsWorker
import com.wellevo.tvamapp.intentServices.TvamNotificationListener
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import com.google.gson.Gson
import java.util.concurrent.Executors
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.UpiEndpoints

/**
 * The UPI background jobs: a UPI push message leads to UPI home with its title, and the SMS consent
 * worker registers the consent, then uploads only the inbox messages newer than the last upload.
 */
@RunWith(RobolectricTestRunner::class)
class UpiSyncTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints

    /** The phone's SMS inbox: address, body, date (ms). */
    class Inbox : ContentProvider() {
        companion object { val messages = mutableListOf<Array<Any>>() }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("address", "body", "date")).apply {
                messages.filter { (it[2] as Long) > (args?.get(0)?.toLong() ?: 0L) }.sortedBy { it[2] as Long }.forEach { addRow(it) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        Inbox.messages.clear()
        Robolectric.setupContentProvider(Inbox::class.java, "sms")
        WorkManagerImpl.setDelegate(WorkManagerImpl(hub.context, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()))
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    @Test
    fun aUpiPushMessageOpensUpiHomeWithItsTitle() {
        val listener = Robolectric.buildService(TvamNotificationListener::class.java).create().get()
        listener.onMessageReceived(RemoteMessage(mapOf(), RemoteMessage.Notification("tvam UPI Amount-Requested", "Ravi asks for 250.00", null, null)))
        val posted = shadowOf(hub.context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(UpiHomePageActivity::class.java.name, opens.component!!.className)
        assertEquals("tvam UPI Amount-Requested", opens.getStringExtra("NotificationTitle"))
    }

    private fun runConsentWorker() {
        val request = OneTimeWorkRequest.Builder(RegisterSmsConsentAndUploadSmsWorker::class.java).build()
        WorkManager.getInstance(hub.context).enqueue(request)
        hub.waitUntil("the consent worker") { WorkManager.getInstance(hub.context).getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
    }

    @Test
    fun theConsentWorkerUploadsOnlyTheMessagesSinceTheLastUpload() {
        Inbox.messages += arrayOf<Any>("VM-AXISBK", "Bal for A/c XX1234 INR 400.00", 1_700_000_000_000L)
        Inbox.messages += arrayOf<Any>("VM-HDFCBK", "Avl bal INR 1,250.00", 1_700_000_060_000L)
        runConsentWorker()
        hub.waitUntil("the inbox upload") { upi.smsUploaded[hub.custRefID]?.size == 2 }
        assertEquals("Y", upi.smsConsent[hub.custRefID])
        assertEquals("Y", AppUtils.getPrefString(hub.context, "SMSCONSENTFLAG"))

        Inbox.messages += arrayOf<Any>("VM-SBIINB", "Bal Rs 90.00", 1_700_000_120_000L)
        runConsentWorker()
        hub.waitUntil("the new message") { upi.smsUploaded[hub.custRefID]!!.size == 3 }
        Thread.sleep(300)
        assertEquals(listOf("VM-AXISBK", "VM-HDFCBK", "VM-SBIINB"), upi.smsUploaded[hub.custRefID]!!.map { it[0] })
    }

    @Test
    fun pendingPaymentLogsAreSentAndThenDroppedFromTheDevice() {
        // Room's instance outlives a test in this JVM, with earlier tests' payment logs: start from an empty database, as a new install does
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(hub.context).clearAllTables() }.get()
        val dao = AppDatabase.getInstance(hub.context).getDao()
        fun pending() = Executors.newSingleThreadExecutor().submit<List<String>> { dao.getTransactionsByType("PAY").map { it.tvamRefId!! } }.get()
        Executors.newSingleThreadExecutor().submit {
            dao.insertTransaction(Gson().fromJson("""{"TvamRefId":"R1","TransactionType":"PAY","Status":"S","Amount":"250.00"}""", UpiTransactionResponseObject::class.java))
        }.get()
        assertEquals(listOf("R1"), pending())
        // the home, as the app opens it, starts the upload
        Robolectric.buildActivity(HomeActivity::class.java, android.content.Intent(hub.context, HomeActivity::class.java)).setup()
        hub.waitUntil("the late log") { upi.lateLogs.containsKey("R1") }
        assertEquals("PAY", upi.lateLogs["R1"]!![1])
        hub.waitUntil("the entry dropped") { pending().isEmpty() }
    }
}

package com.wellevo.tvamapp.help

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.Screens
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.model.response.SaveHealthInsuranceCommonResponse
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
import standin.backend.OrderEndpoints.Order
import java.net.HttpURLConnection
import java.net.URL

/** My orders: pages as it scrolls; an order paid again through the gateway, then tracked while in process. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        for (i in 1..12) hub.backend.orders.orders.add(Order(hub.custRefID, "TVO$i", "Family Health Insurance", 100.0 * i, "01 Dec 2026"))
    }

    @After
    fun stop() = hub.stop()

    private fun list(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 800, 400)
    }

    private fun row(activity: Activity, position: Int): View {
        list(activity).scrollToPosition(position)
        return list(activity).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /** What the gateway's page does with the payment the app opens it for: the portal takes it, pending. */
    private fun openPortal(paymentdata: String) {
        val connection = URL(hub.context.getString(R.string.tvamPaymentPortalBaseUrl) + "Payment/ProcessPayment").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("$paymentdata&AuthToken=${SessionStore.sessionKey}".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun ordersPageAndAnOrderIsPaidAgainThenTracked() {
        val activity = Robolectric.buildActivity(MyOrderHistoryActivity::class.java,
            Intent().setClassName(hub.context, Screens.MY_ORDER_HISTORY)).setup().get()
        hub.waitUntil("first page") { list(activity).adapter?.itemCount == 10 }
        assertEquals("TVO12", text(row(activity, 0), R.id.bookingIdDataTv))
        assertEquals("₹ 1,200", text(row(activity, 0), R.id.amountDataTv))
        list(activity).scrollBy(0, 5000)
        hub.waitUntil("second page") { list(activity).adapter!!.itemCount == 12 }

        assertEquals("Pay", text(row(activity, 0), R.id.myOrderHistoryInvoiceTv))
        row(activity, 0).findViewById<View>(R.id.payNowCv)!!.performClick()
        var gateway: Intent? = null
        hub.waitUntil("payment page") { gateway = shadowOf(activity).nextStartedActivityForResult?.intent; gateway != null }
        val paymentRef = hub.backend.orders.orders.last().paymentRefNos.single()
        val paymentdata = gateway!!.getStringExtra("paymentdata")!!
        assertTrue(paymentdata, paymentdata.contains(paymentRef) && paymentdata.contains("ClientRefno=TVO12"))

        openPortal(paymentdata)
        shadowOf(activity).receiveResult(gateway, Activity.RESULT_OK, Intent())
        hub.waitUntil("payment in process") { list(activity).adapter!!.itemCount == 10 && text(row(activity, 0), R.id.myOrderHistoryInvoiceTv) == "Track" }
        row(activity, 0).findViewById<View>(R.id.payNowCv)!!.performClick()
        val status = shadowOf(activity).nextStartedActivity
        assertEquals(MyOrderHistoryActivity.PAYMENT_PROCESSING, status.component!!.className)
        assertTrue(status.getBooleanExtra("OnlyCustomerStatusApi", false))
        assertEquals(paymentRef, status.getParcelableExtra<SaveHealthInsuranceCommonResponse>("SaveHealthInsurance")!!.paymentRefNo)
    }
}

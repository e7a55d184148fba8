package com.wellevo.tvamapp.recharge

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.activity.BillPaymentMainActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import android.net.ConnectivityManager

/** Bill payments: the categories the backend holds, grouped as it groups them. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentsTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun categoriesShowInTheirGroups() {
        hub.backend.bills.addCategory("GAS", "Utilities", "Piped gas")
        val activity = Robolectric.buildActivity(BillPaymentMainActivity::class.java,
            Intent(hub.context, BillPaymentMainActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        hub.waitUntil("the categories") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertEquals(listOf("Utilities", "Electricity", "Water", "Piped gas", "Recharges", "DTH"), texts(list).filter { it.isNotEmpty() })
    }

    @Test
    fun offlineTheCategoriesAreNotFetchedAndTheUserIsTold() {
        shadowOf(hub.context.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(BillPaymentMainActivity::class.java,
            Intent(hub.context, BillPaymentMainActivity::class.java)).setup().get()
        val message = hub.context.getString(R.string.please_check_your_internet_connection)
        hub.waitUntil("the message") { ShadowLooper.idleMainLooper(); message in texts(activity.window.decorView) }
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter)
    }
}

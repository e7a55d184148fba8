package com.wellevo.tvamapp.recharge

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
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

/** Bill payments: from a category to its billers, and a biller's parameters to fetch the bill. */
@RunWith(RobolectricTestRunner::class)
class BillPayTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(root: View, text: String) {
        var v: View? = find(root, text) ?: throw AssertionError("no \"$text\" on screen")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun laidOut(v: View) = v.apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    @Test
    fun categoryBillersAndABillersParameters() {
        val activity = Robolectric.buildActivity(BillPaymentMainActivity::class.java,
            Intent(hub.context, BillPaymentMainActivity::class.java)).setup().get()
        val categories = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        hub.waitUntil("the categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        tap(laidOut(categories), "Electricity")
        hub.waitUntil("the billers") { (activity.findViewById<RecyclerView>(R.id.imgRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val billers = laidOut(activity.findViewById<RecyclerView>(R.id.imgRecyclerView)!!)
        assertEquals("Select Electricity Provider", activity.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        find(billers, "City Power Distribution")!!
        find(billers, "State Electricity Board")!!
        tap(billers, "State Electricity Board")
        hub.waitUntil("the biller's parameters") { (activity.findViewById<RecyclerView>(R.id.categories)?.adapter?.itemCount ?: 0) > 0 }
        val params = laidOut(activity.findViewById<RecyclerView>(R.id.categories)!!)
        assertEquals("Consumer Number", params.findViewById<TextInputLayout>(R.id.til_dynamic_field)!!.hint.toString())
        assertEquals(activity.getString(R.string.fetch_bill_details), activity.findViewById<TextView>(R.id.bottomBtn3)!!.text.toString())
    }
}

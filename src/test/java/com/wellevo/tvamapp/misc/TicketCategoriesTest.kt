package com.wellevo.tvamapp.misc

import android.content.Intent
import android.widget.Spinner
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Raising a ticket: the categories it can be raised under come from the master data. */
@RunWith(RobolectricTestRunner::class)
class TicketCategoriesTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    @Test
    fun theTicketScreenOffersTheCategories() {
        val activity = Robolectric.buildActivity(HelpSupportContactTvamSubmitActivity::class.java,
            Intent(hub.context, HelpSupportContactTvamSubmitActivity::class.java)).setup().get()
        val spinner = activity.findViewById<Spinner>(R.id.help_category)!!
        hub.waitUntil("the categories") { (spinner.adapter?.count ?: 0) > 0 }

        assertEquals("Choose Category", spinner.adapter.getItem(0))
        assertEquals("UPI payments", spinner.adapter.getItem(1))
        assertEquals("101", activity.categoryList[1].masID)
        assertEquals(false, activity.progressDialogHolder.dialog?.isShowing == true)
    }
}

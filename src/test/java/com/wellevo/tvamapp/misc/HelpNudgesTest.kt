package com.wellevo.tvamapp.misc

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The help home shows the customer's scrollable nudge cards on its carousel. */
@RunWith(RobolectricTestRunner::class)
class HelpNudgesTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun nudge(id: String, type: String, title: String) = mutableMapOf<String, Any>(
        "CardID" to id, "CardType" to type, "CardTitle" to title, "CardDescription" to "$title, in a minute",
        "ButtonText" to "", "CardBackgroundColor" to "#FFFFFF")

    @Test
    fun theScrollableNudgesAreShownOnTheCarousel() {
        hub.backend.help.publishNudge(hub.mobile, nudge("N1", "ScrollableCard", "Raise a ticket"))
        hub.backend.help.publishNudge(hub.mobile, nudge("N2", "PopUpCard", "Not on the carousel"))
        val activity = Robolectric.buildActivity(HelpSupportHomeActivity::class.java,
            Intent(hub.context, HelpSupportHomeActivity::class.java)).setup().get()
        val carousel = activity.binding.includedNav
        hub.waitUntil("the nudges") { carousel.rootLayout.visibility == View.VISIBLE }

        assertEquals(1, carousel.vpcLnkMpin.adapter!!.count)
        carousel.vpcLnkMpin.measure(0, 0)
        carousel.vpcLnkMpin.layout(0, 0, 1080, 300)
        assertEquals("Raise a ticket", carousel.vpcLnkMpin.getChildAt(0).findViewById<TextView>(R.id.nudge_card_title)?.text.toString())
    }
}

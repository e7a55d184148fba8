package com.wellevo.tvamapp.feed

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.fragment.FeedFragment
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The feed tab of the home hub: the customer's cards from the backend, and a card answered. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun openFeed(): FeedFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        activity.drawerBinding!!.navigationHeader.includedHeader.bottomNavigation.selectedItemId = R.id.feedFragment
        val host = activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as NavHostFragment
        hub.waitUntil("the feed") { host.childFragmentManager.primaryNavigationFragment is FeedFragment }
        return host.childFragmentManager.primaryNavigationFragment as FeedFragment
    }

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun showsTheCardsAndAnAnsweredCardLeaves() {
        val feed = hub.backend.feed
        feed.publish(hub.custRefID, FeedCards.json("Q1", "YesNoInputOptionCard", "Do you farm?", "").apply {
            put("CardText", "Do you own farm land?"); put("YesButtonText", "Yes"); put("NoButtonText", "No")
        })
        feed.publish(hub.custRefID, FeedCards.json("F1", "FeatureEducationCard", "UPI payments", "Pay anyone with UPI"))

        val fragment = openFeed()
        val list = fragment.recyclerView!!
        hub.waitUntil("the cards") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Do you own farm land?", list.row(0).findViewById<TextView>(R.id.tvCardTitle)!!.text.toString())
        assertEquals("UPI payments", list.row(1).findViewById<TextView>(R.id.tvTitle)!!.text.toString())

        list.row(0).findViewById<Button>(R.id.btnYes)!!.performClick()
        hub.waitUntil("the answered card gone") { fragment.cards.size == 1 }
        val answer = feed.actions.single()
        assertEquals("Q1", answer.cardID)
        assertEquals("Yes", answer.description)
        assertEquals(1, answer.cancelledFlag)
        assertEquals(listOf("F1"), feed.feed(hub.custRefID).map { it["CardID"] })
        assertEquals("UPI payments", fragment.cards.single().cardTitle)
    }
}

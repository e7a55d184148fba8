package com.wellevo.tvamapp.feed

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.fragment.FeedFragment
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import android.app.Activity
import android.widget.ImageView
import com.wellevo.tvamapp.activity.ConsentActivity
import com.wellevo.tvamapp.activity.ShowCardDescriptionDetailsActivity
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData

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
        val host = hub.openTab(R.id.feedFragment)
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

    @Test
    fun searchSendsTheTextAndShowsWhatMatches() {
        val feed = hub.backend.feed
        feed.publish(hub.custRefID, FeedCards.json("S1", "FeatureEducationCard", "Crop insurance", "Cover your crop"))
        feed.publish(hub.custRefID, FeedCards.json("S2", "FeatureEducationCard", "Gold loan", "Borrow against gold"))
        val fragment = openFeed()
        hub.waitUntil("the cards") { fragment.cards.size == 2 }
        fragment.requireActivity().invalidateOptionsMenu()
        hub.waitUntil("the search box") { fragment.searchView != null }

        fragment.searchView!!.setQuery("gold", true)
        hub.waitUntil("the search results") { fragment.cards.size == 3 }
        assertEquals("Gold loan", fragment.cards.last().cardTitle)
        assertEquals("gold", fragment.appUtils.getPreference(hub.context, "searchText"))
    }

    @Test
    fun aSchemeCardOpensItsDescriptionAndIsSharedWithConsent() {
        hub.backend.feed.publish(hub.custRefID, FeedCards.json("P1", "SchemeInfoCard", "Pension scheme", "Save for later"))
        val fragment = openFeed()
        val list = fragment.recyclerView!!
        hub.waitUntil("the scheme card") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val activity = fragment.requireActivity()

        list.row(0).findViewById<TextView>(R.id.tvDescription)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ShowCardDescriptionDetailsActivity::class.java.name, opened.intent.component!!.className)
        val saved = (opened.intent.getSerializableExtra("card") as CardDetailsResponseCardData).apply { cardTab = "Both" }
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, android.content.Intent().putExtra("card", saved).putExtra("position", 0))
        assertEquals("Both", fragment.cards.single().cardTab)
        hub.waitUntil("the card bound again") { list.findViewHolderForAdapterPosition(0) != null }

        list.row(0).findViewById<ImageView>(R.id.ivShare)!!.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.share_using_tvam))
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(ConsentActivity::class.java.name, share.component!!.className)
        assertEquals("P1", (share.getSerializableExtra("card") as CardDetailsResponseCardData).cardID)
    }
}

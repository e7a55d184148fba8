package com.wellevo.tvamapp.feed

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.CommonExternalWebviewActivity
import com.wellevo.tvamapp.activity.ConsentActivity
import com.wellevo.tvamapp.activity.ContactsActivity
import com.wellevo.tvamapp.activity.LearnMoreActionWebViewActivity
import com.wellevo.tvamapp.activity.ShowCardDescriptionDetailsActivity
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens a feed card opens: its description (saved to My Life), learn more, its link, and sharing it. */
@RunWith(RobolectricTestRunner::class)
class CardScreensTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun description(card: CardDetailsResponseCardData) = Robolectric.buildActivity(
        ShowCardDescriptionDetailsActivity::class.java,
        Intent(hub.context, ShowCardDescriptionDetailsActivity::class.java).putExtra("card", card).putExtra("position", 2)
    ).setup().get()

    @Test
    fun cardDescriptionSavesTheCardToMyLife() {
        val held = hub.backend.feed.publish(hub.custRefID, FeedCards.json("C1", "SchemeInfoCard", "Crop insurance", "Cover your crop"))
        val activity = description(FeedCards.card(held))
        activity.findViewById<Button>(R.id.actionButton)!!.performClick()
        hub.waitUntil("the card saved") { activity.isFinishing }

        assertEquals("Both", held["CardTab"])
        assertEquals(1, hub.backend.feed.actions.last().bookMarkFlag)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Both", (result.getSerializableExtra("card") as CardDetailsResponseCardData).cardTab)
        assertEquals(2, result.getIntExtra("position", 0))
    }

    @Test
    fun aCardTheBackendDoesNotHoldStaysOpen() {
        val activity = description(FeedCards.card(FeedCards.json("GONE", "SchemeInfoCard", "Old card", "Withdrawn")))
        activity.findViewById<Button>(R.id.actionButton)!!.performClick()
        hub.waitUntil("the refusal") { hub.backend.calls.any { it.contains("cardAction") } && activity.progressDialogHelper.dialog?.isShowing != true }
        assertFalse(activity.isFinishing)
        assertTrue(hub.backend.feed.actions.isEmpty())
    }

    @Test
    fun learnMoreSendsTheCardBackAsInterested() {
        val card = FeedCards.card(FeedCards.json("C2", "FeatureEducationCard", "UPI", "Pay with UPI", "http://127.0.0.1:18091/learn/upi"))
        val activity = Robolectric.buildActivity(
            LearnMoreActionWebViewActivity::class.java,
            Intent(hub.context, LearnMoreActionWebViewActivity::class.java).putExtra("card", card).putExtra("position", 4)
        ).setup().get()
        val webView = activity.findViewById<WebView>(R.id.learnMoreWebView)!!
        assertEquals("http://127.0.0.1:18091/learn/upi", shadowOf(webView).lastLoadedUrl)
        val button = activity.findViewById<Button>(R.id.actionButton)!!
        assertFalse(button.isShown)
        shadowOf(webView).webViewClient.onPageFinished(webView, "http://127.0.0.1:18091/learn/upi")
        button.performClick()

        val data = shadowOf(activity).resultIntent.getBundleExtra("ShowDescriptionData")!!
        assertEquals("1", data.getString("interestedFlag"))
        assertEquals(1, data.getInt("cancelledFlag"))
        assertEquals(4, data.getInt("position"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCardsLinkOpensInTheWebView() {
        val activity = Robolectric.buildActivity(
            CommonExternalWebviewActivity::class.java,
            Intent(hub.context, CommonExternalWebviewActivity::class.java).putExtra("detailedLinkText", " http://127.0.0.1:18091/scheme ")
        ).setup().get()
        assertEquals("http://127.0.0.1:18091/scheme", shadowOf(activity.findViewById<WebView>(R.id.externalWebView)).lastLoadedUrl)
    }

    @Test
    fun sharingWaitsForConsent() {
        val card = FeedCards.card(FeedCards.json("C3", "SchemeInfoCard", "Pension scheme", "Save for later"))
        val activity = Robolectric.buildActivity(
            ConsentActivity::class.java, Intent(hub.context, ConsentActivity::class.java).putExtra("card", card)
        ).setup().get()
        val share = activity.findViewById<Button>(R.id.shareButton)!!
        assertFalse(share.isEnabled)
        activity.findViewById<CheckBox>(R.id.consentCb)!!.performClick()
        share.performClick()

        val contacts = shadowOf(activity).nextStartedActivity
        assertEquals(ContactsActivity::class.java.name, contacts.component!!.className)
        assertEquals("Pension scheme", (contacts.getSerializableExtra("card") as CardDetailsResponseCardData).cardTitle)
    }
}

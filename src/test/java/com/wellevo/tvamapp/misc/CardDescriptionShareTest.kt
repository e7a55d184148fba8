package com.wellevo.tvamapp.misc

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.ConsentActivity
import com.wellevo.tvamapp.activity.ShowCardDescriptionDetailsActivity
import com.wellevo.tvamapp.feed.FeedCards
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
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
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

/** A card's description shares the card: through the app (consent first) or its scheme image to other apps. */
@RunWith(RobolectricTestRunner::class)
class CardDescriptionShareTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun choose(activity: ShowCardDescriptionDetailsActivity, item: Int) {
        activity.findViewById<View>(R.id.shareBtn)!!.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()!!
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun theCardIsSharedThroughTheAppOrAsItsImage() {
        val card = FeedCards.card(FeedCards.json("C9", "SchemeInfoCard", "Crop insurance", "Cover your crop"))
        val activity = Robolectric.buildActivity(ShowCardDescriptionDetailsActivity::class.java,
            Intent(hub.context, ShowCardDescriptionDetailsActivity::class.java).putExtra("card", card)).setup().get()

        choose(activity, R.id.share_using_tvam)
        val consent = shadowOf(activity).nextStartedActivity
        assertEquals(ConsentActivity::class.java.name, consent.component!!.className)
        assertEquals("C9", (consent.getSerializableExtra("card") as CardDetailsResponseCardData).cardID)

        activity.findViewById<ImageView>(R.id.schemeIv)!!.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        choose(activity, R.id.share_other_apps)
        assertTrue(File(activity.getExternalFilesDir(null), "Tvam_Scheme_Images/tvamGovtScheme_.jpeg").length() > 0)
    }
}

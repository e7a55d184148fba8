package com.wellevo.tvamapp.gift

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.gift.wizard.SendMessageBottomSheet
import app.prefs.AppPreferences
import app.util.SessionStore
import com.google.gson.JsonObject
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.GiftModel
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A received gift opened from its link shows its greeting, and the recipient's thank-you reaches the gift. */
@RunWith(RobolectricTestRunner::class)
class GiftReceivedTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        AppPreferences.instance = AppPreferences(hub.context)
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    @Test
    fun theGiftOpensByItsLinkAndTheThankYouIsSaved() {
        val sender = hub.backend.addCustomer("9123456780", "Ravi Kumar")
        val gift = hub.backend.gift.save(sender, JsonObject().apply {
            addProperty("recepientPhone", hub.mobile)
            addProperty("recepientName", "Asha")
            addProperty("textMessage", "Happy birthday, Asha!")
        })
        hub.backend.gift.send(sender, gift.giftID)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.giftbox.example/" + gift.giftIdAlias))
        val screen = Robolectric.buildActivity(RecipientGiftPreviewActivity::class.java, link).setup().get()
        hub.waitUntil("the gift shown") { screen.binding.tvMessage.text.toString() == "Happy birthday, Asha!" }
        assertEquals("Hi Asha,", screen.binding.tvHi.text.toString())
        assertEquals(View.GONE, screen.binding.linearLayoutAmountCard.visibility)

        screen.binding.btnSendGift.performClick()
        hub.waitUntil("the thank-you sheet") { screen.supportFragmentManager.findFragmentByTag("SendMessageBottomSheet")?.view != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag("SendMessageBottomSheet") as SendMessageBottomSheet
        sheet.binding!!.inputField.setText("Thank you so much!")
        assertEquals("182 characters left", sheet.binding!!.headingTv.text.toString())
        sheet.binding!!.primaryButton.performClick()
        hub.waitUntil("the thank-you saved") { gift.thankYouMessage == "Thank you so much!" }
        hub.waitUntil("the sheet's answer") { sheet.binding!!.buttonRow.visibility == View.VISIBLE }
        assertEquals(View.GONE, sheet.binding!!.formLayout.visibility)
    }

    @Test
    fun aSentGiftOpenedFromMyGiftsOffersNoThankYou() {
        val sent = GiftModel(giftID = "g-1", recepientName = "Meena", giftAmount = 500, textMessage = "Enjoy!", senderName = "Asha")
        val open = Intent(hub.context, RecipientGiftPreviewActivity::class.java)
            .putExtra("giftObj", sent).putExtra("from", "gift").putExtra("nature", "Send")
        val screen = Robolectric.buildActivity(RecipientGiftPreviewActivity::class.java, open).setup().get()
        assertEquals("Enjoy!", screen.binding.tvMessage.text.toString())
        assertEquals(View.VISIBLE, screen.binding.linearLayoutAmountCard.visibility)
        assertEquals("₹500", screen.binding.tvCashAmount.text.toString())
        assertEquals(View.GONE, screen.binding.btnSendGift.visibility)
    }

    @Test
    fun aVoiceNoteThatFailsToDownloadTakesTheSpinnerAway() {
        // The device is online, as the download's constraint asks; Robolectric runs no startup
        // provider, so WorkManager is started here for the download's worker.
        val connectivity = hub.context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        WorkManagerImpl.setDelegate(WorkManagerImpl(hub.context, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()))
        val received = GiftModel(giftID = "g-2", recepientName = "Asha", textMessage = "Listen!", senderName = "Ravi",
            voiceNoteURL = hub.context.getString(R.string.baseUrl) + "gift/v1/VoiceNote/none")
        val open = Intent(hub.context, RecipientGiftPreviewActivity::class.java)
            .putExtra("giftObj", received).putExtra("from", "gift").putExtra("nature", "Receive")
        val screen = Robolectric.buildActivity(RecipientGiftPreviewActivity::class.java, open).setup().get()
        val spinner = screen.loadingDialogHolder.progressDialog!!
        hub.waitUntil("the spinner gone after the failed download") { !spinner.isShowing }
    }
}

package com.wellevo.tvamapp.gift

import android.content.Intent
import android.view.View
import app.prefs.AppPreferences
import app.util.SessionStore
import com.google.gson.JsonObject
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.data.models.PaymentMethod
import com.wellevo.tvamapp.gift.ui.activities.KnowMoreActivity
import com.wellevo.tvamapp.gift.ui.activities.PayscreenActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import standin.backend.GiftEndpoints

/** Sending a greeting: the preview sends it and opens the success screen; the money options' "know more". */
@RunWith(RobolectricTestRunner::class)
class GiftSendTest {
    private lateinit var hub: HomeHub
    private val gifts: GiftEndpoints get() = hub.backend.gift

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

    /** A greeting saved for Meena, as the recipient step leaves it, and the app's model of it. */
    private fun savedGreeting(phone: String = "9000000001"): GiftEndpoints.Gift {
        val gift = gifts.save(hub.backend.customers[hub.custRefID]!!, JsonObject().apply {
            addProperty("recepientPhone", phone)
            addProperty("recepientName", "Meena")
        })
        AppPreferences.instance.saveInitialModel(InitialGreetingModel(giftUUID = gift.giftID, giftIdAlias = gift.giftIdAlias,
            senderName = "Asha", recipientName = "Meena", recepientPhone = phone, textMessage = "Happy birthday!", imageUrl = ""))
        return gift
    }

    @Test
    fun thePreviewSendsTheGreetingAndOpensTheSuccessScreen() {
        val gift = savedGreeting()
        val preview = Robolectric.buildActivity(SendGiftPreviewActivity::class.java, Intent(hub.context, SendGiftPreviewActivity::class.java)).setup().get()
        assertEquals("Hi Meena,", preview.binding!!.tvHi.text.toString())
        preview.binding!!.btnSendGift.performClick()
        hub.waitUntil("the success screen") { shadowOf(hub.context).peekNextStartedActivity() != null }
        assertEquals(SendGiftSuccessActivity::class.java.name, shadowOf(hub.context).nextStartedActivity.component!!.className)
        assertTrue(gifts.gifts[gift.giftID]!!.sent)
        assertTrue(hub.backend.lastSmsTo("9000000001")!!.contains(gift.giftIdAlias))
        assertFalse(preview.binding!!.btnSendGift.isEnabled)
    }

    @Test
    fun thePreviewPlaysAndPausesTheVoiceNote() {
        savedGreeting()
        val note = java.io.File(hub.context.cacheDir, "note.amr").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(note.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        AppPreferences.instance.saveInitialModel(AppPreferences.instance.getInitialModel()!!.apply { voiceNotePath = note.absolutePath })
        val preview = Robolectric.buildActivity(SendGiftPreviewActivity::class.java).setup().get()
        val player = preview.binding!!.voicePlayerView
        assertEquals(View.VISIBLE, preview.binding!!.linearLayoutVoiceMessage.visibility)
        preview.binding!!.rightIconCon.performClick()
        assertTrue(player.mediaPlayer.isPlaying)
        assertEquals(true, preview.enabled)
        preview.binding!!.rightIconCon.performClick()
        assertFalse(player.mediaPlayer.isPlaying)
        assertEquals(false, preview.enabled)
    }

    @Test
    fun aGreetingWithMoneyGoesToThePayScreenUnsent() {
        val gift = savedGreeting()
        AppPreferences.instance.saveInitialModel(AppPreferences.instance.getInitialModel()!!.apply { paymentDetail = PaymentMethod(giftAmount = 500) })
        val preview = Robolectric.buildActivity(SendGiftPreviewActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, preview.binding!!.linearLayoutAmountCard.visibility)
        assertTrue(preview.binding!!.tvCashAmount.text.toString().endsWith("500"))
        preview.binding!!.btnSendGift.performClick()
        val next = shadowOf(hub.context).nextStartedActivity
        assertEquals(PayscreenActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(PayscreenActivity::class.java, next).setup()
        assertFalse(gifts.gifts[gift.giftID]!!.sent)
    }

    @Test
    fun aRefusedSessionKeepsThePreviewOpenAndTheGreetingUnsent() {
        val gift = savedGreeting()
        val preview = Robolectric.buildActivity(SendGiftPreviewActivity::class.java).setup().get()
        hub.backend.passTime(40L * 24 * 3600)
        preview.binding!!.btnSendGift.performClick()
        hub.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("Unauthenticated") == true }
        assertEquals(null, shadowOf(hub.context).peekNextStartedActivity())
        assertFalse(gifts.gifts[gift.giftID]!!.sent)
    }

    @Test
    fun theSuccessScreenTellsTheRecipientHowToOpenTheGift() {
        savedGreeting("+919000000002")
        val success = Robolectric.buildActivity(SendGiftSuccessActivity::class.java).setup().get()
        assertEquals("Hi Meena,", success.binding!!.tvHi.text.toString())
        assertTrue(success.binding!!.txtSteps.text.toString().contains("mobile no. 9000000002"))
        success.binding!!.btnGoHome.performClick()
        assertTrue(success.isFinishing)
        assertEquals(null, AppPreferences.instance.getInitialModel())
    }

    @Test
    fun knowMoreExplainsTheChosenMoneyOption() {
        savedGreeting()
        val intent = Intent(hub.context, KnowMoreActivity::class.java).putExtra("position", "1")
        val knowMore = Robolectric.buildActivity(KnowMoreActivity::class.java, intent).setup().get()
        val title = knowMore.findViewById<android.widget.TextView>(com.wellevo.tvamapp.R.id.titleText)!!.text.toString()
        assertTrue(title, title.contains("Meena"))
    }
}

package com.wellevo.tvamapp.gift

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.gift.wizard.SendMessageBottomSheet
import app.prefs.AppPreferences
import app.util.SessionStore
import com.google.gson.JsonObject
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.data.models.PaymentMethod
import com.wellevo.tvamapp.gift.ui.activities.KnowMoreActivity
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity
import com.wellevo.tvamapp.gift.ui.activities.PaymentStatusActivity
import com.wellevo.tvamapp.gift.ui.activities.PaymentWebViewActivity
import com.wellevo.tvamapp.gift.ui.activities.PayscreenActivity
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity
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

/** Sending a greeting: the preview sends it and opens the success screen, or with money pays at the portal; the money options' "know more". */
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
    fun aGreetingWithMoneyIsPaidAtThePortalAndReachesTheRecipient() {
        // the number as the recipient step saves it, the amount as the money step does
        val gift = savedGreeting("+919000000001")
        gifts.save(hub.backend.customers[hub.custRefID]!!, JsonObject().apply { addProperty("giftID", gift.giftID); addProperty("giftAmount", 1100) })
        AppPreferences.instance.saveInitialModel(AppPreferences.instance.getInitialModel()!!.apply { paymentDetail = PaymentMethod(giftAmount = 1100) })
        val preview = Robolectric.buildActivity(SendGiftPreviewActivity::class.java).setup().get()
        assertTrue(preview.binding!!.tvCashAmount.text.toString().endsWith("1100"))
        preview.binding!!.btnSendGift.performClick()
        val next = shadowOf(hub.context).nextStartedActivity
        assertEquals(PayscreenActivity::class.java.name, next.component!!.className)
        val pay = Robolectric.buildActivity(PayscreenActivity::class.java, next).setup().get()
        assertFalse(gifts.gifts[gift.giftID]!!.sent)

        // the portal's page, posted as the page posts it, and paid there
        val started = shadowOf(pay).nextStartedActivityForResult
        val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, started.intent).setup().get()
        val back = hub.settleAtPortal("${page.paymentData}&AuthTokenYOUR_AUTH_TOKEN", url = page.paymentUrl)
        shadowOf(page.binding.webView).webViewClient.onPageFinished(page.binding.webView, back)
        assertTrue(page.isFinishing)
        shadowOf(pay).receiveResult(started.intent, shadowOf(page).resultCode, null)
        val status = Robolectric.buildActivity(PaymentStatusActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
        assertEquals("₹ 1100", status.findViewById<TextView>(R.id.txtAmount)!!.text.toString())
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.llUTR)!!.visibility)
        assertEquals("Close", status.findViewById<TextView>(R.id.btnClose)!!.text.toString())
        val goBack = status.findViewById<TextView>(R.id.btnGoBack)!!
        assertEquals("Back", goBack.text.toString())
        goBack.performClick()
        assertTrue(status.isFinishing)
        assertEquals(1100.0, hub.backend.portal.payments.values.single().amount, 0.0)

        // the recipient, logged in as that number, sees it paid, opens it from the SMS link and says thanks
        hub.mobile = "9000000001"
        hub.logIn()
        val mine = Robolectric.buildActivity(MyGiftsActivity::class.java).setup().get()
        hub.waitUntil("the gift received") { mine.giftData?.giftReceived?.size == 1 }
        assertEquals("Done", mine.giftData!!.giftReceived!![0].paymentStatus)
        assertTrue(hub.backend.lastSmsTo("+919000000001")!!.contains(gift.giftIdAlias))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.giftbox.example/" + gift.giftIdAlias))
        val opened = Robolectric.buildActivity(RecipientGiftPreviewActivity::class.java, link).setup().get()
        hub.waitUntil("the gift shown") { opened.binding.tvHi.text.toString() == "Hi Meena," }
        opened.binding.btnSendGift.performClick()
        hub.waitUntil("the thank-you sheet") { opened.supportFragmentManager.findFragmentByTag("SendMessageBottomSheet")?.view != null }
        val sheet = opened.supportFragmentManager.findFragmentByTag("SendMessageBottomSheet") as SendMessageBottomSheet
        sheet.binding!!.inputField.setText("Thank you, Asha!")
        sheet.binding!!.primaryButton.performClick()
        hub.waitUntil("the thank-you saved") { gifts.gifts[gift.giftID]!!.thankYouMessage == "Thank you, Asha!" }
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

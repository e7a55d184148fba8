package com.wellevo.tvamapp.gift

import android.view.View
import android.view.inputmethod.EditorInfo
import app.prefs.AppPreferences
import app.ui3.ActivityTracker
import app.util.SessionStore
import com.google.gson.JsonObject
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The money step: an amount picked and stepped up is saved with the greeting, then the send preview opens. */
@RunWith(RobolectricTestRunner::class)
class GiftMoneyTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        AppPreferences.instance = AppPreferences(hub.context)
        // The money options the wizard read from the configuration: UPI ID, let the recipient decide, gift card.
        ActivityTracker.isPaused = true
        ActivityTracker.isStopped = true
        ActivityTracker.isDestroyed = true
    }

    @After
    fun stop() {
        ActivityTracker.isPaused = false
        ActivityTracker.isStopped = false
        ActivityTracker.isDestroyed = false
        hub.stop()
        SessionStore.setPreferences(null)
    }

    @Test
    fun theAmountIsSavedAndTheSendPreviewOpens() {
        val gift = hub.backend.gift.save(hub.backend.customers[hub.custRefID]!!, JsonObject().apply {
            addProperty("recepientPhone", "9000000001")
            addProperty("recepientName", "Meena")
        })
        AppPreferences.instance.saveInitialModel(InitialGreetingModel(giftUUID = gift.giftID, giftIdAlias = gift.giftIdAlias,
            senderName = "Asha", recipientName = "Meena", recepientPhone = "9000000001", imageUrl = ""))
        val screen = Robolectric.buildActivity(SendGiftMoneyActivity::class.java).setup().get()
        assertEquals(3, screen.binding.list.adapter!!.itemCount)
        screen.binding.chip6.performClick()
        assertEquals("₹500", screen.binding.amountInput.text.toString())
        assertEquals(View.VISIBLE, screen.binding.row1.visibility)
        screen.binding.icon1.performClick()
        assertEquals("₹550", screen.binding.amountInput.text.toString())
        screen.binding.btnProceed.performClick()
        hub.waitUntil("the amount saved") { hub.backend.gift.gifts[gift.giftID]!!.giftAmount == 550 }
        hub.waitUntil("the send preview") {
            generateSequence { shadowOf(hub.context).nextStartedActivity }
                .any { it.component?.className == SendGiftPreviewActivity::class.java.name }
        }
        assertEquals(550, AppPreferences.instance.getInitialModel()!!.paymentDetail!!.giftAmount)
    }

    @Test
    fun anAmountTypedInTheFieldIsSavedAsTyped() {
        val gift = hub.backend.gift.save(hub.backend.customers[hub.custRefID]!!, JsonObject().apply {
            addProperty("recepientPhone", "9000000001")
            addProperty("recepientName", "Meena")
        })
        AppPreferences.instance.saveInitialModel(InitialGreetingModel(giftUUID = gift.giftID, giftIdAlias = gift.giftIdAlias,
            senderName = "Asha", recipientName = "Meena", recepientPhone = "9000000001", imageUrl = ""))
        val screen = Robolectric.buildActivity(SendGiftMoneyActivity::class.java).setup().get()
        val field = screen.binding.amountInput
        field.performClick()
        field.requestFocus()
        // the whole amount is selected and 100 typed over it, key by key
        field.selectAll()
        val keyboard = field.onCreateInputConnection(EditorInfo())!!
        for (digit in "100") keyboard.commitText(digit.toString(), 1)
        assertEquals("₹100", field.text.toString())
        screen.binding.btnProceed.performClick()
        hub.waitUntil("the amount saved") { hub.backend.gift.gifts[gift.giftID]!!.giftAmount == 100 }
    }
}

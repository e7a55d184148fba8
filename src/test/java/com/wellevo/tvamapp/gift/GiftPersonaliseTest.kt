package com.wellevo.tvamapp.gift

import app.prefs.AppPreferences
import app.ui3.ActivityTracker
import app.util.SessionStore
import com.google.gson.JsonObject
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity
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

/** Personalising a greeting: the message is counted against its limit and saved before the preview opens. */
@RunWith(RobolectricTestRunner::class)
class GiftPersonaliseTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        AppPreferences.instance = AppPreferences(hub.context)
        // The screen opens the money step instead of the preview when an earlier test left these set.
        ActivityTracker.isPaused = false
        ActivityTracker.isStopped = false
        ActivityTracker.isDestroyed = false
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    @Test
    fun theMessageIsSavedWithTheGreetingAndThePreviewOpens() {
        val gift = hub.backend.gift.save(hub.backend.customers[hub.custRefID]!!, JsonObject().apply {
            addProperty("recepientPhone", "9000000001")
            addProperty("recepientName", "Meena")
        })
        AppPreferences.instance.saveInitialModel(InitialGreetingModel(giftUUID = gift.giftID, giftIdAlias = gift.giftIdAlias,
            senderName = "Asha", recipientName = "Meena", recepientPhone = "9000000001", imageUrl = ""))
        val screen = Robolectric.buildActivity(PersonalisationActivity::class.java).setup().get()
        screen.binding!!.etMessage.setText("Happy Diwali")
        assertEquals("238 characters left", screen.binding!!.durationText.text.toString())
        screen.binding!!.btnStarted.performClick()
        hub.waitUntil("the greeting saved") { hub.backend.gift.gifts[gift.giftID]!!.textMessage == "Happy Diwali" }
        hub.waitUntil("the preview") {
            generateSequence { shadowOf(hub.context).nextStartedActivity }
                .any { it.component?.className == SendGiftPreviewActivity::class.java.name }
        }
        assertEquals("Happy Diwali", AppPreferences.instance.getInitialModel()!!.textMessage)
    }

    @Test
    fun aRecordedVoiceNoteIsUploadedAndSavedWithTheGreeting() {
        val gift = hub.backend.gift.save(hub.backend.customers[hub.custRefID]!!, JsonObject().apply {
            addProperty("recepientPhone", "9000000001")
            addProperty("recepientName", "Meena")
        })
        AppPreferences.instance.saveInitialModel(InitialGreetingModel(giftUUID = gift.giftID, giftIdAlias = gift.giftIdAlias,
            senderName = "Asha", recipientName = "Meena", recepientPhone = "9000000001", imageUrl = ""))
        val screen = Robolectric.buildActivity(PersonalisationActivity::class.java).setup().get()
        val recording = java.io.File(hub.context.cacheDir, "note.mp3").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        screen.audioPath = recording.absolutePath
        screen.recordingId = "note-1"
        screen.binding!!.etMessage.setText("Listen to this")
        screen.binding!!.btnStarted.performClick()
        hub.waitUntil("the voice note kept") { hub.backend.gift.voiceNotes["note-1"] != null }
        hub.waitUntil("the greeting saved with it") { AppPreferences.instance.getInitialModel()?.voiceNoteID == "note-1" }
        assertEquals("note-1", hub.backend.gift.gifts[gift.giftID]!!.voiceNoteID)
        assertEquals("Listen to this", hub.backend.gift.gifts[gift.giftID]!!.textMessage)
    }
}

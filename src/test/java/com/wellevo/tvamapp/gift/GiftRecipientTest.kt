package com.wellevo.tvamapp.gift

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import app.prefs.AppPreferences
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Choosing a card and its recipient: the card is confirmed, the number validated and the greeting saved. */
@RunWith(RobolectricTestRunner::class)
class GiftRecipientTest {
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

    private fun shown(images: ImagesDataActivity): Fragment? =
        (images.supportFragmentManager.findFragmentById(R.id.nav_host_image) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The wizard saves a new gift, then the first greeting card is opened and confirmed. */
    private var tapped: String? = null

    private fun recipientStep(): Pair<ImagesDataActivity, FragmentRecipientDetails> {
        val (images, card) = chosenCard()
        hub.waitUntil("the similar cards") { card.dataList.isNotEmpty() }
        card.binding!!.actionButton.performClick()
        hub.waitUntil("the recipient step") { shown(images) is FragmentRecipientDetails }
        return images to shown(images) as FragmentRecipientDetails
    }

    private fun chosenCard(beforeTap: () -> Unit = {}): Pair<ImagesDataActivity, FragmentSelectedGiftCard> {
        val wizard = Robolectric.buildActivity(WizardActivity::class.java, Intent(hub.context, WizardActivity::class.java)).setup().get()
        ((wizard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragmentWizardOne).binding!!.btnStarted.performClick()
        hub.waitUntil("the greeting images screen") { shadowOf(hub.context).peekNextStartedActivity() != null }
        val images = Robolectric.buildActivity(ImagesDataActivity::class.java, shadowOf(hub.context).nextStartedActivity).setup().get()
        val landing = shown(images) as FragmentSendGiftLanding
        val list = landing.binding!!.recyclerView
        hub.waitUntil("the greeting images") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0) != null
        }
        tapped = landing.greetingAdapter.snapshot()[0]!!.imgID
        beforeTap()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        hub.waitUntil("the chosen card") { shown(images) is FragmentSelectedGiftCard }
        return images to shown(images) as FragmentSelectedGiftCard
    }

    @Test
    fun zoomingBeforeTheSimilarCardsLoadOpensNothing() {
        // The session lapses after the greetings are listed, so the chosen card's similar cards never load.
        val (_, card) = chosenCard { hub.backend.passTime(40L * 24 * 3600) }
        var refused = false
        card.giftCardAdapter.addLoadStateListener { if (it.refresh is LoadState.Error) refused = true }
        hub.waitUntil("the similar cards refused") { refused }
        assertEquals(0, card.dataList.size)
        val dialogs = ShadowDialog.getShownDialogs().size
        card.binding!!.fourthImage.performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aValidRecipientIsSavedWithTheChosenCardAndTheMoneyStepOpens() {
        val (_, recipient) = recipientStep()
        val gift = hub.backend.gift.gifts.values.single()
        assertEquals(tapped, gift.imageID.toString())
        recipient.binding.inputOne.setText("Meena")
        recipient.binding.inputTwo.setText("9876543210")
        recipient.binding.submitButton.performClick()
        hub.waitUntil("the recipient saved") { gift.recipientPhone == "+919876543210" }
        assertEquals("Meena", gift.recipientName)
        // The stand-in offers gift money, so the money step opens rather than the preview.
        hub.waitUntil("the money step") {
            generateSequence { shadowOf(hub.context).nextStartedActivity }
                .any { it.component?.className == SendGiftMoneyActivity::class.java.name }
        }
        assertEquals("+919876543210", AppPreferences.instance.getInitialModel()!!.recepientPhone)
    }

    @Test
    fun notNowSavesTheRecipientAndOpensPersonalisation() {
        val (_, recipient) = recipientStep()
        recipient.binding.inputTwo.setText("9876543210")
        recipient.binding.cancelButton.performClick()
        hub.waitUntil("personalisation") {
            generateSequence { shadowOf(hub.context).nextStartedActivity }
                .any { it.component?.className == PersonalisationActivity::class.java.name }
        }
        assertEquals("+919876543210", hub.backend.gift.gifts.values.single().recipientPhone)
    }

    @Test
    fun aNumberTheServiceRefusesIsMarkedAndNothingIsSaved() {
        val (images, recipient) = recipientStep()
        recipient.binding.inputTwo.setText("1234567890")
        recipient.binding.submitButton.performClick()
        hub.waitUntil("the refusal") { recipient.binding.inputTwo.error != null }
        assertEquals(images.getString(R.string.gift_number_val), recipient.binding.inputTwo.error.toString())
        assertEquals(null, hub.backend.gift.gifts.values.single().recipientPhone)
    }

    @Test
    fun aLapsedSessionShowsTheServersMessageWhenTheNumberIsChecked() {
        val (images, recipient) = recipientStep()
        hub.backend.passTime(40L * 24 * 3600)
        recipient.binding.inputTwo.setText("9876543210")
        recipient.binding.submitButton.performClick()
        hub.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unauthorized" + images.getString(R.string.backToLoginMsg), ShadowToast.getTextOfLatestToast())
    }
}

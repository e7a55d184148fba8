package com.wellevo.tvamapp.gift

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppPreferences
import app.terms.TermsDialogFragment
import app.util.SessionStore
import com.google.gson.JsonObject
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.HowItWorksActivity
import com.wellevo.tvamapp.gift.ui.activities.LandingScreenActivity
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity
import com.wellevo.tvamapp.gift.ui.activities.ThankYouActivity
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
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
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn
import standin.backend.GiftEndpoints

/** Gifts and greetings: the landing from home, my gifts sent and received, thank-you messages, the terms. */
@RunWith(RobolectricTestRunner::class)
class GiftFlowTest {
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
        // the session's preferences are cached across tests: the next test starts from none
        SessionStore.setPreferences(null)
    }

    private fun nextScreen(): Intent? = shadowOf(hub.context).nextStartedActivity

    /** A greeting saved and sent by one customer to another's mobile number. */
    private fun sendGift(from: BackendStandIn.Customer, toMobile: String, toName: String, message: String): GiftEndpoints.Gift {
        val body = JsonObject().apply {
            addProperty("recepientPhone", toMobile)
            addProperty("recepientName", toName)
            addProperty("textMessage", message)
        }
        val gift = gifts.save(from, body)
        return gifts.send(from, gift.giftID)
    }

    private fun openMyGifts(extra: String? = null): MyGiftsActivity {
        val intent = Intent(hub.context, MyGiftsActivity::class.java)
        if (extra != null) intent.putExtra("nature", extra)
        val activity = Robolectric.buildActivity(MyGiftsActivity::class.java, intent).setup().get()
        hub.waitUntil("my gifts") { activity.giftData != null }
        return activity
    }

    @Test
    fun homeCodeM18OpensTheLandingWhichStartsTheWizard() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        val fragment = (home.supportFragmentManager.findFragmentById(R.id.contentFrame) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        fragment.navigateByCode("M18")
        val landingIntent = nextScreen()!!
        assertEquals(LandingScreenActivity::class.java.name, landingIntent.component!!.className)

        val landing = Robolectric.buildActivity(LandingScreenActivity::class.java, landingIntent).setup().get()
        landing.binding.actionButton.performClick()
        assertEquals(WizardActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    /** The landing screen's menu opened, and one of its items tapped. */
    private fun LandingScreenActivity.chooseFromTheMenu(item: Int) {
        binding.innerBinding.menuOptionView.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    fun theMenuShowsTheGiftTermsOfTheirType() {
        val landing = Robolectric.buildActivity(LandingScreenActivity::class.java).setup().get()
        landing.chooseFromTheMenu(R.id.menu_terms_and_cond)
        hub.waitUntil("the terms") {
            val dialog = landing.supportFragmentManager.fragments.filterIsInstance<TermsDialogFragment>().firstOrNull()
            dialog?.view?.findViewById<android.widget.TextView>(R.id.tvSlab)?.text?.toString() == gifts.terms[2]
        }

        landing.chooseFromTheMenu(R.id.menu_my_gift)
        assertEquals(MyGiftsActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun howItWorksFromTheMenuShowsTheStepsOfSendingAGift() {
        Robolectric.buildActivity(LandingScreenActivity::class.java).setup().get().chooseFromTheMenu(R.id.menu_how_it_works)
        val page = Robolectric.buildActivity(HowItWorksActivity::class.java, nextScreen()).setup().get()
        assertEquals("How it works", page.binding!!.topBarBinding.titleText.text.toString())
        assertEquals("1. Pick the occasion or festival and choose a card for it.", page.findViewById<TextView>(R.id.tv2)!!.text.toString())
        assertEquals("3. Make it personal: write a message or record a voice note.", page.findViewById<TextView>(R.id.tv4)!!.text.toString())
        assertEquals("6. The recipient gets an SMS with a link that opens the gift.", page.findViewById<TextView>(R.id.tv7)!!.text.toString())
        assertTrue(page.findViewById<ImageView>(R.id.im7)!!.drawable != null)
    }

    @Test
    fun myGiftsListsTheGiftsReceivedAndSent() {
        val friend = hub.backend.addCustomer("9123456780", "Ravi Kumar")
        sendGift(friend, hub.mobile, "Asha", "Happy birthday!")
        val me = hub.backend.customers[hub.custRefID]!!
        sendGift(me, "9000000001", "Meena", "Congratulations")
        sendGift(me, "9000000002", "Kiran", "Happy Diwali")

        val activity = openMyGifts()
        val list = activity.binding!!.recyclerView
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Ravi Kumar", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.titleName)!!.text.toString())

        activity.binding!!.secondaryText.performClick()
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun aGiftWithMoneySentUnpaidIsNotShownPaid() {
        val me = hub.backend.customers[hub.custRefID]!!
        val gift = gifts.save(me, JsonObject().apply {
            addProperty("recepientPhone", "9000000001")
            addProperty("giftAmount", 500)
        })
        gifts.send(me, gift.giftID)
        val list = openMyGifts("Send").binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.shareIcon)!!.visibility)
    }

    @Test
    fun aThankYouFromTheRecipientIsShownOnceOpenedAndMarkedRead() {
        val me = hub.backend.customers[hub.custRefID]!!
        val gift = sendGift(me, "9123456780", "Ravi", "Happy birthday!")
        gift.thankYouMessage = "Thank you, Asha!"

        val activity = openMyGifts("Send")
        val list = activity.binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.messageCard)!!
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        hub.waitUntil("the thank-you screen") { shadowOf(hub.context).peekNextStartedActivity() != null }
        val thanks = nextScreen()!!
        assertEquals(ThankYouActivity::class.java.name, thanks.component!!.className)
        assertEquals("Thank you, Asha!", thanks.getStringExtra("message"))
        assertTrue(gift.thankYouRead)

        val screen = Robolectric.buildActivity(ThankYouActivity::class.java, thanks).setup().get()
        assertEquals("Thank you, Asha!", screen.findViewById<android.widget.TextView>(R.id.titleTxt)!!.text.toString())
    }

    @Test
    fun aRefusedSessionShowsUnauthenticated() {
        hub.backend.passTime(40L * 24 * 3600)
        val intent = Intent(hub.context, MyGiftsActivity::class.java)
        Robolectric.buildActivity(MyGiftsActivity::class.java, intent).setup()
        hub.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("Unauthenticated") == true }
    }
}

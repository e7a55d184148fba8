package com.wellevo.tvamapp.mvvm.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import com.google.firebase.messaging.RemoteMessage
import com.wellevo.tvamapp.intentServices.TvamNotificationListener
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.home2.QuestionCardAdapter
import app.ui.BankCardAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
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
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn.Notification
import standin.backend.HomeEndpoints.Card
import java.time.Duration

/** The home screen after login: what the backend holds for the customer, and a question answered. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        hub.backend.home.addBankCard(hub.custRefID, "BC1", "State Bank", "XXXX1234", "1,200.00", "09223766666")
    }

    @After
    fun stop() = hub.stop()

    private fun HomeActivity.home(): HomeFragment =
        (supportFragmentManager.findFragmentById(R.id.contentFrame) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment

    @Test
    fun homeShowsTheCustomersCardsAndAnAnsweredQuestionIsNotAskedAgain() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        val questions = { activity.home().binding.includeQuestionCard.questionRecycler.adapter?.itemCount ?: 0 }
        hub.waitUntil("the home screen's pages") {
            activity.home().binding.featuresCardId.title2.text.isNotEmpty() && questions() == 2 &&
                activity.home().binding.includeHomeBankCard.homeBankCardRv.adapter != null
        }
        val b = activity.home().binding
        assertEquals("Scan and pay", b.shimmerGrid.positionText1.text.toString())
        assertEquals("Payments", b.shimmerBanner.moduleTitle.text.toString())
        assertEquals("Health", b.pagerSection.moduleTitle.text.toString())
        assertEquals("Doctor consultation", b.featuresCardId.title1.text.toString())
        assertEquals("Recharge and bills", b.featuresCardId.title2.text.toString())
        assertEquals(View.VISIBLE, b.nudgeCard.clNudgeparent.visibility)
        assertEquals(2, b.nudgeCard.nudgeViewPager.adapter!!.count)
        assertEquals(View.VISIBLE, b.insightCard.parentInsightsItem.visibility)
        assertEquals(2, b.insightCard.bannerPager.adapter!!.count)
        // the bank card, then the add-account tile
        assertEquals(View.VISIBLE, b.includeHomeBankCard.parentCl.visibility)
        assertEquals(View.VISIBLE, b.includeHomeBankCard.homeBankCardRv.visibility)
        assertEquals(2, b.includeHomeBankCard.homeBankCardRv.adapter!!.itemCount)

        // the email question, answered
        val rv = b.includeQuestionCard.questionRecycler
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 1920)
        val input = rv.findViewHolderForAdapterPosition(0) as QuestionCardAdapter.InputViewHolder
        input.binding.inputEdit.setText("asha@example.com")
        input.binding.valueText.performClick()
        hub.waitUntil("the answer saved") { questions() == 1 }
        assertEquals("asha@example.com", hub.backend.home.home(hub.custRefID).answers["QUE1"])

        // the next load asks only the other question
        activity.refreshHome()
        hub.waitUntil("the home screen again") { activity.home().qAdapter.questionCards.map { it.cardID } == listOf("QUE2") }
    }

    @Test
    fun aNudgePopupPushReloadsTheHomeWhosePopUpIsAnsweredOnce() {
        // Robolectric runs no startup provider: WorkManager is started here for the answer's worker
        WorkManagerImpl.setDelegate(WorkManagerImpl(hub.context,
            Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()))
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        hub.waitUntil("the home screen") { activity.home().binding.nudgeCard.nudgeViewPager.adapter != null }
        // the backend holds a pop-up card for the customer, and pushes it
        hub.backend.home.home(hub.custRefID).popUpCards.add(Card("POP1", "PopUpCard", "Prescription", "Your prescription is ready", "")
            .with("ButtonText", "Download").with("CancelText", "Later"))
        hub.backend.customers[hub.custRefID]!!.notifications.add(Notification("Prescription", "Your prescription is ready"))
        Robolectric.buildService(TvamNotificationListener::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf(), RemoteMessage.Notification("Prescription", "Your prescription is ready", "nudge_popup", null)))
        hub.waitUntil("the pop-up") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "Your prescription is ready"
        }
        // the bell's count follows the backend's unread notifications (the welcome one and this one)
        hub.waitUntil("the bell's count") { AppUtils.getPrefString(hub.context, "NOTICATIONCOUNT") == "2" }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tv_yes_btn)!!.performClick()
        hub.waitUntil("the answer") { hub.backend.home.home(hub.custRefID).nudgeResponses["POP1"] == "accepted" }

        // answered once: the next load has no pop-up
        val shown = ShadowDialog.getShownDialogs().size
        val loads = hub.backend.calls.count { it.endsWith("getHomeScreen") }
        activity.refreshHome()
        hub.waitUntil("the home screen again") { hub.backend.calls.count { it.endsWith("getHomeScreen") } > loads }
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aCheckboxQuestionWithThreeOptionsIsAnswered() {
        hub.backend.home.questionCards.add(0, Card("QUE3", "MultiInputOptionCard", "Which do you practise?", "", "")
            .with("SelectionType", "Checkbox").with("OptionList", "Yoga, Running, Cycling").with("OptionsListCount", 3)
            .with("QuestionType", "Choice"))
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        hub.waitUntil("the questions") { activity.home().binding.includeQuestionCard.questionRecycler.adapter?.itemCount == 3 }
        val rv = activity.home().binding.includeQuestionCard.questionRecycler
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 1920)
        val card = rv.findViewHolderForAdapterPosition(0) as QuestionCardAdapter.CheckBoxViewHolder
        card.binding.checkBoxOne.performClick()
        card.binding.checkBoxThree.performClick()
        card.binding.subtitleText.performClick()
        hub.waitUntil("the answer saved") { hub.backend.home.home(hub.custRefID).answers["QUE3"] == "Yoga,Cycling" }
        // three options, three boxes
        assertEquals(View.GONE, card.binding.checkBoxFour.visibility)
    }

    @Test
    fun aBankCardTappedTwiceForItsBalanceStopsWaitingForTheSmsAfterAMinute() {
        shadowOf(hub.context).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        hub.waitUntil("the bank card") { activity.home().binding.includeHomeBankCard.homeBankCardRv.adapter != null }
        val rv = activity.home().binding.includeHomeBankCard.homeBankCardRv
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 1920)
        val card = rv.findViewHolderForAdapterPosition(0) as BankCardAdapter.BankCardViewHolder
        repeat(2) { card.binding.refreshCard.performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertFalse(shadowOf(hub.context).registeredReceivers.any { it.intentFilter.hasAction("android.provider.Telephony.SMS_RECEIVED") })
    }

    @Test
    fun aHomeLeftWithBackPaysNoHeedToALaterLocationSwitch() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        val tabs = activity.drawerBinding!!.navigationHeader.includedHeader.bottomNavigation
        tabs.selectedItemId = R.id.feedFragment
        tabs.selectedItemId = R.id.homeFragment
        hub.waitUntil("the home screen again") { activity.home().binding.featuresCardId.title2.text.isNotEmpty() }
        val second = activity.home()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(second.isAdded)
        // the user switches location in the system settings
        hub.context.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package com.wellevo.tvamapp.gift

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.gift.wizard.FilterBottomSheet
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GiftEndpoints

/** Creating a gift: the wizard's start saves a new greeting, then the greeting images are searched and chosen. */
@RunWith(RobolectricTestRunner::class)
class GiftCreateTest {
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

    private fun startWizard(): Intent {
        val wizard = Robolectric.buildActivity(WizardActivity::class.java, Intent(hub.context, WizardActivity::class.java)).setup().get()
        val one = (wizard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragmentWizardOne
        one.binding!!.btnStarted.performClick()
        hub.waitUntil("the greeting images screen") { shadowOf(hub.context).peekNextStartedActivity() != null }
        return shadowOf(hub.context).nextStartedActivity
    }

    private fun landing(activity: ImagesDataActivity): FragmentSendGiftLanding =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_image) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragmentSendGiftLanding

    private fun shown(list: RecyclerView): Int {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.adapter!!.itemCount
    }

    private fun openImages(): FragmentSendGiftLanding {
        val images = Robolectric.buildActivity(ImagesDataActivity::class.java, startWizard()).setup().get()
        val fragment = landing(images)
        hub.waitUntil("the greeting images") { fragment.greetingAdapter.itemCount == gifts.images.size }
        return fragment
    }

    private fun filterSheet(fragment: FragmentSendGiftLanding): FilterBottomSheet {
        tap(fragment.binding!!.iconImage)
        return fragment.childFragmentManager.findFragmentByTag("FilterBottomSheetDialogFragment") as FilterBottomSheet
    }

    private fun FilterBottomSheet.occasion(position: Int): CheckBox =
        binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.checkbox)!!

    /** Birthday, the first occasion, chosen and applied; the greetings narrow to its two. */
    private fun chooseBirthday(sheet: FilterBottomSheet, fragment: FragmentSendGiftLanding) {
        sheet.binding!!.chipGroup.findViewById<View>(R.id.chipOcc)!!.performClick()
        shown(sheet.binding!!.recyclerView)
        sheet.occasion(0).performClick()
        sheet.binding!!.button.performClick()
        hub.waitUntil("the birthday greetings") {
            fragment.greetingAdapter.snapshot().items.map { it.imgID }.toSet() == setOf("1", "2")
        }
    }

    @Test
    fun theFilterIconOpensTheSheetWhichNarrowsTheGreetingsAndChangesTheFilter() {
        val fragment = openImages()
        val sheet = filterSheet(fragment)
        val occasions = sheet.binding!!.recyclerView
        sheet.binding!!.chipGroup.findViewById<View>(R.id.chipOcc)!!.performClick()
        assertEquals(View.GONE, sheet.binding!!.secondRecyclerView.visibility)
        assertEquals(gifts.occasions.size, shown(occasions))
        // the first occasion is Birthday
        sheet.occasion(0).performClick()
        sheet.binding!!.button.performClick()
        hub.waitUntil("the birthday greetings") {
            fragment.greetingAdapter.snapshot().items.map { it.imgID }.toSet() == setOf("1", "2")
        }
        assertEquals(listOf(1), AppPreferences.instance.getFilterOptions()!!.ocassion)

        // opened again, the sheet shows Birthday chosen; Anniversary takes its place
        val again = filterSheet(fragment)
        shown(again.binding!!.recyclerView)
        again.occasion(0).performClick()
        again.occasion(1).performClick()
        again.binding!!.button.performClick()
        hub.waitUntil("the anniversary greetings") { fragment.greetingAdapter.snapshot().items.map { it.imgID } == listOf("3") }
    }

    @Test
    fun theImagesBarMenuOpensTheGiftMenu() {
        val images = Robolectric.buildActivity(ImagesDataActivity::class.java, startWizard()).setup().get()
        tap(images.binding!!.topBar.menuButton)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_my_gift))
        assertEquals(MyGiftsActivity::class.java.name, shadowOf(hub.context).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedSessionStopsTheWizardWithUnauthenticated() {
        val wizard = Robolectric.buildActivity(WizardActivity::class.java, Intent(hub.context, WizardActivity::class.java)).setup().get()
        val one = (wizard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragmentWizardOne
        hub.backend.passTime(40L * 24 * 3600)
        one.binding!!.btnStarted.performClick()
        hub.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("Unauthenticated") == true }
        assertEquals(null, shadowOf(hub.context).peekNextStartedActivity())
        assertEquals(0, gifts.gifts.size)
    }

    @Test
    fun theWizardSavesANewGreetingAndListsTheGreetingImagesToSearch() {
        val next = startWizard()
        assertEquals(ImagesDataActivity::class.java.name, next.component!!.className)
        val saved = gifts.gifts.values.single()
        assertEquals(hub.custRefID, saved.senderRefID)
        assertEquals(saved.giftIdAlias, AppPreferences.instance.getInitialModel()!!.giftIdAlias)
        assertNotNull(AppPreferences.instance.getMasterData())

        val images = Robolectric.buildActivity(ImagesDataActivity::class.java, next).setup().get()
        val fragment = landing(images)
        val list = fragment.binding!!.recyclerView
        hub.waitUntil("the greeting images") { shown(list) > 0 && fragment.greetingAdapter.itemCount == gifts.images.size }
        // as the screen lays it out, a greeting card takes its image's size
        hub.waitUntil("a greeting card with its image") { (0 until list.childCount).any { list.getChildAt(it).height > 0 } }

        // the six greetings fill more than this screen; the search above them is touched and opens for the words
        val search = fragment.binding!!.searchView
        tap(search.findViewById<View>(hub.context.resources.getIdentifier("search_button", "id", "android"))!!)
        assertEquals(false, search.isIconified)
        search.setQuery("diwali", false)
        hub.waitUntil("the search result") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            fragment.greetingAdapter.snapshot().items.map { it.imgID } == listOf("5")
        }
    }

    @Test
    fun theFilterSheetStillNarrowsTheGreetingsAfterTheScreenIsRebuilt() {
        val images = Robolectric.buildActivity(ImagesDataActivity::class.java, startWizard()).setup()
        val before = landing(images.get())
        hub.waitUntil("the greeting images") { before.greetingAdapter.itemCount == gifts.images.size }
        filterSheet(before)
        // the screen turns with the sheet open, and the system rebuilds both
        images.recreate()
        val fragment = landing(images.get())
        val sheet = fragment.childFragmentManager.findFragmentByTag("FilterBottomSheetDialogFragment") as FilterBottomSheet
        chooseBirthday(sheet, fragment)
    }

    @Test
    fun aFilterShowsTheProgressWhileTheGreetingsLoadAndClosesItAfter() {
        val fragment = openImages()
        val sheet = filterSheet(fragment)
        chooseBirthday(sheet, fragment)
        // shown for the load, then closed
        hub.waitUntil("the progress closed") { fragment.dataHelper.dialog?.isShowing == false }
    }
}

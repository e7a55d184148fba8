package com.wellevo.tvamapp.gift

import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppPreferences
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wizard's steps: the recipient's name, then their relation or the occasion, then the greeting images. */
@RunWith(RobolectricTestRunner::class)
class GiftWizardStepsTest {
    private lateinit var hub: HomeHub
    private lateinit var wizard: WizardActivity

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        AppPreferences.instance = AppPreferences(hub.context)
        wizard = Robolectric.buildActivity(WizardActivity::class.java, Intent(hub.context, WizardActivity::class.java)).setup().get()
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private val host get() = wizard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /** Nothing in the app opens the name step; it is reached through the wizard's graph. */
    private fun nameStep(name: String): FragmentWizardThree {
        host.navController.navigate(R.id.fragmentWizardTwo)
        hub.waitUntil("the name step") { shown() is FragmentWizardTwo }
        val two = shown() as FragmentWizardTwo
        two.binding!!.passcode2.setText(name)
        two.binding!!.next.performClick()
        hub.waitUntil("the relation step") { shown() is FragmentWizardThree }
        return shown() as FragmentWizardThree
    }

    /** Types into the list's field and picks its first suggestion, as a tap on the drop-down does. */
    private fun pick(input: AutoCompleteTextView, typed: String, suggestions: () -> Int) {
        input.setText(typed)
        hub.waitUntil("the suggestions for $typed") { suggestions() > 0 }
        val list = ListView(input.context).apply { adapter = input.adapter }
        input.onItemClickListener.onItemClick(list, null, 0, 0)
    }

    private fun imagesOpened() = hub.waitUntil("the greeting images") {
        generateSequence { shadowOf(hub.context).nextStartedActivity }.any { it.component?.className == ImagesDataActivity::class.java.name }
    }

    private fun occasionStep(): FragmentWizardFour {
        nameStep("Meena")
        host.navController.navigate(R.id.fragmentWizardFour)
        hub.waitUntil("the occasion step") { shown() is FragmentWizardFour }
        return shown() as FragmentWizardFour
    }

    /** Submits the occasion step: the greeting is saved with Diwali (festival 1, no occasion) and the images open. */
    private fun diwaliSavedThenImagesOpen(four: FragmentWizardFour) {
        four.binding!!.submitButton.performClick()
        imagesOpened()
        val gift = hub.backend.gift.gifts.values.single()
        assertEquals(1, gift.festivalID)
        assertEquals(null, gift.occasionID)
    }

    @Test
    fun theNameAndTheChosenRelationAreSavedThenTheImagesOpen() {
        val three = nameStep("Meena Rao")
        assertEquals("Meena", AppPreferences.instance.getInitialModel()!!.recipientName)
        pick(three.binding!!.searchInput, "mo") { FragmentWizardThree.cachedRelations.size }
        three.binding!!.actionButton.performClick()
        imagesOpened()
        val gift = hub.backend.gift.gifts.values.single()
        assertEquals(2, gift.relationID)
        assertEquals("Meena", gift.recipientName)
    }

    @Test
    fun theChosenFestivalIsSavedThenTheImagesOpen() {
        val four = occasionStep()
        pick(four.binding!!.searchInput, "diw") { FragmentWizardFour.occasionFestList.size }
        diwaliSavedThenImagesOpen(four)
    }

    @Test
    fun theTypedFestivalIsFoundBySearchThenSavedAndTheImagesOpen() {
        val four = occasionStep()
        four.binding!!.searchInput.setText("Diwali")
        hub.waitUntil("the suggestions for Diwali") { four.binding!!.searchInput.adapter.count == 1 }
        four.binding!!.clearIcon.performClick()
        diwaliSavedThenImagesOpen(four)
    }
}

package com.wellevo.tvamapp.mvvm.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.wellevo.tvamapp.AppRun
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** A customer with no bank account adds the first one from the home screen's add-account card. */
@RunWith(RobolectricTestRunner::class)
class HomeBankCardTest {
    private val run = AppRun(null)
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    /** The home screen from the launcher, once its add-account card shows; the screen and the card. */
    private fun homeWithTheAddAccountCard(): Pair<HomeActivity, View> {
        run.launch()
        val activity = run.next(5) as HomeActivity
        val home = (activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val card = home.binding.includeHomeBankCard.bankCardAddAccount.parentCv
        hub.waitUntil("the add-account card") { card.visibility == View.VISIBLE }
        return activity to card
    }

    @Test
    fun theAddAccountCardAsksForSmsThenOpensTheAddBankScreen() {
        val (activity, card) = homeWithTheAddAccountCard()

        var tapped: View? = findText(card, activity.getString(R.string.yes_sdk_add_bank_account))
        while (tapped != null && !tapped.hasOnClickListeners()) tapped = tapped.parent as? View
        tapped!!.performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.RECEIVE_SMS))

        shadowOf(hub.context).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(AddBankAccountActivity::class.java.name, run.nextIntent(1)!!.component!!.className)
    }

    @Test
    fun aHomeResponseWithNoBankCardListStillShowsTheAddAccountCard() {
        // the backend leaves the list out for a customer without bank cards
        hub.backend.on("getHomeScreen") { BackendStandIn.Reply.ok("Home screen", mapOf("CustomerID" to hub.custRefID)) }
        homeWithTheAddAccountCard()
    }
}

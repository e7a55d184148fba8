package com.wellevo.tvamapp.mvvm.ui

import android.content.Intent
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import android.view.View
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The update prompt when the home screen opens: the backend says whether this version must or
 * should be updated, and Play (its fake, with a newer version available) runs the matching flow.
 */
@RunWith(RobolectricTestRunner::class)
class SoftwareUpdateTest {
    private lateinit var hub: HomeHub
    private lateinit var play: FakeAppUpdateManager

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        play = FakeAppUpdateManager(hub.context)
        play.setUpdateAvailable(3000000)
    }

    @After
    fun stop() = hub.stop()

    /** Opens the home screen with Play's fake, and waits until the update check has been answered. */
    private fun openHome(): HomeActivity {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java))
        controller.get().appUpdateManager = play
        val activity = controller.setup().get()
        hub.waitUntil("the update check") { activity.getViewModel().softwareUpdateLiveData.value != null }
        // Play's answer to the update info request comes on the main thread
        hub.waitUntil("Play's answer") { true }
        return activity
    }

    @Test
    fun aVersionBelowTheMinimumMustBeUpdated() {
        hub.backend.home.latestVersion = "3.0.0"
        hub.backend.home.forcedBelowVersion = "3.0.0"
        openHome()
        assertTrue(play.isImmediateFlowVisible)
        assertFalse(play.isConfirmationDialogVisible)
    }

    @Test
    fun anOlderVersionAboveTheMinimumIsOfferedTheUpdate() {
        hub.backend.home.latestVersion = "3.0.0"
        val activity = openHome()
        assertTrue(play.isConfirmationDialogVisible)
        assertFalse(play.isImmediateFlowVisible)
        // the customer takes it: once downloaded, the home screen offers to restart into it
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        var restart: View? = null
        hub.waitUntil("the restart offer") {
            restart = activity.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action)
            restart != null
        }
        restart!!.performClick()
        assertTrue(play.isInstallSplashScreenVisible)
    }

    @Test
    fun theLatestVersionIsLeftAsItIs() {
        openHome()
        assertFalse(play.isConfirmationDialogVisible)
        assertFalse(play.isImmediateFlowVisible)
    }
}

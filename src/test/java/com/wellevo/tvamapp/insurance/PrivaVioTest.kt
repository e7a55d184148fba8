package com.wellevo.tvamapp.insurance

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.privaVioApp.activity.PrivaVioMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** PrivaVio's host picks its first screen from the extras it is started with. */
@RunWith(RobolectricTestRunner::class)
class PrivaVioTest {
    @Test
    fun loanDetailsExtraOpensTheLoanDetails() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivaVioMainActivity::class.java)
            .putExtra("IsDestinationTrue", true).putExtra("LoanId", "L-7")
        val activity = Robolectric.buildActivity(PrivaVioMainActivity::class.java, intent).setup().get()
        assertEquals(R.id.privaVioDetailsFragment, activity.navController.currentDestination?.id)
        assertEquals("L-7", activity.navController.currentBackStackEntry?.arguments?.getString("loanId"))
    }
}

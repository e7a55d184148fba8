package com.wellevo.tvamapp.privavio

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.privaVioApp.activity.PrivaVioMainActivity
import com.wellevo.tvamapp.privaVioApp.fragment.QuestionnaireFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The JLG loan questionnaire: the relationship and occupation of each group member. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {

    @Test
    fun submitIsOfferedOnlyOnceEveryMemberHasARelationAndAnOccupation() {
        // as the home screen's JLG loan card opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivaVioMainActivity::class.java)
            .putExtra("Param1", "PPL-1").putExtra("Param2", "BK01").putExtra("Param3", "G-7")
        val host = Robolectric.buildActivity(PrivaVioMainActivity::class.java, intent).setup().get()
        assertEquals(R.id.questionnaireFragment, host.navController.currentDestination?.id)
        val questionnaire = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.single() as QuestionnaireFragment
        val b = questionnaire.binding!!
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        b.add.performClick()
        b.add.performClick()
        idle()
        assertEquals(2, b.tabs.tabCount)
        assertEquals("2", b.counterTv.text.toString())

        // member 1: self, a farmer
        b.relationSp.setSelection(1)
        b.occupationSp.setSelection(1)
        idle()
        assertEquals(Color.parseColor("#989898"), b.btnSubmit.currentTextColor)

        // member 2: wife, self-employed
        b.tabs.getTabAt(1)!!.select()
        idle()
        b.relationSp.setSelection(3)
        b.occupationSp.setSelection(4)
        idle()
        assertEquals(Color.WHITE, b.btnSubmit.currentTextColor)
        assertEquals(listOf("Self" to "Farmer", "Wife" to "Self-employed"),
            questionnaire.members.map { it.Relation to it.Occupation })

        // removing the second member leaves a complete list of one
        b.remove.performClick()
        idle()
        assertEquals(1, b.tabs.tabCount)
    }
}

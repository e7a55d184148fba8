package com.wellevo.tvamapp.mvvm.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.Screens
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search all options, opened from the home screen's search button. */
@RunWith(RobolectricTestRunner::class)
class AllOptionsTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    private fun find(view: View, text: String): View? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child.hasOnClickListeners() && texts(child).contains(text)) return child
                find(child, text)?.let { return it }
            }
        }
        return null
    }

    @Test
    fun searchFindsTheLoansAndAnOptionOpensItsScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        home.drawerBinding!!.navigationHeader.includedHeader.fab.performClick()
        val intent = shadowOf(hub.context).nextStartedActivity
        assertEquals(AllOptionsActivity::class.java.name, intent.component!!.className)

        val options = Robolectric.buildActivity(AllOptionsActivity::class.java, intent).setup().get()
        hub.waitUntil("the menu") { options.menuAdapter?.items?.size == 4 }
        assertEquals(listOf("Health", "Wealth", "Payments", "Purchases"), options.menuAdapter!!.items!!.map { it.subCategoryName })

        options.binding!!.searchEdit.setText("loan")
        hub.waitUntil("the search") { options.menuAdapter?.items?.size == 1 }
        assertEquals(listOf("Business loan", "Personal loan", "Gold loan"), options.menuAdapter!!.items!![0].menus.map { it.name })

        val list = options.binding!!.recyclerView
        list.layOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.submenurecycler)!!.layOut()
        find(list, hub.context.getString(R.string.gold_loan))!!.performClick()
        val loan = shadowOf(hub.context).nextStartedActivity
        assertEquals(Screens.APPLY_LOAN, loan.component!!.className)
        assertEquals("1", loan.getStringExtra("IsType"))
    }
}

package com.wellevo.tvamapp.help

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportCategoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Help and support: services, categories and FAQs; raising a ticket and seeing it in my tickets. */
@RunWith(RobolectricTestRunner::class)
class HelpSupportTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun openHelp(): HelpSupportHomeActivity =
        Robolectric.buildActivity(HelpSupportHomeActivity::class.java,
            Intent().setClassName(hub.context, "com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity")).setup().get()

    private fun list(activity: Activity, id: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 800, 4000)
        return list
    }

    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    @Test
    fun browseServicesCategoriesAndFaqs() {
        val help = openHelp()
        hub.waitUntil("services") { rows(help, R.id.rvKYC) == 4 }
        help.findViewById<View>(R.id.cardViewfastag)!!.performClick()
        assertEquals(5, rows(help, R.id.rvKYC))
        help.findViewById<EditText>(R.id.otpEditText)!!.setText("loan")
        assertEquals(listOf("Loans", "Loan applications and repayments"), texts(list(help, R.id.rvKYC).getChildAt(0)))

        help.findViewById<EditText>(R.id.otpEditText)!!.setText("")
        list(help, R.id.rvKYC).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        hub.waitUntil("categories") { rows(help, R.id.billerRecyclerView) == 2 }
        assertEquals("UPI PIN", texts(list(help, R.id.billerRecyclerView).getChildAt(1))[0])
        list(help, R.id.billerRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        hub.waitUntil("FAQs") { rows(help, R.id.eventRecyclerView) == 2 }
        list(help, R.id.eventRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val faq = shadowOf(help).nextStartedActivity
        assertEquals("com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity", faq.component!!.className)
        assertEquals("F2", faq.getStringExtra("faqID"))
    }

    @Test
    fun backFromTheFaqsShowsEachCategoryOnce() {
        val help = openHelp()
        hub.waitUntil("services") { rows(help, R.id.rvKYC) == 4 }
        list(help, R.id.rvKYC).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        hub.waitUntil("categories") { rows(help, R.id.billerRecyclerView) == 2 }
        list(help, R.id.billerRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        hub.waitUntil("FAQs") { rows(help, R.id.eventRecyclerView) == 2 }
        help.onBackPressed()
        val categories = help.supportFragmentManager.findFragmentById(R.id.help_nav_host)!!.childFragmentManager.primaryNavigationFragment as HelpSupportCategoryFragment
        hub.waitUntil("categories again") { hub.backend.calls.count { it.endsWith("getHSCategories") } == 2 && categories.dataHelper.dialog?.isShowing != true }
        assertEquals(2, rows(help, R.id.billerRecyclerView))
    }

    private fun raiseTicket(description: String): HelpSupportContactTvamSubmitActivity {
        val submit = Robolectric.buildActivity(HelpSupportContactTvamSubmitActivity::class.java).setup().get()
        submit.findViewById<EditText>(R.id.help_email)!!.setText("asha@example.com")
        submit.findViewById<EditText>(R.id.help_description)!!.setText(description)
        submit.findViewById<View>(R.id.help_attach)!!.performClick()
        val pick = shadowOf(submit).nextStartedActivityForResult
        val file = File.createTempFile("screenshot", ".txt").apply { writeText("payment screenshot") }
        shadowOf(submit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        submit.findViewById<View>(R.id.help_submit)!!.performClick()
        return submit
    }

    @Test
    fun raisedTicketShowsInMyTickets() {
        val submit = raiseTicket("Money debited twice")
        val result = submit.findViewById<TextView>(R.id.help_result)!!
        hub.waitUntil("ticket logged") { result.visibility == View.VISIBLE }
        assertEquals("Ticket raised: TKT1001", result.text.toString())
        assertEquals("payment screenshot", hub.backend.help.tickets[0].document)

        val help = openHelp()
        help.findViewById<View>(R.id.layout)!!.performClick()
        hub.waitUntil("my tickets") { rows(help, R.id.recyclerView) == 1 }
        val row = texts(list(help, R.id.recyclerView).getChildAt(0))
        assertTrue(row.toString(), row.containsAll(listOf("Contact Tvam", "TKT1001", "Active")))
        list(help, R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("Ticket logged", "We have received your request", ""), texts(list(help, R.id.tvamSupportRv).getChildAt(0)))
    }

    @Test
    fun ticketWithoutDescriptionIsRefused() {
        val submit = raiseTicket("  ")
        hub.waitUntil("refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please describe the issue", ShadowToast.getTextOfLatestToast())
        assertTrue(hub.backend.help.tickets.isEmpty())
        assertEquals(View.GONE, submit.findViewById<TextView>(R.id.help_result)!!.visibility)
    }
}

package com.wellevo.tvamapp.help

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity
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

/** An FAQ's answer and the feedback on it: "No" with a reason of one's own, or "Yes". */
@RunWith(RobolectricTestRunner::class)
class FaqFeedbackTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    /** Opened as the FAQ list opens it. */
    private fun open(): HelpSupportQuestionDescActivity {
        val activity = Robolectric.buildActivity(HelpSupportQuestionDescActivity::class.java,
            Intent().setClassName(hub.context, "com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity")
                .putExtra("faqID", "F2")).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.service_content_txt)!!)
        hub.waitUntil("answer") { web.lastLoadedUrl?.endsWith("/faqPage?faqId=F2") == true }
        return activity
    }

    @Test
    fun noWithAReasonOfOnesOwn() {
        val activity = open()
        activity.findViewById<View>(R.id.contentLayout)!!.performClick()
        activity.findViewById<RadioButton>(R.id.radio_other)!!.isChecked = true
        val submit = activity.findViewById<View>(R.id.submitBtn)!!
        assertFalse(submit.isEnabled)
        activity.findViewById<EditText>(R.id.inputEditText)!!.setText("The steps are missing")
        submit.performClick()
        hub.waitUntil("feedback saved") { hub.backend.help.feedback.isNotEmpty() }
        assertEquals(mapOf("faqid" to "F2", "tvamCustomerId" to hub.custRefID, "isInfoUseful" to "false",
            "InfoNotUsefulReasonCode" to "FAQFDBKOPT04", "InfoNotUsefulReasonValue" to "The steps are missing"), hub.backend.help.feedback[0])
        hub.waitUntil("thanks") { activity.findViewById<View>(R.id.yesResponse)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noResponse)!!.visibility)
    }

    @Test
    fun aListedReasonClearsTheTypedOne() {
        val activity = open()
        activity.findViewById<View>(R.id.contentLayout)!!.performClick()
        activity.findViewById<RadioButton>(R.id.radio_other)!!.isChecked = true
        activity.findViewById<EditText>(R.id.inputEditText)!!.setText("typed")
        activity.findViewById<RadioButton>(R.id.radio_i_did_not_understand)!!.isChecked = true
        assertEquals("", activity.findViewById<TextView>(R.id.inputEditText)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.inputEditText)!!.visibility)
        assertEquals("FAQFDBKOPT03", activity.primaryId)
    }

    @Test
    fun yesIsSaved() {
        val activity = open()
        activity.findViewById<View>(R.id.formLayout)!!.performClick()
        hub.waitUntil("feedback saved") { hub.backend.help.feedback.isNotEmpty() }
        assertEquals("true", hub.backend.help.feedback[0]["isInfoUseful"])
        assertTrue(activity.findViewById<TextView>(R.id.titleText)!!.text.isNotEmpty())
    }

    @Test
    fun noWithAListedReasonIsSent() {
        val activity = open()
        activity.findViewById<View>(R.id.contentLayout)!!.performClick()
        activity.findViewById<RadioButton>(R.id.radio_i_did_not_understand)!!.isChecked = true
        val submit = activity.findViewById<View>(R.id.submitBtn)!!
        assertTrue(submit.isEnabled)
        submit.performClick()
        hub.waitUntil("feedback saved") { hub.backend.help.feedback.isNotEmpty() }
        assertEquals("FAQFDBKOPT03", hub.backend.help.feedback[0]["InfoNotUsefulReasonCode"])
        assertEquals("false", hub.backend.help.feedback[0]["isInfoUseful"])
    }
}

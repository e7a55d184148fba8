package com.wellevo.tvamapp.help

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.home.Screens
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.AboutNavActivity
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.activity.InviteAFriendActivity
import com.wellevo.tvamapp.activity.PrivacyPolicyTcNavActivity
import com.wellevo.tvamapp.activity.SettingsNavActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

/** Invite a friend (the referral content, shared); settings, about, the privacy policy and terms. */
@RunWith(RobolectricTestRunner::class)
class InviteSettingsTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun intent(screen: String) = Intent().setClassName(hub.context, screen)

    @Test
    fun inviteSharesTheReferralLink() {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
        shadowOf(hub.context.packageManager).addResolveInfoForIntent(share,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "share.app.Share" } })
        val activity = Robolectric.buildActivity(InviteAFriendActivity::class.java, intent(Screens.INVITE_A_FRIEND)).setup().get()
        val message = activity.findViewById<TextView>(R.id.messageText)!!
        hub.waitUntil("referral content") { message.text.isNotEmpty() }
        val code = hub.backend.account.codes[hub.custRefID]!!
        assertEquals("Invite your friends to Tvam with your code $code.", message.text.toString())

        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("tvam://invite?code=$code"))
    }

    /** Opens settings, checks what it shows, and picks the language at row in the language dialog. */
    private fun chooseLanguage(row: Int, shown: (TextView) -> Unit = {}): TextView {
        val settings = Robolectric.buildActivity(SettingsNavActivity::class.java, intent(Screens.SETTINGS_NAV)).setup().get()
        val language = settings.findViewById<TextView>(R.id.languageTitleDataTv)!!
        shown(language)
        language.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        val rows = dialog.findViewById<RecyclerView>(R.id.recycler_view)!!
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 800, 2000)
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.rbText)!!.performClick()
        dialog.findViewById<View>(R.id.yes)!!.performClick()
        return language
    }

    @Test
    fun aProfileEditKeepsTheLanguageAndALanguageChangeKeepsTheEditedName() {
        chooseLanguage(1)
        val customer = hub.backend.customers[hub.custRefID]!!
        hub.waitUntil("the language at the backend") { customer.language == "hi" }

        val profile = Robolectric.buildActivity(CustomerProfileActivity::class.java,
            intent(Screens.CUSTOMER_PROFILE).putExtra("flag", true)).setup().get()
        hub.waitUntil("the profile") { profile.profileData != null && profile.findViewById<TextView>(R.id.edit_tv) != null }
        profile.findViewById<TextView>(R.id.edit_tv)!!.performClick()
        hub.waitUntil("the edit sheet") { profile.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = (profile.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView()
        sheet.findViewById<TextView>(R.id.tiet_fullName)!!.text = "Asha Rao Menon"
        sheet.findViewById<View>(R.id.btnSave)!!.performClick()
        hub.waitUntil("the saved name") { customer.fullName == "Asha Rao Menon" && profile.supportFragmentManager.fragments.none { it is DialogFragment } }
        assertEquals("hi", customer.language)

        chooseLanguage(2)
        hub.waitUntil("the new language at the backend") { customer.language == "bn" }
        assertEquals("Asha Rao Menon", customer.fullName)
    }

    @Test
    fun settingsAboutAndPolicies() {
        AppUtils.putPrefString(hub.context, "Language", "en-US")
        val language = chooseLanguage(1) { assertEquals("English", it.text.toString()) }
        assertEquals("hi", AppUtils.getPrefString(hub.context, "Language"))
        assertEquals("हिंदी", language.text.toString())
        hub.waitUntil("the language at the backend") { hub.backend.customers[hub.custRefID]!!.language == "hi" }
        assertEquals("asha@example.com", hub.backend.customers[hub.custRefID]!!.emailId)
        val about = Robolectric.buildActivity(AboutNavActivity::class.java, intent(Screens.ABOUT_NAV)).setup().get()
        assertEquals("Version 2.1.15", about.findViewById<TextView>(R.id.versionText)!!.text.toString())

        val terms = Robolectric.buildActivity(PrivacyPolicyTcNavActivity::class.java,
            intent(Screens.PRIVACY_POLICY_TC_NAV).putExtra("isTrue", false)).setup().get()
        assertEquals("Terms and conditions", terms.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals(hub.context.getString(R.string.termsConditionsUrl), shadowOf(terms.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }
}

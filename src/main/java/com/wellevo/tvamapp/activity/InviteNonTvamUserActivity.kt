package com.wellevo.tvamapp.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.coroutines.InviteSetupCoroutine
import app.coroutines.ReferralDetailsCoroutine
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.response.InviteData
import kotlinx.coroutines.launch

/**
 * Invite a contact who does not use Tvam (extras "contactName", "contactNumber"): the invite
 * button fetches the customer's referral content and shares the invite text with the referral
 * link. With the extra "refCode" "0" the referral screen opens instead of the share.
 */
class InviteNonTvamUserActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun getReferralDetails(activity: InviteNonTvamUserActivity, refCode: String?) =
            activity.getReferralDetails(refCode ?: activity.refCode.orEmpty())
    }

    @JvmField val progressHelper = progressDialogHelper
    @JvmField var referrerData: InviteData? = null
    @JvmField var refCode: String? = null
    @JvmField var inviteContent: String? = null
    @JvmField var referralLink: String? = null
    @JvmField var language: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_non_tvam_user)
        refCode = intent.getStringExtra("refCode") ?: "1"
        val name = intent.getStringExtra("contactName") ?: intent.getStringExtra("contactNumber").orEmpty()
        findViewById<TextView>(R.id.messageText)!!.text = getString(R.string.invite_contact_message, name)
        findViewById<ImageView>(R.id.backImage)!!.setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.actionButton)!!.setOnClickListener {
            val code = refCode ?: return@setOnClickListener
            lifecycleScope.launch { InviteSetupCoroutine(this@InviteNonTvamUserActivity, code).run() }
        }
    }

    fun getReferralDetails(refCode: String) = ReferralDetailsCoroutine(this, refCode).run()

    /** The customer's own referral screen, for the code the backend gave. */
    fun openReferralScreen(refCode: String) {
        startActivity(Intent(this, InviteAFriendActivity::class.java).putExtra("refCode", refCode))
    }
}

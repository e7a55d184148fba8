package com.wellevo.tvamapp.activity

import android.os.Bundle
import app.binding.InviteFriendBinding
import app.coroutines.AccountClickListener
import app.coroutines.ReferralDetailsFetcher
import com.wellevo.tvamapp.yblUpiApp.model.response.InviteData

/**
 * Invite a friend: the customer's referral content from the backend (its icon and message), and
 * a button that shares the invite text with the customer's referral link.
 */
class InviteAFriendActivity : BaseActivity() {
    @JvmField var binding: InviteFriendBinding? = null
    @JvmField val loader = progressDialogHelper
    @JvmField var referrerData: InviteData? = null
    @JvmField var language: String? = null
    @JvmField var inviteContent: String? = null
    @JvmField var referralLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = InviteFriendBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.backImage.setOnClickListener { onBackPressed() }
        binding.actionButton.setOnClickListener(AccountClickListener(this, 104))
        loader.show(this)
        ReferralDetailsFetcher(this).fetch()
    }
}

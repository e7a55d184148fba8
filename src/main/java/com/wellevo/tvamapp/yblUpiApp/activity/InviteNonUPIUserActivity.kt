package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ButtonBannerBinding
import app.binding.EmptyStateBinding
import app.ui3.ProgressDialogHelper
import app.upi.async.referralDetails
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.InviteData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Invite a contact who has no UPI yet (opened from the send/request contact lists): the invitation
 * text and link come from the backend; Invite shares them with the contact's number.
 */
class InviteNonUPIUserActivity : BaseActivity() {
    @JvmField var inviteData: InviteData? = null
    @JvmField var inviteContent: String? = null
    @JvmField var link: String? = null
    @JvmField var displayContent: String? = null
    @JvmField var language: String? = null
    @JvmField var displayTextView: TextView? = null
    @JvmField var contentView: View? = null
    @JvmField var layoutView: View? = null
    @JvmField var bannerBinding: ButtonBannerBinding? = null
    val dialogHolder: ProgressDialogHelper get() = progressDialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.invite_non_upi_user)
        val root = findViewById<ConstraintLayout>(R.id.inviteRootLayout)!!
        val binding = ButtonBannerBinding(root, findViewById<Button>(R.id.inviteButton)!!,
            findViewById<TextView>(R.id.inviteDisplayTv)!!, findViewById<TextView>(R.id.inviteNameTv)!!,
            findViewById<ImageView>(R.id.inviteIconIv)!!, findViewById(R.id.inviteContentLayout)!!,
            findViewById(R.id.inviteFooterLayout)!!, EmptyStateBinding.bind(findViewById(R.id.inviteToolbarLayout)!!))
        bannerBinding = binding
        displayTextView = binding.textView
        contentView = binding.contentLayout
        layoutView = binding.footerLayout
        binding.includedEmptyState.titleText.text = getString(R.string.invite_to_upi)
        binding.includedEmptyState.backIcon.setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.inviteNameTv)!!.text =
            listOfNotNull(intent.getStringExtra("NAME"), intent.getStringExtra("NUMBER")).joinToString("\n")
        contentView?.visibility = View.GONE
        layoutView?.visibility = View.GONE
        binding.button.visibility = View.GONE
        binding.button.setOnClickListener { share() }
        dialogHolder.show(this)
        GlobalScope.launch(Dispatchers.Main) { referralDetails() }
    }

    /** Shares the invitation and its link; the contact's number goes along for an SMS app. */
    private fun share() {
        val text = listOfNotNull(inviteContent, link).filter { it.isNotEmpty() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        intent.getStringExtra("NUMBER")?.let { send.putExtra("address", it) }
        startActivity(Intent.createChooser(send, getString(R.string.invite_to_upi)))
    }

    companion object {
        const val REQUEST_CODE = 21
    }
}

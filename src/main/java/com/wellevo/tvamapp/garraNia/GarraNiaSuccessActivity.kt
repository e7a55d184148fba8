package com.wellevo.tvamapp.garraNia

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.AgentStepBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import garrania.review.AgentFamilyClickListener

/** The garraNia application was sent: says where the policy details go, and leads home. */
class GarraNiaSuccessActivity : BaseActivity() {

    @JvmField var binding: AgentStepBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentStepBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.includedPanel.titleText.text = getString(R.string.garra_nia_success_title)
        binding!!.includedPanel.titleText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.includedPanel.skipText.visibility = View.GONE
        binding!!.includedPanel.backImage.visibility = View.GONE
        binding!!.benefitText.visibility = View.GONE
        val message = TextView(this)
        message.text = getString(R.string.garra_nia_success_message, intent.getStringExtra("EmailId") ?: "")
        binding!!.contentLayout.addView(message)
        binding!!.titleText.text = getString(R.string.go_to_home)
        binding!!.titleText.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.SUCCESS_HOME))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

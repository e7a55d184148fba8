package com.wellevo.tvamapp.garraNia

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.AgentStepBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails
import garrania.review.AgentFamilyClickListener

/**
 * Shows the family cover being applied for: the members, the address, the nominee and the
 * premium. Next goes on to the health declaration with everything this screen was started with.
 */
class AgentFamilyInsuranceReviewActivity : BaseActivity() {

    @JvmField var binding: AgentStepBinding? = null
    /** The extras this screen was started with; the declaration screen gets them unchanged. */
    @JvmField var extras: Bundle? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentStepBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        extras = intent.extras
        binding!!.includedPanel.titleText.text = getString(R.string.agent_family_review_title)
        binding!!.includedPanel.titleText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.includedPanel.skipText.visibility = View.GONE

        val members = intent.getSerializableExtra("FamilyList") as ArrayList<GetFamilyMemberX>?
        val card = intent.getSerializableExtra("agentCardDetails") as AgentCardDetails?
        val address = listOf("etHouseFlatNo", "etAreaLocality", "etDistrictCity", "spState", "etPinCode")
            .mapNotNull { extras?.getString(it) }.filter { it.isNotEmpty() }.joinToString(", ")
        line(R.string.agent_label_members, members?.joinToString(", ") { "${it.fullName} (${it.relationShipType})" } ?: "")
        line(R.string.agent_label_email, extras?.getString("email") ?: "")
        line(R.string.agent_label_address, address)
        line(R.string.agent_label_nominee, "${extras?.getString("etNomineeName") ?: ""} (${extras?.getString("spNomineeRelation") ?: ""}), ${extras?.getString("nomineeDOB") ?: ""}")
        line(R.string.agent_label_sum_assured, getString(R.string.Rs) + " " + (card?.sumAssuredStr ?: ""))

        binding!!.includedPanel.backImage.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.BACK))
        binding!!.benefitText.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.BENEFITS))
        binding!!.titleText.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.REVIEW_DECLARATION))
    }

    private fun line(label: Int, value: String) {
        val row = TextView(this)
        row.text = getString(R.string.agent_review_line, getString(label), value)
        row.setPadding(0, 8, 0, 8)
        binding!!.contentLayout.addView(row)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

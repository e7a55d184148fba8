package com.wellevo.tvamapp.garraNia

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.AgentStepBinding
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import garrania.review.AgentFamilyClickListener

/**
 * Shows the garraNia application as filled in; submit sends it (saveGarraNiaDetails) and opens
 * the success screen.
 */
class GarraNiaReviewActivity : BaseActivity() {

    @JvmField var binding: AgentStepBinding? = null
    @JvmField var rootLayout: View? = null
    var agentCode: String? = null
    var customerName: String? = null
    var emailId: String? = null
    var dob: String? = null
    var gender: String? = null

    /** The loader shown while the application is sent. */
    val progressLoader: ProgressDialogHelper get() = progressDialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentStepBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        rootLayout = binding!!.rootLayout
        binding!!.includedPanel.titleText.text = getString(R.string.garra_nia_review_title)
        binding!!.includedPanel.titleText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.includedPanel.skipText.visibility = View.GONE
        binding!!.titleText.text = getString(R.string.submit)

        agentCode = intent.getStringExtra("agentId")
        customerName = intent.getStringExtra("agentName")
        emailId = intent.getStringExtra("agentEmail")
        dob = intent.getStringExtra("agentDob")
        gender = intent.getStringExtra("spGender")
        val address = listOf("etHouseFlatNo", "etAreaLocality", "etDistrictCity", "etPinCode")
            .mapNotNull { intent.getStringExtra(it) }.filter { it.isNotEmpty() }.joinToString(", ")
        line(R.string.agent_id_hint, agentCode)
        line(R.string.agent_name_hint, customerName)
        line(R.string.agent_label_email, emailId)
        line(R.string.agent_dob_hint, dob)
        line(R.string.agent_label_gender, gender)
        line(R.string.agent_label_address, address)
        line(R.string.agent_label_nominee, "${intent.getStringExtra("etNomineeName") ?: ""} (${intent.getStringExtra("spNomineeRelation") ?: ""}), ${intent.getStringExtra("nomineeDOB") ?: ""}")

        binding!!.includedPanel.backImage.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.BACK))
        binding!!.benefitText.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.BENEFITS))
        binding!!.titleText.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.GARRA_NIA_SUBMIT))
    }

    private fun line(label: Int, value: String?) {
        val row = TextView(this)
        row.text = getString(R.string.agent_review_line, getString(label), value ?: "")
        row.setPadding(0, 8, 0, 8)
        binding!!.contentLayout.addView(row)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

package com.wellevo.tvamapp.garraNia

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.AgentFamilyDetailsBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentPersonalDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentQuetionariesDetails
import garrania.review.AgentFamilyClickListener
import java.util.Calendar

/**
 * The address, email and nominee of the family being insured. Next checks the form and opens the
 * review with it and everything this screen was started with.
 */
class AgentFamilyAdditionalDetailsActivity : BaseActivity() {

    @JvmField var binding: AgentFamilyDetailsBinding? = null
    @JvmField var etEmail: EditText? = null
    @JvmField var etHouseFlatNo: EditText? = null
    @JvmField var etAreaLocality: EditText? = null
    @JvmField var etDistrictCity: EditText? = null
    @JvmField var etPinCode: EditText? = null
    @JvmField var spState: Spinner? = null
    @JvmField var spNomineeRelation: Spinner? = null
    @JvmField var etNomineeName: EditText? = null
    @JvmField var tvNomineeDOB: TextView? = null
    /** The nominee's date of birth, where the date picker writes it. */
    @JvmField var dobTextView: TextView? = null

    @JvmField var familyList: ArrayList<GetFamilyMemberX>? = null
    @JvmField var agentQuetionariesDetailsList: ArrayList<AgentQuetionariesDetails>? = null
    @JvmField var agentCardDataList: ArrayList<AgentCardDetails>? = null
    @JvmField var agentCardDetails: AgentCardDetails? = null
    @JvmField var agentPersonalDetails: AgentPersonalDetails? = null
    @JvmField var isAgent = -1
    @JvmField var isAgentFamily = -1

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentFamilyDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.apply {
            this@AgentFamilyAdditionalDetailsActivity.etEmail = etEmail
            this@AgentFamilyAdditionalDetailsActivity.etHouseFlatNo = etHouseFlatNo
            this@AgentFamilyAdditionalDetailsActivity.etAreaLocality = etAreaLocality
            this@AgentFamilyAdditionalDetailsActivity.etDistrictCity = etDistrictCity
            this@AgentFamilyAdditionalDetailsActivity.etPinCode = etPinCode
            this@AgentFamilyAdditionalDetailsActivity.spState = spState
            this@AgentFamilyAdditionalDetailsActivity.spNomineeRelation = spNomineeRelation
            this@AgentFamilyAdditionalDetailsActivity.etNomineeName = etNomineeName
            this@AgentFamilyAdditionalDetailsActivity.tvNomineeDOB = tvNomineeDOB
            this@AgentFamilyAdditionalDetailsActivity.dobTextView = tvNomineeDOB
            includedPanel.titleText.text = getString(R.string.apply_for_family_insurance)
            includedPanel.titleText.setTextColor(ContextCompat.getColor(this@AgentFamilyAdditionalDetailsActivity, R.color.white))
            includedPanel.skipText.visibility = View.GONE
        }

        familyList = intent.getSerializableExtra("FamilyList") as ArrayList<GetFamilyMemberX>?
        agentQuetionariesDetailsList = intent.getSerializableExtra("agentQuetionariesDetailsList") as ArrayList<AgentQuetionariesDetails>?
        agentCardDataList = intent.getSerializableExtra("agentCardDataList") as ArrayList<AgentCardDetails>?
        agentCardDetails = intent.getSerializableExtra("agentCardDetails") as AgentCardDetails?
        agentPersonalDetails = intent.getSerializableExtra("agentPersonalDetails") as AgentPersonalDetails?
        isAgent = intent.getIntExtra("isAgent", -1)
        isAgentFamily = intent.getIntExtra("isAgentFamily", -1)
        // The agent's own email is offered; the agent may change it.
        etEmail?.setText(agentPersonalDetails?.email ?: "")

        binding!!.includedPanel.backImage.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.CLOSE))
        tvNomineeDOB?.setOnClickListener(AgentFamilyClickListener(this, Calendar.getInstance(), AgentFamilyClickListener.NOMINEE_DOB))
        binding!!.nextButton.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.DETAILS_NEXT))
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val requestCode = 0
    }
}

package com.wellevo.tvamapp.garraNia

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.ApplyGarraNiaBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails
import garrania.review.AgentFamilyClickListener
import garrania.review.GarraNiaApplyClickListener
import java.util.Calendar

/**
 * The agent applies for garraNia cover in two steps: personal details, then address and nominee.
 * Next checks the step shown and, after the second, opens the review.
 */
class ApplyGarraNiaActivity : BaseActivity() {

    @JvmField var binding: ApplyGarraNiaBinding? = null
    @JvmField var personalDetailsLayout: View? = null
    @JvmField var addressDetailsLayout: View? = null
    @JvmField var etAgentId: EditText? = null
    @JvmField var etAgentName: EditText? = null
    @JvmField var etAgentEmail: EditText? = null
    @JvmField var tvAgentDob: TextView? = null
    @JvmField var spGender: Spinner? = null
    @JvmField var etHouseFlatNo: EditText? = null
    @JvmField var etAreaLocality: EditText? = null
    @JvmField var etDistrictCity: EditText? = null
    @JvmField var etPinCode: EditText? = null
    @JvmField var spNomineeRelation: Spinner? = null
    @JvmField var etNomineeName: EditText? = null
    @JvmField var tvNomineeDob: TextView? = null
    /** Where the applicant's date of birth is written (the date picker's view). */
    @JvmField var dobTextView: TextView? = null
    /** Where the nominee's date of birth is written. */
    @JvmField var dateTextView: TextView? = null
    @JvmField var agentCardDetails: AgentCardDetails? = null
    @JvmField var isPersonalDetailsFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ApplyGarraNiaBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.apply {
            this@ApplyGarraNiaActivity.personalDetailsLayout = personalDetailsLayout
            this@ApplyGarraNiaActivity.addressDetailsLayout = addressDetailsLayout
            this@ApplyGarraNiaActivity.etAgentId = etAgentId
            this@ApplyGarraNiaActivity.etAgentName = etAgentName
            this@ApplyGarraNiaActivity.etAgentEmail = etAgentEmail
            this@ApplyGarraNiaActivity.tvAgentDob = tvAgentDob
            this@ApplyGarraNiaActivity.spGender = spGender
            this@ApplyGarraNiaActivity.etHouseFlatNo = etHouseFlatNo
            this@ApplyGarraNiaActivity.etAreaLocality = etAreaLocality
            this@ApplyGarraNiaActivity.etDistrictCity = etDistrictCity
            this@ApplyGarraNiaActivity.etPinCode = etPinCode
            this@ApplyGarraNiaActivity.spNomineeRelation = spNomineeRelation
            this@ApplyGarraNiaActivity.etNomineeName = etNomineeName
            this@ApplyGarraNiaActivity.tvNomineeDob = tvNomineeDob
            this@ApplyGarraNiaActivity.dobTextView = tvAgentDob
            this@ApplyGarraNiaActivity.dateTextView = tvNomineeDob
            toolbarLayout.tvTitle.text = getString(R.string.apply_garra_nia_title)
            toolbarLayout.tvTitle.setTextColor(ContextCompat.getColor(this@ApplyGarraNiaActivity, R.color.white))
            toolbarLayout.skipText.visibility = View.GONE
        }
        agentCardDetails = intent.getSerializableExtra("agentCardDetails") as AgentCardDetails?

        binding!!.toolbarLayout.backImage.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.BACK))
        tvAgentDob?.setOnClickListener(AgentFamilyClickListener(this, Calendar.getInstance(), AgentFamilyClickListener.APPLY_DOB))
        tvNomineeDob?.setOnClickListener(AgentFamilyClickListener(this, Calendar.getInstance(), AgentFamilyClickListener.APPLY_NOMINEE_DOB))
        binding!!.benefitText.setOnClickListener(GarraNiaApplyClickListener(this, 0))
        binding!!.nextButton.setOnClickListener(GarraNiaApplyClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_INT = 0
    }
}

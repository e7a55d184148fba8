package com.wellevo.tvamapp.garraNia

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AgentStepBinding
import app.binding.FormViews
import app.listeners2.MemberSelectAdapter
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponse
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData
import garrania.review.FamilyInsuranceClickListener
import garrania.review.FamilyMemberApiCoroutine
import garrania.review.ProfileWithFamilyCoroutine
import kotlinx.coroutines.launch

/**
 * The agent picks which of the customer's family members to insure. The family comes from the
 * profile (getProfileWithFamily); the agent's card, questionnaire and details this screen was
 * started with go on to the members screen with the chosen members.
 */
class AgentFamilyInsuranceActivity : BaseActivity() {

    @JvmField var binding: AgentStepBinding? = null
    @JvmField var formViews: FormViews? = null
    @JvmField var contentLayout: View? = null
    @JvmField var memberAdapter: MemberSelectAdapter? = null
    var profileResponse: GetProfileDataWithFamilyDetailsResponse? = null
    var profileData: GetProfileDataWithFamilyDetailsResponseData? = null
    /** The family as the profile groups it, one entry a relationship. */
    var familyMembers: ArrayList<FamilyMember>? = null
    /** Every member of every group, each tagged with its group's relationship. */
    var familyMemberList: ArrayList<GetFamilyMemberX>? = ArrayList()

    /** The loader shown while the family loads. */
    val loader: ProgressDialogHelper get() = progressDialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentStepBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        formViews = FormViews.of(binding!!)
        contentLayout = binding!!.recyclerView
        binding!!.includedPanel.titleText.text = getString(R.string.apply_for_family_insurance)
        binding!!.includedPanel.titleText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.includedPanel.skipText.visibility = View.GONE
        binding!!.includedPanel.backImage.setOnClickListener { onBackPressed() }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.benefitText.setOnClickListener(FamilyInsuranceClickListener(this, 0))
        binding!!.titleText.setOnClickListener(FamilyInsuranceClickListener(this, 1))
        lifecycleScope.launch { FamilyMemberApiCoroutine(this@AgentFamilyInsuranceActivity)() }
    }

    /** Asks the backend for the customer's profile with the family. */
    fun getProfileDataWithFamily() {
        ProfileWithFamilyCoroutine(this)()
    }

    /** Lists the family members, each with a check box. */
    fun showFamilyMembers() {
        memberAdapter = MemberSelectAdapter(this, familyMemberList)
        binding?.recyclerView?.adapter = memberAdapter
    }

    /** Starts the given screen with the chosen members and the agent's extras this one got. */
    fun openActivityWithMembers(screen: Class<*>, members: ArrayList<GetFamilyMemberX>?) {
        val intent = Intent(this, screen)
        this.intent.extras?.let { intent.putExtras(it) }
        intent.putExtra("FamilyList", members)
        startActivity(intent)
        overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The benefits link opens the benefits; any other view checks the selection and goes on. */
        @JvmStatic
        fun handleClick(activity: AgentFamilyInsuranceActivity, view: View) {
            FamilyInsuranceClickListener(activity, if (view.id == R.id.benefitText) 0 else 1).onClick(view)
        }
    }
}

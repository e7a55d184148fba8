/*
 * Shows the family-member list passed in through the launching Intent and lets the user delete,
 * edit or move on. onCreate reads the member list and the agent extras, then binds the list to a
 * RecyclerView with FamilyMemberAdapter, using this activity as its listener. Row actions arrive
 * in onMemberAction, which opens a confirmation dialog for deletes or an
 * EditFamilyMembersBottomSheet for edits. The sheet reports back through onMemberEdited, which
 * writes the edited entry into familyMembers and refreshes the adapter.
 */
package com.wellevo.tvamapp.garraNia

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.FamilyMemberAdapter
import app.clicks.EditFamilyMembersBottomSheet
import app.binding.AgentStepBinding
import garrania.review.DialogClickListener
import garrania.review.DismissClickListener
import garrania.review.AgentFamilyClickListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentPersonalDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentQuetionariesDetails

class AgentZalmeTraDetailsActivity : BaseActivity(), FamilyMemberAdapter.OnMemberActionListener,
    EditFamilyMembersBottomSheet.MemberListener {

    var backIcon: ImageView? = null
    var toolbarSubtitle: TextView? = null
    var personalDetails: AgentPersonalDetails? = null
    var questionnaireList: ArrayList<AgentQuetionariesDetails>? = null
    var cardDataList: ArrayList<AgentCardDetails>? = null
    var cardDetails: AgentCardDetails? = null
    var titleText: TextView? = null

    var memberRecycler : RecyclerView?= null
    @JvmField var memberAdapter: FamilyMemberAdapter? = null
    @JvmField var nextButton: TextView? = null
    @JvmField var binding: AgentStepBinding? = null


    /**
     * Starts empty but is replaced in onCreate by the "FamilyList" extra, which is null when that
     * extra is absent, since the cast is to a nullable type.
     */
    @JvmField var familyMembers :ArrayList<GetFamilyMemberX>?= arrayListOf<GetFamilyMemberX>()
    /**
     * -1 is the default kept when the Intent has no "isAgent" or "isAgentFamily" extra.
     */
    @JvmField var isAgent = -1
    @JvmField var isAgentFamily = -1

    /**
     * Only "DELETE" and "EDIT" are handled, and any other action string is ignored. A delete is
     * not done here: it is confirmed first, and the Yes button hands this activity and the
     * position to DialogClickListener. An edit needs a non-null members list, or the `!!` throws.
     */
    override fun onMemberAction(members: ArrayList<GetFamilyMemberX>?, position: Int, action: String) {
        if (action == "DELETE"){
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle(resources.getString(R.string.delete_family_member))
            builder.setPositiveButton(R.string.Yes, DialogClickListener(this, position, 0))
            builder.setNegativeButton(R.string.No, DismissClickListener.DISMISS_AGENT_FLOATER)
            builder.show()
        }else if (action == "EDIT"){
            val bottomSheet = EditFamilyMembersBottomSheet(members!!, position, this)
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }
    }

    override fun onMemberEdited(members: ArrayList<GetFamilyMemberX>, position: Int, action: String) {
        // Copies the entry at the same index from the sheet's list into familyMembers. It does
        // nothing when familyMembers is null and throws when the index is outside its range.
        familyMembers?.set(position, members?.get(position)!!)
        memberAdapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the list is emptied as the activity finishes.
        familyMembers=ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AgentStepBinding.inflate(layoutInflater,null,false)
        setContentView(binding!!.root)
        backIcon = binding!!.includedPanel.backImage
        titleText = binding!!.includedPanel.titleText
        toolbarSubtitle = binding!!.includedPanel.skipText
        memberRecycler = binding!!.recyclerView
        // The next button is the content layout's titleText, not the toolbar's titleText bound
        // above.
        nextButton = binding!!.titleText

        titleText?.text = resources.getString(R.string.apply_for_family_insurance)
        titleText?.setTextColor(ContextCompat.getColor(this, R.color.white))
        toolbarSubtitle?.visibility = View.GONE

        // The non-null casts below throw when their extra is missing. That skips the remaining
        // reads and the list setup, and the outer catch drops the error without logging it.
        try {
            familyMembers = intent?.getSerializableExtra("FamilyList") as ArrayList<GetFamilyMemberX>?
            familyMembers = intent?.getSerializableExtra("FamilyList") as ArrayList<GetFamilyMemberX>?
            questionnaireList = intent.getSerializableExtra("agentQuetionariesDetailsList") as ArrayList<AgentQuetionariesDetails>
            cardDetails = intent.getSerializableExtra("agentCardDetails") as AgentCardDetails
            cardDataList = intent.getSerializableExtra("agentCardDataList") as ArrayList<AgentCardDetails>
            personalDetails = intent.getSerializableExtra("agentPersonalDetails") as AgentPersonalDetails
            isAgent = intent.getIntExtra("isAgent", -1)
            isAgentFamily = intent.getIntExtra("isAgentFamily", -1)

            // A failure in adapter setup is logged, and the extras already read are kept.
            try {
                val linearLayoutManager = LinearLayoutManager(this)
                memberRecycler?.layoutManager = linearLayoutManager
                memberAdapter = FamilyMemberAdapter(this, familyMembers, this)
                memberRecycler?.adapter = memberAdapter
            } catch (exception: Exception) {
                TvamCustomerApplication.logException(exception)
            }

        }catch (exception: Exception){
        }

        // The back icon reuses onBackPressed, so it also clears familyMembers.
        backIcon?.setOnClickListener { onBackPressed() }

        nextButton?.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.MEMBERS_NEXT))
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }



}

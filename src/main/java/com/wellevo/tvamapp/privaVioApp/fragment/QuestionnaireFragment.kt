/*
 * Runs a questionnaire screen where the user adds members as tabs and picks a relationship and an
 * occupation for each one from two spinners. The chosen spinner positions are kept per member in
 * relationOccupationList, indexed by selectedMemberIndex, and tab selection keeps that index
 * current. Each spinner change writes its position back into that list and calls
 * updateSubmitButton again. buildMemberList turns the stored positions into English labels and
 * fills members, and submit passes the fragment to SaveJlgDataCoroutine only when that build
 * succeeds. Setup relies on order: bindToolbar runs before styleToolbarForLoan, and setListeners
 * runs before setupMemberTabs so tab callbacks exist when the first tab is added.
 */
package com.wellevo.tvamapp.privaVioApp.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import app.loan.adapter.PrivaVioSpinnerAdapter
import bundles.ShimmerListFragment
import app.binding.FragmentQuestionnaireJlgloanBinding
import app.privavio.navigation.QuestionnaireFragmentArgs
import app.privavio.navigation.SaveJlgDataCoroutine

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.privaVioApp.model.request.JlgQuestionaireMember
import com.wellevo.tvamapp.privaVioApp.model.request.RelationOccupationType
import com.google.android.material.tabs.TabLayout

class QuestionnaireFragment : ShimmerListFragment() {

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private var loanTitle: TextView? = null
    private var toolbarSkip: TextView? = null

    lateinit var navController: NavController

    var binding: FragmentQuestionnaireJlgloanBinding? = null

    var titleLayout: ConstraintLayout? = null
    var occupationOptions: ArrayList<String>? = null
    var relationshipOptions: ArrayList<String>? = null
    /**
     * Cleared and refilled on every buildMemberList call, so it can hold a partial list when that
     * call returns false.
     */
    val members = mutableListOf<JlgQuestionaireMember>()
    /**
     * buildMemberList uses a stored spinner position here without change, so English entry N must
     * match displayed item N, and displayed item 0 is the prompt that populateSpinners inserts.
     */
    private var relationshipOptionsEnglish = ArrayList<String>()
    private var occupationOptionsEnglish = ArrayList<String>()
    var questionEnglish = ""
    /**
     * Holds one entry per member tab with that member's two spinner positions; it is exposed as a
     * plain field and also given to both spinner adapters.
     */
    @JvmField var relationOccupationList: ArrayList<RelationOccupationType>? = ArrayList()
    /**
     * -1 means no member is selected; otherwise it is the selected tab's position and the index
     * into relationOccupationList.
     */
    var selectedMemberIndex = -1
    var loanType = ""
    var customerId = ""
    var groupId = ""

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the host activity and context in fields inherited from ShimmerListFragment.
        hostActivity = getActivity() as AppCompatActivity?
        activity?.supportFragmentManager
        hostContext = getActivity() as Context
        setHasOptionsMenu(true)
    }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            binding = FragmentQuestionnaireJlgloanBinding.inflate(inflater, container, false)
            rootView = binding?.root

            // The English label arrays are loaded before the setup steps because
            // updateSubmitButton calls buildMemberList, which indexes into them.
            relationshipOptionsEnglish = resources.getStringArray(R.array.relationship_in_english).toCollection(ArrayList())
            occupationOptionsEnglish = resources.getStringArray(R.array.occupation_in_english).toCollection(ArrayList())
            questionEnglish = resources.getString(R.string.jlg_question_in_english)

            // bindToolbar fills the views that styleToolbarForLoan changes; the first exception
            // stops the remaining steps and is only logged.
            try {
                bindToolbar()
                styleToolbarForLoan()
                readNavArguments()
                populateSpinners()
                updateSubmitButton()
                setListeners()
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }

            return rootView
        }

        fun dismissProgressDialog() {
            try {
                if (getActivity() != null) {
                    if (!activity!!.isFinishing) {
                        // Dismisses only while the activity exists, is not finishing and the
                        // dialog is showing; any exception is ignored.
                        dataHelper?.dialog.let { dialog ->
                            if (dialog?.isShowing == true) {
                                dialog.dismiss()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        private fun readNavArguments() {
            try {
                // Null arguments become empty strings, and if reading the arguments throws, all
                // three fields keep their empty defaults.
                val args: QuestionnaireFragmentArgs by navArgs()
                customerId = args.bankName.orEmpty()
                loanType = args.preProcessingLoanId.orEmpty()
                groupId = args.bookingrefno.orEmpty()
            } catch (e: Exception) {
            }
        }
        private fun bindToolbar() {
            // These lookups search the activity's layout, not the fragment's, so each field stays
            // null when the activity has no matching view.
            toolbar = activity?.findViewById(R.id.toolbar)
            toolbarTitle = activity?.findViewById(R.id.toolbar_title)
            toolbarSkip = activity?.findViewById(R.id.toolbarSkip)
            val toolbarBack: ImageView? = activity?.findViewById(R.id.toolbar_back)
            loanTitle = activity?.findViewById(R.id.loanTitleTv)
            titleLayout = activity?.findViewById(R.id.titleLayout)
            toolbar?.visibility = View.VISIBLE
        }

        @SuppressLint("SetTextI18n")
        fun setupMemberTabs() {
            // Rebuilds one tab per list entry, labelled with the member string and a 1-based
            // number; counterTv ends up showing the entry count, for example 3 for three entries.
            if(relationOccupationList?.size!! > 0) {
                binding!!.tabs.removeAllTabs()
                for (index in 0 until relationOccupationList!!.size) {
                    binding!!.tabs.addTab(
                        binding!!.tabs.newTab()
                            .setText("${activity?.resources?.getString(R.string.member)} ${index + 1}")
                            .setIcon(R.drawable.tab_member_icon)
                    )
                    binding?.counterTv?.text = (index + 1).toString()
                }
                // Show the UI elements
                binding?.membersCv?.visibility = View.VISIBLE;
                binding?.btnSubmit?.visibility = View.VISIBLE;
                // TabLayout already selects the first tab added to an empty layout, which runs
                // onTabSelected and populateSpinners; this call and the next line make sure index
                // 0 is the current member.
                binding?.tabs?.getTabAt(INITIAL_INDEX)?.select();
                selectedMemberIndex = INITIAL_INDEX; // The index of the first member
                val memberCount = relationOccupationList!!.size

                // Submit button starts greyed out
                binding?.btnSubmit?.setBackgroundResource(R.drawable.custom_rectangle_border_grey_curve);
            } else {
                // With no entries, the tabs are cleared and the member card and submit button are
                // hidden.
                binding!!.tabs.removeAllTabs()
                selectedMemberIndex = -1;
                binding?.counterTv?.text = "0";
                binding?.membersCv?.visibility = View.GONE;
                binding?.btnSubmit?.visibility = View.GONE;
            }
        }


        // Index 0 of each spinner list is the prompt, so a real choice is at least 1
        fun buildMemberList(): Boolean {
            members.clear();
            var hasValidData = false;

            try {
                if (relationOccupationList.isNullOrEmpty()) return false
                for (i in 0 until relationOccupationList?.size!!) {
                    val item = relationOccupationList?.get(i);
                    // Returns false as soon as any entry still holds a prompt position below 1,
                    // such as the (0, 0) a new member starts with. Example: [(2, 3), (0, 1)] adds
                    // Member 1 and then returns false, so members still contains one entry.
                    if(item?.relationshipValue!! < 1 || (item.occupationValue!! < 1)) return false
                    // An entry whose position falls past the end of an English array is skipped
                    // without failing the build.
                    if (
                        item.relationshipValue!! < relationshipOptionsEnglish.size &&
                        item.occupationValue!! < occupationOptionsEnglish.size
                    ) {
                        // The name uses the 1-based position, so index 1 becomes Member 2.
                        val memberName = "Member ${i + 1}";
                        val relationship =
                            relationshipOptionsEnglish[item.relationshipValue!!];
                        val occupation = occupationOptionsEnglish[item.occupationValue!!];

                        members.add(JlgQuestionaireMember(memberName, relationship, occupation));
                        hasValidData = true;
                    }
                }
            } catch (e: Exception) {
            }

            // Returns true only if at least one member was added; after an exception it returns
            // whatever value the flag had reached.
            return hasValidData;
        }


    private fun updateSubmitButton() {
        // Only restyles the button. The click handler runs its own check, so tapping a grey button
        // submits nothing.
        val hasValidData = buildMemberList();
        if(!hasValidData) {
            binding?.btnSubmit?.setBackgroundResource(R.drawable.custom_rectangle_border_grey_curve);
            binding?.btnSubmit?.setTextColor(Color.parseColor("#989898"))
        } else {
            binding?.btnSubmit?.setBackgroundResource(R.drawable.custom_rectangle_border_blue_curve);
            binding?.btnSubmit?.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    private fun setListeners() {
        binding?.relationSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Greys the selected item's label when the item view has a view with id label.
                view?.let { v ->
                    try {
                        val label = v.findViewById<View>(R.id.label) as TextView
                        label.setTextColor(Color.parseColor("#959393"))
                    } catch (e: Exception) {
                    }
                }

                // Writes the chosen position into the selected tab's entry, including 0 for the
                // prompt, which makes that member incomplete, and then recomputes the submit
                // state.
                if (relationOccupationList?.size!! > 0) {
                        val member = relationOccupationList?.get(selectedMemberIndex)
                        member?.relationshipValue = position
                        updateSubmitButton()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        binding?.occupationSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                view?.let { v ->
                    try {
                        val label = v.findViewById<View>(R.id.label) as TextView
                        label.setTextColor(Color.parseColor("#959393"))
                    } catch (e: Exception) {
                    }
                }
                // Works the same way as the relationship spinner, but stores the occupation
                // position.
                if (relationOccupationList?.size!! > 0) {
                        val member = relationOccupationList?.get(selectedMemberIndex)
                        member?.occupationValue = position
                        updateSubmitButton()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        binding?.tabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reloads both spinners so they show the stored positions of the newly selected
                // member.
                selectedMemberIndex = tab.position
               if(selectedMemberIndex > -1 && selectedMemberIndex < relationOccupationList!!.size){
                   populateSpinners()
               }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })

        binding?.add?.setOnClickListener {
            // A new member starts at the prompt position in both spinners, so submit stays blocked
            // until both are chosen; rebuilding the tabs selects the first member again.
            relationOccupationList?.add(RelationOccupationType(0, 0))
            setupMemberTabs()
            updateSubmitButton()
        }

        binding?.remove?.setOnClickListener {
            if (selectedMemberIndex > -1 && selectedMemberIndex < relationOccupationList!!.size) {
                // Removing an entry renumbers the members after it; the tabs are then rebuilt and
                // selection returns to the first member.
                relationOccupationList?.removeAt(selectedMemberIndex)
            }
            setupMemberTabs()
            updateSubmitButton()
        }

        binding?.btnSubmit?.setOnClickListener {
            val isBuildSuccess = buildMemberList();
            // Needs every member complete and at least one mapped; the fragment itself is passed
            // to the coroutine object.
            if (isBuildSuccess && members.isNotEmpty()) {
                SaveJlgDataCoroutine(this).run()
            }
        }
    }

    private fun populateSpinners() {

        Log.e("item check", relationOccupationList?.size.toString())

        // Both lists are rebuilt on each call with a prompt at index 0 that names the current
        // member, for example suffix 2 for tab position 1. This shifts every real option to
        // position 1 or higher.
        val relationshipOptionslist = resources.getStringArray(R.array.relationship)
            .toCollection(ArrayList())
        relationshipOptions = relationshipOptionslist
        val relationString = resources.getString(R.string.relation_with_member)
        val memberIndex = binding?.tabs?.selectedTabPosition?.plus(1)
        relationshipOptionslist.add(0, "$relationString $memberIndex")
        val adapter = PrivaVioSpinnerAdapter(context!!, relationshipOptions, binding?.relationSp, relationOccupationList)
        binding?.relationSp?.adapter = adapter
        // This selection is replaced below when a member is selected and its stored position is
        // above -1.
        binding?.relationSp?.setSelection(6)

        val occupationOptionslist = resources.getStringArray(R.array.occupation)
            .toCollection(ArrayList())
        occupationOptions = occupationOptionslist
        val occupationsString = getString(R.string.occupation_of_member)
        occupationOptionslist.add(0, "$occupationsString ${binding?.tabs?.selectedTabPosition?.plus(1)}")

        val occupationadapter = PrivaVioSpinnerAdapter(context!!, occupationOptions, binding?.occupationSp, relationOccupationList)
        binding?.occupationSp?.adapter = occupationadapter
        // Restores the selected member's stored positions so that switching tabs shows that
        // member's earlier choices.
        if(relationOccupationList?.size!! > 0){
            if (selectedMemberIndex > -1) {
                val occupation = relationOccupationList?.get(selectedMemberIndex);
                 if(occupation?.relationshipValue!! > -1){
                     binding?.relationSp?.setSelection(occupation.relationshipValue!!)
                 }
                 if(occupation.occupationValue!! > -1){
                     binding?.occupationSp?.setSelection(occupation.occupationValue!!)
                 }
            }
        }
    }
    /**
     * Shows the loan title layout instead of the plain toolbar title and hides the skip view; it
     * uses the views found by bindToolbar.
     */
    private fun styleToolbarForLoan() {
        titleLayout?.visibility = View.VISIBLE
        toolbarTitle?.visibility = View.GONE
        loanTitle?.text = resources.getString(R.string.jlg_loan_application)
        loanTitle?.setTextAppearance(R.style.latoregularfontstyle)
        loanTitle?.setTextColor(resources.getColor(R.color.white, null))
        toolbarSkip?.visibility = View.GONE
        toolbar?.setBackgroundColor(Color.parseColor("#6265D0"))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
             super.onViewCreated(view, savedInstanceState)
            // Navigation.findNavController needs the created view, so the controller is looked up
            // here.
            navController = Navigation.findNavController(view)
            // An empty list skips tab setup, so the member card and submit button keep the
            // visibility they were inflated with.
            if(!relationOccupationList.isNullOrEmpty()){
                setupMemberTabs()
            }
        }
    }

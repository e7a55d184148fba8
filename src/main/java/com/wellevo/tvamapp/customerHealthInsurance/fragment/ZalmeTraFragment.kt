/*
 * Shows the family members passed in through navigation arguments and lets the user delete or edit
 * each one before going on. onCreateView copies the arguments into the public fields and builds
 * the adapter with this fragment as its listener. It also sets the titles in the layout and in the
 * host activity's toolbar from memberType. Row actions arrive in onMemberAction, which opens a
 * delete confirmation or an edit bottom sheet. The sheet calls back into onMemberEdited, which
 * runs one of the companion update helpers on the IO dispatcher, and a back press passes
 * familyDeleted to the previous back-stack entry.
 */
package com.wellevo.tvamapp.customerHealthInsurance.fragment

import app.listeners2.FamilyMemberAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.EditFamilyMembersBottomSheet
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import app.binding.FragmentFamilyFloaterDetailsBinding
import app.zalmetra.InsuranceClickListener
import app.zalmetra.MemberDeleteListener
import app.zalmetra.EditFamilyMemberCoroutine
import app.zalmetra.EditSelfMemberUpdateTask
import app.zalmetra.ZalmeTraFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ViewColorUtils
import app.util.AppUtils
import app.ui3.ProgressDialogHelper

/**
 * Both the adapter rows and the edit bottom sheet call back into this same instance, so every
 * member action ends up in one of the two override methods below.
 */
class ZalmeTraFragment : Fragment(), FamilyMemberAdapter.OnMemberActionListener,
    EditFamilyMembersBottomSheet.MemberListener {
    /**
     * Built from the familymember list of the selectFamilyMembers argument, so it stays null when
     * that argument is null, and the adapter then receives null.
     */
    @JvmField var familyMembers: ArrayList<GetFamilyMemberX>? = null
    @JvmField var masterData: HealthInsuranceMasterDataResponseData? = null
    @JvmField var selectedMember: FamilyMember? = null
    @JvmField var relatedMember: FamilyMember? = null
    private var recyclerView: RecyclerView? = null
    @JvmField var adapter: FamilyMemberAdapter? = null
    private var binding: FragmentFamilyFloaterDetailsBinding? = null
    private var rootView: View? = null
    @JvmField var navController: NavController? = null
    private var activity: AppCompatActivity? = null
    /**
     * Exposes the activity cached in onCreate and refreshed in onViewCreated to code outside this
     * class.
     */
    val hostActivity: AppCompatActivity? get() = activity
    @JvmField var nextButton: Button? = null
    @JvmField var sourceScreen: String? = null
    private var toolbarTitle: TextView? = null
    private var toolbarSkip: TextView? = null
    val dialogHelper = AppUtils()
    var progressHelper = ProgressDialogHelper()
    @JvmField var memberType: String? = null
    /**
     * Read only by the back-press callback, which hands it to the previous destination under the
     * key "isFamilyDeleted".
     */
    @JvmField var familyDeleted: Boolean = false
    private var detailsTv: TextView? = null

    private fun setupRecyclerView() {
        try {
            // The adapter is created only when the activity is known, and any failure is logged
            // through logException instead of being thrown.
            activity?.let { nonNullActivity  ->
                val layoutManager = LinearLayoutManager(nonNullActivity)
                recyclerView = binding?.itemsList
                recyclerView?.setLayoutManager(layoutManager)
                // Passing this fragment as the listener routes every row's DELETE or EDIT action
                // to onMemberAction.
                adapter = FamilyMemberAdapter(activity!!, familyMembers, this)
                recyclerView?.setAdapter(adapter)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }


    override fun onMemberAction(
        members: ArrayList<GetFamilyMemberX>?,
        position: Int,
        action: String
    ) {

        // Action strings are compared exactly, so any value other than "DELETE" or "EDIT" does
        // nothing.
        if (action == "DELETE") {
            val builder = AlertDialog.Builder(activity!!)
            builder.setTitle(resources.getString(R.string.delete_family_member))
            // Confirming hands the row position to MemberDeleteListener, while "No" only closes
            // the dialog.
            builder.setPositiveButton(
                R.string.Yes,
                MemberDeleteListener(this, position)
            )
            builder.setNegativeButton(
                R.string.No, { dialog, _ -> dialog.dismiss() }
            )
            builder.show()
        } else if (action == "EDIT") {
                // A null members list throws here. The sheet gets this fragment as its
                // MemberListener, so saving an edit leads to onMemberEdited.
                val editSheet =
                    EditFamilyMembersBottomSheet(
                        members!!, position, this
                    )
                editSheet.show(activity!!.supportFragmentManager, editSheet.tag)
        }
    }

    override fun onMemberEdited(
        members: ArrayList<GetFamilyMemberX>,
        position: Int,
        action: String
    ) {
        progressHelper.createAndShowProgress(activity!!)
        // Work started here is cancelled when the fragment's view is destroyed. The progress dialog is
        // shown first and is only dismissed by the helpers below when they fail.
        viewLifecycleOwner.lifecycleScope.launch {
            // the "Self" member is updated through a separate request
            if(members[position].relationShipType.equals("Self", ignoreCase = true)){
                updateSelfDetails(
                    zalmeTraFragment = this@ZalmeTraFragment,
                    familyMembersList = members,
                    position,

                    )
            } else {
                updateFamilyMember(
                    zalmeTraFragment = this@ZalmeTraFragment,
                    familyMembersList = members,
                    position,

                    )
            }
        }
    }



    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * withContext runs the edit on the IO pool and suspends the caller until it finishes. Any
         * exception is caught and not rethrown, so the launched coroutine still completes
         * normally. That includes CancellationException, because it is also an Exception.
         */
        suspend fun updateFamilyMember(
            zalmeTraFragment: ZalmeTraFragment,
            familyMembersList: ArrayList<GetFamilyMemberX>,
            position: Int
        ) {
            try {
                withContext(Dispatchers.IO) {
                    EditFamilyMemberCoroutine(zalmeTraFragment, familyMembersList, position).edit()
                }
            } catch (ex: Exception) {
                zalmeTraFragment.progressHelper.dialog?.dismiss()
            }

        }

        /**
         * This has the same shape as updateFamilyMember, except that the task object is called
         * directly through its invoke operator.
         */
        suspend fun updateSelfDetails(
            zalmeTraFragment: ZalmeTraFragment,
            familyMembersList: ArrayList<GetFamilyMemberX>,
            position: Int,
        ) {
            try {
                withContext(Dispatchers.IO) {
                    EditSelfMemberUpdateTask(zalmeTraFragment, familyMembersList, position)()
                }
            } catch (ex: Exception) {
                zalmeTraFragment.progressHelper.dialog?.dismiss()
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If getActivity returns null, the field is null. A host that is not an AppCompatActivity
        // makes this cast throw.
        activity = getActivity() as AppCompatActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            FragmentFamilyFloaterDetailsBinding.inflate(inflater, container, false)
        // Stored before setupRecyclerView runs, because that method reads itemsList from this
        // field.
        this.binding = binding
        rootView = binding.root
        try {
            // The navArgs delegate parses the arguments the first time they are read. If they are
            // missing or invalid, it throws into the catch below, and then the fields stay null
            // and no adapter is set.
            val args by navArgs<ZalmeTraFragmentArgs>()
            memberType = args.istype
            masterData = args.healthInsuranceMasterDataResponseData
            Log.e("test", masterData.toString());
            selectedMember = args.selectFamilyMembers
            relatedMember = args.getFamilyMemberDetailsDataList
            familyMembers = args.selectFamilyMembers?.familymember
            sourceScreen = args.sumAssuredAmount
            setupRecyclerView()
        }catch (ex:Exception){
            Log.e("isType", "args1")
        }

        // A null memberType or any value other than "1" or "2" leaves the title from the layout.
        // The nullable equals returns false for null instead of throwing.
        if (memberType.equals("1")) {
            binding.titleText.text = resources.getString(R.string.confirm_your_family_member_details)
        } else if(memberType.equals("2")){
            binding.titleText.text = resources.getString(R.string.confirm_the_selected_member_details)
        }

        // toolbar views belong to the host activity
        try {
            // If the activity has no view with one of these ids, the result is null and the safe
            // calls below skip that view.
            var toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
            toolbarTitle = activity?.findViewById<TextView>(R.id.toolbar_title)
            toolbarSkip = activity?.findViewById<TextView>(R.id.toolbarSkip)
            var toolbarBack = activity?.findViewById<ImageView>(R.id.toolbar_back)
            detailsTv = binding.subtitleText
            nextButton = binding.actionButton
            // Clicks on the action button are handled by InsuranceClickListener, which gets this
            // fragment and the value 6.
            binding.actionButton?.setOnClickListener(InsuranceClickListener(this, 6))
       } catch (ex: Exception){
            ex.printStackTrace()
        }

        // Every value other than "1", including null and "2", gets the accidental title and the
        // members_details subtitle.
        if(memberType.equals("1", ignoreCase = true)){
                toolbarTitle?.text = this.activity?.getString(R.string.medical_health_insurance)
            } else {
                toolbarTitle?.text = this.activity?.getString(R.string.accidentalInsurance)
            detailsTv?.text = getString(R.string.members_details)
        }


        // The text colour is changed only when the toolbar title view was found.
        toolbarTitle?.let { it1 ->
            ViewColorUtils.setTextColorFor(activity,
                activity, R.color.white, it1)
        }
        //to remove skip btn from toolbar
        toolbarSkip?.visibility = View.GONE
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lookup needs the view to be in the navigation hierarchy, which is why it happens
        // here and not in onCreateView.
        navController = Navigation.findNavController(view)
        this.activity = getActivity() as AppCompatActivity?
        try {
            // The callback is enabled from the start. Because it is registered with
            // viewLifecycleOwner, it is removed when the view is destroyed.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The flag is written before popping so the previous destination can read it
                    // when it resumes. Without a previous entry the write is skipped, but the pop
                    // still runs.
                    navController?.previousBackStackEntry?.savedStateHandle?.set("isFamilyDeleted", familyDeleted)
                    navController?.popBackStack()
                }
            }
            this.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        } catch (ex: Exception){
        }
    }
}

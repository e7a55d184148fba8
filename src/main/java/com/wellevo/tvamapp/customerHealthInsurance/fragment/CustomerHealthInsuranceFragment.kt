/*
 * Runs a screen where a customer builds either a health or an accidental insurance plan by
 * choosing a sum insured from a grid and family members from a list. onCreateView caches views,
 * reads the "istype" argument and sets the header texts. It then fetches master data on the IO
 * dispatcher behind a progress dialog, or rebuilds both lists and the banner from state this
 * instance already holds. Amount taps return through onAmountSelected, which records sumInsured
 * and selectedAmountIndex for the Next check and for restoring the grid. Family edits return
 * through onActivityResult, and an "isFamilyDeleted" flag in the back-stack saved state triggers a
 * fresh fetch.
 */
package com.wellevo.tvamapp.customerHealthInsurance.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.response.CustomerInsuranceAmount
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.bumptech.glide.Glide
import app.binding.CustomerHealthInsuranceBinding
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.zalmetra.CustomerHealthInsuranceFragmentArgs
import app.zalmetra.InitNavigationCoroutine
import app.zalmetra.MasterValueFetcher
import com.wellevo.tvamapp.model.response.FamilyMember
import app.listeners2.MemberSelectAdapter
import app.scroll.SumAssuredAdapter
import app.ui.ViewColorUtils
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat

class CustomerHealthInsuranceFragment() : Fragment(), SumAssuredAdapter.AmountSelectListener {
    /**
     * Cached in onCreate; most helpers check it for null before touching views, adapters or
     * dialogs.
     */
    var hostActivity: AppCompatActivity? = null
    var binding: CustomerHealthInsuranceBinding? = null
    var toolbarTitle: TextView? = null
    var toolbarSkip: TextView? = null

    private var buildPlanView: TextView? = null
    var memberCountView: TextView? = null
    var coverYearsView: TextView? = null
    var bannerImage: ImageView? = null
    var cardTitleView: TextView? = null
    var cardDescriptionView: TextView? = null

    /**
     * Backs MemberSelectAdapter; onActivityResult clears and refills this same list before
     * notifying the adapter.
     */
    var familyMembers: ArrayList<GetFamilyMemberX>? = arrayListOf<GetFamilyMemberX>()
    var sumAssuredInput: EditText? = null
    var insuranceAmounts: ArrayList<CustomerInsuranceAmount>? = null
    /**
     * Raw sumInsured of the tapped amount; onNextClicked treats null or empty as nothing chosen.
     */
    var sumInsured: String? = null

    var familyMemberAdapter: MemberSelectAdapter? = null
    var sumAssuredAdapter: SumAssuredAdapter? = null
    var familyMemberRecycler: RecyclerView? = null
    var sumAssuredRecycler: RecyclerView? = null

    /**
     * Grid position of the tapped amount, -1 until one is tapped; setupSumAssuredList hands it
     * back to a rebuilt adapter.
     */
    var selectedAmountIndex = -1

    /**
     * Request code that onActivityResult matches before reading the returned family list.
     */
    val familyRequestCode = 102
    private val dialogHelper = AppUtils()
    var loadingDialog = ProgressDialogHelper()
    var masterData: HealthInsuranceMasterDataResponseData? = null
    var insuranceType: String? = null
    var navController: NavController? = null
    lateinit var rootView: View
    var isErrorState = false
    /**
     * Filled from the adapter on each Next press; onActivityResult reads it to restore ticks after
     * the list is replaced.
     */
    var selectedMembers = ArrayList<GetFamilyMemberX>()

    companion object{
        // Used as the insertion index, so the customer entry always lands first in the list.
        const val NO_VALUE = 0
    }

    /**
     * Runs the fetch on the IO dispatcher and suspends the caller until it finishes. The dialog is
     * only dismissed here on failure, where the exception is also reported.
     */
    suspend fun loadMasterData() {
        try {
            withContext(Dispatchers.IO) {
                MasterValueFetcher(this@CustomerHealthInsuranceFragment).fetch()
            }
        } catch (e: Exception) {
            dismissLoading()
            TvamCustomerApplication.reportException(e)
        }
    }

    /**
     * Called by SumAssuredAdapter when an amount is tapped; it fills the input with a grouped
     * rupee string.
     */
    override fun onAmountSelected(
        item: CustomerInsuranceAmount,
        clickedPosition: Int
    ) {
        try {
            sumInsured = item.sumInsured
            var decimalFormat = DecimalFormat("######")
            // A string such as "250000.0" becomes 250000; any fraction is dropped.
            val checkValue = item.sumInsured.toDouble().toInt()
            // Branches are tested in order: 25000 uses "##,###" and shows 25,000, while 75000
            // matches no branch and keeps "######", shown as 75000.
            when{
                checkValue <= 50000 -> {
                    decimalFormat = DecimalFormat("##,###")
                }

                checkValue >= 100000 -> {
                    decimalFormat = DecimalFormat("#,##,###")
                }

                checkValue >= 1000000 -> {
                    decimalFormat = DecimalFormat("##,##,###")
                }
            }
            sumAssuredInput?.setText(String.format(getString(R.string.premium_rs),decimalFormat.format(checkValue)))
            selectedAmountIndex = clickedPosition
            sumAssuredInput?.requestFocus()
        } catch (e: Exception) {
            Log.e("TAG", e.toString())
        }
    }


    /**
     * Dismisses only while the host activity exists and is not finishing and the dialog is
     * showing; exceptions are swallowed.
     */
    fun dismissLoading() {
        try {
            if (hostActivity != null && !hostActivity!!.isFinishing) {
                if (loadingDialog.dialog != null && loadingDialog.dialog!!.isShowing) {
                    loadingDialog.dialog?.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the "istype" string from the arguments and passes it through
     * CustomerHealthInsuranceFragmentArgs. Any failure is only logged, leaving insuranceType as it
     * was.
     */
    private fun readArguments() {
        try {
            val bundle = requireArguments()
            bundle.classLoader = CustomerHealthInsuranceFragmentArgs::class.java.classLoader
            insuranceType = if (bundle.containsKey("istype")) bundle.getString("istype") else null
            insuranceType = CustomerHealthInsuranceFragmentArgs(insuranceType).istype
            Log.e("args1", insuranceType.toString())
        } catch (e: Exception) {
            Log.e("isType", "args1")
        }
    }

    /**
     * Must run before updateHeaderForType, which writes into the views cached here. If binding is
     * null, the first !! throws and the rest stay null.
     */
    private fun bindViews() {
        try {
            hostActivity?.findViewById<Toolbar>(R.id.toolbar)
            toolbarTitle = hostActivity?.findViewById(R.id.toolbar_title)
            toolbarSkip = hostActivity?.findViewById(R.id.toolbarSkip)
            hostActivity?.findViewById<ImageView>(R.id.toolbar_back)
            buildPlanView = binding!!.tvBuildYourPlan
            memberCountView = binding!!.tvSelectFamilyMemberUpto
            coverYearsView = binding!!.tvCoveredYears
            bannerImage = binding!!.ivBanner
            cardTitleView = binding!!.tvBannerTitle
            cardDescriptionView = binding!!.tvBannerMessage
            sumAssuredInput = binding!!.etSumAssuredValue
            familyMemberRecycler = binding?.selectFamilyMemberRv

            binding!!.tvAddNewMember.setOnClickListener { view -> }

            // Next is the only path to onNextClicked.
            binding?.btnNext?.setOnClickListener { view -> onNextClicked(view) }

        }catch (e: Exception){
            dismissLoading()
            Log.e("MasterAPI", "" + e.message)
            isErrorState = false
        }

    }


    /** Next: a sum insured and at least one member must be chosen before the plan step opens. */
    fun onNextClicked(view: View?) {
        // Refreshes selectedMembers on every press, so onActivityResult later sees the latest
        // choice.
        selectedMembers = familyMemberAdapter?.getSelectedMembers() ?: ArrayList()
        // The sum insured is checked before members, so with neither chosen only the sum-insured
        // message appears.
        when {
            sumInsured.isNullOrEmpty() -> dialogHelper.showActivitySnackbar(hostActivity, view, getString(R.string.please_select_sum_insured))
            selectedMembers.isEmpty() -> dialogHelper.showActivitySnackbar(hostActivity, view, getString(R.string.select_member_for_accidental_insurance))
            else -> InitNavigationCoroutine(this, FamilyMember(familyMembers, ""))()
        }
    }

    /**
     * Builds a new adapter over familyMembers on each call; it does nothing while hostActivity is
     * null.
     */
    fun setupFamilyMemberList() {

        try {
            if (hostActivity != null) {
                val layoutManager = LinearLayoutManager(context)
                familyMemberRecycler?.isNestedScrollingEnabled = false
                familyMemberRecycler?.layoutManager = layoutManager

                familyMemberAdapter = MemberSelectAdapter(
                    hostActivity!!,
                    familyMembers
                )

                familyMemberRecycler?.adapter = familyMemberAdapter
            }
        } catch (e:Exception){
            TvamCustomerApplication.reportException(e)
        }

    }

    /**
     * Loads the banner image through Glide with a placeholder and sets its title and text from
     * masterData. A null bannerImage throws and is silently caught.
     */
    fun bindBanner() {
        try {
            val imageUrl = masterData?.bannerDetail?.cardImage
            Glide.with(this).load(imageUrl)
                .placeholder(R.drawable.banner_placeholder)
                .into(bannerImage!!)
            cardTitleView?.text = masterData?.bannerDetail?.cardTitle
            cardDescriptionView?.text = masterData?.bannerDetail?.cardDescription
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the amounts in a three-column grid and returns early when the list or host activity is
     * null.
     */
    fun setupSumAssuredList(insuranceAmounts: ArrayList<CustomerInsuranceAmount>?) {

        if (insuranceAmounts != null && hostActivity != null) {
            try {
                sumAssuredRecycler = binding?.selectSumAssuredRv
                val layoutManager = GridLayoutManager(context,3)
                sumAssuredRecycler?.isNestedScrollingEnabled = false
                sumAssuredRecycler?.layoutManager = layoutManager

                sumAssuredAdapter = SumAssuredAdapter(
                    hostActivity!!,
                    insuranceAmounts,
                    this
                )

                try {
                    // Restores the last tap when the grid is rebuilt; the initial -1 also passes
                    // this check and is handed over as is.
                    if (insuranceAmounts.isNotEmpty() && selectedAmountIndex < insuranceAmounts.size) sumAssuredAdapter?.selectedPosition =
                        selectedAmountIndex
                } catch (e: Exception) {
                }

                sumAssuredRecycler?.adapter = sumAssuredAdapter
            }catch (e: Exception){
                TvamCustomerApplication.reportException(e)
            }
        }
    }

    /**
     * Chooses texts by insuranceType: only "1" (any case) selects health, and anything else,
     * including null, falls to accidental.
     */
    private fun updateHeaderForType() {
        val isHealth = insuranceType.equals("1", ignoreCase = true)
        if (isHealth) {
            toolbarTitle?.text = hostActivity?.getString(R.string.medical_health_insurance)
            val part1 = getString(R.string.choose_from_individual_or_group_policy)
            val part2 = " " + getString(R.string.member_count_health_insurance)
            val full = SpannableStringBuilder()
                .append(part1)
                .apply {
                    // The bold span covers only part2. If part1 is 10 characters long, bolding
                    // runs from index 10 to the end.
                    val start = length
                    append(part2)
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

            memberCountView?.text = full

            coverYearsView?.text = getString(R.string.your_total_health_cover_for_year)
            buildPlanView?.text = getText(R.string.build_your_health_plan)
            cardTitleView?.visibility = View.VISIBLE
            // Only the health branch hides the description; the accidental branch leaves its
            // visibility untouched.
            cardDescriptionView?.visibility = View.GONE
        } else {
            toolbarTitle?.text = hostActivity?.getString(R.string.accidentalInsurance)
            val part1 = getString(R.string.select_member_for_accidental_insurance)
            val part2 = " " + getString(R.string.member_count_accidental)
            val full = SpannableStringBuilder()
                .append(part1)
                .apply {
                    val start = length
                    append(part2)
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            memberCountView?.text = full
            coverYearsView?.text = getString(R.string.total_accidentail_cover)
            buildPlanView?.text = getText(R.string.build_your_accidental_plan)
            cardTitleView?.visibility = View.VISIBLE
        }
        // Applied after either branch, so the toolbar title is white for both types.
        toolbarTitle?.let { ViewColorUtils.setTextColorFor(hostActivity!!, hostActivity!!, R.color.white, it) }
        toolbarSkip?.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on this screen's family request when it returns RESULT_OK; everything else
        // passes through untouched.
        if (requestCode == familyRequestCode && resultCode == RESULT_OK) {
            try {
                val updatedFamilyMembers: ArrayList<GetFamilyMemberX>? =
                    data?.getSerializableExtra("UpdatedFamilyList") as ArrayList<GetFamilyMemberX>?
                if(!familyMembers.isNullOrEmpty()) {
                    familyMembers?.clear()
                }
                if(masterData!=null && updatedFamilyMembers!=null) {
                    // Puts the customer at index 0 ahead of the returned members. If
                    // customerDetail is null, the !! throws and the catch ends the update with
                    // familyMembers already cleared.
                    updatedFamilyMembers.add(NO_VALUE,masterData?.customerDetail!!)
                }
                if (updatedFamilyMembers!=null) {
                    familyMembers?.addAll(updatedFamilyMembers)
                }
                // Reapplies ticks from the last Next press to the new list. Members match by equal
                // non-empty memberID, or by equal non-empty custRefID when both memberIDs are
                // empty, and only ticked entries are copied.
                if (selectedMembers.isNotEmpty()) {
                    for((i, _) in selectedMembers.withIndex()) {
                        for ((j, _) in familyMembers!!.withIndex()) {
                            if (!selectedMembers[i].memberID.isNullOrEmpty() && !familyMembers!![j].memberID.isNullOrEmpty() && selectedMembers[i].memberID == familyMembers!![j].memberID && selectedMembers[i].isSelected){
                                familyMembers!![j].isSelected = true
                            }else if((selectedMembers[i].memberID.isNullOrEmpty() && familyMembers!![j].memberID.isNullOrEmpty()) && (!selectedMembers[i].custRefID.isNullOrEmpty() && selectedMembers[i].custRefID == familyMembers!![j].custRefID) && selectedMembers[i].isSelected){
                                familyMembers!![j].isSelected = true
                            }
                        }
                    }
                }

                // Reuses the existing adapter when present, otherwise builds one over the refilled
                // list.
                if (familyMemberAdapter != null)
                    familyMemberAdapter?.notifyDataSetChanged()
                else
                    setupFamilyMemberList()
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host that is not an AppCompatActivity makes this cast throw.
        hostActivity = activity as AppCompatActivity?
        hostActivity?.supportFragmentManager
        // requires the fragment to be attached to an activity
        activity as Context
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated binding and root are kept in fields that bindViews and the other helpers
        // read.
        binding = CustomerHealthInsuranceBinding.inflate(inflater, container, false)
        rootView = binding!!.root
        try {
            // The order matters: views are cached first, then the type is read, then the header is
            // set from that type.
            bindViews()
            readArguments()
            updateHeaderForType()
            if(masterData == null){
                // Without a type nothing is fetched and no dialog is shown.
                if(!insuranceType.isNullOrEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        loadingDialog.showProgress(hostActivity!!)
                        loadMasterData()
                    }
                }
            }else{
                // With masterData already present, the lists and banner are rebuilt from fields on
                // this instance rather than fetched again. familyMemberAdapter!! requires the
                // adapter to exist at this point.
                familyMembers = familyMemberAdapter!!.members
                setupFamilyMemberList()
                setupSumAssuredList(insuranceAmounts)
                bindBanner()

            }

        }catch (e:Exception){
            e.printStackTrace()
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // observers
        navController = Navigation.findNavController(view)
        isErrorState = false
        if (navController != null) {
            try {
                // Watches a flag in this destination's saved state; when true is posted, the
                // master data is fetched again behind the progress dialog.
                navController?.currentBackStackEntry
                    ?.savedStateHandle?.apply {
                        getLiveData<Boolean>("isFamilyDeleted")
                            .observe(viewLifecycleOwner) { isFamilyDeleted ->
                                isFamilyDeleted?.let {
                                    if (it) {
                                        // Launched in the fragment's lifecycle scope rather than
                                        // the view's, while the observer itself is tied to the
                                        // view lifecycle.
                                        lifecycleScope.launch {
                                            loadingDialog.showProgress(hostActivity!!)
                                            loadMasterData()
                                        }
                                    }
                                }
                            }
                    }
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        // Closes a still-showing progress dialog before the view is torn down.
        dismissLoading()
        super.onDestroyView()
    }
}

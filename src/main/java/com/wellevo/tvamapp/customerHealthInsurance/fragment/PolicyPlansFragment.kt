/*
 * Shows the insurance plans offered for a chosen sum assured and set of family members, and checks
 * the user's plan choice against each member's age before moving on to the additional-details
 * screen. onCreateView reads the navigation arguments, fills the header and member summary, wires
 * the back and next buttons, and either redraws a list it already holds or starts a background
 * plan fetch. The list adapter calls back into onPlanSelected, which either records the chosen
 * vendor and position or starts the network-hospital lookup. The next button then runs
 * validateMembers against the recorded vendor's age limits and allowed member combinations, and
 * passes the chosen vendor forward only when every member passes.
 */
package com.wellevo.tvamapp.customerHealthInsurance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scroll.PolicyPlanAdapter
import app.binding.TransactionListBinding
import app.zalmetra.PolicyPlansFragmentArgs
import app.zalmetra.PolicyPlansToAdditionalDetailsDirections
import app.zalmetra.callAllStatesAPI
import app.ui.ViewColorUtils
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * Serves as the PlanSelectListener handed to PolicyPlanAdapter in showPlans, so list taps come
 * back to onPlanSelected.
 */
class PolicyPlansFragment : Fragment(), PolicyPlanAdapter.PlanSelectListener {

    /**
     * Set only when a radio button is picked in onPlanSelected; validateMembers reads every age
     * limit and the allowed combinations from it.
     */
    private var selectedVendor: VendorDetail? = null
    private var recyclerView: RecyclerView? = null
    private var nextButton: Button? = null
    var binding: TransactionListBinding? = null
    private lateinit var rootView: View
    /**
     * Shared with the two suspend loaders, which dismiss its dialog when their background work
     * throws.
     */
    var progressHelper = ProgressDialogHelper()
    /**
     * Captured once in onCreate and used for snackbars, network checks and toolbar lookups for the
     * rest of the fragment's life.
     */
    private var activity: AppCompatActivity? = null
    val hostActivity: AppCompatActivity? get() = activity
    /**
     * Assigned in onViewCreated, which runs after onCreateView, so the click listeners set up in
     * onCreateView may use it only when they are tapped, not while the view is being built.
     */
    lateinit var navController: NavController
    var masterData: HealthInsuranceMasterDataResponseData? = null
    var familyMember: FamilyMember? = null
    /**
     * Comes from the allFamilyMembers argument, whereas familyMember holds the selectFamilyMembers
     * argument; both are passed unchanged to the next screen.
     */
    private var familyMemberDetails: FamilyMember? = null
    private var memberCountTv: TextView? = null
    private var sumAssuredTv: TextView? = null
    var sumAssured: String? = null
    private var toolbarTitle: TextView? = null
    private var toolbarSkip: TextView? = null
    var planType: String? = null
    val utils = AppUtils()
    /**
     * -1 means no plan is chosen; the next button refuses to continue while it stays at -1, and a
     * fresh fetch resets it.
     */
    var selectedPosition = -1
    /**
     * Indexed by selectedPosition both when navigating on and when redrawing the list on a later
     * onCreateView.
     */
    var vendorList = arrayListOf<VendorDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as AppCompatActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = TransactionListBinding.inflate(inflater, container, false)
        rootView = binding!!.root
        // The navArgs delegate reads the fragment's arguments bundle on first access, so all five
        // values below come from the navigation action that opened this screen.
        val args: PolicyPlansFragmentArgs by navArgs()
        planType = args.istype
        masterData = args.healthInsuranceMasterDataResponseData
        familyMember = args.selectFamilyMembers
        familyMemberDetails = args.allFamilyMembers
        sumAssured = args.sumAssuredAmount

        // Type "1" and type "2" each get their own heading texts; any other value leaves the
        // header text as the layout inflated it.
        if (planType == "1") {
            binding?.cnlContentBgBack?.subtitleText?.text =
                resources.getString(R.string.pay_for_1_cover_for_5)
            binding?.cnlContentBgBack?.titleText?.text =
                resources.getString(R.string.why_pay_5_premiums_when_you_can_pay_1_premium_and_cover_5_family_members)
        } else if (planType == "2") {
            binding?.cnlContentBgBack?.subtitleText?.text =
                resources.getString(R.string.made_for_you)
            binding?.cnlContentBgBack?.titleText?.text =
                resources.getString(R.string.instant_simple_and_hassle_free_personal_accident_insurance)
        }
        // Any exception in this block is logged, and the remaining steps inside it are skipped,
        // including the back, next and member-summary setup further down.
        try {

            val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
            toolbarTitle = activity?.findViewById<TextView>(R.id.toolbar_title)
            toolbarSkip = activity?.findViewById<TextView>(R.id.toolbarSkip)
            val toolbarBackButton = activity?.findViewById<ImageView>(R.id.toolbar_back)

            sumAssuredTv = binding?.tvResultSize
            // java.text.DecimalFormat uses only the digit count after the last comma as its
            // grouping size, so this pattern groups by threes: a sumAssured of "500000" becomes
            // 500000.0 and is shown as "500,000".
            val formatter = DecimalFormat("#,##,###")

            // The formatted amount is stored on masterData, which travels on to the next screen,
            // and not just shown in the text view below.
            masterData?.displaySumAssuredAmount = formatter.format(sumAssured?.toDouble())
            sumAssuredTv!!.text =
                String.format(getString(R.string.premium_rs), masterData!!.displaySumAssuredAmount)
            memberCountTv = binding?.tvResultTime

            nextButton = binding?.btnBack


            recyclerView = binding?.rvTransactionList
            val layoutManager = LinearLayoutManager(context)
            recyclerView?.isNestedScrollingEnabled = false
            recyclerView?.layoutManager = layoutManager

            binding!!.tvOnBack.setOnClickListener {
                navController.navigateUp()
            }

            // Builds a comma-separated list of relationship types for members with a non-empty
            // fullName, shown in place of the count; "Self" in any letter case is replaced by the
            // myself_ string. For Self, Spouse and Son with names, the result is the myself_ text
            // followed by ", Spouse, Son", and a member with an empty name is left out.
            if (!familyMember!!.familymember.isNullOrEmpty()) {
                memberCountTv!!.text = "${familyMember!!.familymember!!.size}"
                var memberTitle = ""
                for (i in familyMember!!.familymember!!.indices) {
                    if (!familyMember!!.familymember!!.get(i).fullName.isNullOrEmpty()) {
                        if (memberTitle.isNotEmpty()
                            && !familyMember?.familymember?.get(i)?.relationShipType.isNullOrEmpty() &&
                            familyMember?.familymember?.get(i)?.relationShipType.equals(
                                "Self",
                                true
                            )
                        ) {
                            memberTitle += ", " + resources.getString(R.string.myself_)
                        } else if (memberTitle.isNotEmpty()) {
                            memberTitle += ", " + familyMember?.familymember?.get(i)?.relationShipType
                        } else if (memberTitle.isEmpty() &&
                            !familyMember?.familymember?.get(i)?.relationShipType.isNullOrEmpty() &&
                            familyMember?.familymember?.get(i)?.relationShipType.equals(
                                "Self",
                                true
                            )
                        ) {
                            memberTitle += resources.getString(R.string.myself_)
                        } else {
                            memberTitle += familyMember?.familymember?.get(i)?.relationShipType
                        }
                    }

                }
                memberCountTv!!.text = memberTitle
            }
            nextButton?.setOnClickListener {
                // The network check comes first, so no plan check or navigation happens while
                // offline.
                if (utils.isNetworkConnected(activity!!)) {
                    if (selectedPosition == -1) {
                        utils.showActivitySnackbar(
                            activity,
                            view,
                            resources.getString(R.string.please_select_any_plan)
                        )
                    } else if (validateMembers(familyMember!!.familymember!!)) {
                        // Bounds check so that a recorded position past the end of the current
                        // list shows a generic error and does not index the list.
                        if (vendorList.size > selectedPosition) {
                            navController.navigate(
                                PolicyPlansToAdditionalDetailsDirections(
                                    planType, masterData, familyMember, sumAssured,
                                    vendorList[selectedPosition], familyMemberDetails
                                )
                            )
                        } else {
                            utils.showActivitySnackbar(
                                activity,
                                view,
                                resources.getString(R.string.some_thing_wrong)
                            )
                        }
                    }
                } else {
                    utils.showSnackbar(
                        activity!!,
                        view,
                        activity!!.resources.getString(R.string.please_check_your_internet_connection)
                    )
                }
            }

        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)

        }

        toolbarTitle?.text = resources.getString(R.string.plansForYou)
        toolbarTitle?.let {
            ViewColorUtils.setTextColorFor(
                activity,
                activity,
                R.color.white,
                it
            )
        }
        toolbarSkip?.visibility = View.GONE
        // When this fragment instance still holds a list and a selection from an earlier pass
        // through onCreateView, the list is rebuilt from those fields, the selection is passed on
        // to the adapter, and no new fetch is started.
        if (selectedPosition > -1 && !vendorList.isNullOrEmpty() && vendorList.size > selectedPosition) {
            showPlans(vendorList, selectedPosition)
            return rootView
        }
        // Runs on the main thread so the progress dialog and snackbar can be shown directly, and
        // the suspend fetcher switches to IO for the network work.
        GlobalScope.launch(Dispatchers.Main) {
            if (utils.isNetworkConnected(activity!!)) {
                if (activity != null) {
                    progressHelper.showProgress(activity!!)
                    // Cleared before fetching so that a position chosen against an older list
                    // cannot be applied to the new one.
                    selectedPosition = -1
                    PolicyPlanFetcher(this@PolicyPlansFragment)
                    return@launch
                }
            }
            // Reached when offline or when the activity is null, because the successful branch
            // returns from the coroutine early.
            utils.showSnackbar(
                activity!!,
                view,
                activity!!.resources.getString(R.string.please_check_your_internet_connection)
            )
        }
        return rootView
    }


    /**
     * Runs the fetch on the IO dispatcher by calling the app.zalmetra class of the same name by
     * its full name. On an exception, it dismisses the progress dialog shown by the caller and
     * logs the error; otherwise, closing the dialog is left to the fetcher.
     */
    suspend fun PolicyPlanFetcher(
        view: PolicyPlansFragment
    ) {
        try {
            withContext(Dispatchers.IO) {
                app.zalmetra.PolicyPlanFetcher(view).fetch()
            }
        } catch (e: Exception) {

            view.progressHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

    }

    /**
     * The adapter reports two kinds of tap through viewType: "radioButton" only records the vendor
     * and position for the next button, and any other value starts the hospital lookup for that
     * vendor. Both need a network connection, and nothing is recorded or loaded while offline.
     */
    override fun onPlanSelected(
        vendor: VendorDetail,
        insuranceTag: String,
        viewType: String,
        position: Int
    ) {
        if (utils.isNetworkConnected(activity!!)) {
            if (viewType == "radioButton") {
                selectedVendor = vendor
                selectedPosition = position

            } else if (activity != null) {

                GlobalScope.launch(Dispatchers.Main) {
                    progressHelper.showProgress(activity!!)
                    // A null vendorLogo or policyID is passed on as an empty string, so loadPlans
                    // always receives non-null text.
                    loadPlans(this@PolicyPlansFragment, vendor.vendorLogo ?: "", vendor.policyID ?: "")
                }

            }
        } else {
            utils.showSnackbar(
                activity!!,
                view,
                activity!!.resources.getString(R.string.please_check_your_internet_connection)
            )
        }
    }

    /**
     * The value parameter holds the vendor logo and selectedValue holds the policy id, and
     * callAllStatesAPI receives them in the reverse order. A failure is handled like the plan
     * fetch: the progress dialog is dismissed and the exception is logged.
     */
    suspend fun loadPlans(
        view: PolicyPlansFragment, value: String, selectedValue: String
    ) {
        try {
            withContext(Dispatchers.IO) {
                // the states of the plan's network hospitals, then the hospital search
                view.callAllStatesAPI(selectedValue, value)
            }
        } catch (e: Exception) {

            view.progressHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Checks each member in order and returns false at the first one that fails, after a snackbar
     * naming the relationship and the allowed range; the return inside run leaves validateMembers
     * itself because run is inline. Plan type "1" accepts Self, Spouse, Father and Mother as
     * adults and Son and Daughter as children, and plan type "2" treats every member as an adult.
     * Members that pass are counted, and the adult/child combination is then checked against the
     * selected vendor.
     */
    private fun validateMembers(members: ArrayList<GetFamilyMemberX>): Boolean {
        members.run {
            if (isEmpty()) return false
            var adultCount = 0
            var childrenCount = 0
            // set once at least one member passes the age checks
            var hasValidMember = false
            for (member in this) {
                when {
                    // Adult branch of plan type "1"; Father and Mother use the parent range only
                    // when more than one member is covered, so a lone parent is checked against
                    // the adult range like Self or Spouse.
                    planType.equals("1", true) && (member.relationShipType.equals(
                        "Self",
                        true
                    ) || member.relationShipType.equals("Spouse", true)
                            || member.relationShipType.equals(
                        "Father",
                        true
                    ) || member.relationShipType.equals("Mother", true)) -> {
                        if (!member.dob.isNullOrEmpty()) {
                            val age = utils.yearsSince(member.dob!!)
                            var isValid: Boolean
                            // An age of 0 or less fails at once with the same range message,
                            // before any vendor limit is compared.
                            if (age > 0) {
                                if (members.size > 1 && (member.relationShipType.equals("Father", true) || member.relationShipType.equals("Mother", true))) {
                                    // Both bounds are inclusive: with minAgeParent 45 and
                                    // maxAgeParent 80, a father aged 45 or 80 passes and one aged
                                    // 81 fails.
                                    isValid = age >= selectedVendor?.minAgeParent!! && age <= selectedVendor?.maxAgeParent!!
                                } else {
                                    isValid = age >= selectedVendor?.adultMinAge!! && age <= selectedVendor?.adultMaxAge!!
                                }

                                if (isValid) {
                                    adultCount++
                                    hasValidMember = true
                                } else {
                                    if (members.size > 1 && (member.relationShipType.equals(
                                            "Father",
                                            true
                                        ) || member.relationShipType.equals("Mother", true))
                                    ) {
                                        utils.showActivitySnackbar(
                                            activity,
                                            view,
                                            "${member.relationShipType} ${
                                                String.format(
                                                    resources.getString(R.string.age_warning_2),
                                                    selectedVendor?.minAgeParent,
                                                    selectedVendor?.maxAgeParent
                                                )
                                            }"
                                        )
                                    } else {
                                        utils.showActivitySnackbar(
                                            activity,
                                            view,
                                            "${member.relationShipType} ${
                                                String.format(
                                                    resources.getString(R.string.age_warning_2),
                                                    selectedVendor?.adultMinAge,
                                                    selectedVendor?.adultMaxAge
                                                )
                                            }"
                                        )
                                    }
                                    return false
                                }
                            } else {
                                if (members.size > 1 && (member.relationShipType.equals(
                                        "Father",
                                        true
                                    ) || member.relationShipType.equals("Mother", true))
                                ) {
                                    utils.showActivitySnackbar(
                                        activity,
                                        view,
                                        "${member.relationShipType} ${
                                            String.format(
                                                resources.getString(R.string.age_warning_2),
                                                selectedVendor?.minAgeParent,
                                                selectedVendor?.maxAgeParent
                                            )
                                        }"
                                    )
                                } else {
                                    utils.showActivitySnackbar(
                                        activity,
                                        view,
                                        "${member.relationShipType} ${
                                            String.format(
                                                resources.getString(R.string.age_warning_2),
                                                selectedVendor?.adultMinAge,
                                                selectedVendor?.adultMaxAge
                                            )
                                        }"
                                    )
                                }
                                return false
                            }
                        } else {
                            if (members.size > 1 && (member.relationShipType.equals(
                                    "Father",
                                    true
                                ) || member.relationShipType.equals("Mother", true))
                            ) {
                                utils.showActivitySnackbar(
                                    activity,
                                    view,
                                    "${member.relationShipType} ${
                                        String.format(
                                            resources.getString(R.string.age_warning_2),
                                            selectedVendor?.minAgeParent,
                                            selectedVendor?.maxAgeParent
                                        )
                                    }"
                                )
                            } else {
                                utils.showActivitySnackbar(
                                    activity,
                                    view,
                                    "${member.relationShipType} ${
                                        String.format(
                                            resources.getString(R.string.age_warning_2),
                                            selectedVendor?.adultMinAge,
                                            selectedVendor?.adultMaxAge
                                        )
                                    }"
                                )
                            }
                            return false
                        }
                    }

                    // Child branch: the lower bound childrenMinAge is compared with the age in
                    // days, while the upper bound childrenMaxAge is compared with the age in whole
                    // years.
                    planType.equals("1", true) && (member.relationShipType.equals(
                        "Son",
                        true
                    ) || member.relationShipType.equals("Daughter", true)) -> {
                        if (!member.dob.isNullOrEmpty()) {
                            val age = utils.yearsSince(member.dob!!)
                            val days = utils.daysSince(member.dob!!)
                            // With childrenMinAge 91 and childrenMaxAge 25, a 60-day-old son fails
                            // on days, and a 10-year-old daughter passes because 3650 or more days
                            // is at least 91 and 10 is at most 25.
                            val isValid = if (days > 0) (days >= selectedVendor?.childrenMinAge!!
                                    && age <= selectedVendor?.childrenMaxAge!!) else false

                            if (isValid) {
                                childrenCount++
                                hasValidMember = true
                            } else {
                                utils.showActivitySnackbar(
                                    activity,
                                    view,
                                    "${member.relationShipType} ${
                                        String.format(
                                            resources.getString(R.string.age_warning),
                                            selectedVendor?.childrenMinAge,
                                            selectedVendor?.childrenMaxAge
                                        )
                                    }"
                                )
                                return false
                            }
                        } else {
                            utils.showActivitySnackbar(
                                activity,
                                view,
                                "${member.relationShipType} ${
                                    String.format(
                                        resources.getString(R.string.age_warning),
                                        selectedVendor?.childrenMinAge,
                                        selectedVendor?.childrenMaxAge
                                    )
                                }"
                            )
                            return false
                        }
                        // childrenCount can equal the member count only on the last member, when
                        // every member was a child. For example, a Son and a Daughter alone are
                        // rejected here even though each one passes the age check.
                        if (planType.equals("1", true) && childrenCount == members.size) {
                            utils.showActivitySnackbar(
                                activity,
                                view,
                                resources.getString(R.string.only_minor_not_allowed)
                            )
                            return false
                        }
                        // Children are counted in list order, so the rejection comes on the fourth
                        // valid child.
                        if (planType.equals("1", true) && childrenCount > 3) {
                            utils.showActivitySnackbar(
                                activity,
                                view,
                                resources.getString(R.string.more_than_three_child_not_allowed)
                            )
                            return false
                        }
                    }

                    // Any other relationship under plan type "1", for example "Brother", is
                    // rejected by name.
                    planType.equals("1", true) -> {
                        utils.showActivitySnackbar(
                            activity,
                            binding?.root,
                            String.format(
                                getString(R.string.invalid_relationship_type),
                                member.relationShipType
                            )
                        )
                        return false
                    }

                    // Under plan type "2", every member, whatever the relationship, needs a date
                    // of birth and an age from adultMinAge to adultMaxAge inclusive; an age of 0
                    // or less gets the same message as one below the minimum.
                    planType.equals("2", true) -> {
                        if (!member.dob.isNullOrEmpty()) {
                            val age = utils.yearsSince(member.dob!!)
                            if(age>0) {
                                if (age > selectedVendor?.adultMaxAge!!) {
                                    utils.showActivitySnackbar(
                                        activity,
                                        view,
                                        resources.getString(R.string.maximum_age_to_avail_accidental_insurance_is_70_years)
                                    )
                                    return false
                                } else if (age < selectedVendor?.adultMinAge!!) {
                                    utils.showActivitySnackbar(
                                        activity,
                                        view,
                                        resources.getString(R.string.age_should_be_above_18_years_for_this)
                                    )
                                    return false
                                } else {
                                    adultCount++
                                    hasValidMember = true
                                }
                            }else{
                                utils.showActivitySnackbar(
                                    activity,
                                    view,
                                    resources.getString(R.string.age_should_be_above_18_years_for_this)
                                )
                                return false
                            }
                        }else{
                            utils.showActivitySnackbar(
                                activity,
                                view,
                                resources.getString(R.string.invalid_dob)
                            )
                            return false
                        }
                    }

                    else -> {}
                }
            }

            if (hasValidMember) {
                // Builds the key looked up in the vendor's allowedCombinations from the counts.
                // Self, Spouse, Father and one Son give adultCount 3 and childrenCount 1, which
                // makes "3A1C". The empty key comes only from children without adults, which plan
                // type "1" has already rejected above.
                val selectedCombo = when {
                    adultCount > 0 && childrenCount > 0 -> "${adultCount}A${childrenCount}C" // e.g., 2A1C
                    childrenCount == 0 -> "${adultCount}A"                                   // e.g., 2A
                    else -> ""
                }

                if (selectedVendor?.allowedCombinations?.contains(selectedCombo)!!) {
                    return true
                }
                // The message reports the raw adult and child counts so the user can see which
                // combination the vendor does not offer.
                utils.showActivitySnackbar(
                    activity,
                    binding?.root,
                    String.format(
                        getString(R.string.members_not_allowed),
                        adultCount,
                        childrenCount
                    )
                )
                return false
            }
            // Reached only when no member passed, which can happen only if every member fell into
            // the empty else branch, for example with a plan type other than "1" or "2"; the
            // method then returns false without a snackbar.
            return hasValidMember
        }
    }

    /**
     * Writes a display premium into each vendor of the list it is given, so the caller's objects
     * change too. With "#,###" and DecimalFormat's default half-even rounding, a premiumAmount of
     * 12345.6 becomes "12,346". It then attaches a new adapter with this fragment as listener and
     * passes insuranceTag on as the adapter's last argument. If the activity is null, the amounts
     * are still formatted but no adapter is set.
     */
    fun showPlans(vendorList: ArrayList<VendorDetail>, insuranceTag: Int) {
        val formatter = DecimalFormat("#,###")
        for (index in vendorList.indices) {
            vendorList[index].displayPremiumAmt =
                formatter.format(vendorList[index].premiumAmount)
        }
        activity?.let {
            val adapter = PolicyPlanAdapter(it, vendorList, planType!!, this, insuranceTag)
            recyclerView?.adapter = adapter
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}

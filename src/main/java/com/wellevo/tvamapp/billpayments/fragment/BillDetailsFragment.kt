/*
 * Shows a fetched bill for one biller and turns the amount the user enters into a payment request
 * for the confirmation screen. When the view is created, the navigation arguments fill the biller,
 * fetch-response and reference-id fields. The bill summary is then written into the bound views,
 * and the biller's adhocPayment and paymentAmtExactness flags decide whether the amount field is
 * shown, prefilled or locked. Both pay buttons call proceedToPayment with different mode strings;
 * it checks the entered amount against those same flags, builds a BillPaymentDetailsMaster and
 * navigates on. navController is set in onViewCreated, after onCreateView wires the click
 * listeners that read it.
 */
package com.wellevo.tvamapp.billpayments.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentCCFData
import com.wellevo.tvamapp.billpayments.models.response.BillerCardObject
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandData
import com.wellevo.tvamapp.billpayments.models.response.BillerFetchResponseData

import app.binding.BillDetailsBinding

import app.billers.BannerPagerAdapter

import app.billers2.BillDetailsFragmentArgs
import app.billers2.BillDetailsToConfirmationAction

import bundles.ShimmerListFragment

import java.util.ArrayList

/**
 * Implements BannerListener so that banner taps reach onBannerClicked.
 */
class BillDetailsFragment : ShimmerListFragment(), BannerPagerAdapter.BannerListener {

    /**
     * Null until onCreateView inflates it. Most reads use ?. and are skipped while it is null, but
     * bindToolbar uses !! and so must run after inflation.
     */
    private var binding: BillDetailsBinding? = null
    /**
     * The toolbar views are looked up in the host activity's layout by bindToolbar, not in this
     * fragment's binding.
     */
    private var toolbarTitle: TextView? = null
    private var toolbarBackIcon: ImageView? = null
    /**
     * Starts as an empty string, so proceedToPayment refuses to navigate until loadBillArguments
     * copies a non-empty id from the arguments.
     */
    private var tvamRefId: String? = ""
    /**
     * Assigned in bindToolbar; reading it before that call throws because it is lateinit.
     */
    private lateinit var advertiseViewpager: ViewPager
    private var bannerDotsLayout: LinearLayout? = null
    private val arrayListForSliderDotsImages = ArrayList<View>()
    private var toolbarRaiseDisputeIcon: ImageView? = null
    private lateinit var navController: NavController
    /**
     * Copied from the navigation arguments in loadBillArguments. It stays null when those
     * arguments are missing, which makes proceedToPayment stop before navigating.
     */
    private var billerDemandData: BillerDemandData? = null
    /**
     * Holds the fetched bill; its billerResponse supplies the due amount used for prefilling and
     * for the exactness comparisons.
     */
    @JvmField var billerFetchResponse: BillerFetchResponseData? = null
    @JvmField var paymentDetailsMaster: BillPaymentDetailsMaster? = null
    /**
     * Upper limit, compared as a Long with the converted entry for adhocPayment 0 and "Exact and
     * above". For example, a converted value of 10000001 is rejected and 10000000 passes.
     */
    private val maxAmount = "10000000"
    /**
     * Lower bound, and the check is strict: a converted entry must be greater than this, so 0 is
     * rejected.
     */
    private val minAmount = "0"
    /**
     * Set in onCreate from getActivity() and used as the context for every Toast in this fragment.
     */
    @JvmField var activity: AppCompatActivity? = null
    @JvmField var context: Context? = null
    /**
     * Evaluated on every access; supplies toPaise and formatAmountFromPaise to the amount code.
     */
    val appUtils get() = utils

    companion object {
        /**
         * Passed to addSliderDotsImages on every page selection.
         */
        const val INITIAL_PAGE = 0
    }

    private fun applyPaymentRules() {
        // Start with the amount fields hidden; a rule below may show the amount field again
        binding?.extraAmountLl?.visibility = View.GONE
        binding?.billAmountTi?.visibility = View.GONE

        // A null flag returns here, so both amount views stay hidden.
        val adhocPayment = billerDemandData?.adhocPayment ?: return

        // adhocPayment is matched ignoring case. A value other than 0 or 1 falls through, leaving
        // the amount views hidden.
        when {
            adhocPayment.equals("0", ignoreCase = true) -> {
                // adhocPayment = 0: show amount field, prefill with due amount, stays editable.
                prefillAmount()
            }

            adhocPayment.equals("1", ignoreCase = true) -> {
                // adhocPayment = 1: decide based on paymentAmtExactness rule
                val exactness = billerDemandData?.paymentAmtExactness ?: return

                // Exactness strings are matched case-sensitively. An unknown value, or a null one
                // (which returns above), leaves the amount views hidden.
                when (exactness) {
                    "Exact" -> {
                        // Partial payment not allowed: lock field, prefill amount
                        binding?.billAmountEt?.isEnabled = false
                        // The field stays disabled, so the value submitted later is whatever
                        // prefillAmount wrote into it.
                        prefillAmount()
                    }

                    "Exact and above", "Exact and below" -> {
                        // Partial payment allowed: prefill amount, user can edit
                        prefillAmount()
                    }
                }
            }
        }
    }

    /**
     * billPaymentParamHashMap is the mode string passed in by the pay buttons, and it is carried
     * into both the CCF data and the master. Validation resolves finalAmount either to a converted
     * amount string or to "" after showing a specific toast. An empty result shows a further
     * generic toast and returns, so nothing navigates.
     */
    fun proceedToPayment(billPaymentParamHashMap: String) {
        // Trimmed only for this emptiness check; the conversions below read the untrimmed field
        // text.
        val rawAmount = binding?.billAmountEt?.text.toString().trim()

        if (rawAmount.isNullOrEmpty()) {
            Toast.makeText(activity, "Please enter the amount", Toast.LENGTH_SHORT).show()
            return
        }

        // The outer catch maps any unexpected exception during validation to "", so the generic
        // toast below appears instead of a crash.
        val finalAmount: String = try {
            val adhocPayment = billerDemandData?.adhocPayment
            when {
                // Without an adhoc flag no amount can be resolved.
                adhocPayment.isNullOrEmpty() -> ""
                // Free entry: the converted value must be greater than minAmount and no more than
                // maxAmount. A conversion yielding 2500 is returned as is; one yielding 0 triggers
                // the "higher than 0" toast.
                adhocPayment.equals("0", ignoreCase = true) -> {
                    val amount = binding?.billAmountEt?.text?.toString()
                    when {
                        amount.isNullOrEmpty() -> {
                            Toast.makeText(activity, "Please enter the amount", Toast.LENGTH_SHORT).show()
                            ""
                        }
                        else -> {
                            try{
                                // toLong below throws NumberFormatException on a non-numeric
                                // result, and the catch turns that into the valid-amount toast.
                                val convertreturnStringAmount = appUtils.toPaise(binding?.billAmountEt?.text.toString())
                                if (convertreturnStringAmount.isNullOrEmpty()) {
                                    ""
                                } else if (convertreturnStringAmount.toLong() > maxAmount.toLong()) {
                                    Toast.makeText(
                                        activity,
                                        "Please enter less amount",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    ""
                                } else  if (convertreturnStringAmount.toLong() <= minAmount.toLong()) {
                                    Toast.makeText(
                                        activity,
                                        "Please enter amount higher than 0",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    ""
                                } else {
                                    convertreturnStringAmount
                                }
                            } catch (e: java.lang.Exception) {
                                Toast.makeText(
                                    activity,
                                    "Please enter the valid amount",
                                    Toast.LENGTH_SHORT
                                ).show()
                                ""
                            }
                        }
                    }
                }

                // Fixed-bill rules: the exactness flag and the fetched due amount must both be
                // present, and the entry is then compared with that due amount as a Long.
                adhocPayment.equals("1", ignoreCase = true) -> {
                    val paymentAmtExactness = billerDemandData?.paymentAmtExactness
                    when {
                        paymentAmtExactness.isNullOrEmpty() -> ""
                        billerFetchResponse?.billerResponse == null -> ""
                        else -> {
                            // The fetched due amount is compared directly with the converted
                            // entry, so both are treated as the same unit.
                            val exactDueAmount = billerFetchResponse?.billerResponse?.amount
                            when {
                                exactDueAmount.isNullOrEmpty() -> ""
                                billerFetchResponse?.billerResponse?.amount.isNullOrEmpty() -> {
                                    Toast.makeText(
                                        activity,
                                        "Valid amount not found",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    ""
                                }
                                else -> {
                                    when (paymentAmtExactness) {
                                        "Exact and above" -> {
                                            // "Exact and above" accepts values from exactDueAmount
                                            // up to maxAmount. With a due amount of 50000, an
                                            // entry converting to 49999 is rejected, while 50000
                                            // and 60000 pass.
                                            try{
                                                val convertreturnStringAmount = appUtils.toPaise(binding?.billAmountEt?.text.toString())
                                                if (!convertreturnStringAmount.isNullOrEmpty()) {
                                                    if (convertreturnStringAmount.toLong() > maxAmount.toLong()) {
                                                        Toast.makeText(
                                                            activity,
                                                            "Please enter less amount",
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                        ""
                                                    } else  if (convertreturnStringAmount.toLong() < exactDueAmount.toLong()) {
                                                        Toast.makeText(
                                                            activity,
                                                            "Please enter amount higher than 0",
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                        ""
                                                    } else {
                                                        convertreturnStringAmount
                                                    }
                                                } else {
                                                    Toast.makeText(
                                                        activity,
                                                        "Please enter the valid amount",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                    ""
                                                }
                                            } catch (e: java.lang.Exception) {
                                                Toast.makeText(
                                                    activity,
                                                    "Please enter the valid amount",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                ""
                                            }
                                        }

                                        "Exact and below" -> {
                                            try{
                                                val convertreturnStringAmount = appUtils.toPaise(binding?.billAmountEt?.text.toString())
                                                if (!convertreturnStringAmount.isNullOrEmpty()) {
                                                    // For "Exact and below" the upper bound is the due
                                                    // amount and the lower bound is minAmount. For
                                                    // example, with a due amount of 50000 a converted
                                                    // entry of 60000 is rejected. An entry converting
                                                    // to 0 or less is rejected as well.
                                                    if (convertreturnStringAmount.toLong() > exactDueAmount.toLong()) {
                                                        Toast.makeText(
                                                            activity,
                                                            "Please enter less amount",
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                        ""
                                                    } else  if (convertreturnStringAmount.toLong() <= minAmount.toLong()) {
                                                        Toast.makeText(
                                                            activity,
                                                            "Please enter amount higher than 0",
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                        ""
                                                    } else {
                                                        convertreturnStringAmount
                                                    }
                                                } else {
                                                    Toast.makeText(
                                                        activity,
                                                        "Please enter the valid amount",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                    ""
                                                }
                                            } catch (e: java.lang.Exception) {
                                                Toast.makeText(
                                                    activity,
                                                    "Please enter the valid amount",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                ""
                                            }
                                        }

                                        "Exact" -> {
                                            // "Exact" only requires the conversion to give a
                                            // non-empty string. applyPaymentRules has already
                                            // disabled the field with the due amount prefilled.
                                            try{
                                                val convertreturnStringAmount = appUtils.toPaise(binding?.billAmountEt?.text.toString())
                                                if (convertreturnStringAmount.isNullOrEmpty()) {
                                                    Toast.makeText(
                                                        activity,
                                                        "Please enter the valid amount",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                    ""
                                                } else {
                                                    convertreturnStringAmount
                                                }
                                            } catch (e: java.lang.Exception) {
                                                Toast.makeText(
                                                    activity,
                                                    "Please enter the valid amount",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                ""
                                            }
                                        }

                                        else -> ""
                                    }
                                }
                            }
                        }
                    }
                }

                else -> ""
            }
        } catch (e: Exception) {
            ""
        }

        // Reached with "" on every rejection path, including the ones that have already shown
        // their own toast.
        if (finalAmount.isNullOrEmpty()) {
            Toast.makeText(activity, "Please enter the amount", Toast.LENGTH_SHORT).show()
            return
        }

        // The second argument is the fixed "0" and the last is "". Both the fetched due amount and
        // the validated finalAmount travel in this object.
        val ccfData = BillPaymentCCFData(
            billerDemandData?.billerId,
            "0",
            billerFetchResponse?.billerResponse?.amount,
            finalAmount,
            billPaymentParamHashMap,
            ""
        )

        // Any missing field taken from the arguments aborts here silently, with no toast.
        if (billerDemandData == null || billerFetchResponse == null || tvamRefId.isNullOrEmpty() || finalAmount.isNullOrEmpty()) return

        val bundleData = BillPaymentDetailsMaster(
            tvamRefId,
            finalAmount,
            billerDemandData,
            billerFetchResponse,
            ccfData,
            paymentDetailsMaster?.parameterData,
            billPaymentParamHashMap
        )

        // Uses the navController set in onViewCreated; the generated action carries the master to
        // the confirmation screen.
        navController.navigate(
            BillDetailsToConfirmationAction(bundleData)
        )
    }

    /**
     * Reads BillDetailsFragmentArgs through the navArgs delegate. Any failure while reading, such
     * as absent arguments, is swallowed and the screen is left unfilled.
     */
    private fun loadBillArguments() {
        try {
            val argsBundle: BillDetailsFragmentArgs by navArgs()
            val paymentDetails = argsBundle.billPaymentDetailsMaster

            this.paymentDetailsMaster = paymentDetails

            // A null master leaves the three fields unchanged, so populateBillDetails is skipped
            // unless billerFetchResponse was already set.
            if (paymentDetails != null) {
                this.billerDemandData = paymentDetails.billerDemandData
                this.billerFetchResponse = paymentDetails.billDetails
                this.tvamRefId = paymentDetails.tvamRefId
            }

            // Only a fetch response triggers the view fill, and that chain also applies the
            // payment rules.
            if (billerFetchResponse != null) {
                populateBillDetails()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Needs both the inflated binding and the host activity. The three toolbar views come from the
     * activity, and the dispute icon is made visible for this screen.
     */
    private fun bindToolbar() {
        binding!!.scrollView.isSmoothScrollingEnabled = false
        toolbarBackIcon = getActivity()!!.findViewById(R.id.toolbar_back)
        toolbarTitle = getActivity()!!.findViewById(R.id.toolbar_title)
        toolbarRaiseDisputeIcon = getActivity()!!.findViewById(R.id.toolbarRaiseDisputeIv)
        toolbarRaiseDisputeIcon?.visibility = View.VISIBLE

        binding?.poweredByBbps?.bbpsLogo?.visibility = View.GONE
        advertiseViewpager = binding!!.advertiseViewpager
        // Each page selection resets the slider dots through addSliderDotsImages.
        advertiseViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                addSliderDotsImages(INITIAL_PAGE)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Removes every child view from bannerDotsLayout; the !! requires that layout to be non-null
     * here.
     */
    private fun addSliderDotsImages(selectedPosition: Int) {
        bannerDotsLayout!!.removeAllViews()
    }

    /**
     * Writes the biller name and bill summary into the views, leaving a view unchanged when its
     * source value is empty. With a biller response it ends by applying the payment rules; without
     * one it hides the amount input. Exceptions are swallowed, so a partly filled screen can
     * remain.
     */
    private fun populateBillDetails() {
        try {
            val billerName = billerDemandData?.billerName
            if (!billerName.isNullOrEmpty()) {
                binding?.billerTv?.text = billerDemandData?.billerName
            }

            val bitResp = billerFetchResponse?.billerResponse

            if (bitResp != null) {
                // The consumer number takes precedence. The bill number, with its own label, is
                // shown only when the consumer number is empty.
                if (!bitResp.consumerNumber.isNullOrEmpty()) {
                    binding?.consumerNoTv?.text = getString(R.string.consumer_number)
                    binding?.consumerNoValueTv?.text = bitResp.consumerNumber
                } else if (!bitResp.billNumber.isNullOrEmpty()) {
                    binding?.consumerNoTv?.text = getString(R.string.bill_number_with_colon)
                    binding?.consumerNoValueTv?.text = bitResp.billNumber
                }

                if (!bitResp.dueDate.isNullOrEmpty()) {
                    binding?.dueDateValueTv?.text = bitResp.dueDate
                }

                if (!bitResp.customerName.isNullOrEmpty()) {
                    binding?.consumerNameValueTv?.text = bitResp.customerName
                }

                if (!bitResp.amount.isNullOrEmpty()) {
                    try {
                        // The fetched amount is parsed as a Long and formatted by
                        // formatAmountFromPaise. A non-numeric amount throws, and the due-amount
                        // view stays unchanged.
                        val paise = bitResp.amount?.toLong()
                        if (paise != null) {
                            val rupees = appUtils.formatAmountFromPaise(paise)
                            binding?.dueAmountValueTv?.text = getString(R.string.Rs) + rupees
                        }
                    } catch (e: Exception) {

                    }
                }

                // Returning skips the hide below, so amount visibility is left entirely to
                // applyPaymentRules.
                applyPaymentRules()
                return
            }

            binding?.billAmountTi?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the amount input and fills it with the fetched amount, formatted the same way as the
     * due-amount label. proceedToPayment later passes this text to toPaise.
     */
    private fun prefillAmount() {
        binding?.billAmountTi?.visibility = View.VISIBLE
        val amount = billerFetchResponse?.billerResponse?.amount

        if (amount.isNullOrEmpty()) {
            // Leave the field blank if there is no value
            return
        }

        try {
            // A non-numeric amount throws here, and the field stays visible but blank.
            val paise = amount.toLong()
            val rupees = appUtils.formatAmountFromPaise(paise)
            binding?.billAmountEt?.setText(rupees)
        } catch (e: Exception) {
        }
    }

    /**
     * Banner taps only show a placeholder toast.
     */
    override fun onBannerClicked(bannerItem: BillerCardObject) {
        Toast.makeText(activity, "Coming Soon", Toast.LENGTH_LONG).show()
    }

    /**
     * Caches the host activity, both as AppCompatActivity and as Context, before any view work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as AppCompatActivity?
        activity?.supportFragmentManager
        context = getActivity() as Context
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true)
    }

    /**
     * Order matters here. The binding must be inflated before bindToolbar, which dereferences it
     * with !!, and bindToolbar runs before loadBillArguments. The click listeners capture
     * navController but read it only when tapped, after onViewCreated has set it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // The powered-by layout lives in the activity, and it is skipped while the activity is
            // finishing. A missing view throws into the empty catch.
            if (getActivity() != null && !getActivity()!!.isFinishing) {
                val poweredByTvaAzanButton: ConstraintLayout =
                    getActivity()!!.findViewById<ConstraintLayout>(R.id.poweredByTvamBbpsLayout)!!
                poweredByTvaAzanButton.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }


        binding = BillDetailsBinding.inflate(inflater, container, false)
        // rootView is what this method returns.
        rootView = binding!!.root

        try {
            bindToolbar()
            loadBillArguments()


            try {
                if (toolbarTitle != null) {
                    // The !! throws when activity is null, and the surrounding catch then also
                    // skips the title text and the back listener.
                    toolbarTitle!!.setTextColor(activity?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.white
                        )
                    }!!)
                }
                toolbarTitle?.text = getString(R.string.bill_details)
                toolbarBackIcon?.setOnClickListener {
                    navController.navigateUp()
                }
            } catch (e: Exception) {
            }

            // Opens the dispute screen with a DisputeRequestMaster under the key "disputeRequest",
            // filled with the biller name and id and fixed strings in its other slots.
            toolbarRaiseDisputeIcon?.setOnClickListener {
                navController.navigate(R.id.action_paymentFragment_to_billDisputeFragment, bundleOf("disputeRequest" to
                    DisputeRequestMaster("Service", billerDemandData?.billerName, "", billerDemandData?.billerId, "", "", "", "", "")))
            }

            // Both pay buttons run the same validation and differ only in the mode string they
            // pass through.
            binding?.btnPayOthers?.setOnClickListener {
                proceedToPayment("OTHERSNEOPAY")
            }

            binding?.btnTvamCashPay?.setOnClickListener {
                proceedToPayment("CASHNEOPAY")
            }
        } catch (e: Exception) {
            // Any failure while wiring the views is reported through TvamCustomerApplication, and
            // the partly wired view is still returned.
            TvamCustomerApplication.reportError(e)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Every navigation in this fragment reads this lateinit field, so it must be set here
            // before any toolbar or button tap. If the lookup throws, the field stays
            // uninitialized.
            navController = Navigation.findNavController(view)
        } catch (e: Exception) {

        }
    }
}

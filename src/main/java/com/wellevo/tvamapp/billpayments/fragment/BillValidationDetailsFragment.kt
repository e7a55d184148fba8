/*
 * Shows the details of one bill payment. It reads a BillPaymentDetailsMaster from its navigation
 * arguments, copies the biller name and up to four quick-pay parameters into the layout, and sets
 * up the host activity's toolbar and the proceed button. onCreateView does this in order: it
 * inflates the binding, takes the toolbar views from the activity, loads the arguments, then
 * attaches the listeners. The parsed data stays in fields on the fragment, and the proceed button
 * passes the whole fragment to BillValidationProceedClick. Almost every step swallows its
 * exceptions, so a missing view or argument leaves parts of the screen empty instead of crashing.
 */
package com.wellevo.tvamapp.billpayments.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.binding.BillValidationBinding
import bundles.ShimmerListFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandData
import com.wellevo.tvamapp.billpayments.models.response.BillerFetchResponseData
import app.billers2.BillValidationDetailsFragmentArgs
import app.billers2.BillValidationProceedClick

class BillValidationDetailsFragment : ShimmerListFragment()  {

    @JvmField var fragmentViewBinding: BillValidationBinding? = null
    private var toolbarTitle: TextView? = null
    private var toolbarBack: ImageView? = null
    private var toolbarRaiseDispute: ImageView? = null
    @JvmField var navController: NavController? = null

    @JvmField var billerDemandData : BillerDemandData? = null
    @JvmField var billerFetchData : BillerFetchResponseData? = null
    var billPaymentDetails: BillPaymentDetailsMaster? = null
    private var emptyText: String? = ""
    @JvmField var tvamRefId: String? = ""
    /** The payment mode the shared click handler's proceed case picked (Cash, Upi or Other). */
    @JvmField var paymentMode: String? = null
    @JvmField var baseActivity: AppCompatActivity? = null
    @JvmField var baseContext: Context? = null
    /**
     * Gives the inherited utils a local name without adding any behaviour.
     */
    val appUtils get() = utils

    companion object {
        const val defaultInt = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is cached both as AppCompatActivity and as Context, and later steps such as
        // the toolbar text colour depend on baseActivity being set.
        baseActivity = getActivity() as AppCompatActivity?
        baseActivity?.supportFragmentManager
        baseContext = activity as Context
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Shows the host activity's powered-by layout only while the activity exists and is not
        // finishing. A missing view, or a view that is not a ConstraintLayout, is caught and
        // ignored.
        try {
            if (activity != null){
                if (!activity!!.isFinishing) {
                    val poweredByTvamBbpsLayout =
                        activity!!.findViewById<View>(R.id.poweredByTvamBbpsLayout) as ConstraintLayout
                    poweredByTvamBbpsLayout.visibility = View.VISIBLE
                }
            }
        }catch (ex : Exception){}
        return BillValidationBinding.inflate(
            layoutInflater, viewGroup, false
        ).also {
            fragmentViewBinding = it
            rootView = it.root
            try{
                // setupToolbar must run first because the block below reads toolbarTitle and
                // toolbarBack. If it throws, the outer catch logs the error and skips everything
                // after it, including the proceed listener.
                setupToolbar()
                loadArguments()
                try {
                    toolbarTitle?.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.white))
                    toolbarTitle?.text = getString(R.string.bill_details)
                    // Back finishes the whole host activity instead of popping only this fragment.
                    toolbarBack?.setOnClickListener { view ->
                        requireActivity().finish()
                    }
                }catch (ex : Exception){}

                toolbarRaiseDispute?.setOnClickListener {
                }

                // Each tap builds a new BillValidationProceedClick around this fragment and runs
                // it.
                fragmentViewBinding?.btnProceed?.setOnClickListener {
                    BillValidationProceedClick(this).run()
                }
            }catch (ex : Exception){
                TvamCustomerApplication.logError(ex)
            }
        }.root
    }

    private fun loadArguments() {
        try {
            // The navArgs delegate reads the fragment's arguments on first access. Missing or
            // malformed arguments throw here, and the catch drops the error without a trace.
            val safeArgs: BillValidationDetailsFragmentArgs by navArgs()
            billPaymentDetails = safeArgs.billPaymentDetailsMaster
            // With a null master the three derived fields keep their initial values (null, null
            // and an empty tvamRefId). populateBillDetails still runs but fills nothing.
            if (billPaymentDetails != null) {
                billerDemandData = billPaymentDetails?.billerDemandData
                billerFetchData = billPaymentDetails?.billDetails
                tvamRefId = billPaymentDetails?.tvamRefId
            }
            populateBillDetails()
        } catch (ex: Exception) {}
    }

    private fun setupToolbar() {
        fragmentViewBinding!!.scrollView.isSmoothScrollingEnabled = false
        toolbarBack = activity!!.findViewById(R.id.toolbar_back)
        toolbarTitle = activity!!.findViewById(R.id.toolbar_title)
        toolbarRaiseDispute = activity!!.findViewById(R.id.toolbarRaiseDisputeIv)
        toolbarRaiseDispute?.visibility = View.VISIBLE
        // The logo inside this layout is hidden, while onCreateView shows the activity-level
        // powered-by layout instead.
        val bbpsLogo = fragmentViewBinding?.poweredByBbps?.bbpsLogo
        bbpsLogo?.visibility = View.GONE
    }

    private fun populateBillDetails() {
        try{
            // The biller name is written only when it is present and non-empty; otherwise the
            // layout's default text stays.
            if(billerDemandData != null && !billerDemandData?.billerName.isNullOrEmpty()){
                fragmentViewBinding?.billerTv?.text = billerDemandData?.billerName
            }
            // Parameter rows are filled only for quick pay with a non-empty parameter list. A null
            // isQuickPay throws at the !!, and the catch below then leaves every row untouched.
            if (billerDemandData != null && billerDemandData?.isQuickPay!! && !billPaymentDetails?.parameterData.isNullOrEmpty()){
                val parameterData = billPaymentDetails?.parameterData
                parameterData?.let {
                    // Maps list positions 0 to 3 onto rows one to four. For example, a three-entry
                    // list fills rows one to three, row four keeps its layout text, and entries
                    // past the fourth are never shown.
                    if (parameterData.size > 0) {
                        fragmentViewBinding?.titleOne?.text = parameterData[0].displayParamName
                        fragmentViewBinding?.valueOne?.text = parameterData[0].value
                    }
                    if (parameterData.size > 1) {
                        fragmentViewBinding?.titleTwo?.text = parameterData[1].displayParamName
                        fragmentViewBinding?.valueTwo?.text = parameterData[1].value
                    }
                    if (parameterData.size > 2) {
                        fragmentViewBinding?.titleThree?.text = parameterData[2].displayParamName
                        fragmentViewBinding?.valueThree?.text = parameterData[2].value
                    }
                    if (parameterData.size > 3) {
                        fragmentViewBinding?.titleFour?.text = parameterData[3].displayParamName
                        fragmentViewBinding?.valueFour?.text = parameterData[3].value
                    }
                }
            }
        }catch (ex: Exception){}
    }

    /**
     * navController stays null when the view has no navigation host, because the failed lookup is
     * swallowed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            navController = Navigation.findNavController(view)
        } catch (ex: Exception) {
        }
    }

}

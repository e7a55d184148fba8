/*
 * Shows a bill's confirmed total on a pay button, then builds a bill-payment request from the
 * navigation arguments and submits it off the main thread. onCreateView binds the host activity's
 * toolbar views and reads the BillPaymentDetailsMaster argument into the fields. It also wires the
 * back arrow, the dispute icon and the pay button. A pay tap reaches payBill (also exposed as
 * onPayClick), which builds the request through buildPayRequest, buildAdditionalInfo and
 * buildPaymentParams, checks connectivity on the main thread and calls submitPayment only while
 * paymentStarted is false. A failed submission clears paymentStarted and sets payFailed, and the
 * result launcher toasts a status string returned by a started activity.
 */
package com.wellevo.tvamapp.billpayments.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import bundles.ShimmerListFragment
import app.binding.EditMessageBinding
import app.billers2.PayBBPSBillCoroutine
import app.billers2.BillPaymentAmountConfirmationFragmentArgs
import app.coroutines.ClickDispatcher
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentPayRequest
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentTxnDetailsRequest
import com.wellevo.tvamapp.billpayments.models.request.PaymentParamTag
import com.wellevo.tvamapp.billpayments.models.response.AdditionalInfo
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentCCFData
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandData
import com.wellevo.tvamapp.billpayments.models.response.BillerFetchResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillPaymentAmountConfirmationFragment : ShimmerListFragment() {

    /**
     * Stays null until onViewCreated resolves it; the back-arrow listener uses a safe call, so a
     * tap before that, or after a failed lookup, does nothing.
     */
    var navController: NavController? = null

    /**
     * Both are copied from the navigation argument in readArguments; the flags on billerDemandData
     * choose which branch buildPayRequest takes.
     */
    var billerDemandData: BillerDemandData? = null
    var billerFetchData: BillerFetchResponseData? = null
    /**
     * totalAmount is both the figure parsed for the pay button and the request's totalAmount, and
     * ccf becomes custConvFee.
     */
    @JvmField var ccfData: BillPaymentCCFData? = null
    @JvmField var billPaymentDetailsMaster: BillPaymentDetailsMaster? = null

    /**
     * Sent as the status of txnDetails in every request built here.
     */
    private val statusSuccess = "Success"

    /**
     * Set only by showBillerDetails; it stays null when the total is missing or not a whole
     * number, and the catch blocks there then disable the pay button.
     */
    @JvmField var formattedAmount: String? = null

    /**
     * Set to true by submitPayment when submission throws; nothing in this class sets it back to
     * false.
     */
    var payFailed = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var fragmentViewBinding: EditMessageBinding? = null
    private var toolbarTitle: TextView? = null
    private var toolbarBack: ImageView? = null
    /**
     * These start empty and are replaced, possibly with null, by the values in the argument.
     */
    var tvamRefId: String? = ""
    var billPayingAmount: String? = ""
    @JvmField var paymentMode: String? = ""
    /**
     * Guards against a second submission: payBill submits only while this is false, and only
     * submitPayment's catch clears it, so after a submission that returns normally, later taps on
     * this instance do nothing.
     */
    var paymentStarted: Boolean = false
    private var raiseDisputeIcon: ImageView? = null
    @JvmField var baseActivity: AppCompatActivity? = null
    var fragmentContext: Context? = null
    /**
     * appUtils and listHelper both return the same utils object.
     */
    val appUtils get() = utils
    val listHelper get() = utils
    val appCompatActivity get() = baseActivity
    val binding get() = fragmentViewBinding
    fun onPayClick() = payBill()
    /**
     * Aliases for binding views: scrollView is the binding's rootView, remarksEt is inputField and
     * btnBillPay is actionButton.
     */
    private val EditMessageBinding.scrollView get() = this.rootView
    private val EditMessageBinding.remarksEt get() = inputField
    private val EditMessageBinding.btnBillPay get() = actionButton

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        val checkStatus = data?.getStringExtra(UPIConstants.STATUS)
        // A missing intent or an empty status shows the generic toast whatever the result code is.
        if (data == null || checkStatus.isNullOrEmpty()) {
            Toast.makeText(this.requireActivity(), "Something went wrong try again", Toast.LENGTH_SHORT).show()
            return@registerForActivityResult
        }
        // Only RESULT_OK echoes the status; any other code with a status shows nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            Toast.makeText(this.requireActivity(), checkStatus, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Submits the bill payment request.
     * On any error dismisses the progress dialog, resets [paymentStarted]
     * and sets [payFailed].
     */
    private suspend fun submitPayment(payRequest: BillPaymentPayRequest) {
        try {
            // Runs the PayBBPSBillCoroutine block with this fragment and the request on the IO
            // dispatcher; the caller in payBill suspends on the main thread until the block
            // finishes.
            withContext(Dispatchers.IO, PayBBPSBillCoroutine(this@BillPaymentAmountConfirmationFragment, payRequest))
        } catch (e: Exception) {
            // Dismisses the dialog that payBill showed, and the flags below are cleared so that a
            // later tap can submit again.
            dataHelper.progressDialog?.let {
                it.dismiss()
            }
            TvamCustomerApplication.logException(e)
            paymentStarted = false
            payFailed = true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached here; the many later baseActivity!! calls assume the fragment is still attached.
        baseActivity = getActivity() as AppCompatActivity?
        baseActivity?.supportFragmentManager
        fragmentContext = getActivity() as Context
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        try {
            val hostActivity = activity
            if (hostActivity != null && !hostActivity.isFinishing) {
                // The layout belongs to the host activity; if it is missing, !! throws and the
                // catch lets the view still be built.
                hostActivity.findViewById<ConstraintLayout>(R.id.poweredByTvamBbpsLayout)!!.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // ignore
        }
        fragmentViewBinding = EditMessageBinding.inflate(inflater, container, false)
        // Assigned before the try so that both the normal path and the exception path return the
        // inflated view.
        rootView = fragmentViewBinding!!.root
        return try {
            // bindToolbar must run first, since it fills the toolbar and dispute-icon fields used
            // below. readArguments must run before any pay tap, because buildPayRequest reads the
            // fields it sets.
            bindToolbar()
            readArguments()
            // Setup toolbar after binding
            try {
                // A null baseActivity throws here, which skips the title and back listener but
                // still wires the dispute icon and pay button.
                toolbarTitle?.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.white))
                toolbarTitle?.text = "Bill Details"
                toolbarBack?.setOnClickListener {
                    // Navigate back to previous screen
                    navController?.popBackStack()
                }
            } catch (e: Exception) {
                // ignore
            }
            raiseDisputeIcon?.setOnClickListener {
                showRaiseDisputeDialog()
            }
            fragmentViewBinding?.btnBillPay?.setOnClickListener(ClickDispatcher(this, 19))
            rootView
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
            rootView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // findNavController throws when the view is not inside a navigation host; the catch
            // leaves navController null.
            navController = Navigation.findNavController(view)
        } catch (ex: Exception) {
            // ignore
        }
    }

    /**
     * Read billerDemandData, ccfData, and payment props from safe args
     * Show on screen whatever values we get
     */
    private fun readArguments() {
        try {
            // The navArgs delegate reads the fragment arguments on first access in the next line.
            // Missing or unreadable arguments throw there, the catch below swallows the exception,
            // and the fields keep their defaults.
            val args: BillPaymentAmountConfirmationFragmentArgs by navArgs()
            this.billPaymentDetailsMaster = args.billPaymentDetailsMaster
            billPaymentDetailsMaster?.let {
                this.billerDemandData = it.billerDemandData
                this.billerFetchData = it.billDetails
                this.tvamRefId = it.tvamRefId
                this.ccfData = it.ccfDetails
                billPayingAmount = it.billPayingAmount
                paymentMode = it.paymentMode
            }
            // The screen is filled only when a convenience-fee record came with the argument.
            if (ccfData != null) {
                showBillerDetails()
            }
        } catch (ex: Exception) {
            // nothing to show
        }
    }

    /**
     * Bind toolbar views
     */
    private fun bindToolbar() {
        fragmentViewBinding!!.scrollView.isSmoothScrollingEnabled = false
        // These views come from the host activity's layout, not the binding; a detached fragment
        // makes activity!! throw, and onCreateView's outer catch handles that.
        toolbarBack = activity!!.findViewById<ImageView>(R.id.toolbar_back)
        toolbarTitle = activity!!.findViewById<TextView>(R.id.toolbar_title)
        raiseDisputeIcon = activity!!.findViewById<ImageView>(R.id.toolbarRaiseDisputeIv)
        raiseDisputeIcon?.visibility = View.VISIBLE
        fragmentViewBinding?.includedLayout?.bbpsLogo?.visibility = View.GONE
    }

    /**
     * Picks where the reference id and amounts come from by testing isBillFetch, then
     * isBillValidation, then isQuickPay, and the first true flag wins. For example, isBillFetch
     * false, isBillValidation true and a fetch refId of "R1" give billFetchId "" and
     * billValidationId "R1". A null flag reached by !! throws, and any exception returns null.
     */
    private fun buildPayRequest(): BillPaymentPayRequest? {
        try {
            var flag = false

            val msgId = appUtils.generateUuid()
            var additionalInfo = ArrayList<AdditionalInfo>()
            var addlInfo = ArrayList<AdditionalInfo>()
            var refId: String? = ""
            var mobNumber: String? = ""
            var totalAmount: String? = ""
            if (billerDemandData != null) {
                // If isBillFetch is true but no fetch data exists, control falls through to the
                // validation test.
                if (billerDemandData!!.isBillFetch!! && billerFetchData != null) {
                    refId = billerFetchData!!.refId
                    totalAmount = billerFetchData?.billerResponse?.amount
                    if (billerFetchData?.billerResponse != null) {
                        if (!billerFetchData?.billerResponse?.billResponseAmount.isNullOrEmpty()) {
                            addlInfo = billerFetchData?.billerResponse?.billResponseAmount!!
                        }
                    }
                    if (!billerFetchData?.billerReferences.isNullOrEmpty()) {
                        additionalInfo = billerFetchData?.billerReferences!!
                    }
                } else if (billerDemandData?.isBillValidation!! && billerFetchData != null) {
                    mobNumber = billerFetchData!!.refId
                    totalAmount = billerFetchData?.billerResponse?.amount
                    if (billerFetchData?.billerResponse != null) {
                        if (!billerFetchData?.billerResponse?.billResponseAmount.isNullOrEmpty()) {
                            addlInfo = billerFetchData?.billerResponse?.billResponseAmount!!
                        }
                    }
                    if (!billerFetchData?.billerReferences.isNullOrEmpty()) {
                        additionalInfo = billerFetchData?.billerReferences!!
                    }
                } else if (billerDemandData?.isQuickPay!!) {
                    totalAmount = billPayingAmount
                    additionalInfo = buildAdditionalInfo()
                    flag = true
                }
            }
            // A null mode becomes "", which makes buildPaymentParams return an empty list.
            val selectedPaymentMode = billPaymentDetailsMaster?.paymentMode ?: ""

            //build request body
            val responseTransactionId = appUtils.generateUuid()
            // A second, separate UUID from msgId; each build produces fresh ids for both
            // sourceRefId and the transaction detail.
            val payes = BillPaymentTxnDetailsRequest(responseTransactionId, statusSuccess)

            // totalAmount and custConvFee come from ccfData, BillResponseAmount comes from the
            // chosen branch and BillAmount comes from billPayingAmount.
            return BillPaymentPayRequest(
                isQuickPay = flag, sourceRefId = msgId, tvamCustId = "00000000-0000-0000-0000-000000000000",
                tvamRefId = tvamRefId,
                billerId = billerDemandData?.billerId,
                billFetchId = refId,
                billValidationId = mobNumber,
                payMode = selectedPaymentMode,
                paymentParameters = buildPaymentParams(selectedPaymentMode),
                totalAmount = ccfData?.totalAmount,
                custConvFee = ccfData?.ccf,
                BillResponseAmount = totalAmount,
                BillAmount = billPayingAmount,
                billAmountOptions = addlInfo, billerReferences = additionalInfo, txnDetails = payes
            )
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            return null
        }
    }

    /**
     * Build Additional Info Params
     */
    private fun buildAdditionalInfo(): ArrayList<AdditionalInfo> {
        val additionalParms = ArrayList<AdditionalInfo>()
        // Returns an empty list when the master or its parameterData is null or empty; an
        // exception during the loop keeps the entries added so far.
        if (billPaymentDetailsMaster != null && !billPaymentDetailsMaster!!.parameterData.isNullOrEmpty()) {
            try {
                for (paramTag in billPaymentDetailsMaster?.parameterData ?: arrayListOf()) {
                    // Each parameter maps its displayParamName to its value, in list order.
                    additionalParms.add(AdditionalInfo(paramTag.displayParamName, paramTag.value))
                }
            } catch (_: Exception) {

            }
        }
        return additionalParms
    }

    private fun buildPaymentParams(paymentMode: String?): ArrayList<PaymentParamTag> {
        val param = arrayListOf<PaymentParamTag>()
        // The remarks are read when the request is built, which happens on the pay tap.
        val remarks = fragmentViewBinding?.remarksEt?.text.toString().trim()
        if (paymentMode.isNullOrEmpty()) {
            return param
        }
        // The mode is matched after uppercasing; for example, "Debit Card" becomes "DEBIT CARD"
        // and yields Remarks plus empty AuthCode and CardNum tags. Every listed mode starts with
        // the Remarks tag under DebitNar1, and an unlisted mode yields an empty list.
        when (paymentMode.uppercase()) {
            "ACCOUNT TRANSFER" -> {
                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
            }

            "DEBIT CARD", "PREPAID CARD" -> {
                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
                param.add(PaymentParamTag("Authentication Code", "AuthCode", ""))
                param.add(PaymentParamTag("Card Number", "CardNum", ""))
            }

            "IMPS" -> {

                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
                param.add(PaymentParamTag("Mobile Number", "MobileNo", ""))
                param.add(PaymentParamTag("MMID", "MMID", ""))
            }

            "CASH" -> {
                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
            }

            "NEFT" -> {
                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
            }

            "CREDIT CARD" -> {
                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
            }

            "WALLET" -> {
                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
                param.add(PaymentParamTag("Wallet Name", "WalletName", ""))
                param.add(PaymentParamTag("Mobile Number", "MobileNo", ""))
            }

            "BHARAT QR" -> {
                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
            }

            "UPI" -> {

                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
                param.add(PaymentParamTag("VPA", "VPA", ""))
            }

            "INTERNET BANKING" -> {
                param.add(PaymentParamTag("Remarks", "DebitNar1", remarks))
            }

            else -> {

            }
        }
        return param
    }

    /**
     * Launches the pay coroutine after verifying network connectivity.
     * Shows the progress dialog before submitting the request.
     */
    private fun payBill() {
        try {
            val payRequest = buildPayRequest()
            // The request is built before launch, on the tapping thread. A null result means
            // buildPayRequest caught an exception, and the tap then only shows an error message
            // after the connectivity check.
            GlobalScope.launch(Dispatchers.Main) {
                // Connectivity is checked first; offline, only the snackbar shows, even when the
                // request is null.
                if (!appUtils.isNetworkConnected(baseActivity!!)) {
                    val noInternetMessage = baseActivity?.resources?.getString(R.string.please_check_your_internet_connection)
                    appUtils.showActivitySnackbar(baseActivity, view, noInternetMessage)
                } else {
                    if (payRequest == null) {
                        Toast.makeText(baseActivity!!, "Something went wrong try again", Toast.LENGTH_SHORT).show()
                    }
                    // The flag is read and set on the main thread, so two quick taps queue two
                    // coroutines and the second one sees true and skips.
                    if (!paymentStarted && payRequest != null) {
                        paymentStarted = true
                        dataHelper.showProgressDialog(baseActivity!!) // Shows the progress dialog
                        // This suspends the main-thread coroutine until the IO work returns or its
                        // exception is handled.
                        submitPayment(payRequest)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Show biller details on screen
     */
    private fun showBillerDetails() {

        try {
            // The title is replaced only by a non-empty biller name.
            if (billerDemandData != null && !billerDemandData?.billerName.isNullOrEmpty()) {
                fragmentViewBinding?.titleText?.text = billerDemandData?.billerName
            }
            // Runs whenever the view is rebuilt, so the remarks typed earlier are cleared.
            fragmentViewBinding?.remarksEt?.setText("")

            // Show Total Amount
            if (!ccfData?.totalAmount.isNullOrEmpty()) {
                try {
                    // toLong throws for text such as "150.50", and the catch then disables the
                    // button unless an earlier call already set formattedAmount.
                    val numberAmount = ccfData?.totalAmount?.toLong()
                    if (numberAmount != null) {
                        formattedAmount = appUtils.formatAmountFromPaise(numberAmount)
                        // The label is "Pay", the rupee string resource and the formatted amount;
                        // an empty formatted result disables the button instead.
                        if (!formattedAmount.isNullOrEmpty()) fragmentViewBinding?.btnBillPay?.text = "Pay ${getString(R.string.Rs)}$formattedAmount"
                        else fragmentViewBinding?.btnBillPay?.isEnabled = false
                    }
                } catch (_: Exception) {
                    if (formattedAmount.isNullOrEmpty()) fragmentViewBinding?.btnBillPay?.isEnabled = false
                }
            }
        } catch (_: Exception) {
            if (formattedAmount.isNullOrEmpty()) fragmentViewBinding?.btnBillPay?.isEnabled = false
        }

    }

    /** A complaint about the biller's service, when the bill names its biller (the confirmation's dispute icon). */
    private fun showRaiseDisputeDialog() {
        // A dispute needs both the biller name and id; if either is missing, the tap returns with
        // no feedback.
        val demandData = billPaymentDetailsMaster?.billerDemandData ?: return
        if (demandData.billerName.isNullOrEmpty() || demandData.billerId.isNullOrEmpty()) return
        // The dispute has the type "Service" and the biller's name and id, with the other fields
        // set to empty strings.
        val dispute = DisputeRequestMaster("Service", demandData.billerName, "", demandData.billerId, "", "", "", "", "")
        // The request travels under the "disputeRequest" key, so DisputeRequestMaster must fit a
        // putExtra overload such as Serializable or Parcelable.
        startActivity(Intent(getActivity(), BillPaymentRaiseDisputeActivity::class.java).putExtra("disputeRequest", dispute))
    }

}

/*
 * Shows the details of a failed bill payment and offers two actions: going back, or opening a
 * dispute screen for the payment. onCreate caches the host activity, then onCreateView hides parts
 * of the host's layout, inflates the view, reads the payment from navigation arguments and fills
 * the views through populateDetails. onViewCreated resolves the NavController that the Done path
 * of onClick needs, so a Done click before then does nothing.
 */
package com.wellevo.tvamapp.billpayments.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.billers2.BillPaymentFailedFragmentArgs
import app.binding.FragmentBillPaymentFailedBinding
import bundles.ShimmerListFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentPayResponseData

class BillPaymentFailedFragment : ShimmerListFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; every use goes through ?., so filling views before inflation has no
     * effect.
     */
    private var binding: FragmentBillPaymentFailedBinding? = null
    @JvmField var payResponse: BillPaymentPayResponseData? = null
    @JvmField var navController: NavController? = null
    @JvmField var activity: AppCompatActivity? = null
    @JvmField var context: Context? = null
    @JvmField var fragmentManager: FragmentManager? = null
    /**
     * Exposes the inherited utils object; populateDetails uses it to turn the paise amount into
     * display text.
     */
    val listHelper get() = utils

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached here so onCreateView can reach the host's views.
        activity = getActivity() as AppCompatActivity?
        fragmentManager = activity?.getSupportFragmentManager()
        context = getActivity() as Context
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The views are found in order powered-by, vp_linear, toolbar, and hidden in order
            // powered-by, toolbar, vp_linear; if toolbar_ll is missing, the !! throws after
            // powered-by is hidden, and vp_linear stays visible.
            if ((activity != null) && !activity!!.isFinishing) {
                val poweredbybbps: ConstraintLayout = activity!!.findViewById<ConstraintLayout>(R.id.poweredByTvamBbpsLayout)!!
                val fl: LinearLayout = activity!!.findViewById<LinearLayout>(R.id.vp_linear)!!
                poweredbybbps.visibility = View.GONE
                val topToolbar: LinearLayout = activity!!.findViewById<LinearLayout>(R.id.toolbar_ll)!!
                topToolbar.visibility = View.GONE
                fl.visibility = View.GONE
            }
        } catch ( ignore: Exception) {
        }
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_bill_payment_failed, container, false)
        binding = FragmentBillPaymentFailedBinding.bind(view)
        // rootView is inherited, and the layout's root must be a ScrollView because this cast sits
        // outside any try.
        rootView = view as ScrollView
        try {
            // A missing or unreadable argument throws here and is swallowed, leaving the layout's
            // default texts.
            payResponse = navArgs<BillPaymentFailedFragmentArgs>().value.billPaymentPayResponseData
            if  (payResponse != null) {
                populateDetails() // bind the required details to the objects //
            }
        } catch ( ignore: Exception) {
        }
        try {
            // Listeners are attached even without a payment; raising a dispute then returns early
            // in onClick.
            binding?.btnDone?.setOnClickListener(this)
            binding?.raiseDisputeTv?.setOnClickListener(this)
        } catch (e: Exception){
            TvamCustomerApplication.logException(e)
        }
        return rootView
    }

    fun populateDetails() {
        if (payResponse != null && payResponse?.billerResponse != null) {
            if (!payResponse?.billerResponse?.amount.isNullOrEmpty()) {
                try {
                    // The amount string must hold whole paise: "15000" parses, while "150.00"
                    // throws NumberFormatException, is caught, and both amount views keep their
                    // defaults.
                    val setAmount = payResponse?.billerResponse?.amount?.toLong()
                    if (setAmount != null) {
                        val amount = listHelper.formatAmountFromPaise(setAmount)
                        if (amount.isNotEmpty()) {
                            binding?.amountTv?.setText(getString(R.string.Rs) + amount)
                            binding?.amountDataTv?.setText(getString(R.string.rupees) + amount)
                        }
                    }
                } catch ( ignore: Exception) {
                }
            }
            if (!payResponse?.billerResponse?.customerName.isNullOrEmpty())
                binding?.customerNameDataTv?.setText(payResponse?.billerResponse?.customerName)
            if (!payResponse?.billerResponse?.billNumber.isNullOrEmpty())
                binding?.billNoDataTv?.setText(payResponse?.billerResponse?.billNumber)
        }
        if (payResponse != null && payResponse?.txn != null) {
            if (!payResponse?.txn?.billerName.isNullOrEmpty()) {
                // With biller "X" and category "Electricity", the title is "X Bill Payment" and
                // the category line "X Electricity Bill Payment"; with no biller and category
                // "Water", both read "Water Bill Payment"; with neither, the title is "Bill
                // Payment" and the category line is left unchanged.
                binding?.billerNameTv?.setText(payResponse?.txn?.billerName + " Bill Payment")
                if (!payResponse?.txn?.billerCategoryName.isNullOrEmpty()) binding?.billerCategoryNametv?.setText(payResponse?.txn?.billerName + " " + payResponse?.txn?.billerCategoryName + " Bill Payment")
            } else {
                binding?.billerNameTv?.setText(if (!payResponse?.txn?.billerCategoryName.isNullOrEmpty()) payResponse?.txn?.billerCategoryName + " Bill Payment" else "Bill Payment")
                if (!payResponse?.txn?.billerCategoryName.isNullOrEmpty()) binding?.billerCategoryNametv?.setText(payResponse?.txn?.billerCategoryName + " Bill Payment")
            }
            // Empty date or reference fields leave their views as inflated.
            if (!payResponse?.txn?.txnDateTime.isNullOrEmpty()) {
                binding?.dateTimeTv?.setText(payResponse?.txn?.txnDateTime)
            }
            if (!payResponse?.txn?.txnReferenceId.isNullOrEmpty()) binding?.transactionIDDataTv?.setText(payResponse?.txn?.txnReferenceId)
        }
    }

    /** Done goes back to the confirmation; the complaint link raises a complaint about this payment. */
    override fun onClick(v: View?) {
        if (v?.id == R.id.raiseDisputeTv) {
            // Without transaction data no dispute can be built, so the click is ignored.
            val txn = payResponse?.txn ?: return
            // Bill number and amount come from the biller response and may be null; two arguments
            // are passed as empty strings.
            val dispute = DisputeRequestMaster("Transaction", txn.billerName, "", txn.billerId, "",
                payResponse?.billerResponse?.billNumber, payResponse?.billerResponse?.amount, txn.billPayTransactionId, txn.paymentMode)
            // The receiving activity must read the request under the same "disputeRequest" key.
            startActivity(Intent(getActivity(), BillPaymentRaiseDisputeActivity::class.java).putExtra("disputeRequest", dispute))
        } else navController?.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Throws when the view is not inside a navigation host; the error is swallowed and
            // Done then does nothing.
            navController = Navigation.findNavController(view)
        } catch ( ignore: Exception) {
        }
    }
}

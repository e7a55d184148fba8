package com.wellevo.tvamapp.billpayments.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.billers.DisputeReasonAdapter
import app.billers.DisputeReasonAdapter.DisputeReasonListener
import app.binding.RaiseDisputeBinding
import app.binding.ToolbarBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster
import com.wellevo.tvamapp.billpayments.models.response.BBPSDisputeReasonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.billpayments.coroutines.getComplaintReasonList

/**
 * Activity for Raising Dispute
 */
class BillPaymentRaiseDisputeActivity : BaseActivity(), DisputeReasonListener {
    /**
     * Stays null until onCreate inflates the layout, so every view access goes through a safe
     * call.
     */
    var binding: RaiseDisputeBinding? = null
    private var titleView: TextView? = null
    private var backButton: ImageView? = null
    var disputeRequest: DisputeRequestMaster? = null
    var presenter: DisputeReasonAdapter? = null
    var disputeReasons = ArrayList<BBPSDisputeReasonObject>()
    lateinit var activity: AppCompatActivity
    /** The progress dialog the reason fetch shows and its callback dismisses. */
    val loadingDialog get() = progressHolder

    /**
     * Populate UI views
     */
    private fun populateViews() {
        val toolbarBinding: ToolbarBinding? = binding?.toolBarBillPay
        titleView = toolbarBinding?.titleText
        backButton = toolbarBinding?.backIcon

        try {
            // Adjust title text color and set it to "Raise Dispute"
            titleView?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            titleView?.text = "Raise Dispute"

            // Set click listener for back button
            backButton?.setOnClickListener { onBackPressed() }
        }catch (e:Exception){
        }

        // Retrieve dispute request from intent
        disputeRequest = intent?.getParcelableExtra<DisputeRequestMaster>("disputeRequest")!!

        // A type of "Service" (any case) fills only the biller panel; any other non-empty type
        // fills the transaction panel. A null or empty type makes neither panel visible here.
        try {
            // Check if dispute type is not null or empty
            if (!disputeRequest?.disputeType.isNullOrEmpty()) {
                // Check dispute type and update UI accordingly
                if (disputeRequest?.disputeType.equals("Service", true)) {
                    binding?.billerNameTv?.text = disputeRequest?.billerName
                    binding?.billerDisputeCl?.visibility = View.VISIBLE
                } else {
                    binding?.billerTransactionDisputeCl?.visibility = View.VISIBLE
                    binding?.billerValueTv?.text = disputeRequest?.billerName
                    binding?.consumerNoValueTv?.text = disputeRequest?.consumerId
                    binding?.amountValueTv?.text = disputeRequest?.amount
                    binding?.paymentModeValueTv?.text = disputeRequest?.paymentMode
                    binding?.transactionIdValueTv?.text = disputeRequest?.transactionId
                }
            }
        }catch(e:Exception){
        }

        try {
            // Launch the request coroutine on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                // The activity is passed in so the static helper can dismiss this screen's
                // progress dialog on failure.
                submitDispute(this@BillPaymentRaiseDisputeActivity)
            }
        }catch (e:Exception){
        }



    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Runs the request on the IO dispatcher and reports failures
         */
        suspend fun submitDispute(activity: BillPaymentRaiseDisputeActivity) {
           try {
               // Exceptions from the reason fetch are handled below, so they never reach the try
               // around the launch in populateViews.
               activity.getComplaintReasonList()
           }catch(e:Exception){
               // The dialog is dismissed before the error is reported, so the progress indicator
               // does not stay on screen after a failure.
               activity.progressHolder.dialog?.dismiss()
               TvamCustomerApplication.apiFailureError(e)
           }

        }
    }

    /**
     * Lifecycle function called when activity is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Inflate the layout binding and set content view
            binding = RaiseDisputeBinding.inflate(layoutInflater)
            setContentView(binding?.root)

            this@BillPaymentRaiseDisputeActivity.supportFragmentManager
            // Must be assigned before populateViews, which reads it for the title colour. An
            // unassigned lateinit would throw, and the surrounding catch would swallow it.
            activity = this@BillPaymentRaiseDisputeActivity

            // Populate UI views
            populateViews()
        }catch (e:Exception){
        }

    }

    /**
     * Callback function from DisputeReasonListener interface
     */
    override fun onReasonSelected(bbpsDisputeReasonObject: BBPSDisputeReasonObject) {
        // Create intent to navigate to BillPaymentDisputeDescriptionActivity
        val intent = Intent(this, BillPaymentDisputeDescriptionActivity::class.java)

        // Pass disputeRequest and selected reason object to the next activity
        intent.putExtra("disputeRequest", disputeRequest)
        // Uses the same "disputeRequest" key that populateViews reads from this screen's own
        // intent.
        intent.putExtra("bbpsDisputeReasonObject", bbpsDisputeReasonObject)

        // Start the next activity
        startActivity(intent)
    }


}

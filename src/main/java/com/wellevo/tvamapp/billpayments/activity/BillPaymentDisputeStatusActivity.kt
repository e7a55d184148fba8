/*
 * Displays the status of one bill-payment complaint, passed in the intent under
 * "billPaymentComplaintStatusData". onCreate inflates the binding, stores itself in activity and
 * calls setupViews. setupViews styles the toolbar title and copies the complaint's id, status,
 * reason and description into text views. The toolbar back icon and the bottom back button both
 * leave through onBackPressed.
 */
package com.wellevo.tvamapp.billpayments.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentComplaintStatusData
import app.binding.BillPaymentDisputeStatusBinding

class BillPaymentDisputeStatusActivity : BaseActivity() {

    private var activity: AppCompatActivity? = null
    private var binding: BillPaymentDisputeStatusBinding? = null
    private var titleText: TextView? = null
    private var infoIcon: ImageView? = null
    private var complaintStatus: BillPaymentComplaintStatusData? = null

    private fun setupViews() {
        binding?.toolBar.let {
            titleText = it?.titleText
            infoIcon = it?.backIcon
        }
        try {
            // The white title color is resolved through activity, which onCreate assigns before
            // setupViews runs. A failure in this block is caught, so the complaint fields below
            // are still filled.
            titleText?.let { text ->
                text.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
            }
            titleText?.text = getString(R.string.dispute)
            infoIcon?.setOnClickListener { onBackPressed() }
        } catch (e: Exception) {
        }
        complaintStatus = intent?.getParcelableExtra<BillPaymentComplaintStatusData>("billPaymentComplaintStatusData")!!
        binding?.disputeIdTv?.text = complaintStatus?.complaintId
        binding?.disputeStatusTv?.text = complaintStatus?.complaintStatus
        binding?.disputeReasonTv?.text = complaintStatus?.complaintReason
        binding?.disputeDescriptionTv?.text = complaintStatus?.description
        binding?.btnBack?.setOnClickListener { onBackPressed() }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from inflation or setup is caught and dropped, and the activity stays
        // open.
        try {
            binding = BillPaymentDisputeStatusBinding.inflate(layoutInflater)
            setContentView(binding!!.rootLayout)
            activity = this

            supportFragmentManager.let {
                setupViews()
            }
        } catch (e: Exception) {
        }
    }
}

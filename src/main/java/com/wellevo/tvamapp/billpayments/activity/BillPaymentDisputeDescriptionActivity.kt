/*
 * Collects the chosen dispute reason and, after a confirmation, submits a bill-payment complaint.
 * onCreate inflates the binding, stores itself in activity, then runs setupViews, which reads the
 * DisputeRequestMaster and BBPSDisputeReasonObject extras and wires the toolbar and the dispute
 * button. The button opens either a DisputeDialog or a lock MessageDialog, depending on
 * TvamCustomerApplication.cyberPlatFailed. A DisputeDialog answer arrives in onConfirmed, and a
 * "yes" starts submitDispute, which builds a DisputeDescriptionDialogTask on the IO dispatcher.
 */
package com.wellevo.tvamapp.billpayments.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster
import com.wellevo.tvamapp.billpayments.models.response.BBPSDisputeReasonObject
import app.binding.BillPaymentDisputeDescriptionBinding
import app.clicks.DisputeDialog
import app.clicks.MessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billpayments.coroutines.DisputeDescriptionDialogTask

class BillPaymentDisputeDescriptionActivity : BaseActivity(),
        DisputeDialog.ConfirmDialogListener {

    @JvmField var activity: AppCompatActivity? = null
    @JvmField var binding: BillPaymentDisputeDescriptionBinding? = null
    private var titleText: TextView? = null
    private var infoIcon: ImageView? = null
    private var disputeRequest: DisputeRequestMaster? = null
    private var disputeReason: BBPSDisputeReasonObject? = null
    private val disputeList = ArrayList<Any>()

    private fun setupViews() {
        // The toolbar's title and back icon come from the included toolbar binding, and both stay
        // null when binding is null.
        binding?.toolbarBinding.let {
            titleText = it?.titleText
            infoIcon = it?.backIcon
        }
        try {
            // The color lookup dereferences activity with !!, so onCreate must assign activity
            // before it calls this method. A failure anywhere in this styling block is caught, so
            // the extras and the button are still set up.
            titleText?.let { text ->
                text.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
            }
            titleText?.text = getString(R.string.tell_us_about_it)
            infoIcon?.setOnClickListener { onBackPressed() }
        } catch (e: Exception) {
        }
        disputeRequest = intent?.getParcelableExtra<DisputeRequestMaster>("disputeRequest")!!
        disputeReason = intent?.getParcelableExtra<BBPSDisputeReasonObject>("bbpsDisputeReasonObject")!!
        if (disputeRequest != null) {
            // The screen heading shows the selected reason's complaintDispositionReason text.
            binding?.titleText?.text = disputeReason?.complaintDispositionReason
        } else {
            binding?.disputeButton?.visibility = View.GONE
        }
        binding?.disputeButton?.setOnClickListener {
            // When cyberPlatFailed is set, the user gets the auto-lock message with
            // TvamCustomerApplication.cyberplatUnlockDate appended instead of the confirmation
            // dialog.
            if (!TvamCustomerApplication.cyberPlatFailed) {
                // The dialog receives an empty title and the button labels in the order Cancel,
                // then OK.
                showConfirmDialog("", getString(R.string.dispute_reason_warning), arrayListOf(getString(R.string.cancel), getString(R.string.ok)))
            } else {
                showMessageDialog(this, "", getString(R.string.auto_lock_message) + " " + TvamCustomerApplication.cyberplatUnlockDate, getString(R.string.ok))
            }
        }
    }

    /** Asks before the complaint is registered; its OK comes back through onConfirmed. */
    private fun showConfirmDialog(title: String, message: String, buttons: ArrayList<String>) =
        DisputeDialog(this, this, title, message, buttons).show()

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        // Shows a full-width, wrap-height message dialog that can be closed neither by tapping
        // outside nor by pressing back, so only its own button dismisses it. It dereferences the
        // instance's activity field with !!, so that field must already be set.
        fun showMessageDialog(
            activity: BillPaymentDisputeDescriptionActivity,
            tittle: String,
            message: String,
            btxt: String
        ) {
            val messageDialog = MessageDialog(activity.activity!!, tittle, message, btxt)
            messageDialog.show()
            messageDialog.window!!.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
            messageDialog.setCanceledOnTouchOutside(false)
            messageDialog.setCancelable(false)
        }

        // The task is constructed on the IO dispatcher, off the main thread. If it throws, the
        // loading dialog held by loadingHolder is dismissed and the exception is logged, so the
        // screen is not left showing a spinner.
        private suspend fun submitDispute(activity: BillPaymentDisputeDescriptionActivity) {
            try {
                withContext(Dispatchers.IO) {
                    DisputeDescriptionDialogTask(activity)
                }
            } catch (e: Exception) {
                activity.loadingHolder.dialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from inflation or setup is caught and dropped, and the activity stays
        // open.
        try {
            binding = BillPaymentDisputeDescriptionBinding.inflate(layoutInflater)
            setContentView(binding!!.root)
            // This is set before setupViews, because the title color lookup and showMessageDialog
            // both dereference activity.
            activity = this

            supportFragmentManager.let {
                setupViews()
            }
        } catch (e: Exception) {
        }
    }

    override fun onConfirmed(infoString: String) {
        try {
            // Only the exact string "yes" submits the dispute, and any other value is ignored. The
            // coroutine starts on the main dispatcher, and submitDispute switches to IO itself.
            when (infoString) {
                "yes" -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        submitDispute(this@BillPaymentDisputeDescriptionActivity)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}

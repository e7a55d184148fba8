package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui3.ProgressDialogHelper
import app.upi.async.DisputeInitiateSender
import app.upi.async.DisputeResponseCoroutine
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.RaiseDisputeResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.DisputeListResponse
import dialogs.FetchDialog
import kotlinx.coroutines.launch

/**
 * The chosen issue of a UPI dispute, raised: the backend logs it (DisputeInitiateSender), the bank
 * SDK raises it with the bank (request code 7), and the bank's answer is logged and shown
 * (DisputeResponseCoroutine).
 */
class DisputeDescriptionActivity : BaseActivity() {
    lateinit var disputeData: DisputeListResponse.DisputeListData
    var tvamRefId: String? = null
    var customerId: String? = null
    var mid: String? = null
    var trnRefNo: String? = null
    var merchantTxnID: String? = null
    var transactionId: String? = null
    val loader = ProgressDialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispute_description)
        @Suppress("DEPRECATION")
        disputeData = intent.getSerializableExtra("disputeData") as DisputeListResponse.DisputeListData
        customerId = appUtils.getPreferenceValue(this, "custRefID")
        mid = appUtils.getPreferenceValue(this, "MerchantID")
        merchantKey = appUtils.getPreferenceValue(this, "MerchantKey")
        transactionId = intent.getStringExtra("transactionId")
        trnRefNo = intent.getStringExtra("uTRNumber")
        merchantTxnID = intent.getStringExtra("merchantTxnID")
        findViewById<TextView>(R.id.topicText)!!.text = disputeData.tvamDisputeTopic
        findViewById<TextView>(R.id.descriptionText)!!.text = disputeData.tvamDisputeDescription
        findViewById<TextView>(R.id.transactionText)!!.text =
            getString(R.string.dispute_transaction, transactionId, intent.getStringExtra("transactionAmount").orEmpty())
        findViewById<View>(R.id.backImage)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.raiseDisputeButton)!!.setOnClickListener {
            loader.show(this)
            DisputeInitiateSender(this).send()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != 7 || resultCode != Activity.RESULT_OK || data == null) return
        val extras = data.extras ?: return
        val request = RaiseDisputeResponseRequest(appUtils.generateUuid(), customerId, tvamRefId,
            extras.getString("yblRegID"), extras.getString("merchantRefTxnID"), extras.getString("txnRefNo"),
            extras.getString("status"), extras.getString("expResolutiondate"), disputeData.DisputeMasId, transactionId,
            extras.getString("add1"), extras.getString("add2"), extras.getString("add3"), extras.getString("add4"),
            extras.getString("add5"), extras.getString("add6"), extras.getString("add7"), extras.getString("add8"),
            extras.getString("add9"), extras.getString("add10"))
        progressDialog.show(this)
        lifecycleScope.launch { DisputeResponseCoroutine(this@DisputeDescriptionActivity, request).run() }
    }

    companion object {
        const val REQUEST_CODE = 0
        /** The dispute's outcome; flag "2" is raised, "1" refused. OK closes the screen. */
        @JvmStatic
        fun showDisputeResult(activity: DisputeDescriptionActivity, status: String?, text: String, flag: String) {
            val title = activity.getString(if (flag == "2") R.string.dispute_raised_title else R.string.dispute_failed_title)
            FetchDialog(activity, title, text, "1", false).show()
        }
    }
}

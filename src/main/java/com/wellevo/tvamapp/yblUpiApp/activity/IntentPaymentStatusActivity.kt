package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.upi.async.IntentResponseLogBlock
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.IntentListeningResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows the status of a payment another app asked for, logs the UPI response that goes back to
 * that app, and hands it back ("response") when the user is done.
 */
class IntentPaymentStatusActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0

        /** The UPI intent answer a calling app reads: key=value pairs joined by '&'. */
        fun upiResponse(txnId: String?, responseCode: String?, status: String, txnRef: String?, approvalRefNo: String?) =
            "txnId=${txnId ?: ""}&responseCode=${responseCode ?: ""}&Status=$status&txnRef=${txnRef ?: ""}&ApprovalRefNo=${approvalRefNo ?: ""}"
    }

    var response: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.intent_payment_status)
        val record: UPITransactionResposne? = intent.getParcelableExtra("transaction_response")
        val txnRef = intent.getStringExtra("txnRef")
        val success = record?.status.equals("S", true)
        val txnId = record?.npciTxnId ?: record?.transactionId
        response = upiResponse(txnId, record?.responseCode, if (success) "SUCCESS" else "FAILURE", txnRef, record?.approvalCode)

        findViewById<ImageView>(R.id.statusIcon)!!.setImageResource(if (success) R.drawable.ic_payment_success else R.drawable.ic_failure)
        findViewById<TextView>(R.id.statusText)!!.setText(if (success) R.string.transaction_successful else R.string.transaction_failed)
        findViewById<TextView>(R.id.amountText)!!.text = getString(R.string.Rs) + " " + (record?.amount ?: "")
        findViewById<TextView>(R.id.payeeText)!!.text = record?.payeeName ?: record?.payeePaymentAddress
        findViewById<TextView>(R.id.refText)!!.text = record?.uTRNumber ?: txnId
        findViewById<Button>(R.id.doneButton)!!.setOnClickListener { onDoneClicked() }

        val request = IntentListeningResponseRequest(
            generateTxnId(), getStringPref(this, "custRefID"), record?.tvamRefId, txnId,
            record?.responseCode, record?.approvalCode, if (success) "SUCCESS" else "FAILURE", txnRef, response
        )
        GlobalScope.launch(Dispatchers.IO) { IntentResponseLogBlock.logIntentResponse(this@IntentPaymentStatusActivity, request) }
    }

    /** Done: the calling app gets the response. */
    fun onDoneClicked() {
        setResult(RESULT_OK, Intent().putExtra("response", response))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onDoneClicked()
}

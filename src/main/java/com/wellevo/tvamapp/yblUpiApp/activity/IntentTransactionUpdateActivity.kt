package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.binding.TransactionUpdateBinding
import app.upi.async.LogTransactionJob
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Logs the bank's answer to a payment another app asked for (PaymentListeningActivity), then shows
 * the logged record on IntentPaymentStatusActivity. Its result (request code 13) carries the UPI
 * response for the calling app under "response".
 */
class IntentTransactionUpdateActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: TransactionUpdateBinding? = null
    lateinit var details_tv: TextView
    lateinit var succes_iv: ImageView
    lateinit var ring_iv: ImageView
    lateinit var progress_bar: ProgressBar
    @JvmField var flag: String? = ""
    @JvmField var txnRef: String? = ""
    @JvmField var initiatedFrom: String? = ""
    var transactionResponse: UpiTransactionResponseObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransactionUpdateBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        details_tv = binding!!.transactionDetailsTv
        progress_bar = binding!!.transactionPb
        succes_iv = binding!!.successIv
        ring_iv = binding!!.transactionIv
        flag = intent.getStringExtra("FLAG")
        txnRef = intent.getStringExtra("txnRef")
        initiatedFrom = intent.getStringExtra("INITIATED_FROM")
        transactionResponse = intent.getParcelableExtra("transaction_response")
        details_tv.text = getString(R.string.processing_transaction_of) + " " + (transactionResponse?.amount ?: "")
        GlobalScope.launch(Dispatchers.Main) { LogTransactionJob(this@IntentTransactionUpdateActivity, transactionResponse)() }
    }

    /** Opens the status of the logged record; after a success the animation plays first. */
    fun showTransactionStatus(response: UPITransactionResposne, delayed: Boolean) {
        val open = Runnable {
            val intent = Intent(this, IntentPaymentStatusActivity::class.java)
            intent.putExtra("transaction_response", response)
            intent.putExtra("requestedFrom", "IntentTransactionUpdateActivity")
            intent.putExtra("FLAG", flag)
            intent.putExtra("txnRef", txnRef)
            intent.putExtra("INITIATED_FROM", initiatedFrom)
            startActivityForResult(intent, 13)
        }
        if (delayed) Handler(Looper.getMainLooper()).postDelayed(open, 1200) else open.run()
    }

    /** The backend kept no record: the calling app gets the bank's own answer. */
    fun handleTransactionResult(response: UpiTransactionResponseObject?) {
        val status = if (response?.status.equals("S", true)) "SUCCESS" else "FAILURE"
        val answer = IntentPaymentStatusActivity.upiResponse(
            response?.npciTxnID, response?.responseCode, status, txnRef, response?.approvalNumber
        )
        setResult(RESULT_OK, Intent().putExtra("response", answer))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 13) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /** Back is ignored while the payment is being logged. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}

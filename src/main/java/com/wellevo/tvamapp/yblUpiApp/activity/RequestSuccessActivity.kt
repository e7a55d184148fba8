package com.wellevo.tvamapp.yblUpiApp.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne

/**
 * The result of a money request (collect) that the bank accepted: to whom, how much, its status and
 * reference. Done closes it.
 */
class RequestSuccessActivity : BaseActivity() {
    @JvmField var transactionResponse: UPITransactionResposne? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.request_success)
        transactionResponse = intent.getParcelableExtra("transaction_response")
        val response = transactionResponse
        findViewById<TextView>(R.id.requestStatusTv)!!.text =
            response?.statusDescription.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.request_sent)
        findViewById<TextView>(R.id.requestAmountTv)!!.text =
            getString(R.string.rupee_amount, appUtils.formatIndianAmount(response?.amount))
        findViewById<TextView>(R.id.requestPayerTv)!!.text =
            listOfNotNull(response?.payeeName, response?.payeePaymentAddress).filter { it.isNotEmpty() }.joinToString("\n")
        findViewById<TextView>(R.id.requestTxnIdTv)!!.text = response?.transactionId
        findViewById<Button>(R.id.requestDoneBtn)!!.setOnClickListener { finish() }
    }

    companion object {
        const val REQUEST_CODE = 24
    }
}

package com.wellevo.tvamapp.yblUpiApp.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.CollectInboxStatusBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.CollectInboxLogObject

/**
 * The result of a collect request the customer approved or declined from the collect inbox
 * (extra transaction_response, as the backend logged it): amount, payee, account, date, the
 * transaction id and UTR, and the reason of a failure. Done closes it.
 */
class CollectInboxStatusActivity : BaseActivity() {

    companion object {
        /** The request code of no request, as the shared click listener reads it. */
        const val REQUEST_CODE = 0
    }

    var binding: CollectInboxStatusBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CollectInboxStatusBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val t = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("transaction_response", CollectInboxLogObject::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableExtra("transaction_response")
        if (t != null) show(t)
        binding!!.btnDone.setOnClickListener { finish() }
    }

    private fun show(t: CollectInboxLogObject) {
        val b = binding!!
        // Status code "S" (or "00") is a payment made; anything else failed, with its reason.
        val success = t.statusCode.equals("S", true) || t.statusCode == "00"
        b.statusTv.text = if (success) getString(R.string.success) else (t.statusDesc ?: "")
        b.statusTv.setTextColor(ContextCompat.getColor(this, if (success) R.color.color_green_main else R.color.color_red))
        b.reasonFailureTv.visibility = if (success) View.GONE else View.VISIBLE
        b.reasonFailureTv.text = t.remarks ?: t.statusDesc ?: ""
        b.amountTv.text = "₹ " + (t.amount ?: "")
        b.nameDataTv.text = t.payeeName ?: ""
        b.phNumberTvDataTv.text = t.payeePaymentAddress ?: t.payeeMobileNo ?: ""
        b.debitedFromTvDataTv.text = t.debitedFrom ?: t.payerAccName ?: ""
        b.dateTimeTv.text = t.date ?: ""
        b.txnIdDataTv.text = t.transactionId ?: ""
        b.utrNoDataTv.text = t.uTRNumber ?: ""
    }
}

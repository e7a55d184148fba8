package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.binding.ActivityScanPayTransactionBinding
import app.upi.async.CallIntentCoroutine
import app.upi.async.ScanPayIntentCoroutine
import app.upi.async.ScanPayTransactionRequestContinuation
import app.upi.async.processScanPayIntent
import app.upi.async.verifyVirtualAddress
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.upi.async.VirtualAddressCoroutine
import com.wellevo.tvamapp.yblUpiApp.model.request.VirtualAddressresponseRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pays the payee of a scanned UPI QR ("qr_content": a upi://pay link or a Bharat QR string), or a
 * payee paid before ("payeeVpa"/"payeeName" with "scanPayAgain"). The payee's VPA is verified
 * with the backend, the user enters the amount, the backend is told of the payment, and the bank
 * SDK's TransactionActivity pays; its answer is logged and shown by ScanPayUpdateActivity.
 */
class ScanPayTransactionActivity : BaseActivity() {

    companion object {
        /** The bank SDK's payment screen answers under this request code. */
        const val TRANSACTION_REQUEST_CODE = 7

        suspend fun verifyVirtualAddress(activity: ScanPayTransactionActivity) = activity.verifyVirtualAddress()

        suspend fun callUpiTransaction(activity: ScanPayTransactionActivity, request: UpiTransactionRequest) {
            // The request step is a suspend lambda of its own.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, ScanPayTransactionRequestContinuation(activity, request, null) as suspend CoroutineScope.() -> Any?)
        }

        fun handleIntentResult(activity: ScanPayTransactionActivity) = activity.handleIntentResult()

        @JvmStatic fun `access$callVirtualAddressResponse`(a: ScanPayTransactionActivity, request: VirtualAddressresponseRequest?, c: Continuation<Any?>): Any? =
            suspend { a.callVirtualAddressResponse(request!!) }.startCoroutineUninterceptedOrReturn(c)

        /** The payee of a Bharat QR (EMV tag-length-value): its UPI VPA, name, amount and category. */
        fun parseBharatQr(qr: String): Map<String, String> {
            val fields = HashMap<String, String>()
            var i = 0
            while (i + 4 <= qr.length) {
                val tag = qr.substring(i, i + 2)
                val length = qr.substring(i + 2, i + 4).toIntOrNull() ?: break
                if (i + 4 + length > qr.length) break
                val value = qr.substring(i + 4, i + 4 + length)
                val id = tag.toIntOrNull() ?: -1
                if (id in 26..51 && value.contains("@") && !fields.containsKey("pa")) {
                    // A merchant account template: its sub-field holding an '@' is the VPA.
                    parseBharatQr(value).values.firstOrNull { it.contains("@") }?.let { fields["pa"] = it }
                }
                when (tag) {
                    "52" -> fields["mc"] = value
                    "54" -> fields["am"] = value
                    "59" -> fields["pn"] = value
                    else -> if (!fields.containsKey(tag)) fields[tag] = value
                }
                i += 4 + length
            }
            return fields
        }
    }

    var binding: ActivityScanPayTransactionBinding? = null
    /** The context the request steps build on and show their dialogs with. */
    val activityContext get() = this
    val ownerActivity get() = this
    val context get() = this
    val loadingMessage get() = this
    val loadingView get() = this
    val progressHelper get() = progressDialogHelper
    val loader get() = progressDialogHelper
    val transactionRequestCode = TRANSACTION_REQUEST_CODE

    /** The payee as verified: its name shows on customerNameText/maskNameView, its avatar on avatarImage/logoView. */
    var customerName: String? = null
    var maskName: String? = null
    val customerNameText get() = binding?.payeeNameText
    val maskNameView get() = binding?.payeeNameText
    val avatarImage get() = binding?.payeeAvatar
    val logoView get() = binding?.payeeAvatar

    var payeeVpa: String? = null
    var payerVpa: String? = null
    var payeeName: String? = null
    var amount: String? = null
    var merchantTxnId: String? = null
    var refUrl: String? = null
    var tvamRefId: String? = null
    var initiatedFrom: String? = null
    var flag: String? = null
    var resultData: Intent? = null
    /** A payee that is a merchant (category other than 0000) is paid person-to-merchant. */
    val paymentType get() = if (!mcc.isNullOrEmpty() && mcc != "0000") "P2M" else "P2P"

    /** The payment session lasts three minutes: then the bank screen and this one close. */
    val timeoutHandler = Handler(Looper.getMainLooper())
    val timeoutRunnable = Runnable {
        finishActivity(transactionRequestCode)
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanPayTransactionBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        merchantId = getStringPref(this, "MerchantID")
        merchantVpa = getStringPref(this, "MerchantVPA")
        mcc = "0000"
        merchantKey = getStringPref(this, "MerchantKey")
        customerVirtualAddress = getStringPref(this, "CUSTOMERVIRTUALADDRESS")
        payerVpa = customerVirtualAddress
        initiatedFrom = intent.getStringExtra("INITIATED_FROM")
        flag = intent.getStringExtra("Flag")

        val qr = intent.getStringExtra("qr_content")
        if (!qr.isNullOrEmpty()) {
            val uri = Uri.parse(qr)
            val fields: Map<String, String?> = if (uri.scheme.equals("upi", true) && !uri.isOpaque)
                uri.queryParameterNames.associateWith { uri.getQueryParameter(it) } else parseBharatQr(qr)
            payeeVpa = fields["pa"]
            payeeName = fields["pn"]
            amount = fields["am"]
            merchantTxnId = fields["tr"]
            refUrl = fields["url"]
            fields["mc"]?.takeIf { it.isNotEmpty() }?.let { mcc = it }
            fields["tn"]?.let { binding!!.noteEdit.setText(it) }
        } else {
            payeeVpa = intent.getStringExtra("payeeVpa")
            payeeName = intent.getStringExtra("payeeName")
        }
        if (payeeVpa.isNullOrEmpty()) {
            Toast.makeText(this, R.string.yes_sdk_invalid_qr, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        binding!!.payeeVpaText.text = payeeVpa
        binding!!.payeeNameText.text = payeeName
        if (!amount.isNullOrEmpty()) {
            // A QR that names the amount fixes it.
            binding!!.amountEdit.setText(amount)
            binding!!.amountEdit.isEnabled = false
        }
        binding!!.proceedButton.setOnClickListener { pay() }
        GlobalScope.launch(Dispatchers.Main) { ScanPayIntentCoroutine(this@ScanPayTransactionActivity).run() }
    }

    /** Verifies the payee's VPA; the answer shows the payee's name and the pay button. */
    suspend fun handleScanPay() = verifyVirtualAddress(this)

    /** Sends the bank's virtual-address answer to the backend; VirtualAddressCallback shows the payee it names. */
    suspend fun callVirtualAddressResponse(request: VirtualAddressresponseRequest) =
        withContext(Dispatchers.IO) { VirtualAddressCoroutine(this@ScanPayTransactionActivity, request)() }

    /** Tells the backend of the payment, which then opens the bank's payment screen. */
    fun pay() {
        val entered = binding!!.amountEdit.text.toString().replace(",", "").trim()
        val value = entered.toDoubleOrNull()
        if (value == null || value <= 0.0) {
            appUtils.showActivityToast(this, getString(R.string.enter_the_amount))
            return
        }
        if (value > 100000) {
            appUtils.showActivityToast(this, getString(R.string.enter_an_amount_lower_than_rs1_00_000))
            return
        }
        amount = entered
        tvamRefId = generateRefId()
        if (merchantTxnId.isNullOrEmpty()) merchantTxnId = appUtils.generateShortId()
        val note = binding!!.noteEdit.text.toString().ifBlank { "NA" }
        val mobileNo = getStringPref(this, "MOBILE_NO").removePrefix("+91")
        val request = UpiTransactionRequest(
            generateTxnId(), getStringPref(this, "custRefID"), tvamRefId, merchantId, merchantKey, merchantTxnId,
            note, amount, "INR", "", customerName ?: payeeName, paymentType, "PAY", note, payeeVpa, "", "", "", "",
            mcc, "", "", "", "", mobileNo, payerVpa, getStringPref(this, "Customer Name"), "", "", refUrl ?: "", "", "",
            "", "", "", "", "", "", "", "", "NA", "NA", "SCANTOPAY", "", note
        )
        val holder = Ref.ObjectRef<UpiTransactionRequest>()
        holder.element = request
        progressHolder.show(this)
        GlobalScope.launch(Dispatchers.Main) { CallIntentCoroutine(this@ScanPayTransactionActivity, holder).invoke(this) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == transactionRequestCode) {
            timeoutHandler.removeCallbacks(timeoutRunnable)
            if (resultCode == RESULT_OK && data?.extras != null) {
                resultData = data
                GlobalScope.launch(Dispatchers.Main) { processScanPayIntent(this@ScanPayTransactionActivity) }
            }
        }
    }

    /** Keeps the bank's answer and hands it to ScanPayUpdateActivity, which logs and shows it. */
    fun handleIntentResult() {
        val extras = resultData!!.extras!!
        val response = UpiTransactionResponseObject(
            tvamRefId!!, generateTxnId(), getStringPref(this, "custRefID"), extras.getString("pgMeTrnRefNo"),
            extras.getString("orderNo"), extras.getString("txnAmount"), extras.getString("tranAuthdate"),
            extras.getString("status"), extras.getString("statusDesc"), extras.getString("responsecode"),
            extras.getString("approvalCode"), extras.getString("payerVA"), extras.getString("npciTxnId"),
            extras.getString("custRefID"), extras.getString("payerAccountNo"), extras.getString("payerIfsc"),
            extras.getString("payerAccName"), getStringPref(this, "MOBILE_NO"), extras.getString("add1"),
            extras.getString("add2"), extras.getString("add3"), extras.getString("add4"), extras.getString("add5"),
            extras.getString("add6"), extras.getString("add7"), extras.getString("add8"), extras.getString("add9"),
            extras.getString("add10"), paymentType, "PAY", "SCANTOPAY", extras.getString("refId")
        )
        val db = AppDatabase.getInstance(this)
        GlobalScope.launch { db.getDao().save(response) }
        loader.dialog?.dismiss()
        val intent = Intent(this, ScanPayUpdateActivity::class.java)
        intent.putExtra("transaction_response", response)
        intent.putExtra("requestedFrom", "ScanPayTransactionActivity")
        intent.putExtra("FLAG", flag)
        intent.putExtra("merchantTxnID", merchantTxnId)
        intent.putExtra("INITIATED_FROM", initiatedFrom)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        timeoutHandler.removeCallbacks(timeoutRunnable)
        super.onDestroy()
    }
}

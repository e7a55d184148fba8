/*
 * Runs one merchant UPI payment screen. onCreate reads customer and merchant settings from
 * preferences and the payment details from the launching intent, closes the screen if any required
 * value is empty, and otherwise shows the amount and payee. Tapping the action button builds an
 * InitiateTvamUpiTransactionRequest and runs TvamTransactionRequestCoroutine on the IO dispatcher.
 * A result under request code 2 becomes a TvamUpiPaymentResponseData, which is stored in the
 * database and passed to TvamUpiUpdateActivity under code 13. That activity's result is then
 * forwarded to this screen's caller, and tvamRefId links the request, the stored response and the
 * update screen.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.InitiateTvamUpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import app.binding.FormInputBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.upi.async.TvamTransactionRequestCoroutine
import payment.PaymentConstants

class TvamUpiPaymentActivity : BaseActivity() {

    var binding: FormInputBinding? = null
    /**
     * Lets lambdas and onActivityResult use the activity as a Context without a qualified this.
     */
    val selfRef = this
    /**
     * onActivityResult treats a result with this code as the transaction outcome, while the update
     * screen replies under 13.
     */
    val requestCode = 2
    /**
     * Generated once in onCreate and reused in the outgoing request, the stored response and the
     * extras for TvamUpiUpdateActivity, so it must not change while the activity lives.
     */
    private var tvamRefId: String? = null
    private var merchantTxnId: String? = null
    private var imageIcon: String? = ""
    private var providerName: String? = ""
    private var tvamOrderRefNo: String? = ""
    private var amount: String? = null
    private var currency: String = "INR"
    private var custRefId: String? = null
    private var mobileNo: String? = null
    private var customerName: String? = null
    /**
     * Turns true on a tap and back to false only in the catch of initiateTransaction; while true,
     * onBackPressed does nothing.
     */
    var isPaymentInProgress = false
    private var merchantVPA: String? = null
    private var merchantMCC: String? = null
    private var merchantName: String? = null
    /**
     * This is a getter, so each access reads progressHolder again instead of keeping a reference.
     */
    private val progressLoader get() = progressHolder
    /**
     * Sent as the payer address in the request, and nothing in this class changes it from empty.
     */
    private var payerVpa: String = ""
    private var serviceName: String? = ""
    private var bookingRefNo: String? = ""
    /**
     * Written into every stored response, while the request itself carries "PAY" as its
     * transactionType.
     */
    private var transactionType: String = "P2M"

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormInputBinding.inflate(layoutInflater)
        setContentView(binding!!.rootLayout)
        tvamRefId = BaseActivity.generateRefId()
        // A missing MOBILE_NO gives an empty string, so the prefix check below is skipped.
        mobileNo = BaseActivity.getPreferences(this)!!.getString("MOBILE_NO", "")
        if (!mobileNo.isNullOrEmpty()) {
            // Strips the country prefix: "+91" followed by ten digits leaves only the ten digits,
            // and a number without the prefix is kept unchanged.
            if (mobileNo!!.startsWith("+91")) {
                mobileNo = mobileNo?.substring(3)
            }
        }

        customerName = BaseActivity.getStringPref(this, "Customer Name")
        custRefId = BaseActivity.getStringPref(this, "custRefID")

        merchantId = BaseActivity.getPreferences(this)!!.getString("MerchantID", "")
        merchantVPA = BaseActivity.getPreferences(this)!!.getString("MerchantVPA", "")
        merchantMCC = BaseActivity.getPreferences(this)!!.getString("MCC", "")
        merchantName = BaseActivity.getPreferences(this)!!.getString("MerchantKey", "")
        customerVirtualAddress = BaseActivity.getPreferences(this)!!.getString("CUSTOMERVIRTUALADDRESS", "")

        // If any merchant setting is empty, the screen closes. finish() does not return early, so
        // the listener setup and the intent parsing below still run.
        if (merchantMCC.isNullOrEmpty()) {
            finish()
        } else if (merchantVPA.isNullOrEmpty()) {
            finish()
        } else if (merchantId.isNullOrEmpty()) {
            finish()
        } else if (merchantName.isNullOrEmpty()) {
            finish()
        } else {
            binding?.helperText?.setText(merchantVPA)
        }

        // The lambda reads amount, serviceName and bookingRefNo when the button is tapped, so it
        // sees the values loaded from the intent further down.
        binding?.actionButton?.setOnClickListener {
            isPaymentInProgress = true
            // set button disabled
            binding?.actionButton?.isEnabled = false
            try {
                // Read directly from the intent; this is the same extra that also fills the
                // merchantTxnId field.
                val txnId = intent?.getStringExtra("merchantTxnId")

                // get tvam order ref no
                tvamOrderRefNo =
                    if (intent?.getStringExtra("tvamOrderRefNo").isNullOrEmpty())
                        ""
                    else
                        intent?.getStringExtra("tvamOrderRefNo")
                // Positional arguments fill the customer and order fields. copy then sets the
                // merchant fields from preferences and the payee name from providerName, and
                // blanks add2 and add3.
                val paymentRequest = InitiateTvamUpiTransactionRequest(
                    tvamRefId,
                    amount,
                    currency,
                    payerVpa,
                    custRefId,
                    txnId,
                    "UPI",
                    "BHIM",
                    "01",
                    "upi",
                    "tvamUPIPayment",
                    tvamOrderRefNo,
                    serviceName,
                    bookingRefNo
                )
                    .copy(mId = merchantId, merchantKey = merchantName, payeePaymentAddress = merchantVPA, payeeName = providerName,
                        merchantCatCode = merchantMCC, paymentType = PaymentConstants.MERCHANT_PAYMENT_TYPE, transactionType = "PAY", add2 = "", add3 = "")
                // Start the coroutine to initiate the transaction
                GlobalScope.launch(Dispatchers.Main) {
                    // Launched on Main so the catch in initiateTransaction can update views, while
                    // the request work itself moves to IO.
                    initiateTransaction(this@TvamUpiPaymentActivity, paymentRequest)
                }
            } catch (e: Exception) {
                // enable the button
                binding?.actionButton?.isEnabled = true
                // Re-enables the button and hides any loader if building the request throws.
                progressLoader.dialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
        }

        try {
            if (intent != null) {
                amount = intent.getStringExtra("amount")
                providerName = intent.getStringExtra("providerName")
                imageIcon = intent.getStringExtra("imageIcon")
                merchantTxnId = intent.getStringExtra("merchantTxnId")
                serviceName = intent.getStringExtra("serviceName")
                bookingRefNo = intent.getStringExtra("bookingRefNo")
                tvamOrderRefNo = intent.getStringExtra("tvamOrderRefNo")
                // Each of these six extras is required, and the first empty one closes the screen
                // before any payment details are shown; imageIcon is optional.
                if (amount.isNullOrEmpty())
                    finish()
                else if (merchantTxnId.isNullOrEmpty())
                    finish()
                else if (providerName.isNullOrEmpty())
                    finish()
                else if (serviceName.isNullOrEmpty()) {
                    finish()
                } else if (bookingRefNo.isNullOrEmpty()) {
                    finish()
                } else if (tvamOrderRefNo.isNullOrEmpty()) {
                    finish()
                } else {
                    binding?.titleText?.text = getString(R.string.Rs) + " " + amount
                    binding?.inputEdit?.setText(getString(R.string.paying_to) + " " + providerName)
                    binding?.actionButton?.visibility = View.VISIBLE
                    binding?.errorText?.setText(providerName)
                    // The img placeholder is shown while the icon loads, and the image is cropped
                    // to a circle.
                    Glide.with(this).load(imageIcon).apply(RequestOptions().placeholder(R.drawable.img))
                        .circleCrop().into(binding?.closeImage!!)
                }

                intent.action ?: "null"
                intent.dataString ?: "null"
                intent.extras!!.let {
                    for (key in it.keySet()) {
                        intent.extras!!.get(key).toString()
                    }
                }
            }
        } catch (e: java.lang.Exception) {

        }
    }

    // call UPI transaction request coroutine
    suspend fun initiateTransaction(
        activity: TvamUpiPaymentActivity,
        paymentRequest: InitiateTvamUpiTransactionRequest
    ) {
        // An exception thrown inside the IO block is rethrown by withContext here on the caller's
        // dispatcher. The catch then re-enables the button, clears isPaymentInProgress and
        // dismisses the loader.
        try {
            withContext(Dispatchers.IO) {
                // Builds the request coroutine from the activity and payment request, then calls
                // invoke with the withContext scope as receiver, so this method suspends until
                // that call returns.
                TvamTransactionRequestCoroutine(activity, paymentRequest).apply { this@withContext.invoke() }
            }
        } catch (e: java.lang.Exception) {
            // enable the button
            binding?.actionButton?.isEnabled = true
            isPaymentInProgress = false
            progressLoader.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with data under code 2 is handled as a transaction outcome; any other
        // combination goes to the code 13 branch or is ignored.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            try {
                // A result without extras throws here and is swallowed by the catch below, so
                // nothing is stored and the update screen does not open.
                val data1 = data.extras!!
                val pgMeTrnRefNo = data1.getString("pgMeTrnRefNo")
                val orderNo = data1.getString("orderNo")
                val txnAmount = data1.getString("txnAmount")
                val tranAuthdate = data1.getString("tranAuthdate")
                val status = data1.getString("status")
                val statusDesc = data1.getString("statusDesc")
                val responsecode = data1.getString("responsecode")
                val approvalCode = data1.getString("approvalCode")
                val payerVA = data1.getString("payerVA")
                val npciTxnId = data1.getString("npciTxnId")
                val refId = data1.getString("refId")
                val payerAccountNo = data1.getString("payerAccountNo")
                val payerIfsc = data1.getString("payerIfsc")
                val payerAccName = data1.getString("payerAccName")
                val custRefID = data1.getString("custRefID")
                val add1 = data1.getString("add1")
                val add2 = data1.getString("add2")
                val add3 = data1.getString("add3")
                val add4 = data1.getString("add4")
                val add5 = data1.getString("add5")
                val add6 = data1.getString("add6")
                val add7 = data1.getString("add7")
                val add8 = data1.getString("add8")
                val add9 = data1.getString("add9")
                val add10 = data1.getString("add10")

                data1.toString()

                // tvamRefId was set in onCreate, and the second reference is newly generated for
                // this response. Both the customer id from preferences (custRefId) and the one
                // echoed in the result (custRefID) are kept.
                val transactionResponseData = TvamUpiPaymentResponseData(
                    tvamRefId!!,
                    BaseActivity.generateRefId(),
                    custRefId,
                    pgMeTrnRefNo,
                    orderNo,
                    txnAmount,
                    tranAuthdate,
                    status,
                    statusDesc,
                    responsecode,
                    approvalCode,
                    payerVA,
                    npciTxnId,
                    custRefID,
                    payerAccountNo,
                    payerIfsc,
                    payerAccName,
                    mobileNo,
                    add1,
                    add2,
                    add3,
                    add4,
                    add5,
                    add6,
                    add7,
                    add8,
                    add9,
                    add10,
                    transactionType,
                    "PAY",
                    "tvamUPIPayment",
                    serviceName,
                    bookingRefNo,
                    tvamOrderRefNo,
                    refId
                )

                Gson().toJson(transactionResponseData)

                val locationPage = selfRef
                val db = AppDatabase.getInstance(selfRef)
                // The insert is not awaited, so the update screen may start before the row is
                // written, and the write continues even if this activity finishes.
                GlobalScope.launch { // Launch a coroutine in a background thread
                    db.getDao().insertPaymentResponse(transactionResponseData)
                }

                val transactionDetailIntent = Intent(locationPage, TvamUpiUpdateActivity::class.java)
                // Passing the response as an extra requires TvamUpiPaymentResponseData to be
                // Parcelable or Serializable.
                transactionDetailIntent.putExtra("transaction_response", transactionResponseData)
                transactionDetailIntent.putExtra("requestedFrom", "TvamUpiPaymentActivity")
                transactionDetailIntent.putExtra("FLAG", "TvamUpiResponse")
                transactionDetailIntent.putExtra("tvamRefId", tvamRefId)
                transactionDetailIntent.putExtra("merchantTxnID", merchantTxnId)
                transactionDetailIntent.putExtra("INITIATED_FROM", "")

                startActivityForResult(transactionDetailIntent, 13)
            } catch (e: java.lang.Exception) {
                e.toString()
            }
        }
        else if (resultCode == RESULT_OK && requestCode == 13 && data != null) {
            try {
                // Any RESULT_OK from the update screen is forwarded to the caller with
                // paymentStatus set to true, and the response is attached only when it is present.
                val response: UPITransactionResposne? = data.getParcelableExtra("response")
                val paymentResultIntent = Intent()
                paymentResultIntent.putExtra("paymentStatus", true)
                if (response != null) {
                    paymentResultIntent.putExtra("response", response)
                }
                // The result must be set before finish() so the caller can receive it.
                setResult(RESULT_OK, paymentResultIntent)
                finish()
            } catch (e: Exception) {
            }
        }
    }

    override fun onBackPressed() {
        // While a payment is in progress, back presses are dropped entirely because the superclass
        // handler is never called.
        if (!isPaymentInProgress) {
            try {
                // setCancelable(false) forces the user to pick yes or no, and yes closes the
                // screen without setting a result.
                AlertDialog.Builder(this)
                    .setTitle("Tvam Upi Payment")
                    .setMessage("Do you want to cancel the payment")
                    .setPositiveButton("yes") { _, _ -> finish() }
                    .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false)
                    .create()
                    .show()
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }
    }
}

/*
 * Handles an incoming upi: payment link for a logged-in customer. onCreate reads the stored payer
 * and merchant details, parses the link's query parameters and starts background request steps.
 * Those steps reach back in through the companion functions, and refreshView shows the payee and
 * the proceed button only from its second call, and only when isSubmitted and isReady are both
 * true. Pressing proceed builds a UpiTransactionRequest from the parsed and stored values and runs
 * it through TvamTransactionCoroutine. A payment result that comes back is saved locally and
 * passed to IntentTransactionUpdateActivity, and that screen's result is returned to this
 * activity's caller.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.drawing.AvatarUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.IntentListeningRequestObject
import com.wellevo.tvamapp.yblUpiApp.model.request.Location
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.binding.ActivityPaymentListeningBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.upi.async.PaymentListeningCheckVirtualAddress
import app.upi.async.IntentRequestRunnable
import app.upi.async.TvamTransactionCoroutine
import app.upi.async.customerUpiInfo

class PaymentListeningActivity : BaseActivity() {
    var mobileNo: String? = null
    var customerName: String? = null
    var callbackUrl: String? = null
    /**
     * Sent as the request's paymentType, while the request's transactionType is always "PAY".
     */
    var transactionType: String = "P2P"
    var requestObject: IntentListeningRequestObject? = null
    /**
     * Matched in onRequestPermissionsResult for the READ_PHONE_STATE request made in onCreate.
     */
    val PERMISSION_REQUEST_CODE = 101
    /**
     * Only a result with this request code has its payment extras read in onActivityResult; the
     * follow-up screen uses 13 instead.
     */
    val UPI_REQUEST_CODE = 2

    val activity = this
    var binding : ActivityPaymentListeningBinding? = null
    /**
     * The whole upi: link as a string, set in onCreate only when the data scheme is upi.
     */
    var intentUri:String = ""
    /**
     * Both this flag and isReady must be true when refreshView acts, or the activity is cancelled.
     */
    var isSubmitted: Boolean = false
    var isReady: Boolean = false
    /**
     * Counts refreshView calls; the first call is skipped, so a single call neither shows nor
     * closes anything.
     */
    var resumeCount: Int = 0
    private var payeeNameView: TextView? = null
    private var payeeAddressView: TextView? = null
    private var amountInput: EditText? = null
    private var proceedButton: Button? = null
    // Parsed Parameters
    private var requestId: String? = null  // Generated Txn Id
    /**
     * merchantTxnId and txnRef both come from the link's tr parameter; the first goes into the
     * payment request, the second to the update screen.
     */
    private var merchantTxnId: String? = null
    private var txnRef: String? = null
    var payeeName: String? = null
    var payeeAddress: String? = null
    var merchantCategory: String? = null
    private var amount: String? = null
    /**
     * Stays INR unless the link carries a cu parameter.
     */
    private var currency: String? = "INR"
    private var custRefId: String? = null

    /** The progress dialog, under the names the request steps read it by. */
    val loader get() = progressDialogHelper
    val dialogHolder get() = progressDialogHelper
    val context get() = this

    companion object {
        const val INITIAL_VALUE: Int = 0

        // The request steps reach the activity's own steps through these.
        fun refreshView(activity: PaymentListeningActivity) = activity.refreshView()
        suspend fun callUpiTransaction(activity: PaymentListeningActivity, request: UpiTransactionRequest) = activity.callUpiTransaction(request)
        /**
         * The !! throws here on a null request, before any dispatcher switch.
         */
        suspend fun sendIntentRequest(activity: PaymentListeningActivity, request: IntentListeningRequestObject?) = activity.sendIntentRequest(request!!)
        suspend fun fetchTransactionStatus(activity: PaymentListeningActivity) = activity.fetchTransactionStatus()
    }

    /**
     * Runs TvamTransactionCoroutine on the Default dispatcher and suspends until execute returns.
     * A failure only dismisses the dialog and is logged, so the screen stays open and proceed can
     * be pressed again.
     */
    private suspend fun callUpiTransaction(request: UpiTransactionRequest) {
        try {
            withContext(Dispatchers.Default) {
                TvamTransactionCoroutine(this@PaymentListeningActivity, request).execute()
            }
        }   catch (e: Exception) {
            loader.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }

    }

    /**
     * The work runs on IO, but the catch block runs on the caller's dispatcher. That is Main when
     * onCreate starts it, so dismissing the dialog and finishing happen on the UI thread.
     */
    private suspend fun fetchTransactionStatus() {
        try{
            withContext(Dispatchers.IO) {
                PaymentListeningCheckVirtualAddress(this@PaymentListeningActivity).invokeSuspend()
            }

        } catch (e: Exception) {
            loader.dialog?.dismiss()
            finishWithCancel()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Follows the same pattern as fetchTransactionStatus for customerUpiInfo: any failure
     * dismisses the dialog, logs and cancels the activity.
     */
    private suspend fun processTransaction() {
        try {
            withContext(Dispatchers.IO) {
                customerUpiInfo()
            }

        } catch (e: Exception) {
            loader.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
            finishWithCancel()
        }
    }

    /**
     * A failure here is only logged; the dialog and the activity are left as they are.
     */
    private suspend fun sendIntentRequest(requestObject: IntentListeningRequestObject) {
        try{
            withContext(Dispatchers.IO) {
                IntentRequestRunnable(this@PaymentListeningActivity, requestObject).run()
            }

        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    fun refreshView() {
        // Example: the first call makes the count 1 and is skipped; the second makes it 2 and
        // acts, and every later call acts again.
        resumeCount++
        if (resumeCount > 1) {
            try {
                if (isSubmitted && isReady) {
                    payeeNameView!!.text = payeeName
                    binding?.btnProceed?.visibility = View.VISIBLE
                    // The avatar drawn from the payee name is loaded only for a non-empty name.
                    if (!payeeName.isNullOrEmpty()){
                        Glide.with(activity)
                            .load(AvatarUtils.createAvatar(activity,60,1,payeeName!!))
                            .into(binding?.NonTvamUserPhoto!!)
                    }

                    loader.dialog?.dismiss()
                } else {
                    loader.dialog?.dismiss()
                    finishWithCancel()
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
                finishWithCancel()
            }
        }
    }

    /**
     * Runs in GlobalScope on Main, so it is not bound to this activity's lifecycle;
     * processTransaction moves the work itself to IO.
     */
    private fun callCustomerUpi() {
        GlobalScope.launch(Dispatchers.Main) {
            processTransaction()
        }
    }

    /**
     * Called with the activity itself from the proceed button.
     */
    private fun validateAndPay(i: PaymentListeningActivity) {
        // A link that fixes the amount keeps it; otherwise the typed amount is used. It is read on
        // the calling thread before the background work starts.
        if (i.intent.data?.getQueryParameter("am").isNullOrEmpty()) {
            i.amount = i.amountInput?.text?.toString()
        }
        // Each !! below throws on a missing value. The catch turns that into one invalid-details
        // toast, and no request is sent.
        CoroutineScope(Dispatchers.IO).launch {
        try {
            val mobileNo = i.mobileNo!!
            val custRefId = i.custRefId!!
            val merchantId = i.merchantId!!
            // Only a number is paid.
            val amount = i.amount!!.toDoubleOrNull()!!.let { i.amount!! }

            // Each value goes under the request field of its meaning; the intent's payee is paid as P2P.
            val request = UpiTransactionRequest(
                sourceRefId = i.generateTxnId(), tvamCustRefid = custRefId, tvamRefId = i.requestId,
                mId = merchantId, merchantKey = i.merchantKey!!, merchanTrnxRefID = i.merchantTxnId ?: "",
                transactionDescription = "", amount = amount, currency = i.currency, appName = "",
                payeeName = i.payeeName!!, paymentType = i.transactionType, transactionType = "PAY", transactionDesc = "",
                payeePaymentAddress = i.payeeAddress!!, payeeAccntNo = "", payeeIFSC = "", payeeAadhaarNo = "",
                payeeMobileNo = "", merchantCatCode = i.mcc!!, expiryTime = "", payerAccntNo = "", payerIFSC = "",
                payerAadhaarNo = "", payerMobileNo = mobileNo, payerPaymentAddress = i.customerVirtualAddress!!,
                payerName = customerName!!, subMerchantID = "", whitelistedAccnts = "", refurl = callbackUrl ?: "",
                payeeMMID = "", payerMMID = "", add1 = "", add2 = "", add3 = "", add4 = "", add5 = "", add6 = "",
                add7 = "", add8 = "", add9 = "NA", add10 = "NA", paymentTypeCategory = "", nickName = "", remarks = ""
            )
            // Runs inside this IO coroutine. callUpiTransaction catches its own failures, so they
            // never reach the toast below.
            callUpiTransaction(request)
        }catch(exception : Exception){
            Log.d("Exception", " Found")
            // A toast must be shown on Main, hence the switch from the IO coroutine.
            withContext(Dispatchers.Main) {
                Toast.makeText(this@PaymentListeningActivity, getString(R.string.yes_sdk_invalid_payment_details), Toast.LENGTH_SHORT).show()
            }
        }
        }
    }

    /**
     * Used by the failure paths that close the screen, so the caller sees RESULT_CANCELED.
     */
    fun finishWithCancel() {
        this@PaymentListeningActivity.setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The dialog can only be closed with OK, which finishes without setting a result, leaving the
     * default RESULT_CANCELED.
     */
    fun showAlert(message: String) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.app_name)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, i -> finish() }
        builder.show()
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The activity started with UPI_REQUEST_CODE returned RESULT_OK together with data.
        if (requestCode == UPI_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            try {
                // extras!! throws when the intent has no extras; the catch below then ends the
                // handling with nothing saved or started.
                val extras = intent.extras
                val pgMeTrnRefNo = extras!!.getString("pgMeTrnRefNo")
                val orderNo = extras.getString("orderNo")
                val txnAmount = extras.getString("txnAmount")
                val tranAuthDate = extras.getString("tranAuthdate")
                val status = extras.getString("status")
                val statusDesc = extras.getString("statusDesc")
                val responseCode = extras.getString("responsecode")
                val approvalCode = extras.getString("approvalCode")
                val payerVa = extras.getString("payerVA")
                val npciTxnId = extras.getString("npciTxnId")
                val transactionId = extras.getString("refId")
                val payerAccountNo = extras.getString("payerAccountNo")
                val payerIfsc = extras.getString("payerIfsc")
                val payerAccName = extras.getString("payerAccName")
                val returnedCustRefId = extras.getString("custRefID")
                val add1 = extras.getString("add1")
                val add2 = extras.getString("add2")
                val add3 = extras.getString("add3")
                val add4 = extras.getString("add4")
                val add5 = extras.getString("add5")
                val add6 = extras.getString("add6")
                val add7 = extras.getString("add7")
                val add8 = extras.getString("add8")
                val add9 = extras.getString("add9")
                val add10 = extras.getString("add10")
                extras.toString()
                // Pairs the requestId from onCreate with a freshly generated id and the customer's
                // custRefId, followed by the returned fields; a null requestId throws here.
                val response = UpiTransactionResponseObject(
                    requestId!!, generateTxnId(), custRefId,
                    pgMeTrnRefNo, orderNo, txnAmount, tranAuthDate, status, statusDesc, responseCode, approvalCode,
                    payerVa, npciTxnId, returnedCustRefId, payerAccountNo, payerIfsc, payerAccName, "", add1, add2, add3, add4, add5,
                    add6, add7, add8, add9, add10, transactionType, "PAY",
                    "IntentListeningResponse", transactionId
                )
                Gson().toJson(response)
                // The save runs in GlobalScope and is not awaited, so the update screen starts
                // without waiting for it.
                val db = AppDatabase.getInstance(activity)
                GlobalScope.launch {
                    db.getDao().save(response)
                }
                // The update screen receives the response object, both copies of the tr value and
                // markers naming this activity as the source.
                val updateIntent = Intent(activity, IntentTransactionUpdateActivity::class.java)
                updateIntent.putExtra(
                    "transaction_response",
                    response
                )
                updateIntent.putExtra("requestedFrom", "PaymentListeningActivity")
                updateIntent.putExtra("FLAG", "IntentListeningResponse")
                updateIntent.putExtra("merchantTxnID", merchantTxnId)
                updateIntent.putExtra("txnRef", txnRef)
                updateIntent.putExtra("INITIATED_FROM", "")
                // 13 is the code the next branch waits for.
                startActivityForResult(updateIntent, 13)
            } catch (e: Exception) {
                e.toString()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 13 && intent != null) {
            try {
                val response = intent.getStringExtra("response")
                val extras = intent.extras
                val resultIntent = Intent()
                resultIntent.putExtra("response", response)
                extras.toString()
                // The intent returned by the update screen becomes this activity's result,
                // unchanged, before it closes.
                setResult(RESULT_OK, intent)
                finish()
            } catch (ignored: Exception) {
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before any other step, because the view fields and later binding!!
        // uses read from it.
        binding = ActivityPaymentListeningBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Generated once per activity instance and reused in the request object, the payment
        // request and the stored response.
        requestId = generateTxnId()
        proceedButton = binding!!.btnProceed
        payeeNameView = binding!!.payeeNameTv
        payeeAddressView = binding!!.payeePhNumber
        amountInput = binding!!.tietEnterAmount
        mobileNo = getPrefs(this)!!.getString("MOBILE_NO", "")
        // Example: "+91" followed by ten digits leaves just the ten digits; a number without the
        // prefix is kept as it is.
        if (!mobileNo.isNullOrEmpty()) {
            if (mobileNo!!.startsWith("+91")) {
                mobileNo = mobileNo?.substring(3)
            }
        }
        customerName = getIntentValue(this, "Customer Name")
        custRefId = getIntentValue(this, "custRefID")

        // UPI Details for Tvam
        merchantId = getPrefs(this)!!.getString("MerchantID", "")
        merchantVpa = getPrefs(this)!!.getString("MerchantVPA", "")
        mcc = getPrefs(this)!!.getString("MCC", "")
        merchantKey = getPrefs(this)!!.getString("MerchantKey", "")
        // A missing key reads as an empty string. The check below treats an empty merchantId,
        // merchantKey or customerVirtualAddress as missing credentials.
        customerVirtualAddress = getPrefs(this)!!.getString("CUSTOMERVIRTUALADDRESS", "")

        val loggedIn = getIntentValue(this, "LOGGED_IN")
        // Only the exact value "1" counts as logged in. Any other value shows a toast and leaves
        // the activity open with no click listener.
        if (!loggedIn.isNullOrEmpty() && loggedIn == "1") {
            // The listener is set before the credential check, so it exists even when the
            // credentials turn out to be missing.
            proceedButton!!.setOnClickListener {
                validateAndPay(this)
            }

            if (merchantId.isNullOrEmpty() || merchantKey.isNullOrEmpty() || customerVirtualAddress.isNullOrEmpty()) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.please_login_in_tvam_upi_to_continue),
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                val result: Uri? = intent.data
                // The scheme check ignores case, so UPI and upi both pass. Any other data leaves
                // the screen unfilled and starts no requests.
                if (result != null && result.scheme.equals("upi", true)) {
                    intentUri = result.toString()
                    amount = result.getQueryParameter("am")
                    val purpose = result.getQueryParameter("tn")
                    // A fixed amount fills the input. Without one, the input is enabled for
                    // typing, and validateAndPay reads it later.
                    if (!amount.isNullOrEmpty()) {
                        amountInput!!.setText(amount)
                    } else {
                        amountInput!!.setEnabled(true)
                    }
                    payeeName = result.getQueryParameter("pn")
                    val transactionId = result.getQueryParameter("tid")
                    val minAmount = result.getQueryParameter("mam")
                    merchantTxnId = result.getQueryParameter("tr")
                    txnRef = result.getQueryParameter("tr")
                    payeeAddress = result.getQueryParameter("pa")
                    currency = result.getQueryParameter("cu") ?: currency
                    merchantCategory = result.getQueryParameter("mc")
                    callbackUrl = result.getQueryParameter("url")

                    // TextViews
                    payeeAddressView!!.text = payeeAddress
                    // Only a non-empty pa starts the lookup. Without it, an alert is shown whose
                    // OK closes the activity.
                    if (!payeeAddress.isNullOrEmpty()) {


                            // The lookup needs a network; without one, only a toast is shown.
                            if (isNetworkAvailable(this)) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    fetchTransactionStatus()
                                }

                            } else {
                                Toast.makeText(
                                    this,
                                    resources.getString(R.string.please_check_your_internet_connection),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                    } else {
                        showAlert("Invalid Request")
                    }
                    // Built whether or not pa was present, from the parsed link values plus the
                    // whole link string.
                    requestObject = IntentListeningRequestObject(
                        generateTxnId(), custRefId, requestId, result.toString(),
                        purpose, payeeName, transactionId, minAmount, merchantTxnId, payeeAddress,
                        currency, merchantCategory, callbackUrl
                    )
                    if (isNetworkAvailable(this)) {
                        // READ_PHONE_STATE must be granted before callCustomerUpi runs. If it is
                        // not yet granted, the call waits for onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.READ_PHONE_STATE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), PERMISSION_REQUEST_CODE)
                        } else {
                            callCustomerUpi()
                        }
                        if (requestObject != null) {
                            // Sent on IO whatever the permission outcome.
                            GlobalScope.launch(Dispatchers.IO) {
                                sendIntentRequest(requestObject!!)
                            }
                        }
                    }
                }
            }
        }else{
            Toast.makeText(
                this,
                resources.getString(R.string.please_login_in_tvam_app_to_continue),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    @RequiresApi(23)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant in the first slot starts callCustomerUpi. A denial or a cancelled request only
        // shows a toast, and the activity stays open without that step.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // if request is cancelled result arrays are empty
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callCustomerUpi()
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


}

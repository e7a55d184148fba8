/*
 * Runs a payment status check for a booking passed in by the launching screen, then records the
 * payment result and moves on to the next screen. onCreate reads merchant settings and the booking
 * fields, then calls startStatusEnquiry, which shows a progress dialog and runs the enquiry call
 * on the IO dispatcher. A result that comes back with requestCode 5 is packed into a log request
 * and sent through callStatusApi, which retries a failed send up to three times in all.
 * navigateToNextScreen closes the dialog, chooses the next activity from serviceName and finishes
 * this one.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.Intent
import android.os.Bundle
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity
import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity
import com.wellevo.tvamapp.privaVioApp.model.request.CommonBookingData
import com.wellevo.tvamapp.model.response.SaveHealthInsuranceCommonResponse
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveCommonTelemedPaymentTransactionResponse
import com.wellevo.tvamapp.utils.PreferencesHelper
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import app.upi.async.StatusEnquiryInitiateStatusCoroutine
import app.upi.async.TransactionStatusLogCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionStatusEnquiryActivity : BaseActivity() {

    /**
     * Set only from the "SaveHealthInsurance" extra. It also supplies every payment field that
     * navigateToNextScreen passes on, so on the telemed path those fields are null.
     */
    private var healthInsuranceResponse: SaveHealthInsuranceCommonResponse? = null
    private var telemedResponse: SaveCommonTelemedPaymentTransactionResponse? = null
    /**
     * Only a result whose request code equals this value is handled in onActivityResult.
     */
    val requestCode = 5
    /**
     * Saved by startStatusEnquiry so that the later log request in onActivityResult reuses the
     * same id as the enquiry.
     */
    private var merchantRequestId: String? = ""
    private var paymentRefNo: String? = ""
    private var bookingId: String? = ""
    private var serviceName: String? = ""
    private var tvamOrderRefNo: String? = ""

    /**
     * Runs on the main thread but moves the network call onto Dispatchers.IO. On any exception it
     * leaves the screen before logging, so a failed enquiry does not leave the dialog shown.
     */
    private suspend fun sendStatusEnquiry(concurrentRequest: StatusEnquireyInitiateRequest) {
        try {
            withContext(Dispatchers.IO) {
                with(StatusEnquiryInitiateStatusCoroutine(
                    this@TransactionStatusEnquiryActivity,
                    concurrentRequest
                )) { invoke() }
            }
        } catch (e: Exception) {
            navigateToNextScreen()
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * A failure is logged and then passed back to callStatusApi with the same request, which makes
     * a retry loop bounded by retryCount.
     */
    private suspend fun sendStatusLog(concurrentRequest: StatusEnquiryLogRequest) {
        try {
            withContext(Dispatchers.IO) {
                TransactionStatusLogCoroutine(
                    this@TransactionStatusEnquiryActivity,
                    concurrentRequest
                )()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
            callStatusApi(concurrentRequest)
        }
    }

    /**
     * Counts log attempts. onActivityResult resets it to zero before the first attempt, so each
     * new result gets its own three tries.
     */
    private var retryCount = DEFAULT_INT

    // Sends the status log, retrying up to three times before moving on
    fun callStatusApi(c: StatusEnquiryLogRequest?) {
        try {
            // Trace from zero: each call raises the count and launches one send. After three
            // failed sends the count is 3, so the fourth call navigates instead of retrying.
            if (retryCount < 3) {
                if (c != null) {
                    retryCount++
                    GlobalScope.launch(Dispatchers.Main) {
                        sendStatusLog(c)
                    }
                } else {
                    // A null request cannot be logged, so the flow goes straight to the next
                    // screen.
                    navigateToNextScreen()
                }

            } else {
                navigateToNextScreen()
            }
        } catch (e: Exception) {
            navigateToNextScreen()
        }
    }

    /**
     * Can be reached from an enquiry failure, a null request, used-up retries or an exception in
     * callStatusApi. Each path ends by finishing this activity.
     */
    fun navigateToNextScreen() {
        ProgressDialogHelper.dialog?.dismiss()
        // The match ignores case, so "jlgpayment" also takes this branch. Any other serviceName,
        // or none, falls to PaymentProcessingActivity.
        if(!serviceName.isNullOrEmpty() && serviceName.equals("JLGPayment", ignoreCase = true)){
            // Only bookingId and serviceName come from this activity's fields. Every other value
            // is read from healthInsuranceResponse and stays null when the booking came in as
            // telemed data.
            val commonBookingData=CommonBookingData(bookingId, serviceName,
                healthInsuranceResponse?.amount,
                healthInsuranceResponse?.customerFirstName,
                healthInsuranceResponse?.customerLastName,
                healthInsuranceResponse?.CustomerMobileNo,
                healthInsuranceResponse?.customerEmailID,
                healthInsuranceResponse?.tvamOrderRefno,
                healthInsuranceResponse?.paymentRefNo,
                healthInsuranceResponse?.paymentStatus,
                healthInsuranceResponse?.gatewayType,
                healthInsuranceResponse?.vpa,
                healthInsuranceResponse?.vendorName,
                healthInsuranceResponse?.vendorLogo)
            val intent = Intent(this, DorlaTorActivity::class.java)
            intent.putExtra("commonBookingData",commonBookingData)
            intent.putExtra("fromScreen",  "MyOrderHistoryActivity")
            startActivity(intent)
        }else{
            val intent = Intent(this, PaymentProcessingActivity::class.java)
            // With no health insurance response, no activity is started and the screen only
            // finishes.
            healthInsuranceResponse?.let{
                intent.putExtra("SaveHealthInsurance",it)
                intent.putExtra("OnlyCustomerStatusApi",false)
                startActivity(intent)
            }
        }
        finish()
    }

    /**
     * The request carries the customer reference saved under "custRefID" along with the merchant
     * id and key that onCreate loaded. The remaining slots are filled with empty strings or "NA".
     */
    fun startStatusEnquiry() {
        merchantRequestId = PreferencesHelper.getRequestId()
        // The !! throws if no preferences object is returned. The exception is not caught here, so
        // when called from onCreate it lands in that method's catch and the screen finishes.
        val preferences = PreferencesHelper.getSharedPreferences(this)!!
        val custRefId = preferences.getString("custRefID", "")
        val concurrentRequest = StatusEnquireyInitiateRequest(
            merchantRequestId!!,
            PreferencesHelper.getRequestId(),
            custRefId!!,
            merchantId,
            merchantKey,
            paymentRefNo,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "NA",
            "NA",
            serviceName,
            bookingId,
            tvamOrderRefNo
        )
        // Shown before the launch so that it is up while the enquiry runs. navigateToNextScreen
        // dismisses it.
        ProgressDialogHelper.show(this)
        GlobalScope.launch(Dispatchers.Main) {
            sendStatusEnquiry(concurrentRequest)

        }
    }

    public override fun onActivityResult(`in`: Int, out: Int, data: Intent?) {
        super.onActivityResult(`in`, out, data)
        // Cancelled results, other request codes and results without data are ignored, and the
        // screen stays open.
        if (`in` == requestCode && out == RESULT_OK && data != null) {
            try {
                val response = data.extras
                // The !! throws if the result has no extras, and the catch below then finishes the
                // screen without logging anything.
                val yblRegID = response!!.getString("yblRegID")
                val merchantTxnID = response.getString("merchantTxnID")
                val amount = response.getString("amount")
                val txnAuthDate = response.getString("txnAuthDate")
                val status = response.getString("status")
                val statusdesc = response.getString("statusdesc")
                val respCode = response.getString("respCode")
                val approvalNo = response.getString("approvalNo")
                val payerVA = response.getString("payerVA")
                val npciTxnId = response.getString("npciTxnId")
                val refranceId = response.getString("refranceId")
                val add1 = response.getString("add1")
                val add2 = response.getString("add2")
                val add3 = response.getString("add3")
                val add4 = response.getString("add4")
                val add5 = response.getString("add5")
                val add6 = response.getString("add6")
                val add7 = response.getString("add7")
                val add8 = response.getString("add8")
                val add9 = response.getString("add9")
                val add10 = response.getString("add10")
                val custRefId = PreferencesHelper.getStringPref(this, "custRefID")
                // Reuses merchantRequestId from startStatusEnquiry. If it is still null, the !!
                // throws and the catch finishes the screen.
                val concurrentRequest = StatusEnquiryLogRequest(
                    merchantRequestId!!, PreferencesHelper.getRequestId(), custRefId,
                    yblRegID, amount,
                    merchantTxnID, txnAuthDate,
                    status, statusdesc,
                    respCode,
                    approvalNo,
                    payerVA, npciTxnId,
                    refranceId,
                    add1, add2, add3, add4, add5,
                    add6, add7, add8, add9, add10, serviceName,
                    bookingId,
                    tvamOrderRefNo
                )
                retryCount = DEFAULT_INT
                callStatusApi(concurrentRequest)
            } catch (e: Exception) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentView =
            layoutInflater.inflate(R.layout.activity_transaction_status_enquiry, null, false)
        setContentView(parentView)
        // Each setting defaults to an empty string when it is missing from shared preferences.
        merchantId = PreferencesHelper.getSharedPreferences(this)!!.getString("MerchantID", "")
        merchantVpa = PreferencesHelper.getSharedPreferences(this)!!.getString("MerchantVPA", "")
        mcc = PreferencesHelper.getSharedPreferences(this)!!.getString("MCC", "")
        merchantKey = PreferencesHelper.getSharedPreferences(this)!!.getString("MerchantKey", "")
        customerVirtualAddress = PreferencesHelper.getSharedPreferences(this)!!.getString("CUSTOMERVIRTUALADDRESS", "")
        try {
            healthInsuranceResponse = intent?.getParcelableExtra("SaveHealthInsurance")
            telemedResponse = intent?.getParcelableExtra("SaveEConsultationData")
            // The health insurance extra takes priority. The telemed extra is read only when it is
            // absent, and with neither extra the screen finishes at once.
            if (healthInsuranceResponse != null) {
                // Every !! here throws on a missing field. The outer catch then finishes the
                // activity before any enquiry is started.
                bookingId = healthInsuranceResponse!!.bookingId!!
                tvamOrderRefNo = healthInsuranceResponse?.tvamOrderRefno!!
                paymentRefNo = healthInsuranceResponse?.paymentRefNo!!
                serviceName = healthInsuranceResponse?.serviceName!!
                startStatusEnquiry()
            } else if (telemedResponse != null) {
                // On the telemed path, bookingId takes the bill payment reference number.
                bookingId = telemedResponse!!.billPaymentRefNo!!
                tvamOrderRefNo = telemedResponse?.tvamOrderRefno!!
                paymentRefNo = telemedResponse?.paymentRefNo!!
                serviceName = telemedResponse?.serviceName!!
                startStatusEnquiry()
            } else {
                finish()
            }
        } catch (e: Exception) {
            finish()
            e.localizedMessage
        }
    }

    companion object {
        /**
         * The starting value for retryCount, and the value it is reset to for each new result.
         */
        const val DEFAULT_INT: Int = 0
    }
}

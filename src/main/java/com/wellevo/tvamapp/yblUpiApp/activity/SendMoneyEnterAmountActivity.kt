/*
 * Collects an amount to send to a payee passed in through intent extras, paid either to a UPI
 * address or to an account number and IFSC (the IFSC and SELFTRANSFER flows). onCreate copies the
 * payee extras and the stored user and merchant preferences into fields and fills the payee
 * header. proceed checks the amount, builds a UpiTransactionRequest and runs submitTransaction off
 * the main thread behind a progress dialog. processTransactionCollect passes the request's fields
 * to TransactionActivity under request code 2, and onActivityResult turns that result into a
 * UpiTransactionResponseObject, stores it, opens TransactionUpdateActivity and finishes.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import app.binding.ActivitySendMoneyEnterAmountBinding
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import com.bumptech.glide.Glide
import com.google.gson.Gson

import app.upi.async.SendMoneyTransactionCoroutine
import com.belretec.modules.initial.appselection.TransactionActivity

import app.drawing.AvatarUtils

import app.home.ClickDispatcher

import app.helpsupport.tasks.ViewClickDispatcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendMoneyEnterAmountActivity : BaseActivity() {

    private lateinit var binding: ActivitySendMoneyEnterAmountBinding

    private var toolbar: Toolbar ?= null
    private var titleTv: TextView ?= null
    private var payeeNameTv: TextView ?= null
    private var payeePhoneTv: TextView ?= null
    private var ifscTv: TextView ?= null
    private var bankIconIv: ImageView ?= null
    private var userPhotoIv: ImageView ?= null
    private var proceedButton: Button ?= null

    /**
     * Compared ignoring case against "IFSC", "SELFTRANSFER" and "CONTACTS" to choose the header
     * layout, the image handling and the payee fields of the request; a null or empty flag matches
     * none of them.
     */
    private var transferFlag: String ?= null
    private var payeeName: String ?= null
    private var payeeNumber: String ?= null
    private var payeeImage: String ?= null
    private var bankImage: String ?= null
    private var nickname: String ?= null
    private var accountNumber: String ?= null
    private var accountId: String ?= null
    private var ifscCode: String ?= null
    private var requestedFrom: String ?= null

    /**
     * Takes transferFlag's value in onCreate only when that flag is non-empty, else stays ""; sent
     * as paymentTypeCategory and stored again in the response record.
     */
    private var flowType : String ? = ""
    private var initiatedFrom : String ? = ""

    private var customerName :String ? = null
    private var mobileNumber : String ?= null

    /**
     * Both IDs are regenerated by proceed and read back by onActivityResult, so a result is
     * recorded with the IDs of the most recent proceed tap.
     */
    private var transactionId = ""
    private var payeeVpa : String ? = ""
    private var merchantTxnId = ""
    private var custRefId : String ? = ""
    private var mccCode : String ? = ""
    /**
     * Same object as this; the avatar branch passes it to Glide and AvatarUtils.
     */
    val activityRef = this@SendMoneyEnterAmountActivity
    private var merchantMcc: String? = ""
    private var customerVpa: String? = ""
    /**
     * Lets the static submitTransaction reach this activity's progressDialogHelper so it can
     * dismiss the dialog on failure.
     */
    val dialogHolder get() = progressDialogHelper
    /**
     * Ties the launch in processTransactionCollect to the check in onActivityResult; both must use
     * the same value.
     */
    private val resultRequestCode = 2

    /**
     * The runnable's body only removes the runnable itself from mainHandler.
     */
    private val pendingRunnable = Runnable { cancelPendingCallback() }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Called from onActivityResult, onBackPressed and onDestroy so that no queued pendingRunnable
     * stays on the main looper after those points.
     */
    private fun cancelPendingCallback() {
        mainHandler.removeCallbacks(pendingRunnable)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful, non-null result for request code 2 is handled; a cancelled or failed
        // payment screen leaves this activity open with nothing recorded.
        if (requestCode == resultRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            try {
                cancelPendingCallback()

                val extras = data.extras!!
                val pgMeTrnRefNo = extras.getString("pgMeTrnRefNo")
                val orderNo = extras.getString("orderNo")
                val txnAmount = extras.getString("txnAmount")
                val tranAuthDate = extras.getString("tranAuthdate")
                val status = extras.getString("status")
                val statusDesc = extras.getString("statusDesc")
                val responseCode = extras.getString("responsecode")
                val approvalCode = extras.getString("approvalCode")
                val payerVa = extras.getString("payerVA")
                val npciTxnId = extras.getString("npciTxnId")
                val refId = extras.getString("refId")
                val payerAccountNo = extras.getString("payerAccountNo")
                val payerIfsc = extras.getString("payerIfsc")
                val payerAccName = extras.getString("payerAccName")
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
                val custRefID = extras.getString("custRefID")

                extras.toString()

                // Built from this activity's fields plus the returned extras; the fixed "P2P" and
                // "PAY" and flowType repeat the paymentType, transactionType and
                // paymentTypeCategory that proceed sent.
                val transactionResponse = UpiTransactionResponseObject(
                    transactionId, preferencesHelper.getCCRid(), custRefId, pgMeTrnRefNo, orderNo, txnAmount,
                    tranAuthDate, status, statusDesc, responseCode, approvalCode, payerVa, npciTxnId, custRefID,
                    payerAccountNo, payerIfsc, payerAccName, mobileNumber, add1, add2, add3, add4, add5, add6,
                    add7, add8, add9, add10, "P2P", "PAY", flowType, refId
                )

                Gson().toJson(transactionResponse)

                val instance = AppDatabase.getInstance(this)
                // The insert is started without being awaited, so navigation below goes on whether
                // or not the row has been written yet.
                GlobalScope.async {
                    instance.getDao().insertTransaction(transactionResponse)
                }

                // The target is named by its class-name string, so renaming or moving
                // TransactionUpdateActivity breaks this only at run time.
                val intent = Intent().setClassName(this, "com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity")
                intent.putExtra("transaction_response", transactionResponse)
                intent.putExtra("requestedFrom", "SendMoneyEnterAmountActivity")
                intent.putExtra("FLAG", transferFlag)
                intent.putExtra("merchantTxnID", merchantTxnId)
                intent.putExtra("INITIATED_FROM", initiatedFrom)
                startActivity(intent)

                // Returns RESULT_OK to whatever started this screen and closes it, so back from
                // the update screen does not come back here.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } catch (e: Exception) {
                // Any failure while reading extras or navigating is logged and the screen stays
                // open.
                TvamCustomerApplication.logException(e)
                e.toString()
            }
        }
    }

    override fun onBackPressed() {

        cancelPendingCallback()

        // Only when requestedFrom is non-empty and names one of the two "added success" screens
        // does back return RESULT_OK with REFRESH_REQUIRED=true; any other or missing source uses
        // the default back behaviour.
        requestedFrom?.takeIf { it.isNotEmpty() }?.let { source ->
            when {
                source.equals("BeneficiaryDetailsAddedSuccessActivity", ignoreCase = true) ||
                        source.equals("BankAccountAddedSuccessfulActivity", ignoreCase = true) -> {
                    val intent = Intent().apply {
                        putExtra("REFRESH_REQUIRED", true)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                else -> super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout using view binding
        binding = ActivitySendMoneyEnterAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize toolbar and set it as the app's support action bar
        toolbar = binding.toolBarNew.toolbar
        titleTv = binding.toolBarNew.titleText
        payeeNameTv = binding.tvamUserNameTv
        payeePhoneTv = binding.tvamUserPhNumber
        bankIconIv = binding.bankIconIv
        ifscTv = binding.displayAccNumberIFSCtv
        userPhotoIv = binding.nonTvamUserPhoto
        proceedButton = binding.btnProceed

        // The stored number loses a leading "+91" (case-sensitive), so "+91" followed by ten
        // digits becomes the ten digits; it is sent as payerMobileNo and stored in the response
        // record.
        mobileNumber = preferencesHelper.getPreferenceValue(this, "MOBILE_NO")
        if (mobileNumber != null && mobileNumber!!.isNotEmpty()) {
            // If the mobile number starts with "+91", remove the first 3 characters
            if(mobileNumber!!.startsWith("+91")) {
                mobileNumber = mobileNumber?.substring(3)
            }
        }

        customerName = preferencesHelper.getPreferenceValue(this, "Customer Name")
        custRefId = preferencesHelper.getPreferenceValue(this, "custRefID")

        setSupportActionBar(toolbar)

        // Add a click listener to the back button in the toolbar
        binding.toolBarNew.backIcon.setOnClickListener { onBackPressed() }

        titleTv?.text = resources.getString(R.string.send_money)
        binding.toolBarNew.skipLabel.text = resources.getString(R.string.skip)

        binding.toolBarNew.skipLabel.visibility = View.INVISIBLE
        titleTv?.setTextColor(ContextCompat.getColor(this, R.color.white))

        // Merchant and customer values are read once here and copied into the request by proceed;
        // a missing preference reaches the request unchanged.
        merchantId = preferencesHelper.getPreferenceValue(this,"MerchantID")
        merchantVpa = preferencesHelper.getPreferenceValue(this,"MerchantVPA")
        merchantMcc = preferencesHelper.getPreferenceValue(this,"MCC")
        merchantKey = preferencesHelper.getPreferenceValue(this,"MerchantKey")
        customerVpa = preferencesHelper.getPreferenceValue(this,"CUSTOMERVIRTUALADDRESS")

        try {
            transferFlag = intent.getStringExtra("FLAG")
            payeeName = intent.getStringExtra("NAME")
            payeeImage = intent.getStringExtra("IMAGE")
            bankImage = intent.getStringExtra("BANKIMAGE")
            payeeNumber = intent.getStringExtra("NUMBER")
            nickname = intent.getStringExtra("NICKNAME")
            accountNumber = intent.getStringExtra("ACCOUNT_NUMBER")
            accountId = intent.getStringExtra("ACCOUNT_ID")
            ifscCode = intent.getStringExtra("IFSC")
            payeeVpa = intent.getStringExtra("VPA")
            requestedFrom = intent.getStringExtra("requestedFrom")
            initiatedFrom = intent.getStringExtra("INITIATED_FROM")
            mccCode = intent.getStringExtra("MCC")

            try {
                // If the payee image is null or an empty string, create a contact image using the payee's name
                if((payeeImage.isNullOrEmpty() || payeeImage.equals("null", ignoreCase = true)) &&
                    !payeeName.isNullOrEmpty() && !transferFlag.isNullOrEmpty() && !transferFlag.equals("SELFTRANSFER", ignoreCase = true)) {
                    Glide.with(activityRef)
                        .load(AvatarUtils.createAvatar(activityRef, 60, 1, payeeName!!))
                        .into(userPhotoIv!!)
                } else if(!transferFlag.isNullOrEmpty() && transferFlag.equals("SELFTRANSFER", ignoreCase = true)) {
                    val requestOptions = com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_ifsc)
                    Glide.with(this).load(payeeImage).apply(requestOptions).into(userPhotoIv!!)
                } else Glide.with(this).load(payeeImage).apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.payee_placeholder)).circleCrop().into(userPhotoIv!!)

                // The verified badge is only ever made visible here, never hidden again.
                if(intent.getBooleanExtra("isMerchantVerified", false)) {
                    binding.verifiedMerchantCl.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // Failures while showing the payee image are ignored
            }

            try {
                // Unlike mobileNumber, the payee's "+91" prefix is stripped only in the CONTACTS
                // flow, and matched ignoring case.
                if (!payeeNumber.isNullOrEmpty() && payeeNumber!!.startsWith("+91", ignoreCase = true)) {
                    if (!transferFlag.isNullOrEmpty() && transferFlag.equals("CONTACTS", ignoreCase = true)) {
                        payeeNumber = payeeNumber?.substring(3)
                    }
                }
                payeeNameTv?.text = payeeName
                payeePhoneTv?.text = payeeNumber
                // In the IFSC flow the phone line is hidden and the value from the NUMBER extra is
                // shown in the account/IFSC line next to the bank icon instead.
                if (transferFlag.equals("IFSC", ignoreCase = true)) {
                    payeePhoneTv?.visibility = View.GONE
                    ifscTv?.visibility = View.VISIBLE
                    bankIconIv?.visibility = View.VISIBLE
                    val requestOptions = com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_ifsc)
                    Glide.with(this).load(bankImage).apply(requestOptions).into(bankIconIv!!)
                    ifscTv?.text = payeeNumber
                }

                // Keeps accountId non-null, so a self transfer sends "" rather than null in add4.
                if (accountId.isNullOrEmpty()) accountId = ""

                if (!transferFlag.isNullOrEmpty()) flowType = transferFlag

            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }

        // Add input filter to UpiCustomEditText here:
        binding.tietEnterAmount?.let {
            // Set up before configureAmountInput; both act on the same amount field that proceed
            // reads.
            preferencesHelper.setInputFilter(it) // Call the function when edit text is instantiated
        }

        binding.tietEnterAmount?.let { data ->
            preferencesHelper.configureAmountInput(data)
        }

        proceedButton?.setOnClickListener { proceed() }
    }

    /**
     * Removes any queued callback before the activity goes away.
     */
    override fun onDestroy() {
        cancelPendingCallback()
        super.onDestroy()
    }

    /**
     * Proceed: the amount entered (at least 1) is sent with the payee of this screen's flow
     * (VPA for UPI/CONTACTS, account + IFSC for IFSC/SELFTRANSFER) as a PAY request; the bank
     * screen opens once the backend has logged it.
     */
    private fun proceed() {
        // The entered text is trimmed and passed through appUtils.removeCommas before it is
        // parsed, and that result is what the request carries.
        val amount = appUtils.removeCommas(binding.tietEnterAmount.text?.toString().orEmpty().trim())
        // Text that does not parse counts as 0.0, so empty input, "abc" and "0.5" are all rejected
        // with a toast; "1" is the smallest value accepted.
        if ((amount.toDoubleOrNull() ?: 0.0) < 1.0) {
            appUtils.showActivityToast(this, getString(R.string.enter_valid_amount))
            return
        }
        // Account-based flows send the account number and IFSC and an empty payee address; all
        // others send payeeVpa with empty account fields.
        val byAccount = transferFlag.equals("IFSC", true) || transferFlag.equals("SELFTRANSFER", true)
        // New IDs are made on every tap that passes the amount check, even if the network check
        // below then stops the request.
        transactionId = appUtils.generateUuid()
        merchantTxnId = appUtils.generateShortId()
        // MCC falls back to "0000" when the MCC extra is null or empty, and add4 carries accountId
        // only for SELFTRANSFER.
        val request = UpiTransactionRequest(
            sourceRefId = transactionId, tvamCustRefid = custRefId, tvamRefId = appUtils.generateUuid(),
            mId = merchantId, merchantKey = merchantKey, merchanTrnxRefID = merchantTxnId,
            transactionDescription = "Send money", amount = amount, currency = "INR",
            appName = packageName, payeeName = payeeName, paymentType = "P2P", transactionType = "PAY",
            transactionDesc = "Send money", payeePaymentAddress = if (byAccount) "" else payeeVpa,
            payeeAccntNo = if (byAccount) accountNumber else "", payeeIFSC = if (byAccount) ifscCode else "",
            payeeAadhaarNo = "", payeeMobileNo = payeeNumber, merchantCatCode = mccCode.takeUnless { it.isNullOrEmpty() } ?: "0000",
            expiryTime = "", payerAccntNo = "", payerIFSC = "", payerAadhaarNo = "", payerMobileNo = mobileNumber,
            payerPaymentAddress = customerVpa, payerName = customerName, subMerchantID = "", whitelistedAccnts = "",
            refurl = "", payeeMMID = "", payerMMID = "", add1 = "", add2 = "", add3 = "",
            add4 = if (transferFlag.equals("SELFTRANSFER", true)) accountId else "", add5 = "", add6 = "",
            add7 = "", add8 = "", add9 = "NA", add10 = "NA", paymentTypeCategory = flowType, nickName = nickname,
            remarks = ""
        )
        // Offline taps show a toast and send nothing, though transactionId and merchantTxnId have
        // already been replaced.
        if (!appUtils.isNetworkConnected(this)) {
            appUtils.showActivityToast(this, resources.getString(R.string.please_check_your_internet_connection))
            return
        }
        // The dialog is shown before the coroutine starts; submitTransaction dismisses it only
        // when an exception reaches it.
        progressDialogHelper.showProgress(this)
        // Starts on the main dispatcher; submitTransaction moves the work to Dispatchers.Default
        // itself.
        GlobalScope.launch(Dispatchers.Main) { submitTransaction(this@SendMoneyEnterAmountActivity, request) }
    }

    /** The backend took the request: the bank's payment screen runs it, its result comes back under request code 2. */
    fun processTransactionCollect(request: UpiTransactionRequest) {
        // Copies the request's fields under the key names TransactionActivity receives;
        // sourceRefId, the tvam IDs, nickName, remarks and paymentTypeCategory are not passed.
        val bundle = Bundle()
        bundle.putString("mid", request.mId)
        bundle.putString("merchantKey", request.merchantKey)
        bundle.putString("merchantTxnID", request.merchanTrnxRefID)
        bundle.putString("transactionDesc", request.transactionDesc)
        bundle.putString("currency", request.currency)
        bundle.putString("appName", request.appName)
        bundle.putString("paymentType", request.paymentType)
        bundle.putString("transactionType", request.transactionType)
        bundle.putString("payeePayAddress", request.payeePaymentAddress)
        bundle.putString("payeeAccntNo", request.payeeAccntNo)
        bundle.putString("payeeIFSC", request.payeeIFSC)
        bundle.putString("payeeAadhaarNo", request.payeeAadhaarNo)
        bundle.putString("payeeMobileNo", request.payeeMobileNo)
        bundle.putString("merchantCatCode", request.merchantCatCode)
        bundle.putString("expiryTime", request.expiryTime)
        bundle.putString("payerAccntNo", request.payerAccntNo)
        bundle.putString("payerName", request.payerName)
        bundle.putString("payerIFSC", request.payerIFSC)
        bundle.putString("payerAadhaarNo", request.payerAadhaarNo)
        bundle.putString("payerMobileNo", request.payerMobileNo)
        bundle.putString("payerPaymentAddress", request.payerPaymentAddress)
        bundle.putString("subMerchantID", request.subMerchantID)
        bundle.putString("whitelistedAccnts", request.whitelistedAccnts)
        bundle.putString("payerMMID", request.payerMMID)
        bundle.putString("payeeMMID", request.payeeMMID)
        bundle.putString("payeeName", request.payeeName)
        bundle.putString("refurl", request.refurl)
        bundle.putString("amount", request.amount)
        bundle.putString("add1", request.add1)
        bundle.putString("add2", request.add2)
        bundle.putString("add3", request.add3)
        bundle.putString("add4", request.add4)
        bundle.putString("add5", request.add5)
        bundle.putString("add6", request.add6)
        bundle.putString("add7", request.add7)
        bundle.putString("add8", request.add8)
        bundle.putString("add9", request.add9)
        bundle.putString("add10", request.add10)
        // The outcome arrives in onActivityResult, which handles it only for resultRequestCode and
        // RESULT_OK.
        startActivityForResult(Intent(this, TransactionActivity::class.java).putExtras(bundle), resultRequestCode)
    }

    companion object {
        const val defaultCode = 0

        @JvmStatic
        suspend fun submitTransaction(activity: SendMoneyEnterAmountActivity, data: UpiTransactionRequest) {
            try {
                withContext(Dispatchers.Default) {
                    SendMoneyTransactionCoroutine(activity, data).run()
                }
            } catch (e: Exception) {
                // Dismiss the dialog if any exception occurs
                activity.dialogHolder.dialog?.dismiss()
                // Any exception from the run is logged here and not rethrown, so the launching
                // coroutine in proceed ends normally.
                TvamCustomerApplication.logException(e)
            }
        }
    }
}

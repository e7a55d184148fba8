/*
 * Lets the user ask a contact or a VPA for money as a UPI collect, then records what the bank
 * returns. onCreate reads the customer and merchant details from preferences and the payee details
 * from the launching intent, fills the header and wires the proceed button. onClickDispatch checks
 * the amount, makes fresh ids and builds the request, which submitRequest passes to requestMoney
 * on the IO dispatcher while a progress dialog shows. onActivityResult merges the bank's extras
 * with the ids from the last proceed, saves the row to Room and opens TransactionUpdateActivity.
 * The send step and the result step share payerId, payeeId, merchantTxnId, flag, phoneNumber and
 * paymentTypeCategory through fields.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.binding.UpiPaymentBinding3
import app.drawing.AvatarUtils
import app.callback2.ApiService
import app.upi.async.RequestMoneyResponseCallback
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestMoneyDetailsActivity : BaseActivity() {

    /**
     * Payee name from the "NAME" extra, shown as the title, used to draw the fallback avatar and
     * sent in the request.
     */
    @JvmField var name: String? = null
    /**
     * The "FLAG" extra; it decides whether +91 is stripped from phoneNumber and is passed on to
     * TransactionUpdateActivity.
     */
    private var flag: String? = null
    @JvmField var phoneNumber: String? = null
    /**
     * Payee VPA; the subtitle shows it only when phoneNumber is null or empty.
     */
    @JvmField var vaNumber: String? = null
    private var imageUrl: String? = null
    @JvmField var nickname = ""
    @JvmField val activity = this
    /**
     * onActivityResult handles only results that carry this code, 2.
     */
    val requestCode = 2
    /**
     * A new short id is made on each proceed and passed on as the "merchantTxnID" extra.
     */
    @JvmField var merchantTxnId = ""
    /**
     * Also reset to "CONTACTS" in onCreate when the extra is null or empty.
     */
    @JvmField var paymentTypeCategory: String? = "CONTACTS"
    /**
     * The customer's own number from preferences, with a leading +91 removed in onCreate.
     */
    @JvmField var mobileNo: String? = null
    @JvmField var customerName: String? = null
    /**
     * Starts as "", so the payerId!! in onActivityResult does not throw even before a proceed;
     * each proceed gives it a new UUID.
     */
    @JvmField var payerId: String? = ""
    @JvmField var custRefId: String? = ""

    companion object {
        const val NONE = 0
    }

    private var toolbar: Toolbar? = null
    private var titleTv: TextView? = null
    private var nameTv: TextView? = null
    private var phoneTv: TextView? = null
    private var proceedButton: Button? = null
    private var photoIv: ImageView? = null

    /**
     * On success the dialog is left open here; only a thrown exception dismisses the dialog shown
     * by onClickDispatch and reports the error.
     */
    private suspend fun submitRequest(request: UpiTransactionRequest) {
        try {
            // Runs the request on the IO dispatcher
            withContext(Dispatchers.IO) {
                requestMoney(request)
            }
        } catch (e: Exception) {
            progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.reportError(e)
        }
    }

    /**
     * Set at the start of onCreate, before any of the binding!! uses in this class can run.
     */
    @JvmField var binding: UpiPaymentBinding3? = null
    /** The reference of the collect last sent (its SourceRefId), kept with its result. */
    @JvmField var payeeId: String? = ""

    /** Sends the collect to the backend; once it is logged, the bank's screen raises it. */
    private fun requestMoney(request: UpiTransactionRequest) {
        // Retrofit's enqueue returns as soon as the call is queued, so the IO block in
        // submitRequest ends at once and the reply reaches RequestMoneyResponseCallback.
        ApiClientBuilder(this).retrofit.create(ApiService::class.java)
            .requestMoneyInitiated(request).enqueue(RequestMoneyResponseCallback(this, request))
    }

    /**
     * Proceed: an amount from 1 to 1,00,000 is asked of the payer (the contact or VPA of this
     * screen) as a COLLECT, with the note as its remark ("NA" when blank).
     */
    private fun onClickDispatch() {
        val amountText = binding!!.upiEditText.text?.toString().orEmpty()
        val rootView = findViewById<View>(R.id.request_money_details_activity) ?: binding!!.root
        when {
            // Commas are removed before parsing, so "1,500" becomes 1500.0; text that will not
            // parse counts as 0.0 and gets the enter-amount message, and 100000 passes while
            // 100000.5 is refused.
            amountText.isEmpty() || (appUtils.removeCommas(amountText).toDoubleOrNull() ?: 0.0) == 0.0 ->
                return appUtils.showActivitySnackbar(this, rootView, getString(R.string.enter_the_amount))
            (appUtils.removeCommas(amountText).toDoubleOrNull() ?: 0.0) > 100000 ->
                return appUtils.showActivitySnackbar(this, rootView, getString(R.string.enter_an_amount_lower_than_rs1_00_000))
        }
        val note = binding!!.amountInputEt.text.toString()
        // A note of only spaces is sent as "NA" in both remark slots, while the raw note is still
        // passed as the last argument.
        val content = if (note.trim().isEmpty()) "NA" else note
        // Fresh ids are made on every tap, even one that fails the network check, so
        // onActivityResult always uses the ids from the latest tap.
        payerId = appUtils.generateUuid()
        payeeId = appUtils.generateUuid()
        merchantTxnId = appUtils.generateShortId()
        // The constructor takes its arguments by position; the amount goes in as the comma-free
        // string, and moving any argument would shift the values into the wrong fields.
        val request = UpiTransactionRequest(payeeId!!, custRefId, payerId, merchantId, merchantKey, merchantTxnId, content,
            appUtils.removeCommas(amountText), "INR", packageName, customerName, "P2P", "COLLECT", content, customerVirtualAddress, "", "", "",
            mobileNo, "0000", "", "", "", "", phoneNumber, vaNumber, name, "", "", "", "", "", "", "", "", "", "", "", "", "",
            "NA", "NA", paymentTypeCategory, nickname, note)
        // When offline, a toast is shown and no request or dialog is started.
        if (!appUtils.isNetworkConnected(this)) {
            return appUtils.showActivityToast(this, getString(R.string.please_check_your_internet_connection))
        }
        progressDialogHelper.showProgress(this)
        // A GlobalScope coroutine is not tied to this activity, so it keeps running if the screen
        // is closed.
        GlobalScope.launch(Dispatchers.Main) { submitRequest(request) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = UpiPaymentBinding3.inflate(layoutInflater)
        binding = inflated
        setContentView(inflated.root)
        toolbar = binding!!.sectionHeader.toolbar
        titleTv = binding!!.sectionHeader.toolbarTitle
        nameTv = binding!!.paymentTitleTv
        phoneTv = binding!!.paymentSubtitleTv
        proceedButton = binding!!.continueBtn
        photoIv = binding!!.iconIv

        // The customer fields read here, with the merchant fields read further down, go into every
        // request built in onClickDispatch.
        val prefs = getPreferences(this)!!
        mobileNo  = prefs.getString("MOBILE_NO", "")
        customerName = prefs.getString("Customer Name", "")
        custRefId= prefs.getString("custRefID","")
        if(!mobileNo.isNullOrEmpty()) {
            // For example, "+919876543210" becomes "9876543210".
            if(mobileNo!!.startsWith("+91")){
                mobileNo  = mobileNo?.substring(3)
            }
        }

        setSupportActionBar(toolbar)
        binding!!.sectionHeader.toolbarBack.setOnClickListener {
            onBackPressed()
        }

        titleTv?.setText(getResources().getString(R.string.request_money))
        binding!!.sectionHeader.toolbarSkip.setText(getResources().getString(R.string.skip))
        binding!!.sectionHeader.toolbarSkip.visibility = View.INVISIBLE
        titleTv?.setTextColor(ContextCompat.getColor(this, R.color.white))

        // Any exception while reading the extras or drawing the header is reported, and onCreate
        // goes on, so the proceed button is still wired.
        try {
            flag = intent.getStringExtra("FLAG")
            name = intent.getStringExtra("NAME")
            phoneNumber = intent.getStringExtra("NUMBER")
            vaNumber = intent.getStringExtra("VA_NUMBER")
            paymentTypeCategory = intent.getStringExtra("paymentTypeCategory")
            if (paymentTypeCategory.isNullOrEmpty()) {
                paymentTypeCategory = "CONTACTS"
            }
            nickname = intent.getStringExtra("NICKNAME") ?: ""
            imageUrl = intent.getStringExtra("IMAGE")

            // +91 is stripped only when flag equals "REQUEST_TRANSFER" in any case; otherwise the
            // number is shown and sent with +91.
            if (!phoneNumber.isNullOrEmpty()) {
                if(phoneNumber!!.startsWith("+91", ignoreCase = true)) {
                    if(!flag.isNullOrEmpty() && flag.equals("REQUEST_TRANSFER", true)) {
                        phoneNumber = phoneNumber?.substring(3)
                    }
                }
            }

            nameTv?.text = name
            if (!phoneNumber.isNullOrEmpty()) {
                phoneTv?.text = phoneNumber
            } else {
                phoneTv?.text = vaNumber
            }

            // Falls back to a generated avatar when no usable image URL is given
            if ((imageUrl.isNullOrEmpty() || imageUrl.equals("null", true)) && !name.isNullOrEmpty()) {
                // The text "null" in any case counts as no URL; when name is empty too, the else
                // branch runs, and the payee placeholder appears if that load fails.
                Glide
                    .with(activity)
                    .load(
                        AvatarUtils.createAvatar(activity, 60, 1, name!!)
                    )
                    .into(photoIv!!)
            } else {
                Glide
                    .with(this@RequestMoneyDetailsActivity)
                    .load(imageUrl)
                    .apply(
                        RequestOptions()
                            .error(R.drawable.payee_placeholder)
                    )
                    .circleCrop()
                    .into(photoIv!!);
            }

            // The footer is only ever made visible here; without the extra, it keeps its
            // visibility from the layout.
            if(intent.getBooleanExtra("isMerchantVerified", false)) {
                binding?.footerCl?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            TvamCustomerApplication.reportError(e)
        }

        // merchantId, merchantKey and customerVirtualAddress read here are placed into the request
        // in onClickDispatch.
        prefs.run {
            merchantId = getString("MerchantID", "")
            merchantVpa = getString("MerchantVPA", "")
            mcc = getString("MCC", "")
            merchantKey = getString("MerchantKey", "")
            customerVirtualAddress = getString("CUSTOMERVIRTUALADDRESS", "")
        }

        // Both helpers work on the same amount field; their order decides which setup is applied
        // first.
        binding?.upiEditText?.let { appUtils.configureAmountInput(it) }
        binding?.upiEditText?.let { appUtils.setInputFilter(it) }

        proceedButton?.setOnClickListener {
            onClickDispatch()
        }
    }

    /**
     * Results with any other request code, with a result other than RESULT_OK, or with null data
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == this.requestCode) {
            if(resultCode == Activity.RESULT_OK) {
                if(data == null) return
                try {
                    // A result with no extras throws here; the error is reported and this screen
                    // stays open.
                    val extras = data.extras!!
                    val pgMeTrnRefNo = extras.getString("pgMeTrnRefNo")
                    val orderNo = extras.getString("orderNo")
                    val txnAmount = extras.getString("txnAmount")
                    val tranAuthdate = extras.getString("tranAuthdate")
                    val status = extras.getString("status")
                    val statusDesc = extras.getString("statusDesc")
                    val responsecode = extras.getString("responsecode")
                    val approvalCode = extras.getString("approvalCode")
                    val payerVA = extras.getString("payerVA")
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
                    val upiTxnDetails = extras.toString()

                    // The row mixes the ids from the last proceed with the bank's extras;
                    // custRefId from preferences and custRefID from the extras are both stored.
                    val upiTransactionDetails = UpiTransactionResponseObject(
                        payerId!!,
                        payeeId,
                        custRefId,
                        pgMeTrnRefNo, orderNo, txnAmount, tranAuthdate,
                        status, statusDesc, responsecode, approvalCode, payerVA, npciTxnId,
                        custRefID,
                        payerAccountNo, payerIfsc, payerAccName, phoneNumber,
                        add1, add2, add3, add4, add5, add6, add7, add8, add9, add10,
                        "P2P", "COLLECT", paymentTypeCategory, refId
                    )

                    val detailsJson = Gson().toJson(upiTransactionDetails)

                    val roomDbInstance = AppDatabase.getInstance(this@RequestMoneyDetailsActivity)
                    // The insert runs in the background and is not awaited, so navigation goes
                    // ahead before the row is written.
                    GlobalScope.launch { roomDbInstance.dao.insertTransaction(upiTransactionDetails) }

                    val intent = Intent().setClassName(this, "com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity")
                    intent.putExtra("transaction_response", upiTransactionDetails)
                    intent.putExtra("requestedFrom", "RequestMoneyDetailsActivity")
                    intent.putExtra("FLAG", flag)
                    intent.putExtra("merchantTxnID", merchantTxnId)
                    startActivity(intent)

                    // An empty RESULT_OK is returned to the caller and this screen is closed, so
                    // leaving TransactionUpdateActivity does not return here.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } catch (e: Exception) {
                    TvamCustomerApplication.reportError(e)
                }
            }
        }
    }
}

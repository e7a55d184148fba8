/*
 * Shows a processing screen for a UPI payment and returns the final transaction status to its
 * caller through setResult. onCreate reads merchant and customer settings from preferences. When
 * the screen is started from TvamUpiPaymentActivity with a transaction_response, it shows the
 * amount and passes that response to logTransaction through retryPaymentCall, which resubmits on
 * failure for up to four attempts. It also clears isPolling and runs upiUpdateFetchProfile on the
 * IO dispatcher. A result with request code 0xd goes to processUpiResult, which refreshes the SIM
 * ids and runs FetchProfileCoroutine, while retryTransactionCheck waits on isPolling before
 * showTransactionStatus plays the success animation or finishes with the response.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.binding.TransactionUpdateBinding as ProgressViewBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.belretec.api.utils.AppConstants
import app.upi.async.FetchProfileCoroutine
import app.upi.async.logTransaction
import app.upi.async.upiUpdateFetchProfile

class TvamUpiUpdateActivity : BaseActivity() {

    /**
     * Set once in onCreate, and the non-null assertions there rely on inflate having just run.
     */
    private var binding: ProgressViewBinding? = null
    /**
     * Taken from the binding in onCreate; because they are lateinit, reading them before onCreate
     * assigns them throws.
     */
    lateinit var details_tv: TextView
    lateinit var succes_iv: ImageView
    lateinit var ring_iv: ImageView
    lateinit var progress_bar: ProgressBar

    /**
     * Read from the starting intent, and only the value TvamUpiPaymentActivity, matched ignoring
     * case, leads to the payment log and the status fetch.
     */
    private var requestedFrom: String? = ""
    /**
     * Copied from the transaction response in onCreate, only when that id is non-empty, just
     * before the status fetch starts.
     */
    var tvamRefId: String? = null
    /**
     * Counts logTransaction attempts made through retryPaymentCall; once it reaches 4, the next
     * call finishes the screen instead of trying again.
     */
    private var retryCount = 0
    var transactionResponses: ArrayList<UPITransactionResposne>? = null

    var customerAccounts: ArrayList<CustomerAccounts> = arrayListOf()
    var accounts: ArrayList<Accounts> = arrayListOf()
    /**
     * While this is true, retryTransactionCheck shows the status at once; onCreate clears it
     * before the status fetch, and a failed or status-less profile result sets it back to true.
     */
    var isPolling: Boolean = true
    /** What the profile requests send: the merchant key, the customer's VPA, the SDK's app, the device and its first SIM. */
    val encKey get() = merchantKey
    val virtualAddress get() = customerVirtualAddress
    val appId: String get() = AppConstants.appId
    val appName: String get() = AppConstants.appName
    val simSerial get() = sim1IccId
    val deviceModel: String get() = android.os.Build.MODEL
    val imei = ""
    private var transactionResponse: TvamUpiPaymentResponseData? = null
    /**
     * Counts the 1500 ms waits in retryTransactionCheck; after two of them, the status is shown
     * whatever isPolling holds.
     */
    private var statusRetryCount = 0

    // tag the ICC id of each SIM with its slot
    companion object {
        /** Tags the ICC id of each SIM of the device with its slot, as the profile requests send them. */
        fun storeSimIccIds(activity: TvamUpiUpdateActivity) = activity.loadSimDetails()
    }

    /**
     * Refreshes the list through setSimDetails, then builds the ids: slot 0 with ICC id X gives
     * sim1Id SIM1X, and slot 1 fills sim2Id the same way. Other slot numbers are skipped, a later
     * entry for the same slot overwrites an earlier one, and a null ICC id is joined as the text
     * null.
     */
    private fun loadSimDetails() {
        setSimDetails(appUtils.getSimDetails(this))
        if (!simDetailsList.isNullOrEmpty()) {
            for (i in 0 until simDetailsList!!.size) {
                val slotNum = simDetailsList!![i]?.slotNum
                if (slotNum == 0) {
                    sim1Id = "SIM1" + simDetailsList!![i]?.iccId
                } else if (slotNum == 1) {
                    sim2Id = "SIM2" + simDetailsList!![i]?.iccId
                }
            }
        }
    }

    /**
     * Any exception thrown by logTransaction comes back to this coroutine, which hands the same
     * data to retryPaymentCall before logging the exception, so each failure uses up one of the
     * four attempts.
     */
    private suspend fun submitTransaction(data: TvamUpiPaymentResponseData) {
        try {
            withContext(Dispatchers.IO) {
                logTransaction(data)
            }
        } catch (e: Exception) {
            retryPaymentCall(data)
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * A failure here is only logged, so isPolling stays false and retryTransactionCheck falls back
     * to its timed waits.
     */
    private suspend fun fetchStatusUpdate() {
        try {
            withContext(Dispatchers.IO) {
                upiUpdateFetchProfile(this@TvamUpiUpdateActivity)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    private suspend fun processUpiResult(
        status: String,
        statusDesc: String?,
        accHolderName: String?,
        accList: String?,
        yblRefId: String?,
        regRefId: String?,
        yblRefNo: String?,
        merchantTxnId: String?
    ) {
        // The SIM ids are reloaded before FetchProfileCoroutine.run so it sees current slot
        // values. An exception sets isPolling to true, the same state that a missing status
        // produces in onActivityResult.
        try {
            withContext(Dispatchers.IO) {
                loadSimDetails()
                FetchProfileCoroutine.run(
                    this@TvamUpiUpdateActivity,
                    accList,
                    status,
                    statusDesc,
                    accHolderName,
                    yblRefNo,
                    regRefId,
                    yblRefId,
                    merchantTxnId
                )
            }
        } catch (e: Exception) {
            isPolling = true
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * With retryCount below 4 and non-null data, this counts an attempt and launches
     * submitTransaction on the main dispatcher; null data at that point does nothing. Trace: calls
     * one to four raise retryCount from 0 to 4, so a fifth call, reached only after four failures,
     * sets RESULT_OK with an empty Intent and finishes.
     */
    fun retryPaymentCall(responseData: TvamUpiPaymentResponseData?) {
        try {
            if (retryCount < 4) {
                if (responseData != null) {
                    retryCount += 1
                    GlobalScope.launch(Dispatchers.Main) {
                        submitTransaction(responseData)
                    }
                }
            } else {
                try {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
            // An exception while scheduling also ends the screen with an empty RESULT_OK, so the
            // caller still gets a result.
            try {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } catch (_: Exception) {
            }
        }
    }

    //check status of transaction
    fun retryTransactionCheck(responses: ArrayList<UPITransactionResposne>) {
        // With isPolling false, the check reruns after 1500 ms and statusRetryCount rises, so the
        // third call shows the status anyway, about 3 s after the first wait. The counter is never
        // reset, so every later call shows the status at once.
        try {
            when {
                statusRetryCount < 2 -> {
                    if (isPolling) {
                        showTransactionStatus(responses)
                    } else {
                        statusRetryCount += 1
                        Handler(Looper.getMainLooper()).postDelayed({
                            retryTransactionCheck(responses)
                        }, 1500)
                    }
                }

                else -> {
                    showTransactionStatus(responses)
                }
            }
        } catch (_: Exception) {
            // Even after an exception, the status goes to showTransactionStatus, whose own
            // fallback finishes the screen.
            showTransactionStatus(responses)
        }
    }

    /**
     * Returns RESULT_OK with the response under the extra key response. With shouldDelay, the
     * finish is posted 1200 ms later on the main looper, which leaves time for the success
     * animation; without it, the screen finishes at once.
     */
    private fun finishWithResponse(resposne: UPITransactionResposne, shouldDelay: Boolean) {
        if (shouldDelay) {
            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent()
                    intent.putExtra(
                        "response", resposne
                    )
                    setResult(
                        Activity.RESULT_OK, intent
                    )
                    finish()
                }, 1200)
            } catch (e: Exception) {
                e.toString()
            }
        } else {
            try {
                val intent1 = Intent()
                intent1.putExtra(
                    "response", resposne
                )
                setResult(
                    Activity.RESULT_OK, intent1
                )
                finish()
            } catch (_: Exception) {
            }
        }
    }

    fun showTransactionStatus(upiTransactionResposne: ArrayList<UPITransactionResposne>) {
        try {
            // Only the first response is used, and an empty list does nothing, which leaves the
            // screen open.
            if (upiTransactionResposne.isNotEmpty()) {
                val resposne = upiTransactionResposne[0]

                // A null tvamRefId throws here, and the catch below then finishes with an empty
                // RESULT_OK.
                appUtils.clearOldEntries(applicationContext, resposne.tvamRefId!!)

                // Status S, compared ignoring case, counts as success: the ring and success image
                // show, the progress bar hides, and finishing waits for the animation. Any other
                // status finishes with the response at once.
                if (resposne.status != null && resposne.status!!.isNotEmpty() && resposne.status.equals(
                        "S", true
                    )
                ) {

                    ring_iv.visibility = View.VISIBLE
                    progress_bar.visibility = View.INVISIBLE
                    val drawable = succes_iv.drawable
                    succes_iv.visibility = View.VISIBLE
                    // The animation is started whichever of the two animated drawable classes the
                    // image holds, and both branches finish after the same 1200 ms delay.
                    when (drawable) {
                        //start the success animation
                        is AnimatedVectorDrawableCompat -> {
                            drawable.start()
                            finishWithResponse(resposne, true)

                        }

                        is AnimatedVectorDrawable -> {
                            drawable.start()
                            finishWithResponse(resposne, true)
                        }
                    }


                } else {
                    finishWithResponse(resposne, false)
                }
            }
        } catch (e: Exception) {
            e.toString()
            // A failure anywhere above ends the screen with RESULT_OK and an empty Intent, so the
            // caller gets no response extra.
            try {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } catch (_: Exception) {
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 0xd, RESULT_OK and data are read. The extras are asserted
        // non-null, so data without extras throws.
        if (requestCode == 0xd && resultCode == Activity.RESULT_OK && data != null) {
            val bundle: Bundle = data.extras!!

            // A missing key gives null, which processUpiResult passes on unchanged.
            val yblRefId = bundle.getString("yblRefId")
            val regRefId = bundle.getString("regRefId")
            val accList = bundle.getString("accList")
            val status = bundle.getString("status")
            val statusDesc = bundle.getString("statusDesc")
            val accHolderName = bundle.getString("accHolderName")
            val yblRefNo = bundle.getString("yblRefNo")
            val merchantTxnId = bundle.getString("merchantTxnId")
            val add1 = bundle.getString("add1")
            val add2 = bundle.getString("add2")
            val add3 = bundle.getString("add3")
            val add4 = bundle.getString("add4")

            val add5 = bundle.getString("add5")
            val add6 = bundle.getString("add6")

            val add7 = bundle.getString("add7")

            val add8 = bundle.getString("add8")

            val add9 = bundle.getString("add9")
            val add10 = bundle.getString("add10")


            // A missing status skips processUpiResult and lets polling resume, as its failure
            // path does.
            GlobalScope.launch(Dispatchers.Main) {
                if (status == null) {
                    isPolling = true
                    return@launch
                }

                processUpiResult(
                    status,
                    statusDesc,
                    accHolderName,
                    accList,
                    yblRefId,
                    regRefId,
                    yblRefNo,
                    merchantTxnId
                )
            }
            bundle.toString()
        }
    }

    /*
    * Initialize the layout and components on the screen*/
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressViewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        details_tv = binding!!.transactionDetailsTv
        progress_bar = binding!!.transactionPb
        succes_iv = binding!!.successIv
        ring_iv = binding!!.transactionIv

        // merchantKey and customerVirtualAddress back encKey and virtualAddress, so they are read
        // before the requests below start. A missing key gives an empty string, and getPreferences
        // is asserted non-null.
        merchantId = appUtils.getPreferences(this)!!.getString("MerchantID", "")

        merchantVpa =
            appUtils.getPreferences(this)!!.getString("MerchantVPA", "")

        mcc = appUtils.getPreferences(this)!!.getString("MCC", "")

        merchantKey =
            appUtils.getPreferences(this)!!.getString("MerchantKey", "")

        customerVirtualAddress = appUtils.getPreferences(this)!!.getString(
            "CUSTOMERVIRTUALADDRESS",
            ""
        )


        try {

            if (intent != null) {
                requestedFrom = intent!!.getStringExtra("requestedFrom")
                val transactionId = intent!!.getStringExtra("tvamRefId")

                val merchantTxnId = intent!!.getStringExtra("merchantTxnID")

                val flag = intent!!.getStringExtra("FLAG")

                // Any other caller gets the screen with no payment log and no status fetch.
                if (!requestedFrom.isNullOrEmpty() && requestedFrom.equals(
                        "TvamUpiPaymentActivity", true
                    )
                ) {
                    transactionResponse =
                        intent.getParcelableExtra("transaction_response")
                    val initiatedBy =
                        intent!!.getStringExtra("INITIATED_FROM")
                    //checking for payment response
                    if (transactionResponse != null) {
                        // The amount is appended to the label unless it is NA, ignoring case; a
                        // null or empty amount leaves the label unchanged.
                        if (!transactionResponse!!.amount.isNullOrEmpty()) {
                            if (!transactionResponse!!.amount.equals(
                                    "NA", true
                                )
                            ) {
                                val preTitle =
                                    resources.getString(R.string.processing_transaction_of)
                                details_tv.text = preTitle + "" + transactionResponse!!.amount
                            } else {
                                details_tv.text =
                                    resources.getString(R.string.processing_transaction_of)
                            }
                        }

                        // This is the first payment-log attempt; retryPaymentCall counts it and
                        // resubmits on failure.
                        retryPaymentCall(transactionResponse)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception while reading the intent is swallowed, and the status fetch below still
            // runs if a transaction response was already read.
            e.toString()
        }

        // The fetch starts only with a non-empty tvamRefId. isPolling is cleared first, so
        // retryTransactionCheck waits while the fetch or the profile result is pending.
        if (transactionResponse != null && !transactionResponse!!.tvamRefId.isNullOrEmpty()) {
            tvamRefId = transactionResponse?.tvamRefId
            GlobalScope.launch(Dispatchers.Main) {
                isPolling = false
                fetchStatusUpdate()
            }
        }
    }

    /**
     * The body is empty and super is not called, so Back does nothing; the screen closes only
     * through the finish calls above.
     */
    override fun onBackPressed() {
    }
}

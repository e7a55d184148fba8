/*
 * Shows the customer's saved bank accounts for a balance check and passes results from the bank
 * screens on to backend requests. onCreate turns the JSON account list saved in preferences into a
 * RecyclerView. Tapping an account calls back into onBankClick, which runs the UPI balance check
 * on the IO dispatcher behind progressDialog. The add-bank-account row starts
 * BalanceEnquiryActivity with a Bundle of merchant values. onActivityResult unpacks results for
 * request codes 11 and 13 and hands them to processTransactionResult or submitBalanceEnquiry. The
 * companion gives static entry points to these members, and the suspending ones are driven by a
 * caller-supplied Continuation.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belretec.modules.balanceenquiry.BalanceEnquiryActivity
import android.net.Uri
import app.binding.CheckBalanceEnquiryBinding
import app.upi.async.CheckBalanceProfileFetch
import app.upi.async.FetchProfileRequestCoroutine
import app.upi.async.UpiBalanceCheckCoroutine
import app.upi.async.addAccountResponse
import app.transactionhistory.BankAccountAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.callback2.TripleStringCallback
import app.clicks.MessageDialog
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CheckBalanceEnquiryActivity : BaseActivity(), TripleStringCallback {

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * The arguments are matched by name, so callers give virtualAddress before accountId here,
         * while the instance method takes accountId first.
         */
        @JvmStatic fun startBalanceEnquiry(a: CheckBalanceEnquiryActivity, virtualAddress: String, accountId: String, trnId: String) = a.startBalanceEnquiry(accountId, virtualAddress, trnId)
        @JvmStatic fun showPinDialog(a: CheckBalanceEnquiryActivity, title: String, message: String?) = a.showPinDialog(title, message)
        @JvmStatic fun assignSimSlots(a: CheckBalanceEnquiryActivity) = a.assignSimSlots()
        @JvmStatic suspend fun loadSimDetails(a: CheckBalanceEnquiryActivity) = a.loadSimDetails()
        /**
         * Starts loadAccountList under the given Continuation. The bridge returns
         * COROUTINE_SUSPENDED if the body suspends; otherwise it returns the body's result
         * directly.
         */
        @JvmStatic fun loadAccountList(a: CheckBalanceEnquiryActivity, c: Continuation<Any?>): Any? =
            suspend { a.loadAccountList() }.startCoroutineUninterceptedOrReturn(c)
        /**
         * The non-null assertions run inside the coroutine body, so a null accountId or
         * virtualAddress fails through the Continuation rather than at the call.
         */
        @JvmStatic fun fetchAccountBalance(a: CheckBalanceEnquiryActivity, accountId: String?, virtualAddress: String?, c: Continuation<Any?>): Any? =
            suspend { a.requestAccountBalance(accountId!!, virtualAddress!!) }.startCoroutineUninterceptedOrReturn(c)
        /**
         * Forwards the nine-argument form to submitBalanceEnquiry without its Continuation. A null
         * status fails on the assertion before the request is built.
         */
        @JvmStatic fun `access$uPIFetchProfileResponseRequest`(a: CheckBalanceEnquiryActivity, status: String?, statusDesc: String?, custName: String?, accList: String?,
            yblRefId: String?, enrollRefId: String?, yblRefNo: String?, merchantTxnId: String?, c: Continuation<Any?>): Any? =
            suspend { a.submitBalanceEnquiry(status!!, statusDesc, custName, accList, yblRefId, enrollRefId, yblRefNo, merchantTxnId) }.startCoroutineUninterceptedOrReturn(c)
    }

    var binding: CheckBalanceEnquiryBinding? = null
    /** The TvamRefId of the balance check or add-account request in progress. */
    var unusedString: String? = null
    private var toolbar: Toolbar? = null
    private var titleTv: TextView? = null
    private var bankAccountRv: RecyclerView? = null
    private var customerAccountList: String? = null
    /**
     * Starts empty and is filled again on every onCreate. The adapter is given this same list
     * object.
     */
    var customerAccounts: ArrayList<CustomerAccounts>? = arrayListOf()
    var bankAccounts = arrayListOf<Accounts>()

    private var addBankAccLayoutMain: ConstraintLayout? = null
    private var referenceNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckBalanceEnquiryBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        toolbar = binding!!.toolBarNew.toolbar
        titleTv = binding!!.toolBarNew.titleTv
        bankAccountRv = binding!!.bankAccountRv
        addBankAccLayoutMain = binding!!.addBankAccLayoutMain

        setSupportActionBar(toolbar)
        binding!!.toolBarNew.backIv.setOnClickListener { onBackPressed() }
        titleTv?.text = resources.getString(R.string.balance_enquiry)
        binding!!.toolBarNew.skipTv.text = resources.getString(R.string.skip)
        binding!!.toolBarNew.skipTv.visibility = View.GONE
        titleTv?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        titleTv?.setTextColor(ContextCompat.getColor(this, R.color.white))

        // Missing preference keys fall back to empty strings. The !! fails if getPreferences
        // returns null, and these reads are outside the try block below.
        merchantId = appUtils.getPreferences(this)!!.getString("MerchantID", "")
        merchantVpa = appUtils.getPreferences(this)!!.getString("MerchantVPA", "")
        mcc = appUtils.getPreferences(this)!!.getString("MCC", "")
        merchantKey = appUtils.getPreferences(this)!!.getString("MerchantKey", "")

        // Any failure while reading or parsing the saved list is swallowed. The screen then shows
        // no accounts but stays open.
        try {
            customerVirtualAddress = appUtils.getPreferences(this)!!.getString("CUSTOMERVIRTUALADDRESS", "")
            customerAccountList = appUtils.getPreferences(this)!!.getString("CUSTOMERACCOUNTlIST", "")
            // Clearing first keeps a recreated activity from holding entries twice.
            if (!customerAccounts.isNullOrEmpty()) {
                customerAccounts!!.clear()
            }
            // An empty or missing preference skips parsing, so no adapter is attached. The JSON
            // must be a top-level array, for example [{...},{...}] gives two entries.
            if (!customerAccountList.isNullOrEmpty()) {
                val listType: Type = object : TypeToken<Array<CustomerAccounts>>() {}.type
                val accountsList: Array<CustomerAccounts> =
                    Gson().fromJson(customerAccountList!!, listType)
                for (acc in accountsList) {
                    customerAccounts!!.add(acc)
                    customerAccounts.toString()
                }
                val accounts = customerAccounts
                // The adapter gets this activity as both Context and TripleStringCallback, so taps
                // on a row come back to onBankClick.
                if (!accounts.isNullOrEmpty()) {
                    val layoutManager = LinearLayoutManager(this)
                    bankAccountRv?.layoutManager = layoutManager
                    val adapter = BankAccountAdapter(this, accounts, this)
                    bankAccountRv?.adapter = adapter
                }
            }
        } catch (ex: java.lang.Exception) {
        }

        addBankAccLayoutMain?.setOnClickListener { onAddBankAccountClick() }

    }

    private fun onAddBankAccountClick() {
        // Passes merchantId in the accountId slot and merchantVpa in the virtualAddress slot, with
        // an empty merchantTxnId. A missing value becomes an empty string.
        startBalanceEnquiry(merchantId ?: "", merchantVpa ?: "", "")
    }

    /**
     * The only request code that onRequestPermissionsResult acts on.
     */
    @JvmField val permissionRequestCode = 101

    var simSlotCount: Int = 0
    /** The device id read when the balance check is started after the phone-state permission. */
    var deviceId: String? = null
    /** The merchant transaction id of the bank's add-account answer, sent back with addAccountResponse. */
    var merchantTxnId: String? = null
    @JvmField val dialogHolder = progressDialogHelper


    /**
     * Sends the add-account result on the IO dispatcher and then dismisses the progress dialog
     * shown by the caller. Failures dismiss it too and are logged, not rethrown. Null yblRef,
     * status and statusDesc are sent as empty strings.
     */
    private suspend fun processTransactionResult(
        mtxnId: String?,
        yblRef: String?,
        yblTxn: String?,
        status: String?,
        statusDesc: String?
    ) {
        try {
            // The add-account answer of the bank goes back to the backend on the IO dispatcher;
            // AddAccountResponseCallback reloads the accounts when it is saved.
            withContext(Dispatchers.IO) { merchantTxnId = mtxnId; addAccountResponse(yblRef ?: "", status ?: "", statusDesc ?: "") }
            progressDialog.dialog?.dismiss()
        } catch (ex: Exception) {
            progressDialog.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Called after the caller has shown progressDialog. The dialog is dismissed whether the SIM
     * lookup succeeds or throws.
     */
    private suspend fun loadSimDetails() {
        try {
            assignSimSlots()
            progressDialog.dialog?.dismiss()
        } catch (ex: Exception) {
            progressDialog.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Maps each SIM entry by slotNum: slot 0 gives simSlot1 = "SIM1" + iccId, and slot 1 gives
     * simSlot2 = "SIM2" + iccId. For example, iccId "abc" in slot 0 gives "SIM1abc". Other slot
     * numbers are ignored, and a later entry for the same slot overwrites an earlier one.
     */
    fun assignSimSlots() {
        simInfoList =
            appUtils.getSimInfoList(this)
        val list = simInfoList
        if (list != null && list.isNotEmpty()) {
            val size = list.size
            var i = 0
            while (i < size) {
                val elementAt = simInfoList!!.elementAt(i)
                if (elementAt?.slotNum == 0) {
                    // A null iccId is rendered by the string template as "SIM1null".
                    simSlot1 = "SIM1${simInfoList!!.elementAt(i)?.iccId}"
                } else if (elementAt?.slotNum == 1) {
                    simSlot2 = "SIM2${simInfoList!!.elementAt(i)?.iccId}"
                }
                i++
            }
        }
    }

    @RequiresApi(23)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is checked, so the outcome of any further permission in the same
        // request is ignored.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                simInfoList =
                    appUtils.getSimInfoList(this)
                // simInfoList is already set above, and loadSimDetails reads it again through
                // assignSimSlots. The dialog is shown on Main before that work starts.
                GlobalScope.launch(Dispatchers.Main) {
                    progressDialog.show(this@CheckBalanceEnquiryActivity)
                    loadSimDetails()
                }
            } else {
                // The snackbar appears only when the system still allows a rationale. The settings
                // dialog below is shown on every denial either way.
                if (shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
                    appUtils.showActivitySnackbar(
                        this,
                        binding?.mainLayout,
                        resources.getString(R.string.permission_denied)
                    )
                }
                try {
                    // Neither button keeps the screen open: Settings opens this app's details page
                    // and finishes, and Cancel only finishes. setCancelable(false) blocks
                    // dismissal by back press or an outside tap.
                    AlertDialog.Builder(this)
                        .setTitle(resources.getString(R.string.permissions_required))
                        .setMessage(resources.getString(R.string.forcefully_denied_permission_message))
                        .setPositiveButton(
                            resources.getString(R.string.SettingsTitle),
                            { _, _ -> startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); finish() }
                        )
                        .setNegativeButton(
                            resources.getString(R.string.cancel),
                            { _, _ -> finish() }
                        )
                        .setCancelable(false)
                        .create()
                        .show()
                } catch (ex: Exception) {
                    TvamCustomerApplication.logException(ex)
                }
            }
        }
    }

    fun showPinDialog(message: String, cardNumber: String?) {
        // cardNumber must be non-null, because the !! throws before the dialog is built.
        val dialog: Dialog = MessageDialog(this, message, cardNumber!!, "3")
        dialog.show()
        val dialogWindow: Window = dialog.window!!
        // The multiply happens before the division: 1080 px gives 1080 * 95 / 100 = 1026 px.
        dialogWindow.setLayout(getScreenWidth(this) * 95 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    /**
     * Packs the merchant credentials and the chosen account into the extras BalanceEnquiryActivity
     * reads. enckey carries merchantKey, add1 to add8 are empty, and add9 and add10 are "NA".
     */
    fun startBalanceEnquiry(
        accountId: String,
        virtualAddress: String,
        merchantTxnId: String
    ) {

        val b = Bundle()
        b.putString("merchantId", merchantId)
        b.putString("merchantTxnId", merchantTxnId)
        b.putString("accId", accountId)
        b.putString("virtualAddress", virtualAddress)
        b.putString("enckey", merchantKey)
        b.putString("add1", "")
        b.putString("add2", "")
        b.putString("add3", "")
        b.putString("add4", "")
        b.putString("add5", "")
        b.putString("add6", "")
        b.putString("add7", "")
        b.putString("add8", "")
        b.putString("add9", "NA")
        b.putString("add10", "NA")

        // Logs the outgoing Bundle under the yblBalanceEnquiryService tag before launch.
        appUtils.logBundle(b, "yblBalanceEnquiryService")

        val intent = Intent(applicationContext, BalanceEnquiryActivity::class.java)
        intent.putExtras(b)
        // The result comes back through onActivityResult with request code 4.
        startActivityForResult(intent, 4)
    }

    override fun onBankClick(
        accountId: String,
        virtualAddress: String,
        accountNumber: String
    ) {
        // A row missing either the account id or the VPA starts no request and shows no dialog.
        if (accountId.isNotEmpty() && virtualAddress.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.Main) {
                progressDialog.show(this@CheckBalanceEnquiryActivity)
                requestAccountBalance(accountId, virtualAddress)
            }
        }
    }

    /**
     * Hands the check to UpiBalanceCheckCoroutine on the IO dispatcher. The progress dialog is
     * dismissed here only if that throws, so on success it stays up until later code closes it.
     */
    private suspend fun requestAccountBalance(accountId: String, virtualAddress: String) {
        try {
            withContext(Dispatchers.IO) { UpiBalanceCheckCoroutine(this@CheckBalanceEnquiryActivity, virtualAddress, accountId) }
        } catch (ex: Exception) {
            progressDialog.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 11 carries a transaction result. Only OK results with data are handled, and the !!
        // fails if such a result carries no extras.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK && data != null) {
                val bundle = data.extras!!
                //Response received
                val merchantTxnid = bundle.getString("merchantTxnId")
                val yblTxnid = bundle.getString("yblTxnId")
                val yblRefNo = bundle.getString("yblRefNo")
                val status = bundle.getString("status")
                val statusDesc = bundle.getString("statusDesc")
                //Additional Fields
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

                // The unpacked values are captured before the launch. processTransactionResult
                // dismisses the dialog shown here on both success and failure. yblTxnid is passed
                // along but processTransactionResult does not send it to addAccountResponse.
                GlobalScope.launch(Dispatchers.Main) {
                    progressDialog.show(this@CheckBalanceEnquiryActivity)
                    processTransactionResult(
                        merchantTxnid,
                        yblRefNo,
                        yblTxnid,
                        status,
                        statusDesc
                    )
                }

                bundle.toString()
            }

        }

        // Code 13 carries a profile answer with the account list (accList), enrolment reference
        // (regRefId) and account holder name (accHolderName).
        if (requestCode == 13) {
            if (resultCode == RESULT_OK && data != null) {
                val bundle = data.extras!!
                //Response received
                val yblRefId = bundle.getString("yblRefId")
                val enrollRefId = bundle.getString("regRefId")
                val accList = bundle.getString("accList")
                val status = bundle.getString("status")
                val statusDesc = bundle.getString("statusDesc")
                val custName = bundle.getString("accHolderName")
                val yblRefNo = bundle.getString("yblRefNo")
                val merchantTxnId = bundle.getString("merchantTxnId")
                //Additional fields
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

                GlobalScope.launch(Dispatchers.Main) {
                    progressDialog.show(this@CheckBalanceEnquiryActivity)
                    // status!! is evaluated before submitBalanceEnquiry's try block, so an answer
                    // without a status throws in this coroutine, outside that catch.
                    submitBalanceEnquiry(
                        status!!,
                        statusDesc,
                        custName,
                        accList,
                        yblRefId,
                        enrollRefId,
                        yblRefNo,
                        merchantTxnId
                    )
                }
                // The status is only inspected here; no branch takes further action
                if (status?.isNotEmpty() == true && status.equals("S", true)) {
                } else if (status?.isNotEmpty() == true && status.equals("MC05", true)) {
                }
                bundle.toString()
            }
        }

    }

    /**
     * Runs the profile fetch on the IO dispatcher. It dismisses the progress dialog only when the
     * fetch throws.
     */
    suspend fun loadAccountList() {
        try {
            withContext(Dispatchers.IO) { CheckBalanceProfileFetch(this@CheckBalanceEnquiryActivity).fetchCheckBalanceProfile() }
        } catch (ex: java.lang.Exception) {
            progressDialog.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Builds the profile request on the IO dispatcher. The constructor order differs from this
     * method's: yblRefNo comes before enrollRefId, then yblRefId, with merchantTxnId last. On
     * failure the dialog is dismissed and the exception logged.
     */
    private suspend fun submitBalanceEnquiry(
        status: String,
        statusDesc: String?,
        custName: String?,
        accList: String?,
        yblRefId: String?,
        enrollRefId: String?,
        yblRefNo: String?,
        merchantTxnId: String?
    ) {
        try {
            withContext(Dispatchers.IO) {
                FetchProfileRequestCoroutine(this@CheckBalanceEnquiryActivity, accList, status, statusDesc, custName, yblRefNo, enrollRefId, yblRefId, merchantTxnId).execute()
            }
        } catch (ex: java.lang.Exception) {
            progressDialog.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }
}

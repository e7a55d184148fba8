/*
 * Runs the UPI registration sequence for the signed-in customer as a chain of requests whose
 * results come back through view-model LiveData, observer classes and activity results. onCreate
 * reads the merchant settings from preferences. With both merchant id and key present it sends a
 * registration-initiated request at once; otherwise it shows the spinner and starts a background
 * coroutine. A result for request code 1 stores the virtual address and fetches the profile; a
 * result for code 13 parses the account list and sends a fetch-profile response. The steps share
 * merchant fields, SIM ICC ids, customerId, virtualAddress and one progress dialog, and finish
 * reports success only once registrationSucceeded is set.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.viewmodels.HomeActivityViewModel
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIRegistrationInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.binding.ActivityUpiRegistrationTransparentBinding
import dialogs.FetchDialog
import dialogs.UpiConsentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.upi.async.HiltInjectedActivity
import app.upi.async.ProfileFetchObserver
import app.upi.async.RegistrationInitiatedObserver
import app.upi.async.RegistrationResultObserver
import app.upi.async.UpiRegistrationCoroutine
import app.ui3.ProgressDialogHelper
import java.util.ArrayList

/**
 * Also serves as the listener for UpiConsentDialog, which calls onConsentResult with the
 * customer's answer.
 */
class UpiRegistrationTransparentActivity:HiltInjectedActivity(), UpiConsentDialog.Listener {
    @JvmField var binding:ActivityUpiRegistrationTransparentBinding? = null

    /**
     * Compared with the code of incoming permission results; results for any other code are
     * ignored.
     */
    private val permissionRequestCode = 101
    /**
     * Holds the accounts parsed from the latest profile response; each call to
     * startFetchProfileResponse empties or replaces it before it is sent.
     */
    private var accountList:ArrayList<Accounts>? = ArrayList()
    var fetchStep:Int = initialIndex
    /**
     * Counts failed profile fetches for onFetchProfileFailed; nothing in this class resets it.
     */
    private var attemptCount:Int = 0
    /**
     * Passed to every FetchDialog; this class never changes it from false.
     */
    private var cancellable:Boolean = false
    /**
     * Filled with the user id in startRegistrationInitiated and reused by both fetch-profile
     * requests, which send an empty string if that step has not run.
     */
    var customerId:String = ""
    @JvmField var customerAccounts:ArrayList<CustomerAccounts> = arrayListOf()
    /** Set once the fetched profile shows the customer registered; finish() then tells the caller. */
    @JvmField var registrationSucceeded:Boolean = false
    /**
     * Lazily created and scoped to this activity, so its LiveData keeps values across the several
     * request steps.
     */
    val homeViewModel: HomeActivityViewModel by viewModels()
    @JvmField var pendingMessage:String = ""
    /**
     * One spinner shared by all steps: shown when a request starts, dismissed by showResultDialog
     * or by the error paths.
     */
    @JvmField val progressDialogHolder = ProgressDialogHelper()

    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpiRegistrationTransparentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        loadMerchantDetails()
        try {
            // Both the id and the key must be non-empty; a null or empty value in either takes the
            // coroutine path.
            if (!merchantId.isNullOrEmpty() && !merchantKey.isNullOrEmpty()) {
                startRegistrationInitiated()
            }
            else {
                progressDialogHolder.show(this)
                // GlobalScope ties the coroutine to no lifecycle, and the IO dispatcher keeps the
                // work off the main thread.
                GlobalScope.launch(Dispatchers.IO) {
                    UpiRegistrationCoroutine(this@UpiRegistrationTransparentActivity).run()
                }
            }
        }
        catch (e:Exception){
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode ) {
            // Only the first result is checked; an empty array, as for a cancelled request, counts
            // as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                simInfoList = appUtils.getSimInfoDetails(this)
                val userName = appUtils.getPreferenceValue(this,"Customer Name")
                val userVa = appUtils.getPreferenceValue(this,"CUSTOMERVIRTUALADDRESS")
                var messageText = ""
                var buttonText = ""
                // A stored virtual address wins: the customer is told device registration must be
                // repeated. Only without it is a greeting built from the name; with neither, both
                // texts stay empty.
                if (!userVa.isNullOrEmpty()) {
                    messageText = resources.getString(R.string.you_will_have_to_do_the_device_registration_again_please_confirm_to_continue)
                    buttonText = resources.getString(R.string.verify_mobile_again)
                }
                else if (!userName.isNullOrEmpty()) {
                    // The limit of 2 splits once, so "Asha Rao Kumar" gives "Asha" and "Rao
                    // Kumar", and only "Asha" is used.
                    val splitName = userName.split(" ".toRegex(), 2).toTypedArray()
                    messageText = resources.getString(R.string.dear) + splitName[0] + resources.getString(R.string.upi_register_consent_message)
                }
                // Passing this as listener makes the dialog's answer arrive in onConsentResult.
                val dialog = UpiConsentDialog(this,buttonText,messageText,this,"UpiHome")
                dialog.show()
                // The window exists once the dialog is shown, so it is resized only after show().
                val window: Window = dialog.window!!
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                dialog.setCanceledOnTouchOutside(false)
            } else {
                //            permission is denied
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_PHONE_STATE)) {
                    appUtils.showSnackBar(this,binding?.root,resources.getString(R.string.permission_denied))
                }
                try {
                    // Settings opens this app's details page and leaves the activity open; Cancel
                    // ends it, and the dialog cannot be dismissed any other way.
                    AlertDialog.Builder(this).setTitle(resources.getString(R.string.permissions_required)).setMessage(resources.getString(R.string.forcefully_denied_permission_message))
                        .setPositiveButton(resources.getString(R.string.SettingsTitle)) { _: DialogInterface?, _: Int ->
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                        }
                        .setNegativeButton(resources.getString(R.string.cancel)) { _: DialogInterface?, _: Int ->
                            finish()
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                }
                catch (e:Exception) {
                    finish()
                    TvamCustomerApplication.logException(e)
                }


            }
        }
    }

    override fun onConsentResult(result: Boolean?) {
        // Consent restarts the whole registration sequence; a refusal ends the activity.
        if (result!!) {
            startRegistrationInitiated()
        }
        else finish()
    }

    fun loadMerchantDetails () {
        merchantId = appUtils.getPreferenceValue(this,"MerchantID")
        merchantVpa = appUtils.getPreferenceValue(this,"MerchantVPA")
        merchantMcc = appUtils.getPreferenceValue(this,"MCC")
        merchantKey = appUtils.getPreferenceValue(this,"MerchantKey")
        // The encryption key is the merchant key itself.
        encKey = merchantKey
        virtualAddress = appUtils.getPreferenceValue(this,"CUSTOMERVIRTUALADDRESS")
    }

    fun startFetchProfileInitiated (){
        progressDialogHolder.show(this)
        lifecycleScope.launch {
            try {
                loadSimSlots()
                val transactionId = appUtils.generateTransactionId()
                // Dropping earlier observers stops observers from previous attempts from firing
                // again, and posting null clears the old value.
                homeViewModel.upiFetchProfileInitiatedLiveData.removeObservers(this@UpiRegistrationTransparentActivity)
                homeViewModel.upiFetchProfileInitiatedLiveData.postValue(null)
                // The custRefID preference defaults to an empty string, but a null virtual
                // address, merchant key or merchant id throws here, and the catch ends the
                // activity.
                val request = UPIFetchProfileInitiatedRequest(appUtils.getUserId(),
                    appUtils.getPreferences(this@UpiRegistrationTransparentActivity)!!.getString("custRefID", "")!!,
                    customerId, "", virtualAddress!!, merchantKey!!, merchantId!!, "T", transactionId,
                    simIccId1, simIccId2, "", "", "", "", "", "", "", "", "", "")
                // The observer gets this attempt's transaction id, so it can match the response to
                // this request.
                homeViewModel.observeFetchProfileInitiatedRequestUPIRegistration(request)
                    .observe(this@UpiRegistrationTransparentActivity, RegistrationResultObserver(this@UpiRegistrationTransparentActivity, transactionId, 0))
            }
            catch (e:Exception) {
                finish()
                progressDialogHolder.dialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
        }
    }

    fun loadSimSlots () {
        simInfoList = appUtils.getSimInfoDetails(this)
        // Slot 0 fills simIccId1 and slot 1 fills simIccId2, each prefixed with its slot label;
        // other slots are skipped, and a slot with no SIM leaves its field unchanged.
        simInfoList?.forEach { sim ->
            if (sim?.slotNum == 0) simIccId1 = "SIM1"+sim?.iccId
            else if (sim?.slotNum == 1) simIccId2 = "SIM2" + sim?.iccId
        }
    }

    // retries fetching the profile; after the third failed attempt the failure dialog is shown
    fun onFetchProfileFailed(message: String?) {
        // The first failure makes the count 1 and the second makes it 2; each retries. The third
        // makes it 3 and shows the dialog instead, and any later call does nothing.
        attemptCount++
        if (attemptCount < 3) {
            try {
                startFetchProfileInitiated()
            }
            catch (e:Exception) {
                finish()
            }
        }
        // A null or empty message falls back to the generic failure text.
        if (attemptCount == 3) {
            if (message.isNullOrEmpty()) {
                showResultDialog(resources.getString(R.string.upi_reg_failed_title),
                    resources.getString(R.string.unable_to_fetch_accounts_please_try_again))
            }
            else {
                showResultDialog(resources.getString(R.string.upi_reg_failed_title), message)
            }
        }
    }

    fun showResultDialog(title: String, message: String?) {
        try {
            // With no dialog the forced non-null check throws, and the catch below absorbs it.
            if (progressDialogHolder.dialog?.isShowing!!) {
                progressDialogHolder.dialog?.dismiss()
            }
        }
        catch (e:Exception) {
            // the progress dialog may not exist any more
        }
        // The dialog can be neither cancelled nor dismissed by touch, so the customer has to use
        // its own button.
        val dialog = FetchDialog(this, title, message, "1", cancellable)
        dialog.show()
        val window: Window = dialog.window!!
        // The multiply runs before the division: a 1080 px screen gives 864 px.
        window.setLayout(getScreenWidth(this) * 80 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    fun startRegistrationInitiated() {
        progressDialogHolder.show(this)
        try {
            lifecycleScope.launch {
                loadSimSlots()
                // Stored in the field so that later fetch-profile requests send the same customer
                // id.
                customerId = appUtils.getUserId()
                val transactionId = appUtils.generateTransactionId()
                // The registration-initiated observer receives this attempt's transaction id; its
                // LiveData is not cleared first, unlike the fetch steps.
                homeViewModel.observeUPIRegistrationInitiatedRequest(UPIRegistrationInitiatedRequest(appUtils.getUserId(),
                    "com.wellevo.tvamapp", merchantId, merchantKey, transactionId,
                    appUtils.getPreferenceValue(this@UpiRegistrationTransparentActivity, "custRefID"),
                    customerId, simIccId1, simIccId2, "", "", "", "", "", "", "", "", "", ""))
                    .observe(this@UpiRegistrationTransparentActivity, RegistrationInitiatedObserver(this@UpiRegistrationTransparentActivity, transactionId))
            }
        }
        catch (e:Exception) {
            finish()
            progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun startFetchProfileResponse(status:String,statusDesc:String?,accHolderName:String?,accList:String?,yblRefId:String?
                                          ,regRefId:String?,yblRefNo:String?,merchantTxnId:String?,add1:String?,add2:String?,add3:String?
                                          ,add4:String?,add5:String?,add6:String?,add7:String?,add8:String?,add9:String?,add10:String?) {
        lifecycleScope.launch {
            // The list is emptied before parsing, so accounts from an earlier response never leak
            // into this one.
            if (!accountList.isNullOrEmpty()) {
                accountList!!.clear()
            }
            if (!accList.isNullOrEmpty()) {
                // "NA" in any case means no accounts and gives a fresh empty list. A JSON array
                // such as two account objects gives two entries, and a null or empty string leaves
                // the list empty.
                if (!accList.equals("NA", true)) {
                    val gson = Gson()
                    val arrayTutorialType = object : TypeToken<Array<Accounts>>() {}.type
                    val accounts: Array<Accounts> = gson.fromJson(accList, arrayTutorialType)
                    for (account in accounts) {
                        accountList!!.add(account)
                    }
                }
                else {
                    accountList = ArrayList()
                }
            }
            loadSimSlots()
            try {
                // Same reset as in startFetchProfileInitiated: old observers are removed and the
                // cached value is cleared before the new request.
                homeViewModel.customerUpiInfoLiveData.removeObservers(this@UpiRegistrationTransparentActivity)
                homeViewModel.customerUpiInfoLiveData.postValue(null)
                val request = UPIFetchProfileResponseRequest(appUtils.getUserId(),
                    appUtils.getPreferences(this@UpiRegistrationTransparentActivity)!!.getString("custRefID", "")!!,
                    customerId, status, statusDesc, accHolderName, yblRefNo, regRefId, yblRefId, merchantTxnId
                    , simIccId1, simIccId2, virtualAddress, accountList
                    , add1, add2, add3, add4, add5, add6, add7, add8, add9, add10)
                // ProfileFetchObserver gets the raw response values again, including the unparsed
                // account string, not the list built above.
                homeViewModel.observeUPIFetchProfileResponseRequest(request).observe(this@UpiRegistrationTransparentActivity,
                    ProfileFetchObserver(this@UpiRegistrationTransparentActivity, status, statusDesc, accHolderName, accList, yblRefId,
                        regRefId, yblRefNo, merchantTxnId, add1, add2, add3, add4, add5, add6, add7, add8, add9, add10))
            }
            catch (e:Exception) {
                progressDialogHolder.dialog?.dismiss()
                finish()
                TvamCustomerApplication.logException(e)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is accepted only as RESULT_OK with data; any other combination falls through to
        // the code 13 check.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Missing extras make the forced non-null check throw, and the outer catch ends
                // the activity.
                val extras = data.extras!!
                val pgMeTrnRefNo = extras.getString("pgMeTrnRefNo")
                val yblRefId = extras.getString("yblRefId")
                // Written to the shared field that startFetchProfileInitiated places in its
                // request.
                virtualAddress = extras.getString("virtualAddress")
                val status = extras.getString("status")
                val statusdesc = extras.getString("statusdesc")
                val registrationDate = extras.getString("registrationDate")
                val lkeysFlag = extras.getString("lkeysFlag")
                val smsGateWayNo = extras.getString("smsGateWayNo")
                val regMsg = extras.getString("regMsg")
                val deviceStatus = extras.getString("deviceStatus")
                val mobileNo = extras.getString("mobileNo")
                val simNo = extras.getString("simNo")
                val statusDesc = extras.getString("statusDesc")
                val smsEncKey = extras.getString("smsEncKey")
                val yblRefNo = extras.getString("yblRefNo")
                val simState = extras.getString("simState")
                val smsContent = extras.getString("smsContent")
                val smsStatus = extras.getString("smsStatus")
                val smsStatus2 = extras.getString("smsStatus")
                val merchantTxnId = extras.getString("merchantTxnId")
                val flowIMEINo = extras.getString("flowIMEINo")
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
                try {
                    // The spinner is shown here and again inside startFetchProfileInitiated, which
                    // reuses the same holder.
                    progressDialogHolder.show(this)
                    lifecycleScope.launch {
                        startFetchProfileInitiated()
                    }
                }
                catch (e:Exception){
                    finish()
                    TvamCustomerApplication.logException(e)
                }
            }
            catch (e:Exception){
                finish()
                TvamCustomerApplication.logException(e)
            }
        }
        else if (requestCode == 13 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val extras = data.extras!!
                val yblRefId = extras.getString("yblRefId")
                val regRefId = extras.getString("regRefId")
                val accList = extras.getString("accList")
                val status = extras.getString("status")
                val statusDesc = extras.getString("statusDesc")
                val accHolderName = extras.getString("accHolderName")
                val yblRefNo = extras.getString("yblRefNo")
                val merchantTxnId = extras.getString("merchantTxnId")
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
                progressDialogHolder.show(this)
                // A missing status throws on the forced non-null check and ends the activity;
                // every other value may be null.
                startFetchProfileResponse(status!!,statusDesc,accHolderName,accList,yblRefId,regRefId,yblRefNo
                    ,merchantTxnId,add1,add2,add3,add4,add5,add6,add7,add8,add9,add10)
            }
            catch (e:Exception){
                finish()
                TvamCustomerApplication.logException(e)
            }
        }

    }

    /** After the registration response saved the new virtual address, the profile with its accounts is fetched. */
    fun onVirtualAddressSaved() = startFetchProfileInitiated()

    override fun finish() {
        // Without success no result is set here, and the caller is told of success only through
        // this extra.
        if (registrationSucceeded) setResult(Activity.RESULT_OK, Intent().putExtra("UpiRegistrationSuceess", true))
        super.finish()
    }

    /**
     * initialIndex gives fetchStep its starting value.
     */
    companion object{
        const val initialIndex = 0
        const val ACTIVITY_STATE = 0
        const val INITIAL_STATE = 0

        /**
         * JvmStatic lets static callers route a fetch failure into the instance's retry counter
         * through one entry point.
         */
        @JvmStatic
        fun handleFetchFailure(activity: UpiRegistrationTransparentActivity, message: String?) = activity.onFetchProfileFailed(message)
    }
}

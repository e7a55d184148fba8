/*
 * Runs the UPI home screen: it binds the dashboard cards to click listeners and shows the
 * customer's primary bank account and UPI id, both loaded from shared preferences. A launch from
 * an https link or a notification asks for the phone-state permission, then either refreshes the
 * UPI profile or fetches the customer's accounts. Results from other screens come back through
 * onActivityResult, keyed by request code (6, 11, 13 or 15) or parsed as a QR scan, and most of
 * them are sent on with a Dispatchers.IO block inside a main-thread GlobalScope coroutine. The
 * shared progress dialog is shown before these calls and dismissed in every catch. Fields such as
 * customerPhoneNumber, transactionRefId and retryCount carry state between steps, so the step that
 * sets one must run before the step that reads it with !!.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.integration.android.IntentIntegrator

import app.binding.DetailContentBinding

import app.upi.async.AddAccountProfileCallback
import app.upi.async.AddAccountRequestCoroutine
import app.upi.async.CollectInboxLogSender
import app.upi.async.CollectInboxRequestCoroutine
import app.upi.async.ScanAndPayRequestCoroutine
import app.upi.async.SnackbarHelper
import app.upi.async.UpiAddAccountRequest
import app.upi.async.uPICheckBalanceCoroutine
import app.upi.async.UpiHomeClickListener
import app.upi.async.UpiHomeCustomerInfoContinuation
import app.upi.async.UpiHomeDialogClickListener
import app.upi.async.UpiHomeMenuClickListener
import app.upi.async.UpiHomeNavClickListener
import app.upi.async.UpiHomePageFetchProfileContinuation

import app.callback2.ApiService
import app.clicks.MessageDialog
import app.upi.async.UpiHomeResultHandler
import app.home.Screens
import network.ApiClientBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UpiHomePageActivity : BaseActivity() {
    companion object {
        /** The request code of no request, as the click listeners read it. */
        const val REQUEST_NONE = 0
        /**
         * Starts refreshUpiProfile under the caller's continuation:
         * startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED while the IO work is
         * pending, or the result if it finishes at once.
         */
        @JvmStatic fun refreshUpiProfile(a: UpiHomePageActivity, c: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { a.refreshUpiProfile() }.startCoroutineUninterceptedOrReturn(c)
        /**
         * Same bridge for reportTransactionStatus, passing the five values through unchanged; a
         * null becomes an empty string only inside that method.
         */
        @JvmStatic fun `access$addAccountResponseRequest`(a: UpiHomePageActivity, merchantTxnId: String?, yblRefNo: String?, yblTxnId: String?, status: String?, statusDesc: String?,
            c: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { a.reportTransactionStatus(merchantTxnId, yblRefNo, yblTxnId, status, statusDesc) }.startCoroutineUninterceptedOrReturn(c)
        /**
         * Bridge for sendCollectInboxInitiated; a null request throws NullPointerException at the
         * !! before any work starts.
         */
        @JvmStatic fun sendCollectInboxInitiated(a: UpiHomePageActivity, request: CollectInboxInitiatedRequest?, c: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { a.sendCollectInboxInitiated(request!!) }.startCoroutineUninterceptedOrReturn(c)
        /**
         * show and showMessageDialog both forward to the same instance method, so a null message
         * throws there in either case.
         */
        @JvmStatic fun show(activity: UpiHomePageActivity, title: String, message: String?) = activity.showMessageDialog(title, message)
        @JvmStatic fun showMessageDialog(activity: UpiHomePageActivity, title: String, message: String?) = activity.showMessageDialog(title, message)
    }

    // The names the UPI home helpers read the screen's state and helpers by.
    @JvmField val loader = progressDialogHelper
    /**
     * loader and utils expose the progress dialog and the helper object to the helper classes
     * under shorter names.
     */
    @JvmField val utils = appUtils
    /**
     * Reads requestTitle, which onCreate fills from the link's request parameter or from the
     * NotificationTitle extra.
     */
    val notificationType: String? get() = requestTitle
    val encKey: String? get() = merchantKey
    /**
     * virtualAddress and address both read customerVirtualAddress, which comes from the
     * CUSTOMERVIRTUALADDRESS preference.
     */
    val virtualAddress: String? get() = customerVirtualAddress
    val address: String? get() = customerVirtualAddress
    /** The merchant transaction id of the bank account add the bank last answered. */
    var customerId: String? = null
    /**
     * Same as buildCollectInboxRequest, so each call regenerates customerPhoneNumber, the
     * transaction reference and deviceId.
     */
    fun buildCollectInboxInitiatedRequest() = buildCollectInboxRequest()
    /** The copy icon (and the quick action card): the customer's UPI id to the clipboard. */
    fun onQuickActionClicked() = copyVirtualAddress()
    /** Approve to pay: the collect requests waiting for the customer, from the bank's collect inbox. */
    fun handleOnlineAction() {
        // A null request means building it threw; the method then returns before the loader is
        // shown, so no dialog is left open.
        val request = buildCollectInboxRequest() ?: return
        loader.show(this)
        // The send starts on the main thread; the network part moves to Dispatchers.IO inside
        // sendCollectInboxInitiated.
        GlobalScope.launch(Dispatchers.Main) { sendCollectInboxInitiated(request) }
    }
    /** What adding a bank account needs: the merchant of the master data, or null before it came. */
    fun getRequestData(): String? = merchantId?.takeIf { it.isNotEmpty() }
    /**
     * Public suspend alias of sendCollectInboxInitiated, with the same catch-and-dismiss behavior.
     */
    suspend fun collectInboxInitiated(request: CollectInboxInitiatedRequest) = sendCollectInboxInitiated(request)

    /**
     * Set in onCreate before any view lookup; init reads every view field below from it.
     */
    @JvmField var binding: DetailContentBinding? = null
    /**
     * These view fields stay null until init runs, and each onRestart reassigns them from the same
     * binding.
     */
    var toolbar: Toolbar? = null
    var titleText: TextView? = null
    var infoIcon: ImageView? = null
    var sendMoneyCard: CardView? = null
    var requestMoneyCard: CardView? = null
    var addBankAccountCard: CardView? = null
    var balanceEnquiryCard: CardView? = null
    var scrollView: ScrollView? = null

    var beneficiaryCard: CardView? = null
    var virtualAddressText: TextView? = null
    var smsAnalyseCard: CardView? = null
    var approveToPayCard: CardView? = null
    var bankBranchText: TextView? = null
    var upiQrCard: CardView? = null
    var manageAccountCard: CardView? = null
    var bankNameText: TextView? = null
    var accountNumberText: TextView? = null
    var checkBalanceText: TextView? = null
    var copyIcon: ImageView? = null
    var bankIcon: ImageView? = null
    private var transactionCard: CardView? = null
    private var scanPayCard: CardView? = null


    /**
     * Filled from the CUSTOMERACCOUNTlIST JSON by parseCustomerAccounts, which clears and refills
     * this same list on each parse instead of replacing it.
     */
    @JvmField var customerAccounts: ArrayList<CustomerAccounts>? = ArrayList()
    /**
     * Holds the accounts parsed from the accList extra of the latest fetch-profile result; they
     * are sent with the profile request.
     */
    var accounts: ArrayList<Accounts>? = ArrayList()
    var customerAccountsJson: String? = null

    /**
     * Read with !! by fetchUpiProfile and by the request-code-15 result; nothing in this class
     * assigns it, so it must be set before either runs.
     */
    var transactionRefId: String? = null
    private var customerPhoneNumber: String? = null
    /**
     * Regenerated by buildCollectInboxRequest on each call.
     */
    var deviceId: String? = null
    /**
     * Null on a plain launch. A non-empty value marks a launch from a link or notification and
     * decides which flow checkPermission starts.
     */
    private var requestTitle: String? = null

    /**
     * Request code for the READ_PHONE_STATE prompt in checkPermission, matched in
     * onRequestPermissionsResult.
     */
    private val phonePermissionRequestCode = 101
    /**
     * A result with this code opens the send-money screen once READ_CONTACTS is granted.
     */
    @JvmField val contactsPermissionRequestCode = 102
    /**
     * Matched against requestCode in onActivityResult for the collect inbox response.
     */
    val upiRequestCode = 6
    /**
     * Counts the retries started through callApiAgain. At 3 the error dialog shows, and above 3
     * further failures do nothing.
     */
    private var retryCount: Int = 0
    /**
     * Registered as a field initializer, so it is in place before the activity starts, as
     * registerForActivityResult requires; results go to UpiHomeResultHandler with code 10.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        UpiHomeResultHandler(this, 10)
    )
    /**
     * Results of launches made through paymentLauncher go to UpiHomeResultHandler with code 14,
     * not to onActivityResult.
     */
    @JvmField var paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UpiHomeResultHandler(this, 14))

    @RequiresApi(23)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            phonePermissionRequestCode -> {
                // Only the first grant result is read, because each request here asks for a single
                // permission.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setSimInfo(appUtil.getSimInfoList(this@UpiHomePageActivity))
                    // With no request title, the profile is refreshed through the add-account
                    // call; with one, the customer's accounts are fetched, the same split as the
                    // granted branch of checkPermission.
                    if (requestTitle.isNullOrEmpty()) {
                        GlobalScope.launch(Dispatchers.Main) {
                            progressDialogHelper.show(this@UpiHomePageActivity)
                            refreshUpiProfile()
                        }
                    } else {
                        callCustomerUpi()
                    }
                } else {
                    // The snackbar shows only while the system still offers a rationale, that is,
                    // after a denial without "don't ask again"; the settings dialog follows in
                    // both cases.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                        SnackbarHelper.showSnackbar(
                            this,
                            R.string.permission_denied,
                            appUtil,
                            this,
                            binding?.root
                        )
                    }
                    // true is handed to the dialog's cancel handler.
                    showPermissionSettingsDialog(true)
                }
            }
            contactsPermissionRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val sendMoneyIntent = Screens.intent(this, Screens.SEND_MONEY)
                    // IFSC tells the send-money screen which payment category to open with.
                    sendMoneyIntent.putExtra("paymentCategoryType", "IFSC")
                    startActivity(sendMoneyIntent)
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                        SnackbarHelper.showSnackbar(
                            this,
                            R.string.permission_denied,
                            appUtil,
                            this,
                            binding?.root
                        )
                    }
                    // The cancel handler receives true here as well.
                    showPermissionSettingsDialog(true)
                }
            }
        }
    }

    /**
     * Returning to the screen re-reads the preferences and redraws the account, so changes saved
     * by screens started from here show up.
     */
    override fun onRestart() {
        super.onRestart()
        // init reassigns the view fields from the existing binding, so the click listeners set in
        // onCreate stay on those same views.
        init()
        loadMerchantPrefs()
        parseCustomerAccounts()
        updatePrimaryAccountView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the collect inbox id across recreation, so the request-code-6 result can still
        // read it.
        outState.putString("customerPhoneNumber", customerPhoneNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first, so a result delivered after recreation finds it.
        customerPhoneNumber = savedInstanceState?.getString("customerPhoneNumber")
        binding = DetailContentBinding.inflate(layoutInflater)
        // binding must be set before init, which reads every view from it.
        setContentView(binding!!.root)
        if (intent != null) {
            // An https link carries the flow in its request query parameter; any other launch is
            // read as a notification.
            if ((intent.data != null) && (intent.data!!.scheme.equals("https", true))) {
                val url = intent.data.toString()
                requestTitle = intent.data!!.getQueryParameter("request")
                // Only approveToPay starts the permission flow here. Other values stay in
                // requestTitle but start nothing.
                if (!requestTitle.isNullOrEmpty() && requestTitle.equals(
                        "approveToPay",
                        true
                    )
                ) {
                    checkPermission()
                }
            } else {
                requestTitle = intent.getStringExtra("NotificationTitle")
                val notificationId = intent.getIntExtra("NotificationId", 0)
                // This title is matched with contains, while the three below need an exact,
                // case-insensitive match.
                if (!requestTitle.isNullOrEmpty() && requestTitle!!.contains(
                        "tvam UPI Amount-Requested"
                    )
                ) {
                    // The notification is cancelled by the id passed in the intent; a missing id
                    // gives 0.
                    val notificationManager =
                        this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId)
                    checkPermission()
                } else if (!requestTitle.isNullOrEmpty()
                    && (requestTitle.equals("tvam UPI Amount-Debited", true)
                            || requestTitle.equals("tvam UPI Amount-Credited", true)
                            || requestTitle.equals("tvam UPI Amount-Request Declined", true))
                ) {
                    checkPermission()
                }
            }

        }
        // init runs after the permission check above, so the view fields are still null when that
        // check starts its flows.
        init()
        // toolbar is set by init, so this call must come after it.
        setSupportActionBar(toolbar)
        binding!!.innerBinding.toolbar_back.setOnClickListener(UpiHomeNavClickListener(this, 0))

        titleText?.text = getString(R.string.upi_payments)
        binding!!.innerBinding.toolbarSkip.text = resources.getString(R.string.skip)
        // INVISIBLE hides the skip action but keeps its space in the toolbar.
        binding!!.innerBinding.toolbarSkip.visibility = View.INVISIBLE
        infoIcon?.setImageResource(R.drawable.ic_baseline_info_24)
        titleText?.setTextColor(ContextCompat.getColor(this, R.color.white))

        // Preferences are loaded first because parseCustomerAccounts reads the JSON they load.
        loadMerchantPrefs()
        parseCustomerAccounts()

        // The number picks an entry inside each listener class, and the same number is reused
        // across the three classes, so a class and its number must stay paired.
        infoIcon?.setOnClickListener(UpiHomeMenuClickListener(this, 0))

        copyIcon?.setOnClickListener(UpiHomeMenuClickListener(this, 2))

        transactionCard?.setOnClickListener(UpiHomeClickListener(this, 2))

        smsAnalyseCard?.setOnClickListener(UpiHomeNavClickListener(this, 3))

        scanPayCard?.setOnClickListener(UpiHomeMenuClickListener(this, 3))

        approveToPayCard?.setOnClickListener(UpiHomeClickListener(this, 3))

        sendMoneyCard?.setOnClickListener(UpiHomeNavClickListener(this, 4))

        requestMoneyCard?.setOnClickListener(UpiHomeMenuClickListener(this, 4))

        upiQrCard?.setOnClickListener(UpiHomeClickListener(this, 4))

        addBankAccountCard?.setOnClickListener(UpiHomeNavClickListener(this, 5))

        beneficiaryCard?.setOnClickListener(UpiHomeClickListener(this, 0))

        manageAccountCard?.setOnClickListener(UpiHomeNavClickListener(this, 1))

        checkBalanceText?.setOnClickListener(UpiHomeMenuClickListener(this, 1))

        balanceEnquiryCard?.setOnClickListener(UpiHomeClickListener(this, 1))

        // Checked once, at creation. Without a connection the tenth card gets no listener and
        // stays inert until the activity is created again, because onRestart does not set it.
        if (appUtil.isActivityNetworkConnected(this)) {
            binding!!.tenthCard.setOnClickListener(UpiHomeNavClickListener(this, 2))
        } else {
            SnackbarHelper.showSnackbar(this, R.string.please_check_your_internet_connection, appUtil, this, binding?.root)
        }

        // Runs last because it needs both the loaded virtual address and the parsed accounts.
        updatePrimaryAccountView()
    }

    /**
     * Looks up the views and makes the scroll view and info icon visible; it sets no listeners, so
     * calling it again only rebinds the same views.
     */
    private fun init() {
        toolbar = binding!!.innerBinding.toolbar
        titleText = binding!!.innerBinding.toolbar_title
        infoIcon = binding!!.innerBinding.actionIv
        sendMoneyCard = binding!!.ninthCard
        requestMoneyCard = binding!!.seventhCard
        addBankAccountCard = binding!!.secondCard
        balanceEnquiryCard = binding!!.fourthCard
        scrollView = binding!!.scrollView
        beneficiaryCard = binding!!.eighthCard
        virtualAddressText = binding!!.footerText
        smsAnalyseCard = binding!!.fifthCard
        approveToPayCard = binding!!.firstCard
        bankBranchText = binding!!.secondText
        upiQrCard = binding!!.thirdCard
        manageAccountCard = binding!!.sixthCard
        bankNameText = binding!!.thirdText
        accountNumberText = binding!!.firstText
        checkBalanceText = binding!!.fourthText
        copyIcon = binding!!.secondImage
        bankIcon = binding!!.firstImage
        transactionCard = binding!!.eleventhCard
        scanPayCard = binding!!.twelfthCard

        scrollView?.visibility = View.VISIBLE
        infoIcon?.visibility = View.VISIBLE

    }

    /**
     * Asks only for READ_PHONE_STATE. When that is already granted, it records the SIM list and
     * starts the same flow a later grant starts in onRequestPermissionsResult.
     */
    private fun checkPermission() {
        val phonePerm = ContextCompat.checkSelfPermission(
            this@UpiHomePageActivity,
            Manifest.permission.READ_PHONE_STATE
        )
        ContextCompat.checkSelfPermission(
            this@UpiHomePageActivity,
            Manifest.permission.READ_CONTACTS
        )
        if (phonePerm != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                phonePermissionRequestCode
            )
        } else {
            // With an empty title, the profile is refreshed through the add-account call under the
            // loader; otherwise the customer's accounts are fetched.
            if (requestTitle.isNullOrEmpty()) {
                setSimInfo(appUtil.getSimInfoList(this))
                GlobalScope.launch(Dispatchers.Main) {
                    progressDialogHelper.show(this@UpiHomePageActivity)
                    refreshUpiProfile()
                }
            } else {
                setSimInfo(appUtil.getSimInfoList(this))
                callCustomerUpi()
            }
        }
    }


    /**
     * Copies the merchant and customer values saved in preferences into the screen's fields;
     * nothing is parsed here.
     */
    private fun loadMerchantPrefs() {
        merchantId = appUtil.getPrefString(this, "MerchantID")
        merchantVpa = appUtil.getPrefString(this, "MerchantVPA")
        mcc = appUtil.getPrefString(this, "MCC")
        merchantKey = appUtil.getPrefString(this, "MerchantKey")
        customerVirtualAddress = appUtil.getPrefString(this, "CUSTOMERVIRTUALADDRESS")
        // The key is read with a lowercase l and only finds a value saved under exactly that
        // spelling.
        customerAccountsJson = (appUtil.getPrefString(this, "CUSTOMERACCOUNTlIST"))

    }

    /**
     * Rebuilds customerAccounts in place from customerAccountsJson. A null or empty string leaves
     * the list empty, and a malformed string throws to the caller because nothing here catches it.
     */
    private fun parseCustomerAccounts() {
        if (!customerAccounts.isNullOrEmpty()) customerAccounts!!.clear()

        if (!customerAccountsJson.isNullOrEmpty()) {
            for (account in Gson().fromJson<Array<CustomerAccounts>>(
                customerAccountsJson!!,
                object : TypeToken<Array<CustomerAccounts>>() {}.type
            )) {
                customerAccounts!!.add(account)
                customerAccounts.toString()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick Settings (UpiHomeResultHandler code 9)
     * or Cancel (UpiHomeDialogClickListener, which receives forPhone); a failure while building or
     * showing it is only logged.
     */
    fun showPermissionSettingsDialog(forPhone: Boolean) {
        try {
            val builder = AlertDialog.Builder(this@UpiHomePageActivity)
            builder.setTitle(resources.getString(R.string.permissions_required))
            builder.setMessage(resources.getString(R.string.forcefully_denied_permission_message))
            builder.setPositiveButton(
                resources.getString(R.string.SettingsTitle),
                UpiHomeResultHandler<Any>(this, 9)
            )
            builder.setNegativeButton(
                resources.getString(R.string.cancel),
                app.upi.async.UpiHomeDialogClickListener(forPhone, this)
            )
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Runs the add-account request on Dispatchers.IO. On an exception it dismisses the loader
     * shown by the caller and logs the error; nothing is rethrown.
     */
    suspend fun refreshUpiProfile() {
        try {
            withContext(Dispatchers.IO) {
                UpiAddAccountRequest(this@UpiHomePageActivity).addAccount()
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Shows the loader at once, then fetches the accounts in a main-thread coroutine; on failure
     * fetchCustomerAccounts dismisses the loader.
     */
    fun callCustomerUpi() {
        progressDialogHelper.show(this@UpiHomePageActivity)
        GlobalScope.launch(Dispatchers.Main) {
            fetchCustomerAccounts()
        }
    }

    /**
     * Fills the account card from customerAccounts. Each account flagged primary overwrites the
     * texts and icon, so with two primaries the later one shows, and with none the card keeps what
     * it had.
     */
    @SuppressLint("SetTextI18n")
    fun updatePrimaryAccountView() {
        try {
            // A null or empty address leaves the previous text in place.
            if (!customerVirtualAddress.isNullOrEmpty())
                virtualAddressText?.text = customerVirtualAddress

            if (!customerAccounts.isNullOrEmpty()) {
                for (i in customerAccounts!!.indices) {
                    if (customerAccounts!![i].isPrimaryAccount) {
                        bankNameText?.text = customerAccounts!![i].bankName
                        accountNumberText?.text = customerAccounts!![i].accountNumber
                        bankBranchText?.text = customerAccounts!![i].bankBranch
                        // Glide loads the bank icon at 40 by 40 with the IFSC drawable as
                        // placeholder. A null bankIcon throws at !! into the empty catch, which
                        // also skips the remaining accounts.
                        Glide.with(this)
                            .load(customerAccounts!![i].bankIcon)
                            .apply(RequestOptions().placeholder(R.drawable.ic_ifsc))
                            .override(40, 40)
                            .into(bankIcon!!)
                        bankIcon?.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Runs the customer-info continuation on Dispatchers.IO. On failure it dismisses the loader,
     * logs the error, and goes to the home screen when the launch came from a handled link or
     * notification.
     */
    private suspend fun fetchCustomerAccounts() {
        try {
            withContext(Dispatchers.IO) {
                app.upi.async.UpiHomeCustomerInfoContinuation(this@UpiHomePageActivity).run()
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
            navigateToHomeIfNeeded()
        }
    }

    /**
     * Same IO-and-catch pattern around the profile fetch continuation.
     */
    suspend fun refreshBankAccounts() {
        try {
            withContext(Dispatchers.IO) {
                UpiHomePageFetchProfileContinuation().fetchProfile(this@UpiHomePageActivity)
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Builds the scan-and-pay request object on Dispatchers.IO; an exception dismisses the loader
     * that the request-code-15 branch showed.
     */
    private suspend fun sendScanAndPayResponse(scanAndPayResponse: ScanAndPayResponseRequest) {
        try {
            withContext(Dispatchers.IO) {
                app.upi.async.ScanAndPayRequestCoroutine(this@UpiHomePageActivity, scanAndPayResponse)
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Same IO-and-catch pattern for the status call that takes the two transaction ids.
     */
    suspend fun sendUpiStatus(merchantTxnId: String, yblTxnId: String) {
        try {
            withContext(Dispatchers.IO) {
                uPICheckBalanceCoroutine(merchantTxnId, yblTxnId)
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Records merchantTxnId as customerId, then sends the add-account status. A null ref number,
     * status or description goes out as an empty string, and yblTxnId is not sent.
     */
    private suspend fun reportTransactionStatus(
        merchantTxnId: String?,
        yblRefNo: String?,
        yblTxnId: String?,
        status: String?,
        statusDesc: String?
    ) {
        try {
            withContext(Dispatchers.IO) {
                // Set before the request object is built, so customerId already holds this
                // transaction's id when the request runs.
                customerId = merchantTxnId
                AddAccountRequestCoroutine(this@UpiHomePageActivity, yblRefNo ?: "", status ?: "", statusDesc ?: "").execute()
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Runs the collect inbox request on Dispatchers.IO and handles failures the same way as the
     * other senders.
     */
    suspend fun sendCollectInboxInitiated(collectInboxToInitiate: CollectInboxInitiatedRequest) {
        try {
            withContext(Dispatchers.IO) {
                CollectInboxRequestCoroutine(this@UpiHomePageActivity, collectInboxToInitiate)
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * customerPhoneNumber is filled with a fresh generateUuid value here, not read from prefs. The
     * request-code-6 result later reads it with !!, so this must run first (the value is kept
     * across recreation).
     * Any exception yields null.
     */
    fun buildCollectInboxRequest(): CollectInboxInitiatedRequest? {
        try {
            // The address is read fresh from preferences rather than from the field.
            val customerVirtualAddress = appUtil.getPrefString(this, "CUSTOMERVIRTUALADDRESS")
            val customerRefId = appUtil.getPrefString(this, "custRefID")
            customerPhoneNumber = appUtil.generateUuid()
            val transactionReferenceId = appUtil.generateUuid()
            // deviceId is a field, so the latest short id can still be read after the request is
            // built.
            deviceId = appUtil.generateShortId()

            return CollectInboxInitiatedRequest(
                transactionReferenceId,
                customerRefId,
                customerPhoneNumber!!,
                merchantId,
                merchantKey,
                deviceId,
                customerVirtualAddress
            )
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Sends the collect inbox result through CollectInboxLogSender on Dispatchers.IO; a failure
     * dismisses the loader and is logged.
     */
    private suspend fun sendCollectInboxResponse(collectInboxResponse: CollectInboxResponseRequest) {
        try {
            withContext(Dispatchers.IO) {
                CollectInboxLogSender(this@UpiHomePageActivity, collectInboxResponse).send()
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * A null in any of the !! fields below, including the transactionRefId field that is set from
     * outside, throws into the catch. The catch retries with the same arguments (a null status is
     * logged instead), so such a call fails each time until the retry limit is hit.
     */
    private suspend fun fetchUpiProfile(
        status: String?,
        statusDesc: String?,
        accHolderName: String?,
        accList: String?,
        yblRefId: String?,
        regRefId: String?,
        yblRefNo: String?,
        merchantTxnId: String?
    ) {
        try {
            val tranRefId = appUtil.generateUuid()
            // A null preferences object throws at !! and takes the retry path in the catch.
            val prefs: SharedPreferences = appUtil.getPreferences(this)!!
            val customerRefId = prefs.getString("custRefID", "")
            // The list is cleared before parsing so that a retry does not append the same accounts
            // twice.
            if (!accounts.isNullOrEmpty()) accounts?.clear()
            // A null or empty accList sends an empty accounts list; malformed JSON throws into the
            // catch.
            if (!accList.isNullOrEmpty()) {
                for (account in Gson().fromJson<Array<Accounts>>(
                    accList,
                    object : TypeToken<Array<Accounts>>() {}.type
                )) {
                    accounts?.add(account)
                    accounts.toString()
                }
            }
            val transactionRefId: String = transactionRefId!!
            // The add fields go out empty; add1 to add10 from the result bundle are never passed
            // into this method.
            val upiFetchProfileRequest = UPIFetchProfileResponseRequest(
                tranRefId,
                customerRefId!!,
                transactionRefId,
                status!!,
                statusDesc!!,
                accHolderName!!,
                yblRefNo!!,
                regRefId!!,
                yblRefId!!,
                merchantTxnId!!,
                simSlot1Info,
                simSlot2Info,
                customerVirtualAddress,
                accounts!!,
                add1 = "",
                add2 = "",
                add3 = "",
                add4 = "",
                add5 = "",
                add6 = "",
                add7 = "",
                add8 = "",
                add9 = "",
                add10 = ""
            )
            // The call is enqueued, so this method returns at once. The response goes to
            // AddAccountProfileCallback, which gets the original arguments, with a null accList
            // turned into an empty string.
            ApiClientBuilder(this@UpiHomePageActivity).retrofit.create(ApiService::class.java)
                .upiAddAccountFetchProfileResponse(upiFetchProfileRequest)
                .enqueue(
                    app.upi.async.AddAccountProfileCallback(
                        this,
                        status,
                        statusDesc,
                        accHolderName,
                        accList ?: "",
                        yblRefId,
                        regRefId,
                        yblRefNo,
                        merchantTxnId
                    )
                )
        } catch (e: Exception) {
            // Only a non-null status is retried; with a null status the loader is dismissed and
            // the error logged.
            if (status != null) {
                callApiAgain(status, statusDesc, accHolderName, accList, yblRefId, regRefId, yblRefNo, merchantTxnId)
            } else {
                progressDialogHelper.dialog?.dismiss()
                TvamCustomerApplication.logError(e)
            }
        }

    }

    /**
     * Each failed attempt schedules the next one through a main-thread launch, and retryCount
     * rises only after the current fetchUpiProfile returns, so the next coroutine sees the updated
     * count. Trace: the first fetch comes from request code 13, retries then run at counts 0, 1
     * and 2, raising it to 3, and the fourth failure leads to the error dialog. That makes four
     * attempts in all.
     */
    fun callApiAgain(
        status: String,
        statusDesc: String?,
        accHolderName: String?,
        accList: String?,
        yblRefId: String?,
        regRefId: String?,
        yblRefNo: String?,
        merchantTxnId: String?
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            if (retryCount >= 3) {
                if (retryCount == 3) {
                    val errorTitle = resources.getString(R.string.something_went_wrong)
                    val errorMessage = resources.getString(R.string.unable_to_fetch_accounts_please_try_again)
                    showMessageDialog(errorTitle, errorMessage)
                }
            } else {
                fetchUpiProfile(
                    status,
                    statusDesc,
                    accHolderName,
                    accList,
                    yblRefId,
                    regRefId,
                    yblRefNo,
                    merchantTxnId
                )
                retryCount++
            }
        }
    }

    /**
     * Does nothing unless both message and title are non-empty; the sheet's only button just
     * dismisses it.
     */
    fun showBottomSheetDialog(message: String, title: String) {
        if (message.isNotEmpty() && title.isNotEmpty()) {
            val bottomSheetLayout =
                layoutInflater.inflate(R.layout.alert_bottom_dialog, null) as ConstraintLayout
            val bottomSheetDialog = BottomSheetDialog(this)

            bottomSheetDialog.setContentView(bottomSheetLayout)

            val dialogBtn = bottomSheetLayout.findViewById<Button>(R.id.dialog_btn)
            val dialogTitleTv = bottomSheetLayout.findViewById<TextView>(R.id.dialog_title_tv)
            val dialogMsgTv = bottomSheetLayout.findViewById<TextView>(R.id.dialog_message_tv)

            dialogMsgTv?.text = message
            dialogTitleTv?.text = title

            dialogBtn?.setOnClickListener { bottomSheetDialog.dismiss() }
            bottomSheetDialog.show()

        }
    }

    /**
     * The message must be non-null. Touches outside and the back key are disabled, so the dialog
     * closes only through its own controls.
     */
    fun showMessageDialog(title: String, message: String?) {
        val dialog = MessageDialog(this, title, message!!, "3")
        dialog.show()
        val window = dialog.window
        // The multiply runs first. A width of 1080 gives 1080 * 95 / 100 = 1026.
        val width = getScreenWidth(this) * 95 / 100
        window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    /**
     * Refreshes the SIM list, then keeps one string per slot: slot 0 gives SIM1 plus its ICCID and
     * slot 1 gives SIM2 plus its ICCID, for example "SIM1" + "abc" gives "SIM1abc". Other slots
     * are ignored, and a null ICCID appends the text null.
     */
    fun updateSimInfo() {
        setSimInfo(appUtil.getSimInfoList(this))

        val list = getSimInfo()

        if (!list.isNullOrEmpty()) {
            for (i in list.indices) {
                when (list[i]?.slotNum) {
                    0 -> {
                        simSlot1Info = "SIM1" + list[i]?.iccId
                    }
                    1 -> {
                        simSlot2Info = "SIM2" + list[i]?.iccId
                    }
                }
            }
        }

    }

    /**
     * Goes to HomeActivity and finishes only when the screen was opened from one of these titles
     * or from the approveToPay link; a plain launch stays here. Unlike onCreate, the
     * Amount-Requested title must match exactly here.
     */
    fun navigateToHomeIfNeeded() {
        if (!requestTitle.isNullOrEmpty()
            && (requestTitle.equals("tvam UPI Amount-Debited", true)
                    || requestTitle.equals("tvam UPI Amount-Credited", true)
                    || requestTitle.equals("tvam UPI Amount-Request Declined", true)
                    || requestTitle.equals("tvam UPI Amount-Requested", true)
                    || requestTitle.equals("approveToPay", true))
        ) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    /**
     * Copies customerVirtualAddress as plain text under the label virtualAddress and confirms with
     * a short toast.
     */
    fun copyVirtualAddress() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("virtualAddress", customerVirtualAddress)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, resources.getString(R.string.copied_upi_id_to_clipboard), Toast.LENGTH_SHORT).show()

    }

    /**
     * Each branch is chosen by request code and needs RESULT_OK; anything else goes to the QR
     * scanner parser, which returns null for codes it does not own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == upiRequestCode && resultCode == RESULT_OK && data != null) {

            // A result with no extras throws here; once data is non-null, the extras are required
            // in every branch.
            val bundle: Bundle = data!!.extras!!
            val pgMeTrnRefNo: String? = bundle.getString("pgMeTrnRefNo")
            val orderNo: String? = bundle.getString("orderNo")
            val txnAmount: String? = bundle.getString("txnAmount")
            val tranAuthdate: String? = bundle.getString("tranAuthdate")
            val status: String? = bundle.getString("status")
            val statusDesc: String? = bundle.getString("statusDesc")
            val responsecode: String? = bundle.getString("responsecode")
            val approvalCode: String? = bundle.getString("approvalCode")
            val payerVA: String? = bundle.getString("payerVA")
            val npciTxnId: String? = bundle.getString("npciTxnId")
            val refId: String? = bundle.getString("refId")
            val payerAccountNo: String? = bundle.getString("payerAccountNo")
            val payerIfsc: String? = bundle.getString("payerIfsc")
            val payerAccName: String? = bundle.getString("payerAccName")
            val custRefId: String? = bundle.getString("custRefID")
            val merchantTxnId: String? = bundle.getString("merchantTxnId")
            val yblTxnId: String? = bundle.getString("yblTxnID")
            val add1: String? = bundle.getString("add1")
            val add2: String? = bundle.getString("add2")
            val add3: String? = bundle.getString("add3")
            val add4: String? = bundle.getString("add4")
            val add5: String? = bundle.getString("add5")
            val add6: String? = bundle.getString("add6")
            val add7: String? = bundle.getString("add7")
            val add8: String? = bundle.getString("add8")
            val add9: String? = bundle.getString("add9")
            val add10: String? = bundle.getString("add10")



            val prefs: SharedPreferences = appUtil.getPreferences(this)!!
            val customerRefId = prefs.getString("custRefID", "")
            val tranRefId = appUtil.generateUuid()

            bundle.toString()
            // customerPhoneNumber must already be set by buildCollectInboxRequest in this
            // instance or restored from its saved state. Otherwise the !! throws here.
            var collectInboxFromIntent = CollectInboxResponseRequest(
                tranRefId,
                customerRefId,
                customerPhoneNumber!!,
                refId,
                pgMeTrnRefNo,
                orderNo,
                status,
                statusDesc,
                tranAuthdate,
                txnAmount,
                responsecode,
                approvalCode,
                payerVA,
                npciTxnId,
                payerAccountNo,
                payerIfsc,
                payerAccName,
                yblTxnId,
                merchantTxnId,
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
                custRefId
            )
            // The database save runs on GlobalScope's default dispatcher, alongside the send
            // below; neither one waits for the other.
            var DB = AppDatabase.getInstance(this)

            GlobalScope.launch {
                saveCollectInboxResponse(DB, collectInboxFromIntent)
            }

            val gson = Gson()
            val collectInboxRequestToSend = gson.toJson(collectInboxFromIntent)

            // The loader is closed before sending, so this send runs without one.
            progressDialogHelper.dismiss(this)
            GlobalScope.launch(Dispatchers.Main) {
                sendCollectInboxResponse(collectInboxFromIntent)
            }
        } else if (requestCode == 15 && resultCode == Activity.RESULT_OK && data != null) {

            // Needs transactionRefId to be set; when it is null, the outer catch drops the whole
            // result without any message.
            val bundle: Bundle = data!!.extras!!

            val pgMeTrnRefNo: String? = bundle.getString("pgMeTrnRefNo")
            val orderNo: String? = bundle.getString("orderNo")
            val txnAmount: String? = bundle.getString("txnAmount")
            val tranAuthdate: String? = bundle.getString("tranAuthdate")
            val status: String? = bundle.getString("status")
            val statusDesc: String? = bundle.getString("statusDesc")
            val responsecode: String? = bundle.getString("responsecode")
            val approvalCode: String? = bundle.getString("approvalCode")
            val payerVA: String? = bundle.getString("payerVA")
            val npciTxnId: String? = bundle.getString("npciTxnId")
            val refId: String? = bundle.getString("refId")
            val payerAccountNo: String? = bundle.getString("payerAccountNo")
            val payerIfsc: String? = bundle.getString("payerIfsc")
            val payerAccName: String? = bundle.getString("payerAccName")

            val add1: String? = bundle.getString("add1")
            val add2: String? = bundle.getString("add2")
            val add3: String? = bundle.getString("add3")
            val add4: String? = bundle.getString("add4")
            val add5: String? = bundle.getString("add5")
            val add6: String? = bundle.getString("add6")
            val add7: String? = bundle.getString("add7")
            val add8: String? = bundle.getString("add8")
            val add9: String? = bundle.getString("add9")
            val add10: String? = bundle.getString("add10")

            val prefs: SharedPreferences = appUtil.getPreferences(this)!!
            val customerRefId = prefs.getString("custRefID", "")
            try {
                val tranRefId = appUtil.generateUuid()
                val transactionRefId: String = transactionRefId!!

                // The null fills the slot after payerAccName, and SCANTOPAY marks where the result
                // came from.
                val scanAndPayResponse = ScanAndPayResponseRequest(
                    tranRefId,
                    customerRefId!!,
                    transactionRefId,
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
                    refId,
                    payerAccountNo,
                    payerIfsc,
                    payerAccName,
                    null,
                    add1,
                    add2,
                    add3,
                    add4,
                    add5,
                    add6,
                    add7,
                    add8,
                    add9,
                    add10, "SCANTOPAY"
                )

                // Saving and sending are separate launches, so a failed save does not stop the
                // send.
                try {
                    var DB = AppDatabase.getInstance(this@UpiHomePageActivity)


                    GlobalScope.launch {
                        saveScanAndPayResponse(DB, scanAndPayResponse)
                    }
                } catch (e: Exception) {

                }

                try {
                    GlobalScope.launch(Dispatchers.Main) {
                        // The loader is shown inside the coroutine, just before the IO send that
                        // dismisses it on failure.
                        progressDialogHelper.show(this@UpiHomePageActivity)
                        sendScanAndPayResponse(scanAndPayResponse)
                    }
                } catch (e: Exception) {

                }
                bundle.toString()
            } catch (e: Exception) {
                e.toString()
            }
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            // data is checked here rather than in the condition, so a RESULT_OK result with null
            // data is ignored.
            if (data != null) {
                val bundle: Bundle = data!!.extras!!
                val merchantTxnId: String? = bundle.getString("merchantTxnId")
                val yblTxnId: String? = bundle.getString("yblTxnId")
                val yblRefNo: String? = bundle.getString("yblRefNo")
                val status: String? = bundle.getString("status")
                val statusDesc: String? = bundle.getString("statusDesc")

                val add1: String? = bundle.getString("add1")
                val add2: String? = bundle.getString("add2")
                val add3: String? = bundle.getString("add3")
                val add4: String? = bundle.getString("add4")
                val add5: String? = bundle.getString("add5")
                val add6: String? = bundle.getString("add6")
                val add7: String? = bundle.getString("add7")
                val add8: String? = bundle.getString("add8")
                val add9: String? = bundle.getString("add9")
                val add10: String? = bundle.getString("add10")
                GlobalScope.launch(Dispatchers.Main) {
                    progressDialogHelper.show(this@UpiHomePageActivity)
                    // Status S sets FETCHPROFILESYNCHING to 0 before the status is sent; an empty
                    // or any other status leaves that preference as it is.
                    if (status.isNullOrEmpty())
                    else if (status.equals("S", true)) {
                        appUtil.putPrefString(this@UpiHomePageActivity, "FETCHPROFILESYNCHING", "0")
                    }

                    reportTransactionStatus(
                        merchantTxnId,
                        yblRefNo,
                        yblTxnId,
                        status,
                        statusDesc
                    )
                }
                bundle.toString()
            }
        } else if (requestCode == 13 && resultCode == RESULT_OK && data != null) {
            val bundle: Bundle = data!!.extras!!
            val yblRefId: String? = bundle.getString("yblRefId")
            val regRefId: String? = bundle.getString("regRefId")
            val accList: String? = bundle.getString("accList")
            val status: String? = bundle.getString("status")
            val statusDesc: String? = bundle.getString("statusDesc")
            val accHolderName: String? = bundle.getString("accHolderName")
            val yblRefNo: String? = bundle.getString("yblRefNo")
            val merchantTxnId: String? = bundle.getString("merchantTxnId")

            val add1: String? = bundle.getString("add1")
            val add2: String? = bundle.getString("add2")
            val add3: String? = bundle.getString("add3")
            val add4: String? = bundle.getString("add4")
            val add5: String? = bundle.getString("add5")
            val add6: String? = bundle.getString("add6")
            val add7: String? = bundle.getString("add7")
            val add8: String? = bundle.getString("add8")
            val add9: String? = bundle.getString("add9")
            val add10: String? = bundle.getString("add10")

            // The launch is dispatched to the main thread later, so the FETCHPROFILESYNCHING write
            // below happens before fetchUpiProfile starts.
            GlobalScope.launch(Dispatchers.Main) {
                progressDialogHelper.show(this@UpiHomePageActivity)
                fetchUpiProfile(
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
            // Only status S changes the preference; the empty and MC05 branches do nothing.
            if (status.isNullOrEmpty())
            else if (status.equals("S", true)) appUtil.putPrefString(this, "FETCHPROFILESYNCHING", "0")
            else if (!status.isNullOrEmpty() && status.equals("MC05", true));

            bundle.toString()

        } else {
            // Fallback for scanner results; a scan with empty contents is ignored.
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

            if (result != null && !result?.contents.isNullOrEmpty()) {

                var qrContent: String = result.contents
                val upiUri = Uri.parse(result.contents)
                // UPI intent URIs or EMV merchant QR payloads
                if ((upiUri != null && upiUri.scheme.equals(
                        "upi",
                        true
                    )) || qrContent.startsWith("00020101021", true)
                ) {
                    // The raw scanned text goes to the pay screen, with UPIHOME as the origin and
                    // SCANTOPAY as the flow flag.
                    val intent = Screens.intent(this, Screens.SCAN_PAY_TRANSACTION)
                    intent.putExtra("qr_content", result.contents)
                    intent.putExtra("INITIATED_FROM", "UPIHOME")
                    intent.putExtra("Flag", "SCANTOPAY")
                    startActivity(intent)

                }
                result.contents.toString()
            }
        }
    }

}

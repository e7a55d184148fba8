/*
 * Shows the customer's stored bank accounts for a self transfer and runs the add-account flow
 * through bank SDK screens and backend calls. onCreateView binds the layout, fills the list from a
 * JSON account array kept in preferences, and wires the action button to a coroutine helper.
 * Picking an account opens the amount screen. Results come back through onActivityResult, keyed by
 * request codes 13 and 11, and feed fetchProfile, refreshAccounts or addAccount, which send
 * requests off the main thread while one shared progress dialog is shown. Profile-fetch failures
 * that throw are retried up to three times by callApiAgain before a toast is shown.
 */
package app.upi.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.AddAccountResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.google.gson.Gson
import app.binding.PoweredByLayoutBinding
import app.binding.ScrollListBinding
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.transactionhistory.UpiContactAdapter
import app.callback2.ApiService
import network.ApiClientBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnContactClickListener so the adapter can call onAccountClick when a row is tapped.
 * The fragment passes itself to helper coroutines and callbacks, and its non-private members are
 * reachable from them.
 */
class SendSelfTransferDetailsFragment : Fragment(), UpiContactAdapter.OnContactClickListener {

    /**
     * Set from the host activity in onCreate. The fragment lifecycle runs that before onCreateView
     * reads preferences with it, and it is later used to save the profile-sync flag.
     */
    private lateinit var context: Context
    private lateinit var rootView: View
    /**
     * One request code serves two launches: the amount screen from onAccountClick and the
     * account-list screen from generateRegistrationRequest. onActivityResult tells their results
     * apart only by whether the REFRESH_REQUIRED extra is present.
     */
    val REQUEST_ADD_ACCOUNT = 13
    var accountsAdapter: UpiContactAdapter? = null
    /**
     * Accounts parsed from the stored JSON in onCreateView. This list object is handed to the
     * adapter, so it backs the rows on screen.
     */
    var customerAccounts: ArrayList<CustomerAccounts> = ArrayList()
    var customerVirtualAddress: String? = null
    /**
     * Used with !! when building both backend requests. It must be set before a result reaches
     * fetchProfile or the REQUEST_SEND_MONEY branch; otherwise the NullPointerException lands in
     * their catch blocks.
     */
    var customerRefId: String? = null
    /**
     * Counts profile-fetch retries. callApiAgain retries while it is below 3 and gives up with a
     * toast once it equals 3.
     */
    var retryCount = 0
    /**
     * Code for the add-account screen started by init. Its RESULT_OK result is handled by the
     * second branch of onActivityResult.
     */
    private val REQUEST_SEND_MONEY = 11

    private lateinit var binding: ScrollListBinding
    /**
     * One helper for preference reads and writes, UUID generation, network checks and toasts.
     */
    val prefs = AppUtils()
    var merchantId: String? = null
    var merchantVpa: String? = null
    var mcc: String? = null
    /**
     * Rebuilt by fetchProfile from the accList JSON on every attempt and sent inside the profile
     * response request. It is cleared first, so retries do not duplicate entries.
     */
    var accountList: ArrayList<Accounts> = ArrayList()
    var merchantKey: String? = null
    /**
     * Raw JSON last read from the CUSTOMERACCOUNTlIST preference in onCreateView.
     */
    private var accountsJson: String? = null
    /**
     * One dialog helper shared by every setLoading call, so a dismiss acts on the dialog the
     * helper currently holds.
     */
    private var loadingHelper = ProgressDialogHelper()

    /**
     * The same list view that the binding holds, assigned in onCreateView. showAccounts needs it
     * set first, or the lateinit access throws.
     */
    lateinit var selfRecyclerView: RecyclerView
    companion object{
        const val DEFAULT_FLAG = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AppCompatActivity?)?.supportFragmentManager
        context = activity as Context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_send_selftransfer_details, container, false)
        // id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.no_account_tv
        val noAccountText = ViewBindings.findChildViewById<TextView>(root, R.id.no_account_tv)
        // Each lookup first records its id in missingId. If any lookup returns null, the nesting
        // falls through to the throw, which names that first missing view. Example: with
        // no_account_tv and poweredByLayout present but scrollView absent, the message names
        // scrollView.
        if (noAccountText != null) {
            missingId = R.id.poweredByLayout
            val poweredByView = ViewBindings.findChildViewById<View>(root, R.id.poweredByLayout)
            if (poweredByView != null) {
                val poweredByLayout = poweredByView as LinearLayout
                // The powered-by view is both the root and the sole view of its own binding, so it
                // must be a LinearLayout or the cast throws.
                val poweredByBinding = PoweredByLayoutBinding(poweredByLayout, poweredByLayout)
                missingId = R.id.scrollView
                val scrollView = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.scrollView)
                if (scrollView != null) {
                    missingId = R.id.select_account_tv
                    val selectAccountText = ViewBindings.findChildViewById<TextView>(root, R.id.select_account_tv)
                    if (selectAccountText != null) {
                        missingId = R.id.self_add_bank_btn
                        val addBankButton =
                            ViewBindings.findChildViewById<AppCompatButton>(root, R.id.self_add_bank_btn)
                        if (addBankButton != null) {
                            missingId = R.id.self_rv
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.self_rv)
                            if (recyclerView != null) {
                                // showAccounts and the click wiring below reach these views only
                                // through this binding.
                                binding = ScrollListBinding(
                                    root as ConstraintLayout,
                                    noAccountText,
                                    poweredByBinding,
                                    scrollView,
                                    selectAccountText,
                                    addBankButton,
                                    recyclerView
                                )
                                selfRecyclerView = recyclerView
                                scrollView.isNestedScrollingEnabled = false
                                rootView = root
                                prefs.getPrefString(context, "Language")
                                customerAccounts = ArrayList()

                                // The merchant id, merchant key and customer address are read once
                                // here and reused by init, generateRegistrationRequest and the
                                // backend requests.
                                merchantId = prefs.getPrefString(requireActivity(), "MerchantID")
                                prefs.getPrefString(requireActivity(), "MerchantVPA")
                                prefs.getPrefString(requireActivity(), "MCC")
                                merchantKey = prefs.getPrefString(requireActivity(), "MerchantKey")
                                customerVirtualAddress =
                                    prefs.getPrefString(requireActivity(), "CUSTOMERVIRTUALADDRESS")
                                // Any failure in reading or parsing the stored accounts is
                                // swallowed here. showAccounts is then not reached, so the
                                // layout's own default visibilities stay in place.
                                try {
                                    accountsJson = prefs.getPrefString(requireActivity(), "CUSTOMERACCOUNTlIST")
                                    if (customerAccounts.isNotEmpty()) {
                                        customerAccounts.clear()
                                    }
                                    // A missing or empty stored value skips parsing, so
                                    // showAccounts is not called and no list or empty-state toggle
                                    // happens on this path.
                                    if (!accountsJson.isNullOrEmpty()) {
                                        val gson = Gson()
                                        // The type token describes an array of CustomerAccounts,
                                        // so the stored JSON must be a top-level array. An object
                                        // throws and falls to the catch.
                                        val listType = CustomerAccountsTypeToken().getType()
                                        val accountArray: Array<CustomerAccounts> =
                                            gson.fromJson(accountsJson!!, listType)
                                        for (account in accountArray) {
                                            customerAccounts.add(account)
                                            customerAccounts.toString()
                                        }
                                        showAccounts(customerAccounts)
                                    }
                                } catch (e: Exception) {
                                }

                                // Each click launches a new GlobalScope coroutine on the main
                                // dispatcher, handing this fragment to
                                // SelfTransferListenerCoroutine.
                                binding.actionButton.setOnClickListener {
                                    GlobalScope.launch(Dispatchers.Main) { SelfTransferListenerCoroutine(this@SendSelfTransferDetailsFragment).run() }
                                }

                                return rootView
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId holds that view's id, which is
        // turned into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }


    /**
     * Starts the amount screen in self-transfer mode with the tapped account's bank, number, id
     * and IFSC. NUMBER and ACCOUNT_NUMBER carry the same value, and NICKNAME is always empty. Any
     * failure is logged, not shown.
     */
    override fun onAccountClick(model: CustomerAccounts) {
        try {
            val intent =
                Intent(context, SendMoneyEnterAmountActivity::class.java)
            intent.putExtra("FLAG", "SELFTRANSFER")
            intent.putExtra("IMAGE", model.bankIcon)
            intent.putExtra("NAME", model.bankName)
            intent.putExtra("NICKNAME", "")
            intent.putExtra("NUMBER", model.accountNumber)
            intent.putExtra("ACCOUNT_ID", model.accountId)
            intent.putExtra("ACCOUNT_NUMBER", model.accountNumber)
            intent.putExtra("IFSC", model.ifscCode)
            intent.putExtra(
                "INITIATED_FROM",
                getInitiatedFrom()
            )
            // Launched with REQUEST_ADD_ACCOUNT, so the amount screen's result comes back through
            // onActivityResult's first or third branch, depending on REFRESH_REQUIRED.
            startActivityForResult(intent, REQUEST_ADD_ACCOUNT)
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Asks the host for its initiated-from value. It returns an empty string when the fragment is
     * detached, when the host is finishing, or when the host is not a SendMoneyActivity; the
     * failed cast is caught and logged.
     */
    private fun getInitiatedFrom(): String {
        try {
            if (activity != null && !requireActivity().isFinishing) {
               return  (requireActivity() as SendMoneyActivity).getInitiatedFrom()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
        return ""
    }


    /**
     * Null or empty input shows the title text and hides the list and message. Otherwise it builds
     * a new layout manager, adapter and divider and shows the list and message. Example: stored
     * JSON "[]" never reaches here from onCreateView, because the parsed list is passed only after
     * parsing.
     */
    fun showAccounts(accountList: ArrayList<CustomerAccounts>?) {
        if (!accountList.isNullOrEmpty()) {
            val linearLayoutManager = LinearLayoutManager(getContext())
            selfRecyclerView.layoutManager = linearLayoutManager
            // The adapter keeps the passed list and this fragment as its click listener, which
            // ties row taps to onAccountClick.
            accountsAdapter = UpiContactAdapter(requireContext(), accountList, this)
            val dividerItemDecoration =
                DividerItemDecoration(selfRecyclerView.context, linearLayoutManager.orientation)
            selfRecyclerView.isNestedScrollingEnabled = false
            selfRecyclerView.addItemDecoration(dividerItemDecoration)
            selfRecyclerView.adapter = accountsAdapter
            binding.titleText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.messageText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.messageText.visibility = View.GONE
        }
    }

    /** The add-account request was accepted: the bank SDK's add-account screen takes over (result 11). */
    fun init(merchantTxnId: String) {
        // Builds the extras the add-account screen reads. It uses the merchant id and key from
        // preferences, the transaction id from the caller and the customer's address, sets add1
        // through add8 to empty strings, and sets add9 and add10 to "NA".
        val bundle = Bundle()
        bundle.putString("mid", merchantId)
        bundle.putString("merchantKey", merchantKey)
        bundle.putString("merchantTxnID", merchantTxnId)
        bundle.putString("virtualAddress", customerVirtualAddress)
        for (i in 1..8) bundle.putString("add$i", "")
        bundle.putString("add9", "NA")
        bundle.putString("add10", "NA")
        startActivityForResult(Intent(requireActivity(), com.belretec.modules.addaccount.AddAccountActivity::class.java).putExtras(bundle), REQUEST_SEND_MONEY)
    }

    /** The profile fetch was accepted: the bank SDK lists the accounts (result 13 = REQUEST_ADD_ACCOUNT). */
    fun generateRegistrationRequest(merchantTxnId: String) {
        // Has the same shape as init but uses different key names (merchantId, enckey), an empty
        // bankCode and reqFlag "T".
        val bundle = Bundle()
        bundle.putString("merchantId", merchantId)
        bundle.putString("merchantTxnId", merchantTxnId)
        bundle.putString("enckey", merchantKey)
        bundle.putString("virtualAddress", customerVirtualAddress)
        bundle.putString("bankCode", "")
        bundle.putString("reqFlag", "T")
        for (i in 1..8) bundle.putString("add$i", "")
        bundle.putString("add9", "NA")
        bundle.putString("add10", "NA")
        startActivityForResult(Intent(requireActivity(), com.belretec.api.RegistrationAccountList::class.java).putExtras(bundle), REQUEST_ADD_ACCOUNT)
    }

    // The names the add-account helpers read the screen's utilities and state by.
    val appUtils get() = prefs
    val hostContext: Context get() = requireContext()
    /**
     * The getter would otherwise compile to getInitiatedFrom(), the same JVM signature as the
     * private function above, so it is given another JVM name.
     */
    @get:JvmName("initiatedFromValue") val initiatedFrom: String get() = getInitiatedFrom()

    /**
     * Only one flag acts at a time, and isVisible is checked first. (true, anything) dismisses a
     * showing dialog, (false, true) shows a new simple progress dialog, and (false, false) does
     * nothing. Errors, such as requireContext failing on a detached fragment, are ignored.
     */
    fun setLoading(isVisible: Boolean, visible: Boolean) {
        try {
            if (isVisible) {
                if (loadingHelper.dialog != null && loadingHelper.dialog!!.isShowing) {
                    loadingHelper.dialog!!.dismiss()
                }
            } else if (visible) {
                loadingHelper.showSimpleProgress(requireContext())
            }
        } catch (ignored: Exception) {
        }
    }

    fun showToast(title: String, message: String) {
        // Only the message is shown; the title argument is not displayed.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Three branches are checked in order. Code 13 with data and no REFRESH_REQUIRED leads to a
     * profile fetch. Code 11 leads to addAccount. Code 13 otherwise refreshes the accounts or
     * closes the host. Any result other than RESULT_OK matches none of them and has no effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onAccountClick starts the amount screen with REQUEST_ADD_ACCOUNT. A successful result
        // carrying REFRESH_REQUIRED goes to the refresh branch below; other results with extras
        // trigger a profile fetch.
        if (requestCode == REQUEST_ADD_ACCOUNT && resultCode == Activity.RESULT_OK && data != null && !data.hasExtra("REFRESH_REQUIRED")) {
            try {
                val extras = data.extras
                if (extras != null) {
                    val yblRefId: String? = extras.getString("yblRefId")
                    val regRefId: String? = extras.getString("regRefId")
                    val accList: String? = extras.getString("accList")
                    val status: String? = extras.getString("status")
                    val statusDesc: String? = extras.getString("statusDesc")
                    val accHolderName: String? = extras.getString("accHolderName")
                    val yblRefNo: String? = extras.getString("yblRefNo")
                    val merchantTxnId: String? = extras.getString("merchantTxnId")
                    extras.getString("add1")
                    extras.getString("add2")
                    extras.getString("add3")
                    extras.getString("add4")
                    extras.getString("add5")
                    extras.getString("add6")
                    extras.getString("add7")
                    extras.getString("add8")
                    extras.getString("add9")
                    extras.getString("add10")
                    // The loader is shown before the fetch starts. fetchProfile's catch dismisses
                    // it when building or enqueuing the request throws.
                    setLoading(false, true)
                    // fetchProfile runs in a GlobalScope coroutine on the main dispatcher. It only
                    // builds and enqueues the call, so the network exchange itself happens off the
                    // main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        fetchProfile(
                            status, statusDesc, accHolderName, accList, yblRefId, regRefId, yblRefNo,
                            merchantTxnId
                        )
                    }
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logError(e)
            }
        } else if (requestCode == REQUEST_SEND_MONEY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    val extras = data.extras
                    if (extras != null) {
                        extras.getString("merchantTxnId")
                        extras.getString("yblTxnId")
                        val yblRefNo: String? = extras.getString("yblRefNo")
                        val status: String? = extras.getString("status")
                        val statusDesc: String? = extras.getString("statusDesc")
                        val add1: String? = extras.getString("add1")
                        val add2: String? = extras.getString("add2")
                        val add3: String? = extras.getString("add3")
                        val add4: String? = extras.getString("add4")
                        val add5: String? = extras.getString("add5")
                        val add6: String? = extras.getString("add6")
                        val add7: String? = extras.getString("add7")
                        val add8: String? = extras.getString("add8")
                        val add9: String? = extras.getString("add9")
                        val add10: String? = extras.getString("add10")

                        // check status success from response
                        if (!status.isNullOrEmpty() && status.equals("S", true)) {
                            // Set FetchProfileSync to 0....
                            prefs.putPrefString(context, "FETCHPROFILESYNCHING", "0")
                        }
                        val requestUuid = prefs.generateUuid()
                        val custRefId = prefs.getPrefString(requireActivity(), "custRefID")
                        // Carries a new UUID, the stored custRefID, the customerRefId field, the
                        // returned status and the add fields. If customerRefId is null, the !!
                        // throws and the catch logs it without sending anything.
                        val bean = AddAccountResponseRequest(
                            requestUuid,
                            yblRefNo,
                            custRefId,
                            customerRefId!!,
                            status,
                            statusDesc,
                            merchantId,
                            customerVirtualAddress,
                            add1,
                            add2,
                            add3,
                            add4,
                            add5,
                            add6,
                            add7,
                            add8,
                            add9,
                            add10
                        )
                        extras.toString()
                        setLoading(false, true)
                        // addAccount switches to the IO dispatcher for the response call.
                        GlobalScope.launch(Dispatchers.Main) {
                            addAccount(bean)
                        }
                    }
                } catch (e: Exception) {
                    TvamCustomerApplication.logError(e)
                }
            }
        }else
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_ACCOUNT) {
                try {
                    if (data != null && data.hasExtra("REFRESH_REQUIRED")) {
                        val value = data.getBooleanExtra("REFRESH_REQUIRED", false)
                        // A REFRESH_REQUIRED value of false does nothing: there is no refresh and
                        // no finish.
                        if (value && requireActivity() != null && !requireActivity().isFinishing) {
                            // When offline, only a toast is shown and the loader is never opened.
                            if (prefs.isNetworkConnected(requireActivity())) {
                                setLoading(false, true)
                                GlobalScope.launch(Dispatchers.Main) {
                                    refreshAccounts()
                                }
                            } else {
                                prefs.showToast(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.please_check_your_internet_connection)
                                )
                            }
                        }
                    } else if (requireActivity() != null && !requireActivity().isFinishing) {
                        requireActivity().finish()
                    }
                } catch (e: Exception) {
                    TvamCustomerApplication.logError(e)
                }
            }

    }

    /**
     * Runs AddAccountRequestCoroutine on the IO dispatcher. If it throws, the loader is dismissed
     * and the error is logged.
     */
    suspend fun fetchCustomerAccounts(){
            try {
                withContext(Dispatchers.IO) { AddAccountRequestCoroutine(this@SendSelfTransferDetailsFragment).invokeSuspend() }
            } catch (e: Exception) {
                setLoading(true, false)
                TvamCustomerApplication.logError(e)
            }
        }

    /**
     * Sends the add-account response through AddAccountResponseCoroutine on the IO dispatcher. On
     * failure, the loader is dismissed and the error is logged, as in fetchCustomerAccounts.
     */
    private suspend fun addAccount(bean: AddAccountResponseRequest){
            try {
                withContext(Dispatchers.IO) { AddAccountResponseCoroutine(this@SendSelfTransferDetailsFragment,bean).invokeSuspend() }
            } catch (e: Exception) {
                setLoading(true, false)
                TvamCustomerApplication.logError(e)
            }

    }

    /**
     * Rebuilds accountList from the accList JSON, then builds the profile response request and
     * enqueues it with AddAccountFetchProfileCallback, which receives the same eight values. If
     * any !! value is null, the call throws before the request is made.
     */
    private suspend fun fetchProfile(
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
            val requestUuid = prefs.generateUuid()
            val customerRefId: String? = prefs.getPrefString(requireContext(), "custRefID")
            if (accountList.isNotEmpty()) {
                accountList.clear()
            }
            if (!accList.isNullOrEmpty()) {
                // accList must be a JSON array of Accounts. A malformed value throws here and goes
                // to the catch like any other failure.
                val accountsAdd: Array<Accounts> = Gson().fromJson(accList, AccountsListType().getType())
                for (account in accountsAdd) {
                    accountList.add(account)
                    customerAccounts.toString()
                }
            }

            val request = UPIFetchProfileResponseRequest(
                requestUuid,
                customerRefId!!,
                this.customerRefId!!,
                status!!,
                statusDesc!!,
                accHolderName!!,
                yblRefNo!!,
                regRefId!!,
                yblRefId!!,
                merchantTxnId!!,
                merchantVpa,
                mcc,
                customerVirtualAddress,
                accountList,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            // enqueue returns at once and the response arrives in the callback, so failures of the
            // network call itself do not reach the catch below.
            ApiClientBuilder(requireActivity()).retrofit.create(ApiService::class.java).upiAddAccountFetchProfileResponse(request)
                .enqueue(
                    AddAccountFetchProfileCallback(
                    this,
                    status,
                    statusDesc,
                    accHolderName,
                    accList,
                    yblRefId,
                    regRefId,
                    yblRefNo,
                    merchantTxnId
                )
                )
        } catch (e: Exception) {
            // The loader is dismissed first. A retry happens only when status is non-null, since
            // callApiAgain requires it; with a null status the attempt ends without any message.
            setLoading(true, false)
            if (status != null) callApiAgain(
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
    }

    /**
     * Shows the loader and, while retryCount is below 3, calls fetchProfile again and then
     * increments the count. Trace from 0: three retries raise it to 1, 2 and 3. The fourth call
     * finds 3, shows the unable-to-fetch toast and dismisses the loader. Values above 3 leave the
     * loader showing and do nothing else.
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
            setLoading(false, true)
            if (retryCount < 3) {
                fetchProfile(
                    status,
                    statusDesc,
                    accHolderName,
                    accList,
                    yblRefId,
                    regRefId,
                    yblRefNo,
                    merchantTxnId
                )
                retryCount += 1
            } else if (retryCount == 3) {
                showToast(resources.getString(R.string.something_went_wrong), resources.getString(R.string.unable_to_fetch_accounts_please_try_again))
                setLoading(true, false)
            }
        }
    }

    /**
     * Runs CustomerUpiInfoAction on the IO dispatcher. On failure, the loader is dismissed and the
     * error is logged.
     */
    private suspend fun refreshAccounts(){
            try {
                withContext(Dispatchers.IO) { CustomerUpiInfoAction(this@SendSelfTransferDetailsFragment).run() }
            } catch (e: Exception) {
                setLoading(true, false)
                TvamCustomerApplication.logError(e)
            }

    }

    /**
     * Calls upiFetchProfile on the IO dispatcher, with the same dismiss-and-log handling when it
     * throws.
     */
    suspend fun fetchAccountList(){
            try {
                withContext(Dispatchers.IO) { upiFetchProfile() }
            } catch (e: Exception) {
                setLoading(true, false)
                TvamCustomerApplication.logError(e)
            }
    }
}

/*
 * Runs the UPI tab of the send-money flow, where the user types a UPI id, verifies it through an
 * external screen, then moves on to enter an amount. When the view is created, a background job
 * fetches the recently paid UPI ids, stores them in recentUpiList, and builds the list on the main
 * thread. The verify button makes a new referenceId and starts the external check with
 * verifyRequestCode. The result comes back in onActivityResult, which wraps that same referenceId
 * with the returned fields and posts it through updateVirtualAddressResponse and
 * callVirtualAddressResponse. The proceed button and list taps open SendMoneyEnterAmountActivity
 * with request code 13, and a successful return closes the host activity. isVerified gates proceed
 * and is cleared by UpiInputWatcher and by a tap on the verified image.
 */
package app.upi.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSendUpiDetailsBinding
import app.transactionhistory.RecentlyPaidAdapter
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import bundles.ShimmerListFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.VirtualAddressresponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.GetRecentlyPaidTransactionRequest
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidContacts
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidUPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SendUpiDetailsFragment : ShimmerListFragment(),
    RecentlyPaidAdapter.Listener {

    @JvmField var binding: FragmentSendUpiDetailsBinding? = null
    /**
     * Alias for binding: reading or writing it goes straight to the same field, so both names
     * always see the same binding.
     */
    var fragmentViewBinding: FragmentSendUpiDetailsBinding? get() = binding; set(v) { binding = v }
    var mActivity: AppCompatActivity? = null
    var mContext: Context? = null
    val appUtils get() = utils
    val listHelper get() = utils
    var selectedAddress: String? = null
    var selectedName: String? = null
    /**
     * Set on each verify press and sent back unchanged in the VirtualAddressresponseRequest built
     * in onActivityResult, so the response matches the request that started it; it stays empty
     * until the first verify.
     */
    private var referenceId: String = ""
    private var progressHelper = ProgressDialogHelper()

    /**
     * Passed to callYblOneClickApi as the request code, and onActivityResult matches on it to tell
     * a verification result from the amount screen's result (13).
     */
    private val verifyRequestCode = 3

    /**
     * Assigned only in setupRecentUpiList when the fetched list is non-empty; before that, reading
     * it would throw.
     */
    private lateinit var upiPaidAdapter: RecentlyPaidAdapter
    private lateinit var recentUpiRv: RecyclerView
    /**
     * Replaced on the IO thread by fetchRecentUpiList when the API reports success, then read on
     * the main thread by setupRecentUpiList; it starts empty, which hides the recently paid
     * section.
     */
    private var recentUpiList = ArrayList<RecentlPaidUPI>()
    private var recentContactsList = ArrayList<RecentlPaidContacts>()

    @JvmField var requestPending = false
    /**
     * Proceed refuses to continue while this is false; UpiInputWatcher and a tap on the verified
     * image set it back to false.
     */
    @JvmField var isVerified: Boolean = false
    @JvmField var lastEnteredPin: String? = "0000"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as AppCompatActivity?
        mActivity?.supportFragmentManager
        // The cast throws if the fragment has no activity, but onCreate runs while it is attached.
        mContext = activity as Context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        fragmentViewBinding = FragmentSendUpiDetailsBinding.inflate(inflater, container, false)
        rootView = fragmentViewBinding!!.rootLayout

        // Failures while wiring the scroll flag and the first watcher are logged rather than
        // thrown, so the rest of the view setup still runs.
        try {
            fragmentViewBinding?.contentScroll?.isNestedScrollingEnabled = false
            fragmentViewBinding?.upiEdit?.addTextChangedListener(InputResetWatcher(this))
        } catch (ex: java.lang.Exception) {
            TvamCustomerApplication.logException(ex)
        }

        val merchantId = AppUtils.getPrefString(requireActivity(), "MerchantID")
        val merchantKey = AppUtils.getPrefString(requireActivity(), "MerchantKey")
        val customerVirtualAddress = AppUtils.getPrefString(
            requireActivity(),
            "CUSTOMERVIRTUALADDRESS"
        )
        val mcc = AppUtils.getPrefString(requireActivity(), "MCC")
        val merchantVPA = AppUtils.getPrefString(requireActivity(), "MerchantVPA")

        recentUpiRv = fragmentViewBinding!!.recentUpiList
        recentUpiRv.setHasFixedSize(true)
        var initiateLanguage = AppUtils.getPrefString(mContext!!, "Language")
        // The fetch runs on GlobalScope with the IO dispatcher, not in a fragment-bound scope;
        // fetchRecentUpiList switches to Main itself before it touches any views.
        GlobalScope.launch(Dispatchers.IO) {
            fetchRecentContacts()
        }

        // Tapping the verified badge clears verification, so proceed shows the verify message
        // until the id is checked again.
        fragmentViewBinding?.verifiedImage?.setOnClickListener {
            isVerified = false
        }

        fragmentViewBinding!!.verifyButton.setOnClickListener {
            val vpa = fragmentViewBinding?.upiEdit?.text?.toString().orEmpty()
            if (vpa.isBlank()) {
                AppUtils.showMessage(requireActivity(), getString(R.string.please_enter_a_valid_upi_id))
            } else {
                // A fresh reference id is made for each press and kept in referenceId, because
                // onActivityResult must send back the id of the request that was started.
                referenceId = AppUtils.generateRrNumber()
                // The preferences are read again at click time, so the call uses the values stored
                // at that moment.
                callYblOneClickApi(
                    this,
                    referenceID = referenceId,
                    vpa = vpa,
                    merchantKey = AppUtils.getPrefString(requireActivity(), "MerchantKey"),
                    merchantId = AppUtils.getPrefString(requireActivity(), "MerchantID"),
                    mobile = AppUtils.getPrefString(requireActivity(), "CUSTOMERVIRTUALADDRESS"),
                    merchantVPA = AppUtils.getPrefString(requireActivity(), "MerchantVPA"),
                    mcc = AppUtils.getPrefString(requireActivity(), "MCC"),
                    activity = requireActivity(),
                    reqCode = verifyRequestCode
                )
            }
        }

        // Every edit to the UPI field resets the verified state and its views through
        // UpiInputWatcher.
        fragmentViewBinding!!.upiEdit.addTextChangedListener(UpiInputWatcher(this))

        fragmentViewBinding!!.proceedButton.setOnClickListener {
            val upiText = fragmentViewBinding?.upiEdit?.text?.toString()?.trim().orEmpty()
            // The verification check comes first, so a blank, unverified field shows the verify
            // message, not the invalid-id one.
            if (!isVerified) {
                AppUtils.showMessage(
                    requireActivity(),
                    getString(R.string.please_verify_upi_and_enter_the_amount)
                )
            } else if (upiText.isBlank()) {
                AppUtils.showMessage(requireActivity(), getString(R.string.please_enter_a_valid_upi_id))
            } else {
                // NAME and NICKNAME both carry selectedName (empty if null), and NUMBER and VPA
                // both carry the trimmed text, e.g. "abc@bank " becomes "abc@bank"; the
                // bank-account fields stay empty for a UPI payment.
                val intent = Intent(mContext, SendMoneyEnterAmountActivity::class.java)
                intent.putExtra("FLAG", "UPI")
                intent.putExtra("IMAGE", "")
                intent.putExtra("NAME", selectedName.orEmpty())
                intent.putExtra("NICKNAME", selectedName.orEmpty())
                intent.putExtra("NUMBER", upiText)
                intent.putExtra("VPA", upiText)
                intent.putExtra("ACCOUNT_ID", "")
                intent.putExtra("ACCOUNT_NUMBER", "")
                intent.putExtra("IFSC", "")
                intent.putExtra("INITIATED_FROM", getInitiatedFrom())
                // Request code 13 is matched in onActivityResult to finish the host activity after
                // a successful payment.
                startActivityForResult(intent, 13)
            }
        }

        return rootView
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This branch runs only for a successful verify result that has an intent; the extras!!
        // throws if that intent carries no extras bundle.
        if (requestCode == verifyRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras!!

            val virtualAddress = extras.getString("virtualAddress")
            val registeredMobileNo = extras.getString("maskName")
            val registrationStatus = extras.getString("status")
            val statusCode = extras.getString("statusDesc")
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
            val yblRefNo = extras.getString("yblRefNo")
            val custRefId = AppUtils.getPrefString(requireActivity(), "custRefID")

            // A null custRefID makes the !! below throw; the catch then dismisses any progress
            // dialog and logs the error, so nothing is posted.
            try {
                val responseJson = VirtualAddressresponseRequest(
                    AppUtils.generateUuid(),
                    custRefId!!,
                    referenceId,
                    virtualAddress,
                    registeredMobileNo,
                    yblRefNo,
                    registrationStatus,
                    statusCode
                )
                updateVirtualAddressResponse(responseJson)
            } catch (ex: Exception) {
                toggleProgress(true, false)
                TvamCustomerApplication.logException(ex)
            }

            AppUtils.logBundle(extras, "yblCheckVirtualAddressServiceResponse")
            // Returning here keeps a verify result from reaching the request-code-13 branch below.
            return
        }

        try {
            // When the amount screen returns RESULT_OK with data, the host activity is finished,
            // unless it is already finishing.
            if (resultCode == Activity.RESULT_OK && requestCode == 13) {
                if (data != null && (requireActivity() != null && !requireActivity().isFinishing)) {
                    requireActivity().finish()
                }
            }
        } catch (ex: java.lang.Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Opens the amount screen for a recently paid entry without any verify step, taking name,
     * nickname and VPA from the list item; unlike proceed, it sets no VPA extra.
     */
    override fun onUpiClicked(upi: RecentlPaidUPI) {
        try {
            val intent = Intent(mContext, SendMoneyEnterAmountActivity::class.java)
            intent.putExtra("FLAG", "UPI")
            intent.putExtra("IMAGE", "")
            intent.putExtra("NAME", upi.payeeName)
            intent.putExtra("NICKNAME", upi.nickName)
            intent.putExtra("NUMBER", upi.payeeVPA)
            intent.putExtra("ACCOUNT_ID", "")
            intent.putExtra("ACCOUNT_NUMBER", "")
            intent.putExtra("IFSC", "")
            intent.putExtra("INITIATED_FROM", getInitiatedFrom())
            startActivityForResult(intent, 13)
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    override fun onContactClicked(contact: RecentlPaidContacts) {
        // No contact flow on UPI tab.
    }

    /**
     * Returns an empty string when the fragment is detached, the activity is finishing, or the
     * host is not a SendMoneyActivity; in that last case the failed cast is caught and logged.
     */
    fun getInitiatedFrom(): String {
        var initiatedFrom: String = ""

        try {
            if ((activity != null && !requireActivity().isFinishing)) {
                val act = requireActivity() as SendMoneyActivity
                initiatedFrom = act.getInitiatedFrom()
            }
        } catch (ex: java.lang.Exception) {
            TvamCustomerApplication.logException(ex)
        }

        return initiatedFrom
    }

    // showOrHide == true dismisses the dialog; otherwise fromResponse == true shows it.
    fun toggleProgress(showOrHide: Boolean, fromResponse: Boolean) {
        try {
            if (showOrHide) {
                if (progressHelper.dialog != null &&
                    progressHelper.dialog!!.isShowing
                )
                    progressHelper.dialog!!.dismiss()
            } else if (fromResponse) {
                progressHelper.showSimpleProgress(requireContext())
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * With no network, the dialog is dismissed and a message shown; otherwise the post starts on
     * the main dispatcher, and callVirtualAddressResponse moves the work to IO.
     */
    private fun updateVirtualAddressResponse(request: VirtualAddressresponseRequest) {
        if (requireActivity() != null && !requireActivity().isFinishing) {
            if (AppUtils.isNetworkAvailable(requireActivity())) {
                GlobalScope.launch(Dispatchers.Main) {
                    callVirtualAddressResponse(request)
                }
            } else {
                toggleProgress(true, false)
                AppUtils.showMessage(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        }
    }

    /**
     * VirtualAddressCoroutine is built and invoked on the IO dispatcher; any exception it throws
     * dismisses the progress dialog and is logged here rather than passed to the caller.
     */
    private suspend fun callVirtualAddressResponse(request: VirtualAddressresponseRequest) {
        try {
            withContext(Dispatchers.IO) {
                VirtualAddressCoroutine(this@SendUpiDetailsFragment, request)()
            }
        } catch (ex: java.lang.Exception) {
            toggleProgress(true, false)
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * The call blocks on execute(), which is why it runs inside the IO context. If the fragment is
     * detached, requireActivity throws and the catch dismisses the dialog.
     */
    suspend fun fetchRecentUpiList() {
        try {
            withContext(Dispatchers.IO) {
                // The UPI ids the customer paid lately ("UPI", "PAY"), newest first, three at most.
                val custRefID = AppUtils.getPrefString(requireActivity(), "custRefID")!!
                val answer = ApiClientBuilder(requireActivity()).retrofit.create(ApiService::class.java)
                    .getRecentlyPaidContacts(GetRecentlyPaidTransactionRequest(custRefID, "UPI", "PAY", 1, 3)).execute().body()
                // The list is replaced only when the body is present and success is true;
                // otherwise the previous list stays, and if it is empty the section is hidden.
                if (answer != null && answer.success) recentUpiList = answer.data.recentlyPaidUPIs
                withContext(Dispatchers.Main) {
                    setupRecentUpiList()
                }
            }

        } catch (ex: java.lang.Exception) {
            toggleProgress(true, false)
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Wraps fetchRecentUpiList in one more IO context. That method catches its own exceptions, so
     * this catch only logs anything that escapes it.
     */
    private suspend fun fetchRecentContacts() {
        try {
            withContext(Dispatchers.IO) {
                fetchRecentUpiList()
            }

        } catch (ex: java.lang.Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * With a non-empty list, this builds the adapter, a vertical layout manager and a divider, and
     * shows the section; with an empty list it hides the section. A null mContext makes the !!
     * throw, which is caught and logged.
     */
    private fun setupRecentUpiList() {
        try {
            if (recentUpiList.isNotEmpty()) {
                upiPaidAdapter = mContext?.let {
                    RecentlyPaidAdapter(
                        it, recentContactsList, recentUpiList,
                        transactionType = "UPI", collectOrPay = "PAY", listener = this
                    )
                }!!

                recentUpiRv.layoutManager = LinearLayoutManager(mContext)
                recentUpiRv.addItemDecoration(
                    DividerItemDecoration(
                        recentUpiRv.context,
                        (recentUpiRv.layoutManager as LinearLayoutManager).orientation
                    )
                )
                recentUpiRv.adapter = upiPaidAdapter
                fragmentViewBinding?.recentlyPaidLayout?.visibility = View.VISIBLE
            } else {
                fragmentViewBinding?.recentlyPaidLayout?.visibility = View.GONE
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
        // Runs after the try in every case, so the progress dialog is dismissed whether or not the
        // list was built.
        toggleProgress(true, false)
    }

    companion object {
        @JvmField
        val DEFAULT_INT = 0

        /** The continuation-passing form CheckVirtualAddress2Continuation resumes through. */
        @JvmStatic fun checkVirtualAddress2(f: SendUpiDetailsFragment, c: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { f.checkVirtualAddressRequestInitiated() }.startCoroutineUninterceptedOrReturn(c)
    }

}

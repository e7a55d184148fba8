/*
 * Fragment for requesting money from a UPI address, hosted by RequestMoneyTActivity. When the view
 * is created, it starts a background load through LoadRecentlyPaidCoroutine and wires the UPI
 * field and buttons to shared listener classes. A virtual address check returns through
 * onActivityResult with request code 3. Its extras become a VirtualAddressresponseRequest, which
 * VerifyVirtualAddressCoroutine sends on the IO dispatcher. Picking a recent UPI entry opens
 * RequestMoneyDetailsActivity with code 13, and an OK result for that code finishes the host
 * activity. One ProgressDialogHelper is shown and hidden through toggleProgress.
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
import app.helpsupport.tasks.ViewClickDispatcher
import app.transactionhistory.RecentlyPaidAdapter
import app.ui3.ProgressDialogHelper
import bundles.ShimmerListFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyTActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.VirtualAddressresponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidContacts
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidUPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestUpiDetailsFragment : ShimmerListFragment(), RecentlyPaidAdapter.Listener {
    @JvmField var binding: FragmentSendUpiDetailsBinding? = null
    var selectedUpi: String? = null
    var selectedVpa: String? = null
    /**
     * Sent unchanged as the merchant reference in each VirtualAddressresponseRequest built in
     * onActivityResult. This class never assigns it, so it stays empty unless set from outside.
     */
    var merchantRefId: String = ""
    var progressDialog = ProgressDialogHelper()
    /**
     * Request code matched in onActivityResult for the virtual address result, while the
     * recent-payee details flow uses 13.
     */
    val virtualAddressRequestCode = 3
    /**
     * Both are lateinit: recentUpiRv is assigned in onCreateView, and upiPaidAdapter is assigned
     * only in setupRecentUpiList when the list has entries.
     */
    lateinit var upiPaidAdapter: RecentlyPaidAdapter
    lateinit var recentUpiRv: RecyclerView
    /**
     * These same list instances are handed to the adapter in setupRecentUpiList.
     */
    var recentUpiList = ArrayList<RecentlPaidUPI>()
    var recentContactsList = ArrayList<RecentlPaidContacts>()
    @JvmField var isDialogShown = false
    @JvmField var isSubmitted = false
    /**
     * Handle for the recent-list load started in onCreateView, kept so onDestroyView can cancel
     * it.
     */
    private var recentLoadJob: Job? = null
    /**
     * Both getters return the inherited utils, so appUtils and listHelper are the same object.
     */
    val appUtils get() = utils
    val listHelper get() = utils

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Switches to the IO dispatcher for the verify call. An exception from it is caught here,
     * where it hides the progress dialog and is logged instead of reaching the launching
     * coroutine.
     */
    suspend fun submitVirtualAddress(addReq: VirtualAddressresponseRequest) {
        try {
            withContext(Dispatchers.IO) {
                VerifyVirtualAddressCoroutine(this@RequestUpiDetailsFragment, addReq).run()
            }
        } catch (e: Exception) {
            toggleProgress(true, false)
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Same pattern as submitVirtualAddress, but it runs verifyVpaCoroutine for this fragment.
     */
    suspend fun loadRecentPaidUpi() {
        try {
            withContext(Dispatchers.IO) {
                verifyVpaCoroutine(this@RequestUpiDetailsFragment)
            }
        } catch (e: Exception) {
            toggleProgress(true, false)
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Unlike the two methods above, a failure here is only logged and leaves the progress dialog
     * as it is.
     */
    suspend fun fetchRecentData() {
        try {
            withContext(Dispatchers.IO) {
                LoadRecentlyPaidCoroutine.load(this@RequestUpiDetailsFragment)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    fun setupRecentUpiList() {
        try {
            // An empty list hides the whole recently-paid section instead of showing an empty
            // RecyclerView.
            if (recentUpiList.isNotEmpty()) {
                // The adapter is built with the UPI and COLLECT arguments and calls back into this
                // fragment through its Listener methods.
                upiPaidAdapter = RecentlyPaidAdapter(context!!, recentContactsList, recentUpiList, "UPI", "COLLECT", this)
                val layoutManager = LinearLayoutManager(context)
                recentUpiRv.layoutManager = layoutManager
                val dividerItemDecoration = DividerItemDecoration(recentUpiRv.context, layoutManager.orientation)
                recentUpiRv.addItemDecoration(dividerItemDecoration)
                recentUpiRv.adapter = upiPaidAdapter
                binding?.recentlyPaidLayout?.visibility = View.VISIBLE
            } else {
                binding?.recentlyPaidLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
        // Runs after both branches and after a caught exception, so the progress dialog is
        // dismissed however setup ends.
        toggleProgress(true, false)
    }

    override fun onUpiClicked(upiObject: RecentlPaidUPI) {
        try {
            // Only the payer name, nickname and VPA come from the tapped entry. The image, number,
            // account and IFSC extras are sent empty.
            val intent = Intent(context, RequestMoneyDetailsActivity::class.java)
            intent.putExtra("FLAG", "REQUEST_TRANSFER")
            intent.putExtra("IMAGE", "")
            intent.putExtra("NAME", upiObject.payerName)
            intent.putExtra("NICKNAME", upiObject.nickName)
            intent.putExtra("paymentTypeCategory", "UPI")
            intent.putExtra("NUMBER", "")
            intent.putExtra("VA_NUMBER", upiObject.payerVPA)
            intent.putExtra("ACCOUNT_ID", "")
            intent.putExtra("ACCOUNT_NUMBER", "")
            intent.putExtra("IFSC", "")
            intent.putExtra("INITIATED_FROM", initiatedFrom)
            // With request code 13, onActivityResult finishes the host activity once the details
            // screen returns RESULT_OK with data.
            startActivityForResult(intent, 13)
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the host as AppCompatActivity and as Context in inherited fields. The cast to a
        // non-null Context throws if no activity is attached.
        this.hostActivity = getActivity() as AppCompatActivity?
        this.activity?.supportFragmentManager
        hostContext = getActivity() as Context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSendUpiDetailsBinding.inflate(inflater, container, false)
        // The view returned from onCreateView is the binding's root layout, kept in the inherited
        // rootView field.
        rootView = binding?.rootLayout
        try {
            binding?.recentlyPaidText?.setText(resources.getString(R.string.recently_requested_from))
            binding?.contentScroll?.isNestedScrollingEnabled = false
            // Two watchers end up on upiEdit: ClearErrorTextWatcher here and InputTextWatcher
            // further down, and both are given this fragment.
            binding?.upiEdit?.addTextChangedListener(ClearErrorTextWatcher(this))
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }

        appUtils.getPrefString(requireActivity(), "MerchantID")
        appUtils.getPrefString(requireActivity(), "MerchantVPA")
        appUtils.getPrefString(requireActivity(), "MCC")
        appUtils.getPrefString(requireActivity(), "MerchantKey")
        appUtils.getPrefString(requireActivity(), "CUSTOMERVIRTUALADDRESS")

        recentUpiRv = binding!!.recentUpiList
        recentUpiRv.setHasFixedSize(true)
        appUtils.getPrefString(requireContext(), "Language")
        // The load is cancelled in onDestroyView and started again when the view is recreated.
        recentLoadJob = GlobalScope.launch(Dispatchers.IO) {
            fetchRecentData()
        }
        // All three clickable views share FamilyEditClickListener and are told apart only by the
        // integer passed: 5 for the verified image, 0 for the verify button and 28 for the proceed
        // button.
        binding?.verifiedImage?.setOnClickListener(FamilyEditClickListener(this@RequestUpiDetailsFragment, 5))
        binding!!.verifyButton.setOnClickListener(FamilyEditClickListener(this@RequestUpiDetailsFragment, 0))
        binding!!.upiEdit.addTextChangedListener(InputTextWatcher(this@RequestUpiDetailsFragment))
        binding!!.proceedButton.setOnClickListener(FamilyEditClickListener(this@RequestUpiDetailsFragment, 28))
        return rootView
    }

    override fun onDestroyView() {
        recentLoadJob?.cancel()
        recentLoadJob = null
        super.onDestroyView()
    }

    /**
     * isHide wins when both flags are true. (true, false) dismisses the dialog only if it is
     * showing, (false, true) shows a simple progress dialog, and (false, false) does nothing.
     */
    fun toggleProgress(isHide: Boolean, isShow: Boolean) {
        try {
            if (isHide) {
                val dialog = progressDialog.dialog
                if (dialog != null && dialog.isShowing) dialog.dismiss()
            } else if (isShow) {
                progressDialog.showSimpleProgress(requireContext())
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Does nothing once the activity is finishing. When connected, it launches on the main
     * dispatcher, and submitVirtualAddress moves the network work to IO. When offline, it hides
     * the progress dialog and shows a connection toast.
     */
    fun updateVirtualAddressResponse(addRequest: VirtualAddressresponseRequest) {
        if (requireActivity() != null && !requireActivity().isFinishing) {
            if (appUtils.isNetworkConnected(requireActivity())) {
                GlobalScope.launch(Dispatchers.Main) {
                    submitVirtualAddress(addRequest)
                }
            } else {
                toggleProgress(true, false)
                val networkErr = requireActivity().resources.getString(R.string.please_check_your_internet_connection)
                appUtils.showToast(requireActivity(), networkErr)
            }
        }
    }

    override fun onContactClicked(contacts: RecentlPaidContacts) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. Any other request code, a cancelled result or missing
        // data falls through to the else branch.
        if (requestCode == virtualAddressRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val value = data.extras!!
            val yblRefNo = value.getString("yblRefNo")
            // The extras feed constructor arguments under other names: virtualAddress becomes
            // cbsRespDesc and maskName becomes cbsRespCode.
            val cbsRespDesc = value.getString("virtualAddress")
            val cbsRespCode = value.getString("maskName")
            val status = value.getString("status")
            val statusDesc = value.getString("statusDesc")
            value.getString("add1")
            value.getString("add2")
            value.getString("add3")
            value.getString("add4")
            value.getString("add5")
            value.getString("add6")
            value.getString("add7")
            value.getString("add8")
            value.getString("add9")
            value.getString("add10")
            // Read outside the try, but the uid!! below is inside it. A missing custRefID
            // therefore hides the progress dialog and is logged rather than crashing.
            val uid = appUtils.getPrefString(requireActivity(), "custRefID")
            try {
                val txnId = appUtils.generateUuid()
                val vphoneResponse = VirtualAddressresponseRequest(txnId, uid!!, merchantRefId, cbsRespDesc, cbsRespCode, yblRefNo, status, statusDesc)
                updateVirtualAddressResponse(vphoneResponse)
            } catch (e: Exception) {
                toggleProgress(true, false)
                TvamCustomerApplication.logException(e)
            }
            // Logged after the submit is launched, whether or not building the request failed.
            appUtils.logBundle(value, "yblCheckVirtualAddressServiceResponse")
        } else {
            try {
                // Only RESULT_OK with data for request 13 closes the host activity, and other
                // results leave the screen open.
                if (resultCode == Activity.RESULT_OK && requestCode == 13) {
                    if (data != null) {
                        if (requireActivity() != null && !requireActivity().isFinishing) {
                            requireActivity().finish()
                        }
                    }
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }
    }

    /**
     * Reads initiatedFrom from the host RequestMoneyTActivity, writing an empty string back there
     * if it was null so later reads see a value. The getter returns the empty default if the
     * activity is missing or finishing. It also does so when the host is another activity type and
     * the cast throws.
     */
    val initiatedFrom: String
        get() {
            var initiatedFrom: String? = ""
            try {
                if (getActivity() != null && !requireActivity().isFinishing) {
                    val requestMoneyActivity = requireActivity() as RequestMoneyTActivity
                    if (requestMoneyActivity.initiatedFrom == null) requestMoneyActivity.initiatedFrom = ""
                    initiatedFrom = requestMoneyActivity.initiatedFrom
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
            return initiatedFrom!!
        }
}

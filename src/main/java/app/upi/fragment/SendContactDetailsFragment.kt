/*
 * Shows the contacts a user can pay over UPI, along with a list of recently paid contacts, and
 * opens the amount-entry screen when one is chosen. onCreateView builds the view, asks for the
 * contacts permission or, if it is already granted, shows a progress dialog and runs
 * ContactPermissionCheck, then loads the recently paid data on the IO dispatcher. A search resets
 * paging to page 1 and saves the query in preferences under searchText; onLoadMore reads that
 * saved query back to fetch the next page. A broadcast receiver lives from onCreate to onDestroy,
 * and a RESULT_OK reply to request 13 finishes the host activity.
 */
package app.upi.fragment

import android.Manifest
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SendContactDetailsBinding
import app.callback2.ContactCallback
import app.transactionhistory.ContactAdapter
import app.transactionhistory.RecentlyPaidAdapter
import app.util.AppUtils
import app.util.ContactUploadReceiver
import app.ui3.ProgressDialogHelper
import bundles.ShimmerListFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.InviteNonUPIUserActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetContactsRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.SearchCriteria
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListResponseDataDetails
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidContacts
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidUPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Acts as the fragment, the ContactCallback for the contact list and the listener for the recently
 * paid adapter, so taps from both lists arrive in the override methods below.
 */
class SendContactDetailsFragment: ShimmerListFragment(), ContactCallback, RecentlyPaidAdapter.Listener {
    var mActivity: AppCompatActivity? = null
    var mContext: Context? = null
    /**
     * Forwards to the utils instance inherited from ShimmerListFragment, so both names reach the
     * same helper.
     */
    val appUtils get() = utils
    /**
     * Page number of the last contact request. searchContacts sets it to 1, and loadMoreContacts
     * increments it before building its request, so the first load-more after a search asks for
     * page 2.
     */
    var pageCurrent = 1
    var searchActive = false
    var loadingMore = false
    lateinit var mContactsAdapter: ContactAdapter
    private var contactUploadReceiver: ContactUploadReceiver? = null

    var binding: SendContactDetailsBinding? = null

    lateinit var contactsRecyclerView: RecyclerView
    /**
     * Reads and writes the inherited scrollView, so assigning it here also sets the base class
     * field.
     */
    private var scrollView2: NestedScrollView? get() = scrollView; set(v) { scrollView = v }
    private lateinit var recentUpiRecycler: RecyclerView

    /**
     * Number of contacts asked for per request, used for both the first search page and every
     * later page.
     */
    private var pageSize: Int = 50
    private var isLastPage = false

    var contacts = ArrayList<GetContactListResponseDataDetails>()
    private var contactsAdapter: ContactAdapter? = null
    private lateinit var upiPaidAdapter: RecentlyPaidAdapter

    private var progressDialogHelper = ProgressDialogHelper()

    var searchView: SearchView? = null
    private var queryTextListener: SearchView.OnQueryTextListener? = null
    var searchQuery: String? = ""

    /**
     * Starts as an empty runnable and is removed from the main-thread handler in onDestroyView, so
     * nothing queued on it runs after the view is gone.
     */
    var delayedRunnable: Runnable? = Runnable {}
    var handler: Handler? = Handler(Looper.getMainLooper())

    var titleText: TextView? = null
    private var noRecentText: TextView? = null

    private var recentUpiList: ArrayList<RecentlPaidUPI> = ArrayList()
    var recentContacts: ArrayList<RecentlPaidContacts> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mActivity = getActivity() as AppCompatActivity?
        mActivity?.getSupportFragmentManager()
        // Holds the host activity itself, which is why onCreateView can cast mContext back to
        // Activity for the permission check.
        this.mContext = getActivity() as Context
        contactUploadReceiver = ContactUploadReceiver()
        // The listener holds the fragment only through a WeakReference, so the registered receiver
        // does not keep a destroyed fragment reachable.
        contactUploadReceiver!!.listener = StatusSwitchMap(this)
        val intentFilter = IntentFilter("ContactUploaded")
        // Only broadcasts with the ContactUploaded action from senders holding the named
        // permission are delivered. This registration is paired with unregisterReceiver in
        // onDestroy and must stay that way, or the receiver outlives the fragment.
        mActivity!!.registerReceiver(contactUploadReceiver, intentFilter,
                    "com.tvam.Notification.permission", null)
    }

    /**
     * Wires the binding views, hides the search box and the recently paid section until data
     * arrives, starts either the permission request or the contact check, and then, in both cases,
     * starts loading recently paid data.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SendContactDetailsBinding.inflate(inflater, container, false)
        rootView = binding!!.rootLayout

        val language = appUtils.getPrefString(mContext!!, "Language")

        searchView = binding?.searchView
        searchView?.visibility = View.GONE
        titleText = binding?.allContactsLabel
        contactsRecyclerView = binding!!.contactsList
        recentUpiRecycler = binding!!.recentUpiList

        noRecentText = binding?.recentlyPaidText
        noRecentText?.visibility = View.GONE
        recentUpiRecycler.visibility = View.GONE

        scrollView2 = binding?.scrollView

        // Turns off nested scrolling for the outer scroll view, so its scrolling is not linked to
        // that of the lists placed inside it.
        scrollView2!!.isNestedScrollingEnabled = false

        // Without READ_CONTACTS, the launcher asks for it and its result goes to
        // SendContactPermissionHandler. With the permission already granted, the progress dialog
        // is shown first and then ContactPermissionCheck runs on the main thread.
        if (ContextCompat.checkSelfPermission(mContext as Activity, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED) {
            try {
                val permissionsToRequest = ArrayList<String>()
                permissionsToRequest.add(Manifest.permission.READ_CONTACTS)
                permissionLauncher.launch(permissionsToRequest.toTypedArray())
            } catch (e: Exception) {
            }
        } else {
            updateProgressDialog(false, true)
            GlobalScope.launch(Dispatchers.Main) {
                ContactPermissionCheck(this@SendContactDetailsFragment).run()
            }
        }

        // Runs whatever the permission outcome, so the recently paid section is requested even
        // while the permission prompt is open.
        GlobalScope.launch(Dispatchers.Main) { loadInitialContacts() }

        contactsRecyclerView.setHasFixedSize(true)
        recentUpiRecycler.setHasFixedSize(true)

        // SearchableInfo
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Links the search box to the host activity's searchable configuration and sends each
        // query change to ContactSearchListener.
        if (searchView != null) {
            searchView!!.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
            queryTextListener = ContactSearchListener(this@SendContactDetailsFragment)
            searchView!!.setOnQueryTextListener(queryTextListener)
        }
        return rootView
    }

    /**
     * Starts a new search. It saves the query so loadMoreContacts can page through the same
     * results, resets pageCurrent to 1, and runs the server request on the IO dispatcher. Any
     * exception, including a missing custRefID, dismisses the progress dialog and is logged.
     */
    suspend fun searchContacts(query: String?){
        try {
            appUtils.putPrefString(mActivity!!, "searchText", query)
            val searchTerm = query
            val utils = AppUtils()
            val custRefID = utils.getPrefString(mActivity!!, "custRefID")
            val searchCriteria = SearchCriteria(searchTerm)
            pageCurrent = 1
            val getContactsRequest = GetContactsRequest(custRefID!!, 1, pageSize, searchCriteria)
            withContext(Dispatchers.IO) {
                GetContactsFromServerCoroutine(this@SendContactDetailsFragment, getContactsRequest, query, utils).run()
            }
        } catch (e: Exception) {
            updateProgressDialog(true, false)
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Moves loadRecentlyPaid onto the IO dispatcher and logs any exception, so a failure leaves
     * the recently paid section hidden and does not crash the screen.
     */
    private suspend fun loadInitialContacts() {
        try {
            withContext(Dispatchers.IO) {
                loadRecentlyPaid()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Fetches the next page for the query last saved by searchContacts. The counter is advanced
     * first, so after a search on page 1 this requests page 2, then page 3 on the next call, each
     * with pageSize entries.
     */
    private suspend fun loadMoreContacts() {
        pageCurrent++
        val query = appUtils.getPrefString(mActivity!!, "searchText")
        val utils = AppUtils()
        val custRefID = utils.getPrefString(mActivity!!, "custRefID")
        val searchCriteria = SearchCriteria(query)
        val getContactsRequest = GetContactsRequest(custRefID!!, pageCurrent, pageSize, searchCriteria)
        try {
            withContext(Dispatchers.IO) {
                PaginationContactsCoroutine(this@SendContactDetailsFragment, getContactsRequest, utils).invoke()
            }
        } catch (e: Exception) {
            // Hides the bottom loader that onLoadMore showed, so a failed page does not leave the
            // spinner visible.
            setLayoutVisible(false)
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * With at least one recent contact, builds a new adapter over both recent lists, attaches it
     * with a vertical divider, and shows the label and the list together. With none, the label and
     * the list are both hidden.
     */
    fun updateRecentUpiList() {
        if (!recentContacts.isNullOrEmpty()){
            upiPaidAdapter = RecentlyPaidAdapter(mContext!!, recentContacts, recentUpiList,"CONTACTS", "PAY", this)
            val linearLayoutManager = LinearLayoutManager(mContext)
            recentUpiRecycler.setLayoutManager(linearLayoutManager)
            val itemDecoration: RecyclerView.ItemDecoration = DividerItemDecoration(recentUpiRecycler.getContext(), linearLayoutManager.getOrientation())
            recentUpiRecycler.addItemDecoration(itemDecoration)
            recentUpiRecycler.setAdapter(upiPaidAdapter)
            noRecentText?.visibility = View.VISIBLE
            recentUpiRecycler.visibility = View.VISIBLE
        } else {
            noRecentText?.visibility = View.GONE
            recentUpiRecycler.visibility = View.GONE
        }
    }

    /**
     * Ignores which contact was toggled and whether it was added, and opens the invite screen
     * every time.
     */
    override fun onContactToggled(isAdded: Boolean, contact: GetContactListResponseDataDetails) {
        val intent = Intent(mContext, InviteNonUPIUserActivity::class.java)
        startActivity(intent)
    }

    /**
     * Shows the bottom loader on the main thread before paging starts. loadMoreContacts hides it
     * again on failure.
     */
    override fun onLoadMore() {
        setLayoutVisible(true)
        GlobalScope.launch(Dispatchers.Main) {
            loadMoreContacts()
        }
    }

    /**
     * Asks the host SendMoneyActivity where the flow started. Returns an empty string when there
     * is no activity, when it is finishing, or when the host is another activity type and the cast
     * throws.
     */
    fun getInitiatedFrom(): String? {
        var titleText = ""
        try {
            if (activity != null && !requireActivity().isFinishing) {
                val sendMoneyActivity: SendMoneyActivity = requireActivity() as SendMoneyActivity
                titleText = sendMoneyActivity.getInitiatedFrom()
            }
        } catch (e: java.lang.Exception) {
            titleText = ""
        }
        return titleText
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. The granted or denied map is handled by
     * SendContactPermissionHandler.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        SendContactPermissionHandler(this)
    )

    /**
     * Builds a dialog that cannot be dismissed by tapping outside it. The settings button is
     * handled by SendContactPermissionHandler, and cancel only closes the dialog. Failures to
     * build or show it are logged.
     */
    fun showPermissionDeniedDialog() {
        try {
            val alertDialog = AlertDialog.Builder(mActivity!!)
                .setTitle(resources.getString(R.string.permissions_required)) // Set dialog title
                .setMessage(resources.getString(R.string.forcefully_denied_permission_message)) // Set dialog message
                .setPositiveButton(
                    resources.getString(R.string.SettingsTitle),
                    SendContactPermissionHandler(this)
                ) // Set positive button text and click listener
                .setNegativeButton(
                    resources.getString(R.string.cancel),
                    null
                ) // Set negative button text and click listener
                .setCancelable(false).create()

            // Show the dialog
            alertDialog.show()
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Dismissing takes priority: (true, false) closes a showing dialog, (false, true) shows one,
     * and (true, true) only dismisses. Any exception, such as the fragment having no context, is
     * swallowed.
     */
    fun updateProgressDialog(dismissProgress: Boolean, showProgress: Boolean) {
        try {
            if (dismissProgress) {
                // Check if progress dialog is not null and showing
                if (progressDialogHelper.dialog != null && progressDialogHelper.dialog!!.isShowing) {
                    // Dismiss the progress dialog
                    progressDialogHelper.dialog!!.dismiss()
                }
            } else if (showProgress) {
                // Show the progress dialog
                progressDialogHelper.showSimpleProgress(requireContext())
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Toggles the loader at the bottom of the list, used both for paging and for the contact
     * upload status.
     */
    fun setLayoutVisible(visible: Boolean) {
        val lay = binding?.bottomLoaderLayout
        lay?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Request code 13 is the one both contact tap handlers pass to startActivityForResult. Only
     * RESULT_OK with a non-null result intent finishes the host activity, so returning without
     * data leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        try {
            if (resultCode == Activity.RESULT_OK && requestCode == 13) {
                if (result != null) {
                    if (requireActivity() != null && !requireActivity().isFinishing()) {
                        requireActivity().finish()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    private class StatusSwitchMap(contactsFragment: SendContactDetailsFragment) : ContactUploadReceiver.Listener {
        var weakRef = WeakReference(contactsFragment)
        override fun onListeningStatus(status: Boolean) {
            // Only a true status reaches the fragment, and nothing happens if it has already been
            // collected. A false status does not hide the loader.
            if (status) weakRef.get()?.setLayoutVisible(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the saved search text so a later instance of this screen does not page through an
        // old query, then unregisters the receiver added in onCreate.
        appUtils.putPrefString(mActivity!!, "searchText", "");
        mActivity?.unregisterReceiver(contactUploadReceiver);
    }

    override fun onDestroyView() {
        if (handler != null && delayedRunnable != null) {
            handler!!.removeCallbacks(delayedRunnable!!);
        }
        super.onDestroyView();
    }

    /**
     * Blocks paying oneself: when the payee VPA matches the customer's stored VPA, ignoring case,
     * a snackbar is shown and nothing opens. Otherwise the contact's details go to the amount
     * screen with empty bank fields, using request code 13.
     */
    override fun onContactSelected(details: GetContactListResponseDataDetails) {
        val custVpa = appUtils.getPrefString(mActivity!!, "CUSTOMERVIRTUALADDRESS")
        val payeeVpa = details.vPA
        val actvity = mActivity
        val rootLayout = binding?.rootLayout
        if (custVpa.equals(payeeVpa, true)) {
            appUtils.showActivitySnackbar(actvity, rootLayout, actvity?.resources?.getString(R.string.can_not_perform_this_action_with_own_contact))
            return
        }
        val intent = Intent(mContext, SendMoneyEnterAmountActivity::class.java)
        intent.putExtra("FLAG", "CONTACTS")
        intent.putExtra("IMAGE", details.contactPhotoBlobId)
        intent.putExtra("NAME", details.contactName)
        intent.putExtra("NUMBER", details.contactMobileNo)
        intent.putExtra("IFSC", "")
        intent.putExtra("ACCOUNT_ID", "")
        intent.putExtra("ACCOUNT_NUMBER", "")
        intent.putExtra("VPA", details.vPA)
        intent.putExtra("INITIATED_FROM", getInitiatedFrom())
        startActivityForResult(intent, 13)
    }

    /**
     * Works like onContactSelected for a recently paid entry, adding NICKNAME set to the payee
     * name and logging any exception instead of letting it escape the click.
     */
    override fun onContactClicked(contacts: RecentlPaidContacts) {
        try {
            val custVpa = appUtils.getPrefString(mActivity!!, "CUSTOMERVIRTUALADDRESS")
            val payeeVpa = contacts.payeeVPA
            val actvity = mActivity
            val rootLayout = binding?.rootLayout
            if (custVpa.equals(payeeVpa, true)) {
                appUtils.showActivitySnackbar(actvity, rootLayout, actvity?.resources?.getString(R.string.can_not_perform_this_action_with_own_contact))
                return
            }
            val intent = Intent(mContext, SendMoneyEnterAmountActivity::class.java)
            intent.putExtra("FLAG", "CONTACTS")
            intent.putExtra("IMAGE", contacts.payeePhotoBlobId)
            intent.putExtra("NAME", contacts.payeeName)
            intent.putExtra("NICKNAME", contacts.payeeName)
            intent.putExtra("NUMBER", contacts.payeeContactNumber)
            intent.putExtra("ACCOUNT_ID", "")
            intent.putExtra("ACCOUNT_NUMBER", "")
            intent.putExtra("VPA", contacts.payeeVPA)
            intent.putExtra("IFSC", "")
            intent.putExtra("INITIATED_FROM", getInitiatedFrom())
            startActivityForResult(intent, 13)
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

    override fun onUpiClicked(upi: RecentlPaidUPI) {

    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/*
 * Shows the user's contacts for a money-request flow and opens the request screen for the one
 * tapped. Contacts and recently requested-from entries load on the IO dispatcher from coroutines
 * started on the main thread. searchContacts stores each query in the "searchText" preference and
 * restarts paging at page 1. loadMoreContacts reads that preference back, so later pages keep the
 * same filter. Taps on either list start RequestMoneyDetailsActivity with request code 13, and
 * onActivityResult closes the host activity when that screen returns OK with data.
 */
package app.upi.fragment

import android.Manifest
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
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
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyTActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetContactsRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.SearchCriteria
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListResponseDataDetails
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidContacts
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidUPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ContactCallback delivers taps, toggles and paging events from the full contact list;
 * RecentlyPaidAdapter.Listener delivers taps from the recent list.
 */
class RequestContactDetailsFragment : ShimmerListFragment(), ContactCallback,
    RecentlyPaidAdapter.Listener {
    var isSearching = false
    var mActivity: AppCompatActivity? = null
    var mContext: Context? = null
    /**
     * Alias for the inherited utils helper, used for preference reads and writes and for
     * snackbars.
     */
    val listHelper get() = utils
    var binding: SendContactDetailsBinding? = null
    lateinit var contactsRecyclerView: RecyclerView
    lateinit var scrollView3: NestedScrollView
    lateinit var recentUpiRecyclerView: RecyclerView
    lateinit var mContactsAdapter: ContactAdapter
    lateinit var upiPaidAdapter: RecentlyPaidAdapter
    var searchView: SearchView? = null
    var searchQueryListener: SearchView.OnQueryTextListener? = null
    var tvError: TextView? = null
    var recentlyRequestedView: TextView? = null
    var loadingDialogHelper = ProgressDialogHelper()
    /**
     * Read by debounceRunnable only when it fires, so the search uses the latest value rather than
     * the value it had when the runnable was posted.
     */
    var searchQuery = ""
    var recentUpiPayments = ArrayList<RecentlPaidUPI>()
    var recentPaidContacts = ArrayList<RecentlPaidContacts>()
    /**
     * Items per request, shared by the first search page and every later page.
     */
    var pageSize: Int = 50
    var contactList = ArrayList<GetContactListResponseDataDetails>()
    var uploadReceiver: ContactUploadReceiver? = null

    // Runs the search for the latest query once typing has paused
    var debounceRunnable: Runnable? = Runnable {
        // searchContacts is a suspend function, so the plain Runnable needs a coroutine to call
        // it; the main dispatcher is used because the call reads the activity before switching to
        // IO.
        GlobalScope.launch(Dispatchers.Main) {
            searchContacts(searchQuery)
        }
    }
    /**
     * The pending debounceRunnable is removed from this main-looper handler in onDestroyView.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.READ_CONTACTS] == true) {
                // Shows the progress dialog; toggleLoader(true, ...) dismisses it later.
                toggleLoader(false, true)
                GlobalScope.launch(Dispatchers.Main) {
                    checkPermissionCoroutine(this@RequestContactDetailsFragment)
                }
            } else {
                showPermissionDeniedDialog()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = getActivity() as AppCompatActivity?
        activity?.supportFragmentManager
        mContext = getActivity() as Context
        // Each "ContactUploaded" broadcast is handed to a DelayedIntentCallback that holds this
        // fragment.
        uploadReceiver = ContactUploadReceiver().apply {
            listener = DelayedIntentCallback(this@RequestContactDetailsFragment)
        }
        val intentFilter = IntentFilter("ContactUploaded")
        // The third argument is a broadcast permission, so only senders holding it reach the
        // receiver; onDestroy unregisters the receiver.
        activity!!.registerReceiver(
            uploadReceiver,
            intentFilter,
            "com.tvam.Notification.permission",
            null
        )
    }

    var isLoadingMore = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = SendContactDetailsBinding.inflate(inflater, container, false)
        binding = viewBinding
        // rootView is an inherited field; it is set here and returned at the end of onCreateView.
        rootView = viewBinding.rootLayout
        listHelper.getPrefString(requireContext(), "Language")

        // The shared layout's label is given request-flow wording.
        binding?.recentlyPaidText?.text = resources.getString(R.string.recently_requested_from)

        searchView = binding?.searchView
        searchView?.visibility = View.GONE
        tvError = binding?.allContactsLabel
        contactsRecyclerView = binding!!.contactsList
        recentUpiRecyclerView = binding!!.recentUpiList

        recentlyRequestedView = binding!!.recentlyPaidText
        // The recent section stays hidden until updateRecentList finds at least one recent
        // contact.
        recentlyRequestedView?.visibility = View.GONE
        recentUpiRecyclerView.visibility = View.GONE
        scrollView3 = binding!!.scrollView
        scrollView3.isNestedScrollingEnabled = false

        // Without READ_CONTACTS the system prompt is shown and permissionLauncher handles the
        // result; otherwise loading starts directly. A granted permission leads to the same
        // checkPermissionCoroutine call on either path.
        if (ContextCompat.checkSelfPermission(
                context as Activity,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            try {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.READ_CONTACTS)
                permissionLauncher.launch(permissions.toTypedArray())
            } catch (e: Exception) {

            }
        } else {
            toggleLoader(false, true)
            GlobalScope.launch(Dispatchers.Main) {
                checkPermissionCoroutine(this@RequestContactDetailsFragment)

            }
        }


        // Recent contacts are fetched whether or not the permission was granted, in a separate
        // coroutine that runs alongside the contact load.
        GlobalScope.launch(Dispatchers.Main) {
            fetchRecentContacts()
        }

        contactsRecyclerView.setHasFixedSize(true)
        recentUpiRecyclerView.setHasFixedSize(true)
        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The searchable configuration comes from the host activity's component, not from this
        // fragment.
        searchView?.let {
            it.setSearchableInfo(
                searchManager.getSearchableInfo(requireActivity().componentName)
            )

            searchQueryListener = SearchQueryListener(this)

            searchView!!.setOnQueryTextListener(searchQueryListener)
        }
        return rootView
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Request code 13 matches the startActivityForResult calls in both tap handlers; an OK
            // result with data ends the whole request flow by finishing the host.
            if (resultCode == Activity.RESULT_OK && requestCode == 13 && data != null) {
                if (requireActivity() != null && !requireActivity().isFinishing)
                    requireActivity().finish()
            }
        } catch (e: Exception) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored query so a later instance's loadMoreContacts does not page through a
        // stale search.
        listHelper.putPrefString(activity, "searchText", "")
        activity?.unregisterReceiver(uploadReceiver)
    }


    override fun onDestroyView() {
        // Stops a queued search from running after the views are gone.
        handler?.let { h -> debounceRunnable?.let { h.removeCallbacks(it) } }
        super.onDestroyView()
    }

    override fun onContactToggled(isChecked: Boolean, contact: GetContactListResponseDataDetails) {

        // Opens the invite screen with no extras.
        val intent = Intent(context, InviteNonUPIUserActivity::class.java)
        startActivity(intent)
    }

    override fun onLoadMore() {
        // Shows the bottom loader first; loadMoreContacts hides it again if the request throws.
        setProgressVisible(true)
        GlobalScope.launch(Dispatchers.Main) {
            loadMoreContacts()
        }
    }

    override fun onContactSelected(contact: GetContactListResponseDataDetails) {
        // Blocks requests to oneself: the stored own address and the contact's vPA are compared
        // ignoring case, so "Me@Bank" and "me@bank" match, and the method shows a snackbar and
        // returns without navigating.
        if (listHelper.getPrefString(requireActivity(), "CUSTOMERVIRTUALADDRESS")
                .equals(contact.vPA, true)
        ) {
            listHelper.showActivitySnackbar(
                mActivity,
                binding?.rootLayout,
                activity?.resources?.getString(R.string.can_not_perform_this_action_with_own_contact)
            )
            return
        }
        val intent = Intent(context, RequestMoneyDetailsActivity::class.java)
        intent.putExtra("FLAG", "REQUEST_TRANSFER")
        intent.putExtra("IMAGE", contact.contactPhotoBlobId)
        intent.putExtra("NAME", contact.contactName)
        intent.putExtra("NUMBER", contact.contactMobileNo)
        intent.putExtra("paymentTypeCategory", "CONTACTS")
        // Bank fields are left blank because a contact request is addressed by VPA.
        intent.putExtra("IFSC", "")
        intent.putExtra("ACCOUNT_ID", "")
        intent.putExtra("ACCOUNT_NUMBER", "")
        intent.putExtra("VA_NUMBER", contact.vPA)
        intent.putExtra("INITIATED_FROM", getInitiatedFrom())
        startActivityForResult(intent, 13)

    }

    override fun onContactClicked(contact: RecentlPaidContacts) {
        try {
            // Same self-request guard as onContactSelected, applied to the recent entry's payerVA.
            if (listHelper.getPrefString(requireActivity(), "CUSTOMERVIRTUALADDRESS")
                    .equals(contact.payerVA, true)
            ) {
                listHelper.showActivitySnackbar(
                    mActivity,
                    binding?.rootLayout,
                    activity?.resources?.getString(R.string.can_not_perform_this_action_with_own_contact)
                )
                return
            }
            val intent = Intent(context, RequestMoneyDetailsActivity::class.java)
            intent.putExtra("FLAG", "REQUEST_TRANSFER")
            intent.putExtra("IMAGE", contact.payerPhotoBlobId)
            intent.putExtra("NAME", contact.payerName)
            // The payer name also fills NICKNAME because recent entries carry no separate
            // nickname.
            intent.putExtra("NICKNAME", contact.payerName)
            intent.putExtra("paymentTypeCategory", "CONTACTS")
            intent.putExtra("NUMBER", contact.payerMobileNumber)
            intent.putExtra("ACCOUNT_ID", "")
            intent.putExtra("ACCOUNT_NUMBER", "")
            intent.putExtra("VA_NUMBER", contact.payerVA)
            intent.putExtra("IFSC", "")
            intent.putExtra("INITIATED_FROM", getInitiatedFrom())
            startActivityForResult(intent, 13)
        } catch (e: Exception) {
            // Any failure while building or starting the intent is logged and the tap does nothing
            // more.
            TvamCustomerApplication.logException(e)
        }
    }

    override fun onUpiClicked(upi: RecentlPaidUPI) {

    }

    suspend fun searchContacts(query: String) {
        val custRefId: String
        try {
            // Storing the query here keeps loadMoreContacts on the same filter as this first page.
            listHelper.putPrefString(activity, "searchText", query)
            val appUtils = AppUtils()
            custRefId = appUtils.getPrefString(requireActivity(), "custRefID")!!
            val searchCriteria = SearchCriteria(query)

            // Sets currentPage to 1, so the next loadMoreContacts asks for page 2. With pageSize
            // 50 this request covers matches 1–50.
            currentPage = INITIAL_PAGE + 1
            val request =
                GetContactsRequest(
                    custRefId = custRefId,
                    pageNumber = INITIAL_PAGE + 1,
                    itemsPerPage = pageSize,
                    SearchCriteria = searchCriteria
                )
            withContext(Dispatchers.IO) {
                // The server call runs on IO; results are handled by getContactsFromServer.
                getContactsFromServer(
                    this@RequestContactDetailsFragment,
                    request = request,
                    query = query,
                    appUtils = appUtils
                )
            }
        } catch (e: Exception) {
            // dialog = true only dismisses the progress dialog if it is showing, so a failed
            // search does not leave it on screen.
            toggleLoader(dialog = true, shimmer = false)
            TvamCustomerApplication.logException(e)
        }
    }

    suspend fun fetchRecentContacts() {
        try {
            withContext(Dispatchers.IO) {
                // The loader is invoked as a function on IO; any failure is only logged, which
                // leaves the recent section hidden.
                RequestContactsRecentlyPaidLoader(this@RequestContactDetailsFragment)()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    suspend fun loadMoreContacts() {
        // Increments before building the request; from page 1 this asks for page 2, items 51–100
        // at pageSize 50.
        currentPage += 1
        val appUtils: AppUtils
        val custRefId: String
        // Reads the query from the preference, not from searchQuery, so the page matches what
        // searchContacts last sent.
        val queryText = listHelper.getPrefString(requireActivity(), "searchText")
        appUtils = AppUtils()
        custRefId = appUtils.getPrefString(requireActivity(), "custRefID")!!
        val searchCriteria = SearchCriteria(queryText)
        val request =
            GetContactsRequest(
                custRefId = custRefId,
                pageNumber = currentPage,
                itemsPerPage = pageSize,
                SearchCriteria = searchCriteria
            )
        try {
            withContext(Dispatchers.IO) {
                performPaginationContactsFromServer(request, appUtils)
            }
        } catch (e: Exception) {
            // On failure the bottom progress view is hidden again and the page is retried next time.
            currentPage -= 1
            setProgressVisible(false)
            TvamCustomerApplication.logException(e)
        }
    }

    fun updateRecentList() {
        if (recentPaidContacts.isNotEmpty()) {
            // The adapter is rebuilt on each call, tagged for contacts and the collect flow, with
            // this fragment receiving taps.
            upiPaidAdapter = RecentlyPaidAdapter(
                context!!,
                recentPaidContacts,
                recentUpiPayments,
                "CONTACTS",
                "COLLECT",
                this
            )
            val linearLayoutManager = LinearLayoutManager(context)
            recentUpiRecyclerView.layoutManager = linearLayoutManager
            val dividerItemDecoration =
                DividerItemDecoration(
                    recentUpiRecyclerView.context,
                    linearLayoutManager.orientation
                )
            recentUpiRecyclerView.addItemDecoration(dividerItemDecoration)
            recentUpiRecyclerView.adapter = upiPaidAdapter
            // The heading and the list are shown and hidden together, so the heading never appears
            // without entries.
            recentlyRequestedView?.visibility = View.VISIBLE
            recentUpiRecyclerView.visibility = View.VISIBLE
        } else {
            recentlyRequestedView?.visibility = View.GONE
            recentUpiRecyclerView.visibility = View.GONE
        }
    }


    /**
     * Returns the host RequestMoneyTActivity's initiatedFrom and writes "" back when it is null.
     * Any exception, such as a host of another type failing the cast, makes it return "".
     */
    fun getInitiatedFrom(): String {
        try {
            if (getActivity() != null && !requireActivity().isFinishing) {
                val initiatedFrom = requireActivity() as RequestMoneyTActivity
                if (initiatedFrom.initiatedFrom == null) initiatedFrom.initiatedFrom = ""
                return initiatedFrom.initiatedFrom!!
            }
        } catch (e: Exception) {

        }
        return ""
    }

    fun showPermissionDeniedDialog() {
        try {
            // The dialog cannot be cancelled from outside; the user must choose Settings or
            // Cancel.
            val builder = AlertDialog.Builder(activity!!)
            builder.setTitle(resources.getString(R.string.permissions_required))
                .setMessage(resources.getString(R.string.forcefully_denied_permission_message))
                .setPositiveButton(
                    resources.getString(R.string.SettingsTitle)
                ) { _, _ ->
                    // Opens this app's system settings so the permission can be granted
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A "package" URI with this app's name opens its own details page in system
                    // settings.
                    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                    startActivity(intent)
                }
                .setNegativeButton(
                    resources.getString(R.string.cancel)
                ) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false).create().show()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * dialog = true dismisses a dialog that is showing; otherwise shimmer = true shows a simple
     * progress dialog; both false does nothing. For example, toggleLoader(false, true) shows the
     * dialog. Any exception, such as a detached fragment in requireContext, is ignored.
     */
    fun toggleLoader(dialog: Boolean, shimmer: Boolean) {
        try {
            if (dialog) {
                if (loadingDialogHelper.dialog != null && loadingDialogHelper.dialog!!.isShowing)
                    loadingDialogHelper.dialog!!.dismiss()
            } else if (shimmer)
                loadingDialogHelper.showSimpleProgress(requireContext())
        } catch (e: Exception) {

        }
    }

    /**
     * Toggles the bottom loader used while another page of contacts loads.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding?.bottomLoaderLayout?.visibility = View.VISIBLE
        } else {
            binding?.bottomLoaderLayout?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Pages are numbered from INITIAL_PAGE + 1, so the first request is page 1.
         */
        const val INITIAL_PAGE = 0
    }
}

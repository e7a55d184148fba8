/*
 * Shows a request-money screen with a recently-paid list and a paged, searchable contact list, and
 * opens a details screen for the chosen contact. onCreate binds the views and registers a
 * broadcast receiver for "ContactUploaded". It then loads recent payees on a coroutine, and either
 * asks for READ_CONTACTS (request 111) or starts the contact work directly. The search text is
 * stored in the shared preference "searchText" by searchContacts and read back by
 * loadMoreContacts, so paging repeats the last query, and both methods share pageNumber. Picking a
 * contact starts RequestMoneyDetailsActivity with request code 13, and a RESULT_OK return from it
 * closes this screen as well.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import app.transactionhistory.ContactAdapter
import app.transactionhistory.RecentlyPaidAdapter
import android.Manifest
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ContactCallback
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.GetContactsRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.SearchCriteria
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListResponseDataDetails
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidContacts
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidUPI
import app.binding.SearchListBinding4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.helpsupport.tasks.ViewClickDispatcher
import app.upi.async.RequestMoneyDelayedCallback
import app.upi.async.RequestMoneySearchListener
import app.upi.async.ContactsFetchCoroutine
import app.upi.async.FetchContactsCoroutine
import app.upi.async.RecentlyPaidLoadContinuation
import app.upi.async.RequestMoneyCoroutine
import app.upi.async.requestMoneyPermissionCoroutine
import app.util.AppUtils
import app.util.ContactUploadReceiver

/**
 * The overrides below implement these two interfaces: contact toggling, selection and paging, plus
 * clicks on recently-paid contacts and UPI entries.
 */
class RequestMoneyActivity : BaseActivity(), ContactCallback, RecentlyPaidAdapter.Listener {

    companion object {
        /**
         * Requests never use this value directly; they add one to it, so the first page sent is 1.
         */
        const val START_PAGE = 0
    }

    // --- Binding ---

    lateinit var binding: SearchListBinding4

    // --- Pagination / receiver ---

    var recentLayoutManager: LinearLayoutManager? = null
    /**
     * Holds the last page number sent. searchContacts sets it to 1, and each loadMoreContacts call
     * raises it to 2, 3 and so on.
     */
    private var pageNumber = START_PAGE + 1
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so onDestroy relies on
     * onCreate having reached registerReceiver.
     */
    private lateinit var contactReceiver: ContactUploadReceiver
    var loadingFlag = false

    // --- UI Handler + Runnable ---

    var refreshRunnable: Runnable = Runnable {
        // Each run launches RequestMoneyCoroutine on the main dispatcher. onDestroy removes this
        // runnable from uiHandler, so a pending post does not fire after the screen is destroyed.
        GlobalScope.launch(Dispatchers.Main) { RequestMoneyCoroutine(this@RequestMoneyActivity).run() }
    }
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    val uiHandler = Handler(Looper.getMainLooper())

    // --- Views ---

    private var toolbar: Toolbar? = null
    private var titleTv: TextView? = null
    /**
     * Both text views are hidden in onCreate, and nothing in this class makes them visible again.
     */
    lateinit var hiddenRecentTv: TextView
    lateinit var hiddenEmptyTv: TextView
    lateinit var contactsRecyclerView: RecyclerView
    lateinit var recentRv: RecyclerView
    private lateinit var recentAdapter: RecentlyPaidAdapter
    lateinit var mContactsAdapter: ContactAdapter
    lateinit var scrollView: NestedScrollView

    // --- Data Lists ---

    var recentContacts =
        ArrayList<RecentlPaidContacts>()

    /**
     * Passed to the recent adapter together with recentContacts, but only recentContacts decides
     * whether the adapter is built at all.
     */
    private var recentUpiList =
        ArrayList<RecentlPaidUPI>()

    // --- Search ---

    lateinit var searchView: SearchView
    private lateinit var queryTextListener: SearchView.OnQueryTextListener
    /**
     * Read by onRequestPermissionsResult. Unless other code sets it first, the search started
     * after the permission is granted sends an empty query.
     */
    var searchText = ""

    // --- Contacts List ---

    var contactsList =
        ArrayList<GetContactListResponseDataDetails>()

    /**
     * Ignores both arguments and always opens InviteNonUPIUserActivity.
     */
    override fun onContactToggled(
        selected: Boolean,
        details: GetContactListResponseDataDetails
    ) {
        val inviteActivity = Intent(
            this,
            InviteNonUPIUserActivity::class.java
        )
        startActivity(inviteActivity)
    }

    /**
     * The loading dialog is shown on the main thread first. loadMoreContacts then switches to IO
     * for the request and dismisses the dialog itself only when that request throws.
     */
    override fun onLoadMore() {
        GlobalScope.launch(Dispatchers.Main) {
            progressDialogHelper.showLoading(
                this@RequestMoneyActivity
            )
            loadMoreContacts()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Code 13 is the request code used for every RequestMoneyDetailsActivity launch below.
        // RESULT_OK closes this screen too, and any other result leaves it open.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // Every view field below is read from this binding, so it must be inflated and set as the
        // content view first.
        binding = SearchListBinding4.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = binding.toolbar.toolbar
        titleTv = binding.toolbar.toolbarTitle

        searchView = binding.searchView
        hiddenRecentTv = binding.countText
        hiddenRecentTv.visibility = View.GONE
        hiddenEmptyTv = binding.emptyText
        hiddenEmptyTv.visibility = View.GONE
        searchView.visibility = View.GONE

        scrollView = binding.scrollView
        // Scrolling stays with the scroll view itself rather than being shared with nested
        // scrolling children.
        scrollView.isNestedScrollingEnabled = false

        contactsRecyclerView = binding.resultsList
        recentRv = binding.recentList
        recentRv.visibility = View.GONE

        setSupportActionBar(toolbar)
        binding.toolbar.toolbarBack.setOnClickListener(
            { finish() }
        )

        titleTv?.text = resources.getString(R.string.request_money)
        binding.toolbar.toolbarSkip.text = resources.getString(R.string.skip)
        // INVISIBLE keeps the skip button's layout space while hiding it, even though its label is
        // set.
        binding.toolbar.toolbarSkip.visibility = View.INVISIBLE
        titleTv?.setTextColor(
            ContextCompat.getColor(this, R.color.white)
        )

        // The receiver reports through a RequestMoneyDelayedCallback that holds this activity.
        contactReceiver = ContactUploadReceiver().apply {
            listener = RequestMoneyDelayedCallback(
                this@RequestMoneyActivity
            )
        }

        // Only "ContactUploaded" broadcasts from senders holding the named permission are
        // delivered. A null handler means onReceive runs on the main thread.
        registerReceiver(
            contactReceiver,
            IntentFilter(
                "ContactUploaded"
            ),
            "com.tvam.Notification.permission",
            null
        )

        contactsRecyclerView.setHasFixedSize(true)
        recentRv.setHasFixedSize(true)

        LinearLayoutManager(this)
        recentLayoutManager = LinearLayoutManager(this)

        val sharedPref = appUtils.getPreferences(this)!!
        sharedPref.getString(
            "CONTACT_LAST_UPDATED_TIME",
            ""
        )

        // Recent payees load whatever the contacts permission state is; loadRecentPaid moves its
        // work to IO itself.
        GlobalScope.launch(Dispatchers.Main) {
            loadRecentPaid()
        }

        // Without READ_CONTACTS the contact work waits for onRequestPermissionsResult with code
        // 111. With it, the dialog is shown here on the main thread before the background work
        // starts.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_CONTACTS
                ),
                111
            )
        } else {
            progressDialogHelper.show(this)
            GlobalScope.launch(Dispatchers.IO) {
                requestMoneyPermissionCoroutine()
            }
        }

        val searchManager =
            getSystemService(
                Context.SEARCH_SERVICE
            ) as SearchManager

        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(
                componentName
            )
        )

        // Typed queries go to RequestMoneySearchListener, and the searchable info is taken from
        // this activity's own component.
        queryTextListener =
            RequestMoneySearchListener(this)

        searchView.setOnQueryTextListener(
            queryTextListener
        )
    }

    override fun onDestroy() {
        uiHandler.removeCallbacks(
            refreshRunnable
        )
        unregisterReceiver(
            contactReceiver
        )
        // Clearing the stored query means the next opening of this screen does not page with an
        // old search in loadMoreContacts.
        appUtils.putPrefString(
            this,
            "searchText",
            ""
        )
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // A cancelled request (empty grantResults) or a denial does nothing, so no contact search
        // is started.
        if (requestCode ==
            111 &&
            grantResults.isNotEmpty() &&
            grantResults[0] ==
            PackageManager.PERMISSION_GRANTED
        ) {
            progressDialogHelper.show(this)
            GlobalScope.launch(Dispatchers.IO) {
                // searchContacts is a suspend function; here it is called from an IO coroutine.
                searchContacts(searchText)
            }
        }
    }

    override fun onContactSelected(
        details: GetContactListResponseDataDetails
    ) {
        // Contacts without a VPA are ignored without any message.
        if (!details.vPA.isNullOrEmpty()) {
            val sharedPref = appUtils.getPreferences(this)!!
            // The match ignores letter case, so a VPA that differs from the customer's own only in
            // case still shows the snackbar and opens nothing.
            if (sharedPref.getString(
                    "CUSTOMERVIRTUALADDRESS",
                    ""
                ).equals(details.vPA, ignoreCase = true)
            ) {
                appUtils.showActivitySnackbar(
                    this,
                    scrollView,
                    resources?.getString(
                        R.string.can_not_perform_this_action_with_own_contact
                    )
                )
            } else {
                val mData = Intent(
                    this,
                    RequestMoneyDetailsActivity::class.java
                )
                mData.putExtra(
                    "FLAG",
                    "REQUEST_TRANSFER"
                )
                mData.putExtra(
                    "IMAGE",
                    details.contactPhotoBlobId
                )
                mData.putExtra(
                    "NAME",
                    details.contactName
                )
                mData.putExtra(
                    "NUMBER",
                    details.contactMobileNo
                )
                // IFSC and both account extras are sent as empty strings; the contact is
                // identified by VA_NUMBER.
                mData.putExtra(
                    "IFSC",
                    ""
                )
                mData.putExtra(
                    "ACCOUNT_ID",
                    ""
                )
                mData.putExtra(
                    "ACCOUNT_NUMBER",
                    ""
                )
                mData.putExtra(
                    "VA_NUMBER",
                    details.vPA
                )
                // Code 13 ties the result to onActivityResult, which finishes this screen on
                // RESULT_OK.
                startActivityForResult(
                    mData,
                    13
                )
            }
        }
    }

    /**
     * Opens the same details screen as onContactSelected, using the payer fields of a
     * recently-paid entry. There is no empty-VPA check, and any exception is logged instead of
     * thrown.
     */
    override fun onContactClicked(
        contacts: RecentlPaidContacts
    ) {
        try {
            val sharedPref =
                appUtils.getPreferences(this)!!

            if (sharedPref.getString(
                    "CUSTOMERVIRTUALADDRESS",
                    ""
                ).equals(contacts.payerVA, ignoreCase = true)
            ) {
                appUtils.showActivitySnackbar(
                    this,
                    scrollView,
                    resources?.getString(
                        R.string.can_not_perform_this_action_with_own_contact
                    )
                )
            } else {
                val mData = Intent(
                    this,
                    RequestMoneyDetailsActivity::class.java
                )
                mData.putExtra(
                    "FLAG",
                    "REQUEST_TRANSFER"
                )
                mData.putExtra(
                    "IMAGE",
                    contacts.payeePhotoBlobId
                )
                mData.putExtra(
                    "NAME",
                    contacts.payerName
                )
                mData.putExtra(
                    "NUMBER",
                    contacts.payerMobileNumber
                )
                mData.putExtra(
                    "IFSC",
                    ""
                )
                mData.putExtra(
                    "ACCOUNT_ID",
                    ""
                )
                mData.putExtra(
                    "ACCOUNT_NUMBER",
                    ""
                )
                mData.putExtra(
                    "VA_NUMBER",
                    contacts.payerVA
                )
                startActivityForResult(
                    mData,
                    13
                )
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(
                ex
            )
        }
    }

    override fun onUpiClicked(
        upi: RecentlPaidUPI
    ) { }

    /**
     * The query is stored before the request is built, so a later loadMoreContacts asks for the
     * next page of the same query. Failures dismiss the loading dialog and are logged.
     */
    suspend fun searchContacts(
        search: String
    ) {
        appUtils.putPrefString(
            this,
            "searchText",
            search
        )

        // A new AppUtils instance, separate from the appUtils field, is used for the request and
        // passed on to the fetch coroutine.
        val utils = AppUtils()

        val criteria =
            SearchCriteria(search)

        // The first search always asks for page START_PAGE + 1, which is 1, with 30 contacts per
        // page, and pageNumber is set back to that page.
        pageNumber = START_PAGE + 1
        // The customer reference comes from the "custRefID" preference, with a page size of 30.
        val request =
            GetContactsRequest(
                utils
                    .getPreferences(this)!!
                    .getString(
                        "custRefID",
                        ""
                    )!!,
                START_PAGE + 1,
                30,
                criteria
            )

        try {
            // The fetch runs on IO, whichever dispatcher called this method.
            withContext(Dispatchers.IO) {
                ContactsFetchCoroutine(
                    this@RequestMoneyActivity,
                    request,
                    search,
                    utils
                ).run()
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog
                ?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Failures are only logged; unlike the contact loaders, this path shows no dialog and so
     * dismisses none.
     */
    private suspend fun loadRecentPaid() {
        try {
            withContext(Dispatchers.IO) {
                RecentlyPaidLoadContinuation(this@RequestMoneyActivity).run()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    private suspend fun loadMoreContacts() {
        // pageNumber is incremented before the request is built, so each call sends the page after
        // the last one sent. It is set back to the first page by each new search.
        pageNumber++

        val search =
            appUtils.getPreferences(this)!!.getString(
                "searchText",
                ""
            )

        val utils = AppUtils()

        val criteria =
            SearchCriteria(search)

        // For example, after a search sets pageNumber to 1, the first onLoadMore sends page 2 and
        // the second sends page 3, each with 30 contacts per page.
        val request =
            GetContactsRequest(
                utils.getPreferences(this)!!.getString(
                    "custRefID",
                    ""
                )!!,
                pageNumber,
                30,
                criteria
            )

        try {
            withContext(Dispatchers.IO) {
                // This fetch uses FetchContactsCoroutine through execute, while the first page
                // uses ContactsFetchCoroutine through run.
                FetchContactsCoroutine(this@RequestMoneyActivity, request, utils).execute()
            }
        } catch (exception: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(exception)
        }
    }

    /**
     * Each call with recent contacts builds a new adapter and a new layout manager with a vertical
     * divider. An empty list hides the recent label and list instead.
     */
    fun setupRecentList() {
        if (recentContacts.isNotEmpty()) {
            recentAdapter =
                RecentlyPaidAdapter(
                    this,
                    recentContacts,
                    recentUpiList,
                    "CONTACTS",
                    "COLLECT",
                    this
                )

            // The new manager replaces the one created in onCreate, and its orientation is what
            // the divider uses.
            recentLayoutManager =
                LinearLayoutManager(this)

            recentRv.layoutManager =
                recentLayoutManager

            val dividerItemDecoration =
                DividerItemDecoration(
                    recentRv.context,
                    recentLayoutManager!!
                        .orientation
                )

            recentRv.addItemDecoration(
                dividerItemDecoration
            )

            recentRv.adapter =
                recentAdapter
        } else {
            hiddenRecentTv.visibility =
                View.GONE
            recentRv.visibility =
                View.GONE
        }
    }
}

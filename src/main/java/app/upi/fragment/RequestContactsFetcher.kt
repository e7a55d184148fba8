/*
 * Fetches a contact list from the server for a request fragment and puts the result into that
 * fragment's recycler view. The one method builds a Retrofit service, enqueues getContacts with
 * the given request, and on a usable response writes the contact list, a new adapter and the
 * visibility of the loading text, search view and powered-by layout straight into the fragment's
 * fields. The fragment's isSearching and isLoadingMore flags carry state between calls: each is
 * checked, then set, so its work runs only while it is still false. Every path, whether response,
 * failure or an exception while building the call, ends with toggleLoader(true, false).
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import network.ApiClientBuilder
import app.callback2.ApiService
import app.transactionhistory.ContactAdapter
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.UploadContactServices
import com.wellevo.tvamapp.yblUpiApp.model.request.GetContactsRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the fragment whose views and fields it changes, the request body sent as is, and the
 * search text, which only picks the message shown for an empty list.
 */
class RequestContactsFetcher(
    private val fragment: RequestContactDetailsFragment,
    private val request: GetContactsRequest,
    private val query: String?,
    private val callback: AppUtils
) {

    /**
     * Returns as soon as the call is enqueued, and the fragment's views change later inside the
     * callback.
     */
    fun getContactsFromServer() {
        try {
            // A new service is built on each call, and any exception while building or enqueueing
            // it is caught below, where the loader is toggled and the exception logged.
            val apiService = ApiClientBuilder(fragment.activity).retrofit.create(ApiService::class.java)

            apiService.getContacts(request)
                .enqueue(object : Callback<GetContactListDetailsResponse?> {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<GetContactListDetailsResponse?>,
                        response: Response<GetContactListDetailsResponse?>
                    ) {
                        // Only HTTP 200 counts, so any other code, even 201, skips both the list
                        // update and the upload and goes straight to toggleLoader.
                        if (response.raw().code == 200) {
                            val responseData = response.body()
                            if (responseData != null && responseData.success) {
                                val layoutManager = LinearLayoutManager(fragment.activity)
                                fragment.contactsRecyclerView.layoutManager = layoutManager
                                fragment.contactsRecyclerView.isNestedScrollingEnabled = false
                                // Missing data or contactDetails becomes an empty ArrayList, so
                                // the check below sees an empty list rather than null.
                                fragment.contactList = response.body()?.data?.contactDetails ?: ArrayList()
                                if (fragment.contactList.isNullOrEmpty()
                                ) {
                                    // An empty list with no query shows the loading text, while a
                                    // query such as "ab" with no match shows contact-not-found.
                                    if (query.isNullOrEmpty()
                                    ) {
                                        fragment.binding?.loadingText?.visibility =
                                            View.VISIBLE
                                        fragment.binding?.loadingText?.text =
                                            fragment.activity?.resources?.getString(R.string.loading)
                                    } else {
                                        fragment.binding?.loadingText?.visibility =
                                            View.VISIBLE
                                        fragment.binding?.loadingText?.text =
                                            fragment.activity?.resources?.getString(R.string.contact_not_found)
                                    }
                                } else {
                                    fragment.binding?.loadingText?.visibility = View.GONE
                                    fragment.searchView?.visibility = View.VISIBLE
                                }
                                fragment.binding?.poweredByLayout?.rootView?.visibility = View.VISIBLE

                                val linearLayoutManager =
                                    LinearLayoutManager(fragment.activity)

                                fragment.contactsRecyclerView.layoutManager = linearLayoutManager

                                // Each addItemDecoration call adds another divider, so this flag
                                // keeps repeated fetches from stacking them.
                                if (!fragment.isSearching) {

                                    val mDividerItemDecoration = DividerItemDecoration(
                                        fragment.contactsRecyclerView.context,
                                        linearLayoutManager.orientation
                                    )
                                    fragment.contactsRecyclerView.addItemDecoration(
                                        mDividerItemDecoration
                                    )
                                    fragment.isSearching = true
                                }
                                // A fresh adapter replaces the previous one on every successful
                                // fetch and receives the literal "COLLECT".
                                fragment.mContactsAdapter = ContactAdapter(
                                    fragment.context!!,
                                    fragment.contactList,
                                    fragment,
                                    linearLayoutManager,
                                    fragment.scrollView3,
                                    "COLLECT"
                                )

                                // The cache size matches the list size, so 50 contacts keep up to
                                // 50 off-screen item views without rebinding, and the list is
                                // non-null because of the fallback above.
                                fragment.contactsRecyclerView.setItemViewCacheSize(fragment.contactList!!.size)
                                fragment.contactsRecyclerView.adapter = fragment.mContactsAdapter
                                fragment.tvError?.visibility = View.VISIBLE
                            }
                            // This runs for any 200 response, even when success is false, and the
                            // flag is set before enqueuing.
                            if (!fragment.isLoadingMore) {
                                fragment.isLoadingMore = true
                                val intentService =
                                    Intent(fragment.activity, UploadContactServices::class.java)
                                UploadContactServices.enqueue(
                                    fragment.activity!!,
                                    intentService
                                )
                            }
                        }
                        // This runs after every response, whether its code was 200 or not.
                        fragment.toggleLoader(true, false)
                    }

                    override fun onFailure(
                        call: Call<GetContactListDetailsResponse?>,
                        t: Throwable
                    ) {
                        // A failed call shows no message here and only toggles the loader.
                        fragment.toggleLoader(true, false)
                    }
                })
        } catch (e: Exception) {
            fragment.toggleLoader(true, false)
            TvamCustomerApplication.logException(e)
        }
    }

}

/** Loads the first page of contacts for the fragment's search. */
fun getContactsFromServer(fragment: RequestContactDetailsFragment, request: GetContactsRequest, query: String?, appUtils: AppUtils) =
    RequestContactsFetcher(fragment, request, query, appUtils).getContactsFromServer()

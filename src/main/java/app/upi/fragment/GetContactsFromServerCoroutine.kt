/*
 * Fetches the user's contact list from the server and fills the fragment's contact list with the
 * reply. run builds a Retrofit call and enqueues it, so it returns before the reply arrives, and
 * ContactsResponseCallback does the UI work later. The callback writes straight into the
 * fragment's shared state: the contacts list, the adapter, and the searchActive and loadingMore
 * flags. Every path ends with updateProgressDialog(true, false), whether the reply is good, bad or
 * missing, or the call could not be built.
 */
package app.upi.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ApiService
import network.ApiClientBuilder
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

class GetContactsFromServerCoroutine(
    private val fragment: SendContactDetailsFragment,
    private val request: GetContactsRequest,
    private val query: String?,
    private val errorHandler: AppUtils,
) {
    suspend fun run() {
        try {
            // Building the client and the call may throw, for example if the fragment has no
            // activity; enqueue itself does not wait for the network.
            val contactDetailsCall = ApiClientBuilder(fragment.activity).client.create(ApiService::class.java).getContacts(request)
            contactDetailsCall.enqueue(ContactsResponseCallback(fragment, query, errorHandler))
        } catch (e: Exception) {
            // This closes the progress UI here because no callback will run once the call was
            // never enqueued.
            fragment.updateProgressDialog(true, false)
            TvamCustomerApplication.logException(e)
        }
    }

    class ContactsResponseCallback(
        private val fragment: SendContactDetailsFragment,
        private val query: String?,
        private val errorHandler: AppUtils,
    ) : Callback<GetContactListDetailsResponse> {

        /**
         * Network or conversion failures are logged and the loading state is cleared; the list is
         * left as it was.
         */
        override fun onFailure(call: Call<GetContactListDetailsResponse>, t: Throwable) {
            errorHandler.logError(t.toString())
            fragment.updateProgressDialog(true, false)
        }

        override fun onResponse(call: Call<GetContactListDetailsResponse>, response: Response<GetContactListDetailsResponse>) {
            // Only HTTP 200 is handled; any other status skips straight to the progress update at
            // the end.
            if (response.raw().code == 200) {
                val contactResponse = response.body()                             /*get response from the server*/
                if (contactResponse !== null && contactResponse.success) {
                    fragment.contactsRecyclerView.layoutManager = LinearLayoutManager(fragment.activity)      //contact list layout manager
                    fragment.contactsRecyclerView.isNestedScrollingEnabled = false               //disable nested scrolling of the contact list

                    // A null data or contactDetails becomes an empty list, so from here on the
                    // list is empty rather than null.
                    fragment.contacts = contactResponse.data?.contactDetails ?: ArrayList()                      //get contact list from the respose
                    if (fragment.contacts == null || fragment.contacts!!.isEmpty()) {               //check contact list is empty or not
                        fragment.binding?.loadingText?.visibility = View.VISIBLE                 //contact loading text
                        // An empty reply with no query keeps the loading message; with a query
                        // such as "ra" it shows the contact-not-found text.
                        if (query == null || query.isEmpty()) {
                            fragment.binding?.loadingText?.text = fragment.activity?.resources?.getString(R.string.loading)
                        } else {
                            fragment.binding?.loadingText?.text = fragment.activity?.resources?.getString(R.string.contact_not_found)
                        }
                    } else {
                        fragment.binding?.loadingText?.visibility = View.GONE
                        fragment.searchView?.visibility = View.VISIBLE  //contact search view
                    }

                    fragment.binding?.poweredByLayout?.rootView?.visibility = View.VISIBLE

                    val layoutManager = LinearLayoutManager(fragment.activity)
                    // This layout manager replaces the one set above and is also the one handed to
                    // the adapter.
                    fragment.contactsRecyclerView.layoutManager = layoutManager
                    // searchActive works as a once-only flag, so later replies do not stack
                    // another divider on the list.
                    if (!fragment.searchActive) {
                        val dividerItemDecoration = DividerItemDecoration(fragment.contactsRecyclerView.context, layoutManager.orientation)
                        fragment.contactsRecyclerView.addItemDecoration(dividerItemDecoration)
                        fragment.searchActive = true
                    }
                    // context and scrollView are unwrapped with !!, so this throws if the fragment
                    // is detached or has no scroll view.
                    fragment.mContactsAdapter = ContactAdapter(fragment.context!!, fragment.contacts, fragment, layoutManager, fragment.scrollView!!, "PAY")
                    // A cache as large as the list keeps every row's view once created; for 50
                    // contacts, up to 50 off-screen rows are kept.
                    fragment.contactsRecyclerView.setItemViewCacheSize(fragment.contacts!!.size)
                    fragment.contactsRecyclerView.adapter = fragment.mContactsAdapter                                //set contact adapter in the recycler view
                    fragment.titleText?.visibility = View.VISIBLE
                }
                // The upload service is enqueued at most once while loadingMore stays true, and
                // this runs on any 200 reply, even one whose success flag is false.
                if (!fragment.loadingMore) {
                    fragment.loadingMore = true
                    val uploadContactServices = Intent(fragment.activity, UploadContactServices::class.java)
                    UploadContactServices.enqueue(fragment.activity!!, uploadContactServices)
                }
            }
            // This runs for every response, including non-200 codes and unsuccessful bodies.
            fragment.updateProgressDialog(true, false)
        }
    }
}

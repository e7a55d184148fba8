/*
 * Fetches one page of contacts for SendContactDetailsFragment, appends it to the fragment's
 * contacts list and refreshes the adapter. invoke only builds and enqueues the Retrofit call, so
 * results arrive later in the callbacks. Both callbacks and the outer catch end by calling
 * setLayoutVisible(false) on the fragment. The adapter's selectionEnabled flag is set from how the
 * page size compares with itemsShown.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.GetContactsRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListDetailsResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListResponseDataDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaginationContactsCoroutine(
    private val fragment: SendContactDetailsFragment,
    private val request: GetContactsRequest,
    private val appUtils : AppUtils
) {

    /**
     * Returns as soon as the call is enqueued and does not wait for the response.
     */
    suspend operator fun invoke() {
        try {
            val apiService = ApiClientBuilder(fragment.mActivity).client.create(
                ApiService::class.java)
            val call = apiService.getContacts(
                request
            )
            call.enqueue(object : Callback<GetContactListDetailsResponse?> {
                override fun onFailure(call: Call<GetContactListDetailsResponse?>, t: Throwable) {
                    // This try only guards the hide-and-log steps, and its catch repeats the same
                    // two steps for any exception thrown there.
                    try {
                        fragment.setLayoutVisible(false)
                        TvamCustomerApplication.logException(Exception(t))
                    } catch (e: Exception) {
                        fragment.setLayoutVisible(false)
                        TvamCustomerApplication.logException(e)
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<GetContactListDetailsResponse?>, response: Response<GetContactListDetailsResponse?>) {
                    val statusCode = response.code()
                    // Success needs a non-null body and its success flag. A 200 reply with success
                    // false adds nothing, but it still reaches the hide call below.
                    val success = response.body() != null && response.body()!!.success
                    if ((statusCode == 200) && success) {
                        try {
                            if (response.body()?.data != null) {
                                // Once data exists, contactDetails is asserted non-null. If it is
                                // null, the !! throws, and the catch logs the error and hides the
                                // layout.
                                val contactList : ArrayList<GetContactListResponseDataDetails> =
                                    response.body()?.data?.contactDetails!!
                                if (contactList.isNotEmpty()) {
                                    fragment.contacts.addAll(contactList)
                                    fragment.mContactsAdapter.notifyDataSetChanged()
                                }
                                // Selection is disabled only when the page is non-empty and its
                                // size equals itemsShown. For example, itemsShown 20 with 20
                                // contacts disables it, while 20 with 15 contacts or an empty page
                                // enables it.
                                if(contactList.isNotEmpty() && (response.body()?.data?.itemsShown == contactList.size)) {
                                    fragment.mContactsAdapter.selectionEnabled = false
                                }else {
                                    fragment.mContactsAdapter.selectionEnabled = true
                                }
                            }
                        } catch (e: Exception) {
                            fragment.setLayoutVisible(false)
                            TvamCustomerApplication.logException(e)
                        }
                    }
                    // Runs for every response whatever its status, so non-200 and unsuccessful
                    // replies also hide the layout.
                    fragment.setLayoutVisible(false)
                }
            })
        } catch (e: Exception) {
            fragment.setLayoutVisible(false)
            TvamCustomerApplication.logException(e)
        }
    }
}

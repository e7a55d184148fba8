/*
 * Fetches one more page of contacts from the server, appends it to the fragment's contactList and
 * refreshes mContactsAdapter. The call is asynchronous, and every path (success, failure or
 * exception) ends with setProgressVisible(false). The adapter's selectionEnabled flag is
 * recomputed from each page that comes back.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import app.callback2.ApiService
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.GetContactsRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListDetailsResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

    internal fun RequestContactDetailsFragment.performPaginationContactsFromServer(
        request: GetContactsRequest,
        appUtils: AppUtils
    ) {
        try {
            val service = ApiClientBuilder(mContext).retrofit.create(ApiService::class.java)
            service.getContacts(request).enqueue(object : Callback<GetContactListDetailsResponse> {

                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<GetContactListDetailsResponse>,
                    response: Response<GetContactListDetailsResponse>
                ) {
                    // A non-200 code or a success flag that is not true skips straight to hiding
                    // progress.
                    if (response.code() == 200 && response.body()?.success == true) {
                        try {
                            val data = response.body()?.data
                            data?.let {
                                // If contactDetails is null, the !! throws; the inner catch hides
                                // progress and reports the exception.
                                val validContacts = it.contactDetails!!
                                if (validContacts.isNotEmpty()) {
                                    // Pages are appended rather than replaced, so contactList
                                    // grows with each call.
                                    contactList.addAll(validContacts)
                                    mContactsAdapter.notifyDataSetChanged()
                                }
                                val shown = response.body()?.data?.itemsShown
                                // Selection is turned off only when the page is non-empty and its
                                // size equals itemsShown. For example, 20 contacts with itemsShown
                                // 20 gives false, while 15 with 20, or an empty page, gives true.
                                mContactsAdapter.selectionEnabled =
                                    !(validContacts.isNotEmpty() && shown != null && validContacts.size == shown)
                            }
                        } catch (e: Exception) {
                            setProgressVisible(false)
                            TvamCustomerApplication.reportException(e)
                        }
                    }
                    setProgressVisible(false)
                }

                // On a network failure, progress is hidden and the throwable's text is logged.
                override fun onFailure(call: Call<GetContactListDetailsResponse>, t: Throwable) {
                    setProgressVisible(false)
                    try {
                        val errorMessage = t.toString()
                        appUtils.logError(errorMessage)
                    } catch (e: Exception) {
                        setProgressVisible(false)
                        TvamCustomerApplication.reportException(e)
                    }
                }
            })
        } catch (e: Exception) {
            setProgressVisible(false)
            TvamCustomerApplication.reportException(e)
        }
    }

/*
 * Merges the server's customer lookup into the contact list built by GetTvamCustomerCoroutine and
 * shows the result on ContactsActivity. For each returned entry flagged isTvamCustomer, every
 * local entry with the same mobile number takes that entry's flag, full name and ref id. The list
 * is then sorted twice, wrapped in a ContactAdapter and bound to the recycler view. The search
 * field is shown and wired to that adapter. The progress dialog closes on success, on failure and
 * on every non-success path.
 */
package app.coroutines

import android.annotation.SuppressLint
import android.view.View
import app.ui.ContactAdapter
import com.wellevo.tvamapp.activity.ContactsActivity
import com.wellevo.tvamapp.model.request.Customers
import com.wellevo.tvamapp.model.response.getTvamCustomoerResponse.GetTvamCustomerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTvamCustomerCallback(val activity: ContactsActivity, val list: ArrayList<Customers>): Callback<GetTvamCustomerResponse> {

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GetTvamCustomerResponse>,
        response: Response<GetTvamCustomerResponse>
    ) {
        val statusCode = response.raw().code
        if (statusCode == 200) {
            if (response.body() != null) {
                if (response.body()!!.success) {
                    val getTvamCustomerResponseList =
                        response.body()!!.data
                    // This counts the server's entries, not the local list: with 0 or 1 returned
                    // the select-all controls are hidden, and with 2 or more they are shown.
                    if (getTvamCustomerResponseList.size <= 1) {
                        activity.selectAllTv.visibility = View.GONE
                        activity.contactCheckBoxAll.visibility =
                            View.GONE
                    } else {
                        activity.selectAllTv.visibility = View.VISIBLE
                        activity.contactCheckBoxAll.visibility =
                            View.VISIBLE
                    }
                    var i =
                            0
                        val size: Int = getTvamCustomerResponseList.size
                    while (i < size) {
                        val getTvamCustomerResponse: Customers? =
                            getTvamCustomerResponseList[i]
                        val fullName: String? = getTvamCustomerResponse?.custFullName
                        val mobileNo: String? = getTvamCustomerResponse?.mobileNo
                        val isTvamCustomer: Boolean? =
                            getTvamCustomerResponse?.isTvamCustomer
                        val custRefID: String? = getTvamCustomerResponse?.custRefID
                        // Entries that are not flagged leave the matching local entries at the
                        // defaults they were created with.
                        if (isTvamCustomer!!) {
                            var j = 0
                            val size1: Int = list.size
                            // Scans the whole local list rather than stopping at the first hit, so
                            // every local entry sharing that mobile number is updated.
                            while (j < size1) {
                                val customers: Customers = list[j]
                                if (mobileNo == customers.mobileNo) {
                                    customers.isTvamCustomer = isTvamCustomer
                                    customers.custFullName = fullName.orEmpty()
                                    customers.custRefID = custRefID.orEmpty()
                                }
                                j++
                            }
                        }
                        i++
                    }
                    var customerList: List<Customers> =
                        list.sortedWith(CustomerNameComparator())
                    customerList =
                        ArrayList(customerList)
                    // sortedWith is stable, so entries that TvamCustomerComparator treats as equal
                    // keep the order the name sort gave them.
                    customerList =
                        customerList.sortedWith(TvamCustomerComparator())
                    // The adapter gets its own list object, but its Customers entries are the same
                    // instances as those in list.
                    val customerListCopy = ArrayList(customerList)
                    activity.mContactsAdapter =
                        ContactAdapter(activity, customerListCopy, activity)
                    // The cache size equals the local list length, so a row view can be kept for
                    // every contact instead of being rebound.
                    activity.contactsRecyclerView.setItemViewCacheSize(
                        list.size
                    )
                    activity.contactsRecyclerView.layoutManager =
                        activity.mContactsLayoutManager
                    activity.contactsRecyclerView.adapter =
                        activity.mContactsAdapter
                    // Binding the contact list with adapter
                    activity.contactEditTextView.visibility =
                        View.VISIBLE

                    activity.contactEditTextView.addTextChangedListener(
                        SearchTextWatcher(activity.mContactsAdapter)
                    )
                }
            }
        }
        activity.progressDialogHelper.dialog?.dismiss()
    }

    override fun onFailure(call: Call<GetTvamCustomerResponse>, t: Throwable) {
        activity.progressDialogHelper.dialog?.dismiss()
    }

}

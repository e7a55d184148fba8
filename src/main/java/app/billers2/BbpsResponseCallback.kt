/*
 * Handles the reply to the bill-payment category request. A successful, non-empty reply stores the
 * categories on the fragment, sorted by sortOrder, and has the fragment set up its list. An
 * unsuccessful reply with a message shows that message in a snackbar. A transport failure warns
 * about the connection only when the device is offline. Every path ends by dismissing the
 * fragment's progress dialog.
 */
package app.billers2

import android.annotation.SuppressLint
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.fragment.CategoriesHomeFragment
import com.wellevo.tvamapp.billpayments.models.response.BillerGroupCategoriesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BbpsResponseCallback(private val fragment: CategoriesHomeFragment) : Callback<BillerGroupCategoriesResponse?> {

    override fun onFailure(call: Call<BillerGroupCategoriesResponse?>, t: Throwable) {
        try {
            // Only a lost connection produces a message; other failures end with just the dialog
            // dismissed.
            if (!fragment.listHelper.isActivityNetworkConnected(fragment.baseActivity)) fragment.listHelper.showActivitySnackbar(
                fragment.baseActivity!!, fragment.view, fragment.baseActivity!!.resources.getString(R.string.please_check_your_internet_connection)
            )
        } catch (e: Exception) {
            fragment.dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.handleException(e)
        }
        fragment.dataHelper.progressDialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<BillerGroupCategoriesResponse?>, response: Response<BillerGroupCategoriesResponse?>) {
        // Codes other than 200 skip all handling and go straight to dismissing the dialog.
        if ((response.code() == 200)) {
            if (response.body()?.success == true) {
                if (response.body()?.data != null) {
                    if ( response.body()?.data?.categoryGroup?.isNotEmpty() ==true ) {
                        // The sorted result is wrapped in an ArrayList, the type the fragment
                        // stores.
                        fragment.billerCategories=ArrayList(response.body()?.data?.categoryGroup!!.sortedWith(
                            SortOrderComparator()))
                        if (fragment.billerCategories?.isNotEmpty() == true) {
                            fragment.setupRecyclerView()
                        }
                    }
                }
            } else if (response.body()?.message.isNullOrEmpty()) {
            } else {
                fragment.listHelper.showActivitySnackbar(fragment.baseActivity!!, fragment.view, response.body()?.message)
            }
        }
        fragment.dataHelper.progressDialog?.dismiss()
    }
}

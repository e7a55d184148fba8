/*
 * Handles the recently-paid contacts reply by storing the list on the send-contacts fragment and
 * refreshing its list, or logging the failure.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.GetRecentlyPaidTransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadRecentlyPaidCallback(
    private val fragment: SendContactDetailsFragment,
    private val appUtils: AppUtils
) : Callback<GetRecentlyPaidTransactionResponse> {
    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GetRecentlyPaidTransactionResponse>,
        response: Response<GetRecentlyPaidTransactionResponse>
    ) {
        // Only a 200 reply whose body is present and flagged success updates the fragment; any
        // other reply leaves it unchanged.
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.success) {
                try {
                    fragment.recentContacts = response.body()!!.data.recentlyPaidContacts
                    // Runs after the assignment so the refresh reads the newly received contacts.
                    fragment.updateRecentUpiList()
                    fragment.recentContacts.toString()
                } catch (exp: java.lang.Exception) {
                }
            }
        }
    }

    override fun onFailure(call: Call<GetRecentlyPaidTransactionResponse>, t: Throwable) {
        try {
            // Errors while logging go to the application's error logger instead of escaping.
            appUtils.logCatMsg(t.toString())
        } catch (exp: java.lang.Exception) {
            TvamCustomerApplication.logError(exp)
        }
    }

}

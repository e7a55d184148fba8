/*
 * Receives the result of the customer details update for SettingsNavActivity. On a network failure
 * it shows a snackbar on the settings parent view: the throwable's message when the device is
 * online, or a fixed connection message when it is not. Any exception raised while showing the
 * snackbar is logged.
 */
package app.coroutines

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.SettingsNavActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.UpdateCustomerDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateCustomerDetailsCallback(val activity: SettingsNavActivity):
    Callback<UpdateCustomerDetailsResponse> {

    override fun onResponse(
        call: Call<UpdateCustomerDetailsResponse>,
        response: Response<UpdateCustomerDetailsResponse>
    ) {
        val statusCode: Int = response.raw().code
    }

    override fun onFailure(call: Call<UpdateCustomerDetailsResponse>, t: Throwable) {
        val mPrefs = activity.appUtils
        try {
            // Show error message based on the network state
            if (mPrefs.isActivityNetworkConnected(activity)) {
                mPrefs.showActivitySnackbar(activity,activity.findViewById(R.id.setting_parent_view), t.message)
            } else {
                mPrefs.showActivitySnackbar(activity,
                    activity.findViewById(R.id.setting_parent_view),
                    activity.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
}

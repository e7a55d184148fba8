/*
 * Handles the reply to the EC and insurance details request sent by fetchEcDetails, and turns it
 * into fragment state or a snackbar. A successful body with data is stored in the fragment's
 * ecData and then bound to the view. An unsuccessful body shows its own message and error code.
 * Other HTTP statuses show a generic message. Both callbacks end by dismissing the progress
 * indicator.
 */
package app.privavio.navigation

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment
import com.wellevo.tvamapp.privaVioApp.model.response.GetECAndInsuranceDetailsForJLGCustomerResponse

internal class ECDetailsFetchCallback(
    private val fragment: JlgPaymentDetailsFragment
) : Callback<GetECAndInsuranceDetailsForJLGCustomerResponse> {

    override fun onResponse(call: Call<GetECAndInsuranceDetailsForJLGCustomerResponse>, response: Response<GetECAndInsuranceDetailsForJLGCustomerResponse>) {
        try {
            if (response.code() == 200) {
                val body = response.body()
                if (body?.success == true) {
                    if (body.Data != null) {
                        // The data is stored before binding, so saveJlgPayment later reads the
                        // same values that were shown.
                        fragment.ecData = body.Data
                        fragment.bindEcData(fragment.ecData)
                    }
                } else {
                    val msg = body?.message
                    if (!msg.isNullOrEmpty()) {
                        fragment.showSnackbar(fragment.activity, msg, body?.errorCode)
                    }
                }
            } else {
                // A 401, or a 2xx code other than 200 such as 204, shows nothing.
                if (!response.isSuccessful() && response.code() != 401) {
                    fragment.showSnackbar(fragment.activity, fragment.getString(R.string.something_went_wrong), "")
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.reportException(e)
        }
        fragment.dismissProgress()
    }

    override fun onFailure(call: Call<GetECAndInsuranceDetailsForJLGCustomerResponse>, t: Throwable) {
        fragment.showSnackbar(fragment.activity, t.message.toString(), "")
        fragment.dismissProgress()
    }
}

/*
 * Handles the reply to the profile-fetch request. A successful reply goes on to the registration
 * request with the same merchant transaction ID, and a failed one shows a message. Every outcome,
 * reply or failure, ends by calling setLoading(true, false) on the fragment.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * merchantTxnId is the ID generated for the fetch request, and it is reused for registration.
 */
class UPIFetchProfileCallback(
    private val fragment: SendSelfTransferDetailsFragment,
    private val merchantTxnId: String, message: String
) : Callback<ResponseSuccessData> {

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<ResponseSuccessData>,
        response: Response<ResponseSuccessData>
    ) {
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.success) {
                fragment.generateRegistrationRequest(
                    merchantTxnId
                )
            } else if (fragment.context != null) {
                // Shown when the body is missing or not successful and the fragment still has a
                // context; the server's message is preferred over the generic text.
                val defaultMessage: String =
                    fragment.context!!.resources.getString(R.string.something_went_wrong)
                Toast.makeText(
                    fragment.requireActivity(),
                    response.body()?.message ?: defaultMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        fragment.setLoading(true, false)
    }

    override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        fragment.setLoading(true, false)
        try {
            fragment.prefs.logCatMsg(t.toString())
            // The offline toast appears only when the network check fails; a detached fragment
            // throws here and the error is logged instead.
            if (!fragment.prefs.isNetworkConnected(fragment.activity!!)) {
                Toast.makeText(
                    fragment.context!!,
                    fragment.context!!.resources.getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

}

/*
 * Builds an add-account request from the fragment's stored merchant and customer values and sends
 * it asynchronously through Retrofit. AddAccountRequestCallback then handles the reply on the
 * fragment. Every exit path calls setLoading(true, false): the catch block, onFailure and
 * onResponse. On a successful 200 reply, init is called with the merchant transaction id generated
 * for this request, so the follow-up step uses the same id.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.widget.Toast
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.AddAccountRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddAccountRequestCoroutine(private val fragment: SendSelfTransferDetailsFragment) {
    /**
     * Only builds and enqueues the call without suspending; the result arrives later through the
     * callback. Any exception here, such as a null fragment value hit by !!, is logged and the
     * loading state is reset.
     */
    suspend fun invokeSuspend() {
        try {
            val apiServiceDynamic = ApiClientBuilder(fragment.requireActivity()).retrofit.create(
                ApiService::class.java
            )
            // The request's first field gets its own fresh id, while fragment.customerRefId is
            // overwritten with another fresh id, so the two values differ on every call.
            val customerRefId = fragment.prefs.generateUuid()
            // Reads the stored "custRefID" preference; if it is absent, the !! below throws and
            // the catch block handles it.
            val custRefId1 = fragment.prefs.getPrefString(fragment.requireActivity(), "custRefID")
            fragment.customerRefId = fragment.prefs.generateUuid()
            val merchantTxnId = fragment.prefs.generateShortId()
            // The remaining fields go through as placeholders: null, eight empty strings, then
            // "NA" twice.
            val mcModel: AddAccountRequest = AddAccountRequest(
                customerRefId,
                fragment.merchantId!!,
                fragment.merchantKey!!,
                merchantTxnId,
                custRefId1!!,
                fragment.customerRefId!!,
                fragment.customerVirtualAddress!!,
                null,
                // add1 to add10
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "NA",
                "NA"
            )
            val call: Call<ResponseSuccessData> = apiServiceDynamic.addAccountInitiated(mcModel)
            // The callback keeps merchantTxnId so it can pass the same id to fragment.init on
            // success.
            call.enqueue(AddAccountRequestCallback(fragment, merchantTxnId))
        } catch (e: Exception) {
            fragment.setLoading(true, false)
            TvamCustomerApplication.logException(e)
        }
    }

    private class AddAccountRequestCallback(
        private val fragment: SendSelfTransferDetailsFragment,
        private val merchantTxnId: String
    ) : Callback<ResponseSuccessData> {

        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            fragment.prefs.logError(t.toString())
            fragment.setLoading(true, false)
            try {
                // The connectivity toast appears only when the device is offline; other failures
                // are only logged.
                if (!fragment.prefs.isNetworkConnected(fragment.requireActivity())) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.requireContext().resources.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(call: Call<ResponseSuccessData>, response: Response<ResponseSuccessData>) {
            fragment.setLoading(true, false)
            // Status codes other than 200 show nothing, leaving only the loading reset above.
            if (response.code() == 200) {
                if (response.body() != null && response.body()!!.success) {
                    fragment.init(merchantTxnId)
                } else {
                    // Uses the server's message when the body has one and the generic string
                    // otherwise, including a null body.
                    fragment.showToast(fragment.getString(R.string.something_went_wrong), response.body()?.message ?: fragment.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}

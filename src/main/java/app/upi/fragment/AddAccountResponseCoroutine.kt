/*
 * Sends a prepared add-account response request and reacts to the bank reply on the fragment. On
 * success, it checks the status field in the returned data. "S" switches the loading state and
 * reloads the account list. Any other status shows the server's description. Failures and
 * unsuccessful bodies reset the loading state and show a toast, and the connectivity toast appears
 * only when offline.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.widget.Toast
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.AddAccountResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.AddBankResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.AddbankObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddAccountResponseCoroutine(
    private val fragment: SendSelfTransferDetailsFragment,
    private val request: AddAccountResponseRequest?
) {
    suspend fun invokeSuspend() {
        try {
            val apiServiceDynamic = ApiClientBuilder(fragment.requireActivity()).retrofit.create(
                ApiService::class.java
            )
            // A null request throws at !!, and the catch below handles it.
            val call = apiServiceDynamic.addAccountResponse(request!!)
            call.enqueue(AddBankResponseCallback(fragment))
        } catch (e: Exception) {
            fragment.setLoading(true, false)
            TvamCustomerApplication.logException(e)
        }
    }

    private class AddBankResponseCallback(
        private val fragment: SendSelfTransferDetailsFragment
    ) : Callback<AddBankResponse> {

        override fun onFailure(call: Call<AddBankResponse>, t: Throwable) {
            fragment.prefs.logError(t.toString())
            fragment.setLoading(true, false)
            try {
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
        override fun onResponse(call: Call<AddBankResponse>, response: Response<AddBankResponse>) {
            fragment.setLoading(true, false)
            if (response.code() == 200) {
                if (response.body() != null && response.body()!!.success) {
                    val addbankObject: AddbankObject = response.body()?.data!!
                    // The status comparison ignores case, so "s" and "S" both count as success.
                    if (addbankObject.status.equals("S", ignoreCase = true)) {
                        // These arguments differ from the setLoading(true, false) call made on
                        // every other path.
                        fragment.setLoading(false, true)
                        // onResponse is not a suspend function, so fetchAccountList runs in a new
                        // coroutine on the main thread.
                        GlobalScope.async(Dispatchers.Main) {
                            fragment.fetchAccountList()
                        }
                    } else {
                        // Shows statusDescription as the server sent it.
                        Toast.makeText(fragment.requireActivity(), addbankObject.statusDescription, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    fragment.resources.getString(R.string.something_went_wrong)
                    Toast.makeText(
                        fragment.requireActivity(),
                        response.body()?.message ?: fragment.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

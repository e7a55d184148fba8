/*
 * Sends a scan-and-pay request to the server and acts on the answer in the UpiHomePageActivity.
 * invoke builds the Retrofit service and enqueues the call, so it returns at once and the result
 * arrives later in ScanAndPayCallback's onResponse or onFailure. On HTTP 200 with success true and
 * non-null data, the callback saves the tvamRefId and opens the result screen with that data;
 * success other than true shows a message dialog instead. The activity's progress dialog is closed
 * at the end of both callback methods and when invoke throws.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.ScanandPayResultDisplayActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ScanandPayResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScanAndPayRequestCoroutine(private val activity: UpiHomePageActivity, private val request: ScanAndPayResponseRequest) {


    /**
     * Callers run this inside a CoroutineScope, but nothing here suspends because enqueue returns
     * at once; an exception while building the client or enqueuing closes the progress dialog and
     * is reported.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            apiService.scanAndPayQrResponse(request).enqueue(ScanAndPayCallback(activity))
        } catch (e: Exception) {
            activity.progressHolder.dialog?.dismiss()
            TvamCustomerApplication.reportError(e!!)
        }
    }



    class ScanAndPayCallback(
        private val activity: UpiHomePageActivity,
    ) : Callback<ScanandPayResponse> {

        @SuppressLint("SetTextI18n")
        override fun onResponse(call: Call<ScanandPayResponse>, response: Response<ScanandPayResponse>) {


                // Only code 200 is handled; any other status skips to the dismissal at the end
                // with no message shown.
                when (response.raw().code) {
                    200 -> {
                        if (response.body()?.success == true) {
                            val responseBody = response.body()?.data
                            // If success is true but data is null, no screen opens and only the
                            // dialog is closed below.
                            if (responseBody != null) {
                                // A failure to save the reference is swallowed, so the result
                                // screen still opens.
                                try {
                                    activity.appUtils.saveEntryAsync(activity, responseBody.tvamRefId)
                                } catch (ex: Exception) {

                                }
                                val intent = Intent(activity, ScanandPayResultDisplayActivity::class.java)
                                intent.putExtra("transaction_response", responseBody)
                                activity.startActivity(intent)
                            }
                        }
                        else {
                            activity.progressHolder.dialog?.dismiss()
                            val errorMessage = activity.getString(R.string.something_went_wrong)
                            // Shows the server's message, or the generic text again when the body
                            // or its message is null.
                            activity.showMessageDialog(errorMessage, response.body()?.message ?: errorMessage)
                        }

                    }

                }

            // Runs after every branch, including the 200 success that has just started the result
            // screen.
            activity.progressHolder.dialog?.dismiss()

        }

        /**
         * Called for a network or conversion failure; a message appears only when no internet is
         * detected, otherwise only the dialog is closed.
         */
        override fun onFailure(call: Call<ScanandPayResponse>, t: Throwable) {
            try{
                with  (activity){
                    // only blame the connection when there is no network
                    if (!appUtils.isInternetAvailable(activity))
                        // If binding is null, the !! throws, and the catch below closes the dialog
                        // and reports the error.
                        appUtils.showActivitySnackbar(activity, binding!!.root, resources.getString(R.string.please_check_your_internet_connection))
                }

            } catch (e:Exception){
                activity.progressHolder.dialog?.dismiss()
                TvamCustomerApplication.reportError(e)

            }
            activity.progressHolder.dialog?.dismiss()

        }
    }
}

/*
 * Handles the server's reply to a collect-inbox log request sent from the UPI home page, and acts
 * only on the first transaction returned. On failure it closes the loader and logs the error. It
 * then shows the error message if the device reports a network connection, or a connectivity
 * snackbar and toast if not. On a 200 reply marked successful, it clears stored entries for that
 * transaction's reference id. It then opens the status screen when a UTR number is present, or
 * shows the status description in a bottom sheet when it is not. The loader, binding and appUtils
 * all come from the activity passed in.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.CollectInboxStatusActivity
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.CollectInboxLogResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CollectInboxLogCallback(private val activity: UpiHomePageActivity) :
    Callback<CollectInboxLogResponse> {

    /**
     * A transport failure never reaches onResponse, so the loader must be closed here as well.
     */
    override fun onFailure(call: Call<CollectInboxLogResponse>, t: Throwable) {
        activity.loader.dialog?.dismiss()
        activity.appUtils.logError(t.toString())
        try {
            // The connectivity check decides which message is shown. With a connection, the
            // throwable's own message is shown; offline, a fixed string is shown twice, as a
            // snackbar on the root view and as a toast.
            if (activity.appUtils.isActivityNetworkConnected(activity))
                Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
            else {
                activity.appUtils.showActivitySnackbar(
                    activity,
                    activity.binding?.root,
                    activity.resources.getString(R.string.please_check_your_internet_connection)
                )
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<CollectInboxLogResponse>,
        response: Response<CollectInboxLogResponse>
    ) {
        // Closed before the status check, so the loader goes away whatever code comes back.
        activity.loader.dialog?.dismiss()
        // Any non-200 code, or success not true, ends here with nothing shown to the user.
        if (response.code() == 200) {
            try {
                if (response.body()?.success == true) {
                    response.body()?.data?.let { data ->
                        val responses = data.collectInboxResponses!!
                        // An empty list does nothing, and any entries after the first are ignored.
                        if (responses.isNotEmpty()) {
                            val transaction = responses[0]
                            // Runs before the branch below, so the old entries are cleared on both
                            // paths.
                            activity.appUtils.clearOldEntries(
                                activity,
                                transaction.tvamRefId!!
                            )
                            // A null or "" UTR number leads to the bottom sheet; any other value,
                            // such as "123", opens the status screen.
                            if (transaction.uTRNumber.isNullOrEmpty().not()) {
                                val intent = Intent(
                                    activity,
                                    CollectInboxStatusActivity::class.java
                                ).apply {
                                    putExtra("transaction_response", transaction)
                                    putExtra("requestedFrom", "TransactionUpdateActivity")
                                }
                                activity.startActivity(intent)
                            } else {
                                activity.showBottomSheetDialog(
                                    transaction.statusDesc!!,
                                    "Alert"
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Ignore exception if something goes wrong while showing response
            }
        }
    }
}

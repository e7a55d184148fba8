/*
 * Handles the reply to saving a transaction purpose by closing the progress dialog first. A
 * success reply then leaves TransactionSuccessActivity through onBackPressed. A failed reply with
 * text shows that text as a toast and keeps the screen open, while a network failure or any
 * exception still leaves the screen.
 */
package app.upi.async

import android.annotation.SuppressLint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData

class TransactionPurposeCallback(private val activity: TransactionSuccessActivity)
    : Callback<ResponseSuccessData> {

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<ResponseSuccessData>,
                            response: Response<ResponseSuccessData>) {
        try {
            // The !! makes a null dialog throw, and the catch turns that into a back navigation
            // before any status is checked.
            activity.progressHolder.dialog!!.dismiss()

            if (response.raw().code == 200) {
                if (response.body() != null) {
                    if (response.body()!!.success) {
                        // On success, leaving the screen is the only reaction; nothing from the
                        // body is read.
                        activity.onBackPressed()
                    } else {
                        if (response.body() != null) {
                            val message = response.body()!!.message
                            if (!message.isNullOrEmpty()) {
                                activity.appUtils.showActivityToast(activity, message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            activity.onBackPressed()
        }

    }

    override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        try {
            // A null dialog is ignored here, so onBackPressed below runs in either case.
            activity.progressHolder.dialog!!.dismiss()
        } catch (e: Exception) {

        }

        activity.onBackPressed()
    }


}

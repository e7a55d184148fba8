/*
 * Handles the reply to the insurance save request that SaveInsuranceCoroutine enqueues. A 200
 * reply marked successful opens the success screen and passes it the customer's email. Any other
 * reply or a failure shows a snackbar prefixed with "Response: ". The progress dialog is dismissed
 * on every path.
 */
package garrania.review

import android.content.Intent
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.garraNia.GarraNiaReviewActivity
import com.wellevo.tvamapp.garraNia.GarraNiaSuccessActivity
import com.wellevo.tvamapp.garraNia.model.response.SaveGarraNiaResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveInsuranceCallback(private val activity: GarraNiaReviewActivity) :
    Callback<SaveGarraNiaResponse> {

    override fun onFailure(call: Call<SaveGarraNiaResponse>, t: Throwable) {
        try {
            // If t.message is null, string concatenation makes the text end in the word null.
            activity.appUtils?.showActivitySnackbar(activity, activity.rootLayout, "Response: " + t.message)
            activity.progressLoader.dialog?.dismiss()
        } catch (ex: Exception) {
            activity.progressLoader.dialog?.dismiss()
            TvamCustomerApplication.reportException(ex)
        }
        // Runs whether or not the try block threw.
        activity.progressLoader.dialog?.dismiss()
    }

    override fun onResponse(
        call: Call<SaveGarraNiaResponse>, response: Response<SaveGarraNiaResponse>
    ) {

        if (response.code() == 200) {
            // A 200 reply whose body is missing or has success set to false goes to the else
            // branch.
            if (response.body()?.success == true) {
                activity.progressLoader.dialog?.dismiss()
                val intent = Intent(activity, GarraNiaSuccessActivity::class.java)
                intent.putExtra("EmailId", activity.emailId)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
            } else {
                // response.message() is the HTTP status message, not the message field of the
                // body.
                activity.appUtils?.showActivitySnackbar(
                    activity, activity.rootLayout, "Response: " + response.message()
                )
                activity.progressLoader.dialog?.dismiss()
            }
        } else {
            activity.appUtils?.showActivitySnackbar(
                activity,
                activity.rootLayout,
                "Response: " + response.message()
            )
            activity.progressLoader.dialog?.dismiss()
        }
    }
}

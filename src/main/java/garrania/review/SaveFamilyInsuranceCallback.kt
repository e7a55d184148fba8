/*
 * Decides what happens after the save request returns. A payment attempt is made only for a 200
 * response whose body reports success with non-null data. Every path dismisses the progress
 * dialog. Back navigation stays disabled only when startPayment returns without throwing.
 */
package garrania.review

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.garraNia.ReviewBuyActivity
import com.wellevo.tvamapp.garraNia.model.response.SaveFamilyInsuranceResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for saving the family insurance: starts the payment when the
 * server returns payment data, otherwise shows the server message.
 */
class SaveFamilyInsuranceCallback(private val activity: ReviewBuyActivity) :
    Callback<SaveFamilyInsuranceResponse> {
    override fun onResponse(
        call: Call<SaveFamilyInsuranceResponse>,
        response: Response<SaveFamilyInsuranceResponse>
    ) {
        val httpStatusCode: Int = response.code()
        if (httpStatusCode == 200) {
            val saveFamilyInsuranceResponse = response.body()
            // All three conditions are required. For example, success true with null data falls to
            // the else branch.
            if (saveFamilyInsuranceResponse != null && saveFamilyInsuranceResponse.success && response.body()?.data != null) {
                try {
                    activity.paymentData = response.body()?.data
                    ReviewBuyActivity.startPayment(activity, activity.paymentData)
                } catch (e: Exception) {
                    activity.backDisabled = false
                    activity.progressDialogHolder.dialog?.dismiss()
                }
            } else {
                activity.backDisabled = false
                // A snackbar appears here only for a non-empty message.
                if (!response.body()?.message.isNullOrEmpty())
                    activity.appUtils.showActivitySnackbar(
                        activity,
                        activity.binding?.root,
                        response.body()?.message
                    )
                activity.progressDialogHolder.dialog?.dismiss()
            }
            // Runs for every 200 response, so the dialog is also dismissed after payment starts.
            activity.progressDialogHolder.dialog?.dismiss()
        } else {
            activity.backDisabled = false
            // No message check is made here. For codes outside 200–299, Retrofit's body() is null,
            // so the snackbar receives a null message.
            activity.appUtils.showActivitySnackbar(
                activity,
                activity.binding?.root,
                response.body()?.message
            )
            activity.progressDialogHolder.dialog?.dismiss()
        }
    }

    /**
     * Called when the request fails without an HTTP response.
     */
    override fun onFailure(call: Call<SaveFamilyInsuranceResponse>, t: Throwable) {
        activity.backDisabled = false
        try {
            // The connectivity check's result is discarded. Only an exception it throws is logged.
            activity.appUtils.isActivityNetworkConnected(activity)
        } catch (e: Exception) {
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
        activity.progressDialogHolder.dialog?.dismiss()
    }
}

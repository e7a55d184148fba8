/*
 * Retrofit callback for the bill fetch request. On a successful body it combines the transaction
 * id given at construction, the fragment's biller demand data and the fetched bill data into a
 * BillPaymentDetailsMaster, then navigates to the bill details screen. It uses the fragment's
 * helpers, view and navigation controller, so the fragment must still be attached when the
 * response arrives.
 */
package app.billers2

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import com.wellevo.tvamapp.billpayments.models.response.BillFetchResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BillFetchCallback(private val fragment: BillFetchValidationFragment, private val transactionId: String) : Callback<BillFetchResponse> {



    override fun onFailure(call: Call<BillFetchResponse>, t: Throwable) {
        val exception = t.toString()
        try {
            // On failure a message is shown only when the device reports no network; any other
            // failure just closes the progress dialog.
            if (!fragment.listHelper.isActivityNetworkConnected(fragment.hostActivity)) {
                fragment.listHelper.showActivitySnackbar(
                    fragment.hostActivity!!,
                    fragment.view,
                    fragment.hostActivity!!.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (ex: Exception) {
            fragment.dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
        fragment.dataHelper.progressDialog?.dismiss()
    }



    override fun onResponse(call: Call<BillFetchResponse>, response: Response<BillFetchResponse>) {
        // The dialog closes first, so it is dismissed for every HTTP status, including non-200
        // codes that are otherwise ignored.
        fragment.dataHelper.progressDialog?.dismiss()
        if(response.code() == 200) {
            if(response.body() != null && response.body()!!.success) {
                val data = response.body()?.data
                // Navigation needs both the fetched bill and the demand data stored earlier by
                // BillerDemandCallback; if either is null, nothing happens.
                if(data != null && fragment.billerDemandData != null) {
                    val billPaymentDetailsMaster = BillPaymentDetailsMaster(
                        transactionId,
                        "",
                        fragment.billerDemandData,
                        data,
                        null,
                        null,
                        null
                    )
                    val action = ActionBillFetchToBillDetails(
                        billPaymentDetailsMaster
                    )
                    fragment.navController?.navigate(action)
                }
            }else {
                if (!response.body()?.message.isNullOrEmpty()) {
                    fragment.listHelper.showActivitySnackbar(
                        fragment.hostActivity!!,
                        fragment.view,
                        response.body()?.message
                    )
                }
            }
        }

    }




}

/*
 * Collects the device's SIM identifiers and asks the server for the customer's UPI info. The
 * request is answered through CustomerUpiInfoCallback. Each SIM in slot 0 or slot 1 sets sim1Id or
 * sim2Id to a "SIM1" or "SIM2" prefix followed by its ICCID. Any exception dismisses the dialog,
 * logs the error and cancels the activity.
 */
package app.upi.async

import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetSimInfoDetails
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import retrofit2.Call
import app.callback2.ApiService

suspend fun PaymentListeningActivity.customerUpiInfo() {
    try {
        val apiService = ApiClientBuilder(this).retrofit.create(ApiService::class.java)
        val customerReferenceId = appUtils.getPrefString(this, "custRefID")
        // A null list makes the !! throw, and the catch below then cancels the activity.
        val simInfoArrayList: ArrayList<GetSimInfoDetails> = appUtils.getSimInfoList(this)!!
        if (simInfoArrayList.isNotEmpty()) {
            for (i in 0 until simInfoArrayList.size) {
                // Slots other than 0 and 1 are ignored. A slot with no entry leaves its field at
                // its current value, and a later entry for the same slot overwrites an earlier
                // one.
                when (simInfoArrayList[i]?.slotNum) {
                    0 -> {
                        sim1Id = "SIM1" + simInfoArrayList[i]?.iccId
                    }
                    1 -> {
                        sim2Id = "SIM2" + simInfoArrayList[i]?.iccId
                    }
                }
            }
        }

        val getCustomerUpiInfoRequests =
            GetCustomerUpiInfoRequest(customerReferenceId!!, sim1Id, sim2Id)
        val call: Call<GetCustomerUpiInfoResponse> =
            apiService.getCustomerUpiInfo(getCustomerUpiInfoRequests)
        call.enqueue(CustomerUpiInfoCallback(this))
    } catch (ex: Exception) {
        dialogHolder.dismiss()
        TvamCustomerApplication.logError(ex)
        finishWithCancel()
    }
}

/*
 * Turns the outcome of a payment-status Retrofit call into a Resource and posts it to the
 * MasterDataViewModel's paymentStatus LiveData; postValue lets these callbacks deliver from any
 * thread.
 */
package com.wellevo.tvamapp.gift.viewmodals

import app.common.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.gift.data.models.PaymentStatusModel

class PaymentStatusCallback(private val masterDataViewModel: MasterDataViewModel) : Callback<PaymentStatusModel?> {
    override fun onFailure(call: Call<PaymentStatusModel?>, t: Throwable) {
        // A transport failure yields FAILURE with the throwable's message; when the message is
        // null, toString() turns it into the text "null".
        masterDataViewModel.paymentStatus.postValue(Resource(Resource.Status.FAILURE, null, t.message.toString()))
    }

    override fun onResponse(
        call: Call<PaymentStatusModel?>,
        response: Response<PaymentStatusModel?>
    ) {
        // Only an exact 200 counts as SUCCESS and carries the body; 401 maps to FAILURE_NETWORK,
        // and any other code, such as 204 or 500, maps to ERROR, each carrying the code as text
        // like "500".
        when {
            response.isSuccessful() && response.code() == 200 -> masterDataViewModel.paymentStatus.postValue(Resource(Resource.Status.SUCCESS, response.body(), null))
            response.code() == 401 ->masterDataViewModel.paymentStatus.postValue(Resource(Resource.Status.FAILURE_NETWORK, null, response.code().toString()))
            else -> masterDataViewModel.paymentStatus.postValue(Resource(Resource.Status.ERROR, null, response.code().toString()))
        }
    }
}

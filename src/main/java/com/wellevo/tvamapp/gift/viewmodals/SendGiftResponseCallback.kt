/*
 * Converts a send-gift Retrofit response or failure into a Resource and posts it to
 * SendGiftViewModel.giftResult for observers.
 */
package com.wellevo.tvamapp.gift.viewmodals

import app.common.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.gift.data.models.SendGiftModel

class SendGiftResponseCallback(private val viewModel: SendGiftViewModel) : Callback<SendGiftModel> {
    override fun onFailure(call: Call<SendGiftModel>, t: Throwable) {
        viewModel.giftResult.postValue(Resource(Resource.Status.FAILURE, null, t.message.toString()))
    }

    override fun onResponse(call: Call<SendGiftModel>, response: Response<SendGiftModel>) {
        // Only code 200 gives SUCCESS with the body; 401 gives FAILURE_NETWORK and every other
        // code gives ERROR, e.g. 500 is posted as the message "500".
        when {
            response.isSuccessful() && response.code() == 200 -> viewModel.giftResult.postValue(Resource(Resource.Status.SUCCESS, response.body(), null))
            response.code() == 401 ->viewModel.giftResult.postValue(Resource(Resource.Status.FAILURE_NETWORK, null, response.code().toString()))
            else -> viewModel.giftResult.postValue(Resource(Resource.Status.ERROR, null, response.code().toString()))
        }
    }
}

/*
 * Maps the result of a send-message Retrofit call to a Resource and posts it to
 * SendMessageViewModel.messageResult, where SUCCESS carries the StaticResponse body and the other
 * states carry only text.
 */
package com.wellevo.tvamapp.gift.viewmodals

import app.common.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.gift.data.models.StaticResponse

class SendMessageResponseCallback(private val viewModel: SendMessageViewModel) : Callback<StaticResponse> {
    override fun onFailure(call: Call<StaticResponse>, t: Throwable) {
        viewModel.messageResult.postValue(Resource(Resource.Status.FAILURE, null, t.message.toString()))
    }

    override fun onResponse(call: Call<StaticResponse>, response: Response<StaticResponse>) {
        when {
            // The body is passed as it is and may be null even on a 200 response.
            response.isSuccessful() && response.code() == 200 -> viewModel.messageResult.postValue(Resource(
                Resource.Status.SUCCESS,
                response.body(),
                null))
            // A 401 is reported as FAILURE_NETWORK, and any other code, such as 500, as ERROR,
            // with the code's text as the message.
            response.code() == 401 ->viewModel.messageResult.postValue(Resource(Resource.Status.FAILURE_NETWORK, null, response.code().toString()))
            else -> viewModel.messageResult.postValue(Resource(Resource.Status.ERROR, null, response.code().toString()))
        }
    }
}

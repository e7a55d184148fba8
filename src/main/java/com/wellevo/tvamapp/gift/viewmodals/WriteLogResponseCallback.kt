/*
 * Receives the outcome of a log-writing request and takes no action on either a response or a
 * failure.
 */
package com.wellevo.tvamapp.gift.viewmodals

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.gift.data.models.BaseResponse

class WriteLogResponseCallback : Callback<BaseResponse> {
    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
    }

    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
    }
}

package com.wellevo.tvamapp.gift.viewmodals

import app.network.response.Call
import app.network.response.Callback
import app.network.response.Response
import com.wellevo.tvamapp.gift.data.models.BaseResponse

/**
 * Both outcomes are discarded. Nothing is posted or retried.
 */
class WriteLogResponseCallback : Callback<BaseResponse> {
    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
    }

    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
    }
}

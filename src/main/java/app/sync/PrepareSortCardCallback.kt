/*
 * Receives the result of the prepare-sort-card request that PrepareSortCardCoroutine enqueues.
 * Retrofit invokes either onFailure or onResponse once for each call.
 */
package app.sync

import android.annotation.SuppressLint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils
import com.wellevo.tvamapp.model.response.PrepareCardSortCardResponse

class PrepareSortCardCallback(private val appUtils: AppUtils) :
    Callback<PrepareCardSortCardResponse> {
    /**
     * Retrofit calls this for network or conversion errors. HTTP error codes go to onResponse
     * instead.
     */
    override fun onFailure(
        call: Call<PrepareCardSortCardResponse>,
        t: Throwable
    ) {
        val error = t.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<PrepareCardSortCardResponse>,
        response: Response<PrepareCardSortCardResponse>
    ) {
    }
}

package app.sync

import android.annotation.SuppressLint
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.MobileRechargeWorkManager
import com.wellevo.tvamapp.mvvm.models.response.GetOperatorsResponse
import com.wellevo.tvamapp.tvamDB.AppDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callback2.ApiService

// Fetches the operator list and stores it in the local database.
class GetOperatorCoroutine constructor(private val manager: MobileRechargeWorkManager)  {
    /**
     * Returns once the request is enqueued. Any outcome arrives later in onResponse or onFailure.
     */
    operator fun invoke() {
        try {
            ApiClientBuilder(manager.context)
                .retrofit
                .create(ApiService::class.java)
                .getOperators()
                .enqueue(object : Callback<GetOperatorsResponse> {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<GetOperatorsResponse>,
                        response: Response<GetOperatorsResponse>
                    ) {
                        // Only a 200 with a body whose success flag is set gets stored. Any other
                        // response is dropped without notice.
                        if (response.code() == 200) {
                            if ((response.body() != null) && response.body()!!.success) {
                                // The insert runs in GlobalScope, so it is not tied to the
                                // manager's lifetime.
                                GlobalScope.launch {
                                    AppDatabase.getInstance(
                                        manager.context
                                    ).dao.insertOperatorDetails(response.body()!!.data.operatorDetails)
                                }
                            }
                        }
                    }

                    // Network failures are ignored and nothing is retried.
                    override fun onFailure(
                        call: Call<GetOperatorsResponse>,
                        t: Throwable
                    ) = Unit
                })
        } catch (e: java.lang.Exception) {
            // Only errors thrown while building or enqueueing the request end up here.
            TvamCustomerApplication.logError(e)
        }
    }
}

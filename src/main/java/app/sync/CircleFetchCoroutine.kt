package app.sync

import com.google.gson.annotations.SerializedName
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.MobileRechargeWorkManager
import com.wellevo.tvamapp.mvvm.models.response.CircleDetail
import com.wellevo.tvamapp.tvamDB.AppDatabase
import network.ApiClientBuilder
import retrofit2.http.GET

// Fetches the telecom circle list and stores it in the local database, beside the operators
// GetOperatorCoroutine stores; the plan list picks a number's circle from it.
class CircleFetchCoroutine constructor(private val manager: MobileRechargeWorkManager) {

    private interface CircleApi {
        @GET("getCircles")
        suspend fun getCircles(): CirclesResponse
    }

    class CirclesResponse(
        @SerializedName("Success") val success: Boolean,
        @SerializedName("Data") val data: CirclesData?,
        @SerializedName("Message") val message: String?
    )

    class CirclesData(@SerializedName("circleDetails") val circleDetails: List<CircleDetail>?)

    /** Only a successful answer with circles is stored; a failure is logged and the table kept. */
    suspend operator fun invoke() {
        try {
            val response = ApiClientBuilder(manager.context).retrofit.create(CircleApi::class.java).getCircles()
            val circles = response.data?.circleDetails
            if (response.success && !circles.isNullOrEmpty()) {
                AppDatabase.getInstance(manager.context).dao.insertCircles(circles)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }
}

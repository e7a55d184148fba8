package api

import com.wellevo.tvamapp.garraNia.model.request.AgentFamilyInsuranceRequest
import com.wellevo.tvamapp.garraNia.model.response.SaveFamilyInsuranceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The agent's family insurance purchase, on the same backend as app.callback2.ApiService (a POST of
 * the request to the method's name).
 */
interface ApiInterface {

    @POST("saveFamilyInsuranceDetails")
    fun saveFamilyInsuranceDetails(@Body request: AgentFamilyInsuranceRequest): Call<SaveFamilyInsuranceResponse>
}

package app.sync

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import com.wellevo.tvamapp.teleMedicineApp.model.request.GeneralMasterRequest
import com.wellevo.tvamapp.tvamDB.AppDatabase
import network.ApiClientBuilder

/**
 * Loads the general master data (the consultation languages and the doctor specialities) and
 * keeps it in Room's ECMasterData, where the consultation screens read it by type. It runs on the
 * worker's IO thread, so the call is made in place.
 */
class GeneralMasterDataCoroutine(private val manager: CommonTvamWorkManager) {
    fun run() {
        try {
            val apiService = ApiClientBuilder(manager.context).retrofit.create(ApiService::class.java)
            val response = apiService.getGeneralMasterData(GeneralMasterRequest("ECLanguage", "DoctorSpeciality")).execute()
            val body = response.body()
            if (response.isSuccessful && body != null && body.Success) {
                InsertGeneralMasterCoroutine(ArrayList(body.Data), AppDatabase.getInstance(manager.context)).run()
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }
}

/*
 * Handles the UPI master data response. It needs HTTP 200, a non-null body with success set to
 * true, and non-null data. With those, it stores the UPI-enabled flag and customer reference id in
 * preferences, saves the master list to the database in a background coroutine, and copies four
 * known master entries into preferences. If any of the nested checks fails, the method writes
 * nothing further.
 */
package app.sync

import android.annotation.SuppressLint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpiMasterDataCallback(
    private val appUtils: AppUtils,
    private val manager: CommonTvamWorkManager
) : Callback<GetUpiMasterDataResponse> {
    override fun onFailure(call: Call<GetUpiMasterDataResponse>, t: Throwable) {
        val error = t.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GetUpiMasterDataResponse>,
        response: Response<GetUpiMasterDataResponse>
    ) {
        // Only 200 is accepted, so another 2xx such as 201 is ignored like an error.
        if (response.code() == 200) {
            val upiMasterDataResponseModel = response.body()
            if (upiMasterDataResponseModel != null) {
                val success = upiMasterDataResponseModel.success
                if (success) {
                    val upiData = upiMasterDataResponseModel.data
                    if (upiData != null) {
                        val masterData = upiData.masterData
                        // Stored as the string "1" or "0", not as a boolean.
                        val isUpiEnabled = if (upiData.isUPIEnabled) "1" else "0"
                        appUtils.putPrefString(manager.context, "IsUpiEnabled", isUpiEnabled)
                        val isUpiEnabledCustomerId: String?
                        val tvamCustrefid = upiData.tvamCustrefid
                        // A null or empty custrefid is stored as "", so the key is written in
                        // every case.
                        isUpiEnabledCustomerId = if (tvamCustrefid.isNullOrEmpty()) ""
                        else tvamCustrefid
                        appUtils.putPrefString(
                            manager.context,
                            "IsUpiEnabledCustomerId",
                            isUpiEnabledCustomerId
                        )
                        // A null or empty list skips both the database insert and the preference
                        // loop, while the two values above are already saved.
                        if (masterData.isNullOrEmpty().not()) {
                            val dbRef = AppDatabase.getInstance(manager.context)
                            // The GlobalScope coroutine is not tied to this callback or the
                            // worker. The preference loop below runs without waiting for the
                            // insert to finish.
                            GlobalScope.launch {
                                // The ArrayList constructor copies the list, so the coroutine
                                // iterates its own instance.
                                InsertMasterCoroutine(ArrayList<GetUpiMasterDataDetails?>(masterData), dbRef).run()
                            }
                            for (i in 0 until masterData.size) {
                                // A null or empty masID becomes "", which matches no branch below.
                                val masterId =
                                    if (masterData[i]?.masID.isNullOrEmpty()
                                            .not()
                                    ) masterData[i]?.masID else ""
                                // Only these four ids are copied. MID is saved under the key
                                // MerchantID and the others under their own names. Because entries
                                // are written in list order, a repeated id leaves the last value,
                                // e.g. two MCC entries "5411" then "5812" store "5812".
                                when (masterId) {
                                    "MerchantKey" -> appUtils.putPrefString(
                                        manager.context,
                                        "MerchantKey",
                                        masterData[i]?.value
                                    )
                                    "MerchantVPA" -> appUtils.putPrefString(
                                        manager.context,
                                        "MerchantVPA",
                                        masterData[i]?.value
                                    )
                                    "MCC" -> appUtils.putPrefString(
                                        manager.context,
                                        "MCC",
                                        masterData[i]?.value
                                    )
                                    "MID" -> appUtils.putPrefString(
                                        manager.context,
                                        "MerchantID",
                                        masterData[i]?.value
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

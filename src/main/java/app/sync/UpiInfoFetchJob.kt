package app.sync

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.pm.PackageManager
import network.ApiClientBuilder
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import app.home.Screens
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.google.gson.Gson

/**
 * Background helper that fetches the customer's UPI information, sending the ICC ids of the SIMs in slots 0 and 1.
 */
class UpiInfoFetchJob(private val manager: CommonTvamWorkManager) {

    /**
     * Reads the customer code and SIM details, then enqueues the UPI info request; exceptions
     * before the call is enqueued are logged and nothing is sent.
     */
    fun execute() {
        try {
            val appUtils = AppUtils()
            val apiClient = ApiClientBuilder(manager.context).retrofit.create(ApiService::class.java)
            val customerCode = appUtils.getPrefString(manager.context, "custRefID")
            // The SIM list is kept on the manager as well as used below.
            manager.simInfoDetails = appUtils.getSimInfoList(manager.context)
            var sim1: String? = null
            var sim2: String? = null
            // Slot 0 fills sim1 and slot 1 fills sim2, each prefixed with its slot label, e.g.
            // iccId "ABC" in slot 1 gives "SIM2ABC". Other slots are ignored, an empty slot stays
            // null, and a later entry for the same slot overwrites an earlier one.
            manager.simInfoDetails?.let {
                var i = 0
                while (i < it.size) {
                    when (it[i]?.slotNum) {
                        0 -> {
                            sim1 = "SIM1" + it[i]?.iccId
                        }
                        1 -> {
                            sim2 = "SIM2" + it[i]?.iccId
                        }
                    }
                    i++
                }
            }
            // A missing "custRefID" throws here and is logged by the catch below.
            val request = GetCustomerUpiInfoRequest(customerCode!!,sim1,sim2)
            apiClient.getCustomerUpiInfo(
                request
            ).enqueue(UpiInfoCallback(appUtils, manager))
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    class UpiInfoCallback(
        private val appUtils: AppUtils,
        private val manager: CommonTvamWorkManager
    ) : Callback<GetCustomerUpiInfoResponse> {
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<GetCustomerUpiInfoResponse>,
            response: Response<GetCustomerUpiInfoResponse>
        ) {
            if (response.raw().code == 200) {
                if (response.body()?.success == true) {
                    try {
                        val isregisterd =
                            response.body()?.getCustomerUpiInfoResponseDetails?.isRegistered
                        // A null isRegistered throws, and the catch below logs it, so no
                        // preferences or accounts are stored for this response.
                        if (isregisterd!!) {
                            appUtils.putPrefString(manager.context,"UPIREGISTEREDNOT","1")

                        }
                        else{
                            // Not registered: the flag is cleared and both UPI activities are
                            // disabled. DONT_KILL_APP keeps the running process alive, and a
                            // failure to disable is swallowed so the account step below still
                            // runs.
                            appUtils.putPrefString(manager.context,"UPIREGISTEREDNOT","")
                            try {
                                val p: PackageManager = manager.context.packageManager
                                val componentName = ComponentName(manager.context, Screens.PAYMENT_LISTENING)
                                val component = ComponentName(manager.context, Screens.DEEPLINK)

                                p.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                                p.setComponentEnabledSetting(component,
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,PackageManager.DONT_KILL_APP)
                            }
                            catch (ex:java.lang.Exception){
                            }

                        }
                        // Accounts are stored whether or not the customer is registered.
                        manager.customerAccounts = response?.body()!!.getCustomerUpiInfoResponseDetails.customerAccounts
                        if (manager.customerAccounts != null && manager.customerAccounts?.isNotEmpty()!!) {
                            // The first account's fvaddr becomes the stored virtual address, and
                            // the whole list is saved as JSON. A null or empty list leaves both
                            // earlier values unchanged.
                            appUtils.putPrefString(manager.context,"CUSTOMERVIRTUALADDRESS",manager.customerAccounts!![0].fvaddr)
                            val gson = Gson()
                            val jsonString = gson.toJson(manager.customerAccounts)
                            appUtils.putPrefString(manager.context,"CUSTOMERACCOUNTlIST",jsonString)
                        }
                    } catch (ex: Exception) {
                        TvamCustomerApplication.logException(ex)
                    }
                }
            }
        }

        override fun onFailure(call: Call<GetCustomerUpiInfoResponse>, t: Throwable) {
            val error = t.toString()
        }

    }
}

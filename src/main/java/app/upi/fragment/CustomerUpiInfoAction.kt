/*
 * Builds and sends the request for the customer's UPI info from the self-transfer fragment. It
 * reads the stored customer reference id and tags the ICC ids of the SIMs in slots 0 and 1 onto
 * two owner fields. It then enqueues the call with CustomerUpiInfoCallback, which handles the
 * reply. Any exception while preparing calls setLoading(true, false) and is reported.
 */
package app.upi.fragment

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest

class CustomerUpiInfoAction(private val owner: SendSelfTransferDetailsFragment) {

    suspend fun run() {
        try {
            val appUtils = AppUtils()
            val apiService = ApiClientBuilder(owner.requireContext())
                .retrofit.create(ApiService::class.java)
            val customerRefId = appUtils.getPrefString(owner.requireContext(), "custRefID")
            val simInfoList = appUtils.getSimInfoList(owner.requireContext())
            if (!simInfoList.isNullOrEmpty()) {
                val count = simInfoList.size
                // Record the ICC ids of the SIMs in slot 0 and slot 1
                for (i in 0 until count) {
                    // A null entry or a slot number other than 0 or 1 is skipped, and a later
                    // entry for the same slot overwrites an earlier one.
                    when (simInfoList[i]?.slotNum) {
                        0 -> owner.merchantVpa = "SIM1" + simInfoList[i]?.iccId
                        1 -> owner.mcc = "SIM2" + simInfoList[i]?.iccId
                    }
                }
            }
            // customerRefId!! throws when the preference is missing, which lands in the catch
            // below, so no request is sent.
            val call = apiService.getCustomerUpiInfo(
                GetCustomerUpiInfoRequest(customerRefId!!, owner.merchantVpa, owner.mcc)
            )
            call.enqueue(CustomerUpiInfoCallback(owner, appUtils))
        } catch (e: Exception) {
            owner.setLoading(true, false)
            TvamCustomerApplication.reportError(e)
        }
    }
}

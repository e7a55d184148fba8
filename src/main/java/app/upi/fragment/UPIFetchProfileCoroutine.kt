/*
 * Builds and sends the profile-fetch request for the self-transfer fragment, using fresh
 * transaction IDs, stored customer fields and SIM details, and passes the reply to
 * UPIFetchProfileCallback.
 */
package app.upi.fragment

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest

suspend fun SendSelfTransferDetailsFragment.upiFetchProfile() {
    try {
        val apiService = ApiClientBuilder(requireActivity()).retrofit.create(ApiService::class.java)
        val txnId = prefs.generateUuid()
        val refId = prefs.getPrefString(requireActivity(), "custRefID")
        // This short ID goes into the request and also to the callback, which uses it for the
        // registration request.
        val merchantTxnId = prefs.generateShortId()
        val list = prefs.getSimInfoList(requireContext())
        // Tag each SIM's ICCID with the slot it sits in
        if (!list.isNullOrEmpty()) {
            val size = list.size
            for (i in 0 until size) {
                // Slot 0 fills merchantVpa and slot 1 fills mcc, and other slots are ignored. A
                // later entry for the same slot overwrites an earlier one, and an empty list
                // leaves both fields as they were.
                when (list[i]?.slotNum) {
                    0 -> {
                        merchantVpa = "SIM1" + list[i]?.iccId
                    }
                    1 -> {
                        mcc = "SIM2" + list[i]?.iccId
                    }
                }
            }
        }

        val call = apiService.upiFetchProfileInitiated(
            UPIFetchProfileInitiatedRequest(
                txnId,
                refId!!,
                customerRefId!!,
                "",
                customerVirtualAddress!!,
                merchantKey!!,
                merchantId!!,
                "T",
                merchantTxnId,
                merchantVpa,
                mcc,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        )
        call.enqueue(UPIFetchProfileCallback(this, merchantTxnId, ""))
    } catch (exp: java.lang.Exception) {
        // A missing required field throws at its !!, so the request is skipped and the loading
        // state is reset as the callback would.
        setLoading(true, false)
        TvamCustomerApplication.logError(exp)
    }
}

/*
 * Starts verification by building a request from the stored customer reference, a fresh request id
 * and the typed address, then enqueuing it so VerifyVpaCallback handles the reply.
 */
package app.upi.fragment

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamVerifyVPARequest

fun verifyVpaCoroutine(fragment: RequestUpiDetailsFragment) {
    try {
        val api =
            ApiClientBuilder(fragment.activity).client.create(ApiService::class.java)
        val custRefId = fragment.listHelper.getPrefString(fragment.requireActivity(), "custRefID")
        val reqID = fragment.listHelper.generateUuid()
        // A null binding or text makes toString yield the string "null" as the address.
        val call = api.verifyVpa(TvamVerifyVPARequest(
            reqID,
            custRefId,
            fragment.binding?.upiEdit?.text?.trim().toString(),
            "P2P",
            "PAY",
            "UPI",
            ""
        ))

        call.enqueue(VerifyVpaCallback(fragment))
    } catch (e: Exception) {
        // No callback will run, so progress is reset here.
        fragment.toggleProgress(true, false)
        TvamCustomerApplication.logException(e)
    }
}

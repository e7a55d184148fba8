/*
 * Handles the server's reply to a dispute-initiation request, and on acceptance opens the SDK's
 * raise-dispute screen with the dispute details. A failed call backs out of the dispute screen
 * without a message. A 200 reply marked successful copies the activity's mid, merchantKey,
 * merchantTxnID, trnRefNo and dispute type and topic into an extras bundle. A 200 reply not marked
 * successful shows the server's message, if it has one. Any other code only closes the loader.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.wellevo.tvamapp.yblUpiApp.activity.DisputeDescriptionActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DisputeInitiateCallback(private val disputeActivity: DisputeDescriptionActivity) : Callback<RecentTransactionResponse> {

    /**
     * No loader dismissal or message here; backing out of the screen is the only response to a
     * failed call.
     */
    override fun onFailure(call: Call<RecentTransactionResponse>, t: Throwable) {
        disputeActivity.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<RecentTransactionResponse>, response: Response<RecentTransactionResponse>) {
            // The loader's dialog must be set before this call, because it is dereferenced
            // directly; it is dismissed only if still showing.
            if (disputeActivity.loader.dialog!!.isShowing)
                disputeActivity.loader.dialog!!.dismiss()

            if (response.code() == 200) {
                if (response.body()?.success == true) {
                    val bundle = Bundle().apply {
                        putString("mid", disputeActivity.mid)
                        putString("merchantKey", disputeActivity.merchantKey)
                        putString("merchantTxnID", disputeActivity.merchantTxnID)
                        putString("trnRefNo", disputeActivity.trnRefNo)
                        // The receiving screen reads extras by these exact key strings, so the
                        // spelling "diputeType" must stay as it is.
                        putString("diputeType", disputeActivity.disputeData.nPCIDisputeType)
                        putString("disputeRemark", disputeActivity.disputeData.tvamDisputeTopic)
                        // Fields add1 to add8 are sent empty, while add9 and add10 carry "NA".
                        putString("add1", "")
                        putString("add2", "")
                        putString("add3", "")
                        putString("add4", "")
                        putString("add5", "")
                        putString("add6", "")
                        putString("add7", "")
                        putString("add8", "")
                        putString("add9", "NA")
                        putString("add10", "NA")
                    }

                    bundle.toString()
                    // The bank SDK's dispute screen, by name (the SDK module holds it).
                    val intent = Intent().setClassName(disputeActivity.applicationContext, "com.belretec.modules.RaiseDisputeActivity")
                    intent.putExtras(bundle)
                    // The result comes back to the dispute activity's onActivityResult under
                    // request code 7.
                    disputeActivity.startActivityForResult(intent, 7)
                } else {
                    // A null or empty message shows nothing, so a rejected dispute can end
                    // silently.
                    if (response.body()?.message.isNullOrEmpty().not())
                        disputeActivity.appUtils.showActivityToast(
                            disputeActivity,
                            response.body()?.message!!
                        )
                }

            }
    }
}

/*
 * Handles the reply to the logged status-enquiry request. When the server answers HTTP 200 with
 * success true, it copies the request's identifiers and its add1 to add10 fields into a Bundle and
 * logs it. It then starts TransactionStatus for a result using the activity's statusRequestCode.
 * Every other outcome calls loadData on the activity instead: a non-200 code, a false or missing
 * success flag, or a network failure.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.TransactionStatus

class StatusEnquiryCallback(
    private val activity: TransactionHistoryDetailsActivity,
    private val request: StatusEnquireyInitiateRequest
) : Callback<ResponseSuccessData> {

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<ResponseSuccessData>,
        response: Response<ResponseSuccessData>
    ) {
        if (response.code() == 200) {
            if (response.body()?.success == true) {
                try {
                    val intent: Intent?

                    val bundle = Bundle()
                    // Some keys differ from the request's field names: merchanTrnxRefID is stored
                    // as merchantTxnID and yblTxnID as yblTxnId.
                    bundle.putString("mid", request.mId)
                    bundle.putString("merchantKey", request.merchantKey)
                    bundle.putString("merchantTxnID", request.merchanTrnxRefID)
                    bundle.putString("yblTxnId", request.yblTxnID)
                    bundle.putString("refranceId", "")
                    bundle.putString("add1", request.add1)
                    bundle.putString("add2", request.add2)
                    bundle.putString("add3", request.add3)
                    bundle.putString("add4", request.add4)
                    bundle.putString("add5", request.add5)
                    bundle.putString("add6", request.add6)
                    bundle.putString("add7", request.add7)
                    bundle.putString("add8", request.add8)
                    bundle.putString("add9", request.add9)
                    bundle.putString("add10", request.add10)

                    activity.appUtils.logBundle(bundle, "yblStatusEnquiryServiceRequest")
                    intent = Intent(activity.applicationContext, TransactionStatus::class.java)
                    intent.putExtras(bundle)
                    // The result comes back to the activity's onActivityResult, tagged with
                    // statusRequestCode.
                    activity.startActivityForResult(intent, activity.statusRequestCode)
                } catch (e: Exception) {}
            } else {
                // An unsuccessful body reloads the activity's data instead of opening the status
                // screen.
                activity.loadData()
            }
        } else activity.loadData()
    }

    override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        activity.loadData()
    }
}

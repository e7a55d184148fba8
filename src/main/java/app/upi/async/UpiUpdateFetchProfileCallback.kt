/*
 * Handles the fetch-profile reply for TvamUpiUpdateActivity the same way as the scan-pay variant.
 * A status 200 reply whose body reports success launches RegistrationAccountList for a result with
 * request code 13, passing merchant and address details in a Bundle. Non-200 codes, a null body or
 * a success flag of false end with nothing shown to the user.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.api.RegistrationAccountList

/**
 * merchantTxnId is the value the request was sent with; bankCode is taken as a plain parameter and
 * not kept as a property.
 */
class UpiUpdateFetchProfileCallback(private val activity: TvamUpiUpdateActivity,
                                    private val merchantTxnId: String?,
                                    bankCode: String?)
    : Callback<ResponseSuccessData> {

    /**
     * A failure is only logged through logError. No message reaches the user.
     */
    override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        activity.appUtils.logError(t.toString())
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<ResponseSuccessData>,
                            response: Response<ResponseSuccessData>) {
        if (response.raw().code == 200) {
            if (response.body() != null) {
                if (response.body()!!.success) {

                    val bundle = Bundle()
                    // merchantId, encKey and virtualAddress are read from the activity when the
                    // reply arrives, not captured when the request was built.
                    bundle.putString("merchantId", activity.merchantId)
                    bundle.putString("merchantTxnId", merchantTxnId)
                    bundle.putString("enckey", activity.encKey)
                    bundle.putString("virtualAddress", activity.virtualAddress)
                    // From here on, the extras are constants: an empty bankCode and add1 to add8,
                    // reqFlag T, and NA for add9 and add10.
                    bundle.putString("bankCode", "")
                    bundle.putString("reqFlag", "T")
                    bundle.putString("add1", "")
                    bundle.putString("add2", "")
                    bundle.putString("add3", "")
                    bundle.putString("add4", "")
                    bundle.putString("add5", "")
                    bundle.putString("add6", "")
                    bundle.putString("add7", "")
                    bundle.putString("add8", "")
                    bundle.putString("add9", "NA")
                    bundle.putString("add10", "NA")
                    // Only the key set is logged, so values such as enckey do not reach the log.
                    activity.appUtils.log(bundle.keySet().toString())
                    val intent = Intent(activity.applicationContext, RegistrationAccountList::class.java)
                    intent.putExtras(bundle)
                    // The outcome of RegistrationAccountList returns to TvamUpiUpdateActivity's
                    // onActivityResult with request code 13.
                    activity.startActivityForResult(intent, 13)

                }
            }
        }
    }

}

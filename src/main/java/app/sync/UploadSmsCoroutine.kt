package app.sync

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.api.ApiResponse
import com.wellevo.tvamapp.intentServices.BankBalanceSMSReadWorkManager
import com.wellevo.tvamapp.mvvm.models.request.UploadSMSObjectRequest
import com.wellevo.tvamapp.mvvm.models.response.SMSCardResponse
import com.wellevo.tvamapp.mvvm.models.response.UploadSMSObjectResponse
import kotlin.jvm.internal.Ref
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Uploads a fixed sample SMS and posts the outcome to the live data.
class UploadSmsCoroutine(
    private val manager: BankBalanceSMSReadWorkManager,
    private val liveData: Ref.ObjectRef<MutableLiveData<ApiResponse<SMSCardResponse>>>
) {
    /**
     * Outcomes are posted to liveData.element from the network callback, never returned.
     */
    operator fun invoke() {
        try {
            manager.collector.getPrefString(manager.context, "custRefID")
            val uploadSMSRequest = UploadSMSObjectRequest(
                "7f3e2a10-5c4b-4d2e-9a81-3b6c0d9e1f20",
                "VM-AXISBK",
                "Bal for your Axis Bank A/c no. XX1234 - INR 4.00. " +
                        "Download Axis Mobile App from https://www.axisbank.com/mblink \\n",
                "2022-01-17 20:16:07",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "2022-02-07T09:58:37.672Z"
            )
            // The request is enqueued asynchronously. invoke returns before any result is posted.
            manager.repository.uploadSmsV2(uploadSMSRequest)
                .enqueue(object : Callback<UploadSMSObjectResponse?> {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(call: Call<UploadSMSObjectResponse?>, response: Response<UploadSMSObjectResponse?>) {
                        // Only a 200 with a successful body posts SUCCESS. Other responses post
                        // nothing, so observers keep their previous value.
                        if (response.code() == 200) {
                            if ((response.body() != null) && response.body()!!.success) {
                                Log.d("getUploadSMSV2Data", response.body()?.data.toString())
                                try {
                                    // SUCCESS carries no data; the response body is only logged.
                                    liveData.element.postValue(ApiResponse(ApiResponse.Status.SUCCESS, null, null, null))
                                } catch (e: JSONException) {
                                    liveData.element.postValue(
                                        ApiResponse<SMSCardResponse>(
                                            ApiResponse.Status.ERROR,
                                            null,
                                            e.message.toString(),
                                            null
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // A null message becomes the text "null", because toString is called on a
                    // nullable value.
                    override fun onFailure(call: Call<UploadSMSObjectResponse?>, e: Throwable) {
                        liveData.element.postValue(
                            ApiResponse<SMSCardResponse>(
                                ApiResponse.Status.ERROR,
                                null,
                                e.message.toString(),
                                null
                            )
                        )
                    }
                })
        } catch (e: java.lang.Exception) {
            // Errors thrown while building or enqueueing are posted as ERROR rather than rethrown.
            liveData.element.postValue(
                ApiResponse<SMSCardResponse>(
                    ApiResponse.Status.ERROR,
                    null,
                    e.message.toString(),
                    null
                )
            )
        }
    }
}

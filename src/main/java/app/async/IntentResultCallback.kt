/*
 * Adapts a LoginObservable.ResultCallback to LiveData: success posts a SUCCESS ApiResponse
 * carrying the Intent, which may be null, and failure posts an ERROR response with no data.
 */
package app.async

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import app.api.ApiResponse
import app.util.LoginObservable

class IntentResultCallback(val liveData: MutableLiveData<ApiResponse<Intent>>) :
    LoginObservable.ResultCallback {
    override fun onSuccess(data: Intent?) {
        liveData.postValue(
            ApiResponse(
                ApiResponse.Status.SUCCESS,
                data,
                null,
                null
            )
        )
    }

    override fun onError() {
        liveData.postValue(ApiResponse(ApiResponse.Status.ERROR, null, "", null))
    }


}

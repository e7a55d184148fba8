/*
 * Loads the terms and conditions through one enqueued Retrofit call and publishes the outcome in
 * termsData as a Resource. A successful 200 reply becomes success, 401 becomes authenticated, and
 * any other reply becomes error with the status code as text. Transport errors and exceptions
 * raised while starting the call become failure.
 */
package com.wellevo.tvamapp.gift.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.gift.service.ApiServiceOwner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.gift.data.models.TermsAndConditionsResponse

class GetTermsDataViewModel(val repository: ApiServiceOwner) : ViewModel() {

    /**
     * Has no initial value; each fetchTermsData call replaces the previous result, so only the
     * latest reply is observed.
     */
    val termsData = MutableLiveData<Resource<TermsAndConditionsResponse>>()

    /**
     * The body map may carry values of any type and is handed to the service as given.
     */
    fun fetchTermsData(termsRequestBody: HashMap<String, Any>) {
        try {
            repository.getService().getTermAndConditions(termsRequestBody)
                .enqueue(object : Callback<TermsAndConditionsResponse> {
                    override fun onFailure(call: Call<TermsAndConditionsResponse>, t: Throwable) {

                        termsData.postValue(Resource.failure(t.message.toString(), null))

                    }

                    override fun onResponse(
                        call: Call<TermsAndConditionsResponse>,
                        response: Response<TermsAndConditionsResponse>
                    ) {
                        // A 2xx code other than 200, such as 204, skips success and, not being
                        // 401, posts error("204").
                        if (response.isSuccessful && response.code() == 200) {
                            termsData.postValue(Resource.success(response.body(), null))
                        } else if (response.code() == 401) {
                            termsData.postValue(
                                Resource.authenticated(
                                    response.code().toString()
                                )
                            )
                        }
                        else {
                            termsData.postValue(
                                Resource.error(
                                    response.code().toString(),
                                    null
                                )
                            )
                        }
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
            termsData.postValue(Resource.failure(e.message.toString(), null))
        }
    }
}

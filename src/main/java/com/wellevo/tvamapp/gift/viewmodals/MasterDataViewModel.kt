/*
 * Loads master data for search, and the configuration flags that decide payment status, each into
 * its own LiveData that starts in the loading state. Both methods enqueue a Retrofit call and map
 * the reply to success, to authenticated for 401, to error carrying the status code, or to failure
 * for transport errors. The two differ in what counts as success and in whether exceptions raised
 * while starting the call are caught.
 */
package com.wellevo.tvamapp.gift.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.gift.service.ApiServiceWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.gift.data.models.MasterDataModel
import com.wellevo.tvamapp.gift.data.models.PaymentStatusModel

class MasterDataViewModel(val repository: ApiServiceWrapper) : ViewModel() {

    /**
     * Seeded with loading(null) so an observer attached before any request sees loading at once
     * rather than nothing.
     */
    val masterData = MutableLiveData<Resource<MasterDataModel>>(
        Resource.loading(null)
    )

    val paymentStatus =  MutableLiveData<Resource<PaymentStatusModel>>(
        Resource.loading(null)
    )

    /** Reads the gift's configuration flags (GetMasterConfigData) into paymentStatus. */
    fun getUserStatus(body: HashMap<String, String>) {
        // No try surrounds this call, so an exception from getService or enqueue reaches the
        // caller instead of being posted as failure.
        repository.getService().getMasterConfigData(body).enqueue(object : Callback<PaymentStatusModel> {
            override fun onFailure(call: Call<PaymentStatusModel>, t: Throwable) {
                paymentStatus.postValue(Resource.failure(t.message.toString(), null))
            }

            override fun onResponse(call: Call<PaymentStatusModel>, response: Response<PaymentStatusModel>) {
                // Any 2xx counts as success here, unlike fetchMasterData, which needs exactly 200;
                // for a 204 Retrofit gives a null body, so success is posted with null data.
                paymentStatus.postValue(
                    if (response.isSuccessful) Resource.success(response.body(), null)
                    else if (response.code() == 401) Resource.authenticated(response.code().toString())
                    else Resource.error(response.code().toString(), null)
                )
            }
        })
    }

    fun fetchMasterData(masterRequestBody: HashMap<String, String>) {

        try {
            repository.getService().getMasterDataForSearch(masterRequestBody)
                .enqueue(object : Callback<MasterDataModel> {
                    override fun onFailure(call: Call<MasterDataModel>, t: Throwable) {

                      masterData.postValue(Resource.failure(t.message.toString(), null))

                    }

                    override fun onResponse(
                        call: Call<MasterDataModel>,
                        response: Response<MasterDataModel>
                    ) {
                        // Here only code 200 is success; a 204 goes to the error branch as
                        // error("204").
                        if (response.isSuccessful && response.code() == 200) {
                            masterData.postValue(Resource.success(response.body(), null))
                        }
                        else if (response.code() == 401) {
                            masterData.postValue(
                                Resource.authenticated(
                                    response.code().toString()
                                )
                            )
                        }
                        else {
                            masterData.postValue(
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
            masterData.postValue(Resource.failure(e.message.toString(), null))
        }
    }
}

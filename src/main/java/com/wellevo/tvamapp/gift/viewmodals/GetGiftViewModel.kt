/*
 * Fetches gift details from the gift service, either by a request model or by an alias map, and
 * marks a message as read, publishing each outcome into its own LiveData as a Resource. Each
 * method enqueues an asynchronous Retrofit call and maps the reply the same way. A successful 200
 * becomes success, 401 becomes the authenticated state, and any other code becomes error carrying
 * the code as text. Transport failures and exceptions raised while starting the call become
 * failure. Observers see only the latest posted value, so overlapping calls to one method replace
 * each other's results in arrival order.
 */
package com.wellevo.tvamapp.gift.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.gift.service.GiftServiceHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.gift.data.models.GetGiftingModel
import com.wellevo.tvamapp.gift.data.models.GetMyGiftsRequestModel
import com.wellevo.tvamapp.gift.data.models.StaticResponse

class GetGiftViewModel(private val giftrepo: GiftServiceHolder) : ViewModel() {
    /**
     * Starts empty, so an observer sees nothing until getGift posts its first result; only getGift
     * writes to it.
     */
    val masterList = MutableLiveData<Resource<GetGiftingModel>>()
    val readMessageList = MutableLiveData<Resource<StaticResponse>>()

    /**
     * Kept apart from masterList so a lookup by alias and a lookup by request model can both be in
     * flight without one overwriting the other's result.
     */
    val masterListGiftAlias = MutableLiveData<Resource<GetGiftingModel>>()

    fun getGift(getMyGiftsRequestModel: GetMyGiftsRequestModel) {
        try {
            // enqueue returns at once and the reply arrives later through the callback; postValue
            // lets the result be published from whatever thread that callback runs on.
            giftrepo.getService().getGiftDetailByUserId(getMyGiftsRequestModel)
                .enqueue(object : Callback<GetGiftingModel> {
                    override fun onFailure(call: Call<GetGiftingModel>, t: Throwable) {
                        // If the throwable has no message, toString on the null yields the text
                        // "null".
                        masterList.postValue(Resource.failure(t.message.toString(), null))
                    }

                    override fun onResponse(call: Call<GetGiftingModel>, response: Response<GetGiftingModel>) {
                        // Both checks are needed for success: a 204, for example, is successful
                        // but not 200, so it falls to the next branch and posts error with "204".
                        if (response.isSuccessful && response.code() == 200) {
                            masterList.postValue(Resource.success(response.body(), null))
                        } else if (response.code() != 401) {
                            masterList.postValue(
                                Resource.error(
                                    response.code().toString(),
                                    null
                                )
                            )
                        } else {
                            // Only code 401 reaches here, posted as authenticated("401"), which
                            // keeps an unauthorized reply apart from every other error code.
                            masterList.postValue(Resource.authenticated(response.code().toString()))
                        }

                    }
                })
        } catch (e: Exception) {
            // This catch sees only exceptions thrown while getting the service or enqueuing;
            // network errors arrive through onFailure instead.
            e.printStackTrace()
            masterList.postValue(Resource.failure(e.message.toString(), null))
        }

    }

    fun getGiftByAlias(giftData: HashMap<String, String>) {
        try {
            giftrepo.getService().getGiftDetailByAlias(giftData)
                .enqueue(object : Callback<GetGiftingModel> {
                    override fun onFailure(call: Call<GetGiftingModel>, t: Throwable) {
                        masterListGiftAlias.postValue(Resource.failure(t.message.toString(), null))
                    }

                    override fun onResponse(call: Call<GetGiftingModel>, response: Response<GetGiftingModel>) {
                        if (response.isSuccessful && response.code() == 200) {
                            masterListGiftAlias.postValue(Resource.success(response.body(), null))
                        } else if (response.code() != 401) {
                            masterListGiftAlias.postValue(
                                Resource.error(
                                    response.code().toString(),
                                    null
                                )
                            )
                        } else {
                            masterListGiftAlias.postValue(Resource.authenticated(response.code().toString()))
                        }

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            masterListGiftAlias.postValue(Resource.failure(e.message.toString(), null))
        }

    }

    fun readMessage(messageData: HashMap<String, String>) {
        try {
            giftrepo.getService().readMessage(messageData)
                .enqueue(object : Callback<StaticResponse> {
                    override fun onFailure(call: Call<StaticResponse>, t: Throwable) {
                        readMessageList.postValue(Resource.failure(t.message.toString(), null))
                    }

                    override fun onResponse(call: Call<StaticResponse>, response: Response<StaticResponse>) {
                        if (response.isSuccessful && response.code() == 200) {
                            readMessageList.postValue(Resource.success(response.body(), null))
                        } else if (response.code() != 401) {
                            readMessageList.postValue(
                                Resource.error(
                                    response.code().toString(),
                                    null
                                )
                            )
                        } else {
                            readMessageList.postValue(Resource.authenticated(response.code().toString()))
                        }

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            readMessageList.postValue(Resource.failure(e.message.toString(), null))
        }

    }
}

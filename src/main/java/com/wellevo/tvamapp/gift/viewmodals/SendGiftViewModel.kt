/*
 * Starts a send-gift request and exposes its outcome through giftResult, which stays empty until
 * SendGiftResponseCallback posts a Resource after the call finishes.
 */
package com.wellevo.tvamapp.gift.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.gift.service.ApiServiceOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.wellevo.tvamapp.gift.data.models.SendGiftModel

class SendGiftViewModel(private val repository: ApiServiceOwner) : ViewModel() {
    val giftResult: MutableLiveData<Resource<SendGiftModel>> = MutableLiveData()


    fun sendGift(userData: HashMap<String, String>) {
        try {
            // The request is enqueued inside a coroutine on the main dispatcher; enqueue returns
            // at once, and the result arrives later through the callback.
            viewModelScope.async(context = Dispatchers.Main) {
                repository.service.sendGift(userData).enqueue(SendGiftResponseCallback(this@SendGiftViewModel))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Posts FAILURE and uses the exception's toString when it has no message.
            giftResult.postValue(Resource(Resource.Status.FAILURE, null, e.message ?: e.toString()))
        }
    }
}

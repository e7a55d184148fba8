/*
 * Sends a message map to the service and reports the outcome through messageResult, which has no
 * value until SendMessageResponseCallback or the catch block posts one.
 */
package com.wellevo.tvamapp.gift.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.gift.service.ApiServiceWrapper
import com.wellevo.tvamapp.gift.data.models.StaticResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SendMessageViewModel(private val repository: ApiServiceWrapper) : ViewModel() {
    val messageResult: MutableLiveData<Resource<StaticResponse>> = MutableLiveData()

    fun sendMessage(messageData: HashMap<String, String>) {
        try {
            // Enqueue runs inside a main-dispatcher coroutine and hands the response to the
            // callback asynchronously, so this method returns before any result is posted.
            viewModelScope.async(context = Dispatchers.Main) {
                repository.service.sendMessage(messageData)
                    .enqueue(SendMessageResponseCallback(this@SendMessageViewModel))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reports a thrown exception as FAILURE, using its message or, when that is null, its
            // toString.
            messageResult.postValue(
                Resource(
                    Resource.Status.FAILURE, null, e.message ?: e.toString()
                )
            )
        }
    }
}

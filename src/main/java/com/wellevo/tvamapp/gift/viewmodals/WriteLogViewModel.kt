/*
 * Sends a log request through the wrapped service without exposing any result, because
 * WriteLogResponseCallback ignores whatever comes back.
 */
package com.wellevo.tvamapp.gift.viewmodals

import androidx.lifecycle.ViewModel
import app.gift.service.ApiServiceWrapper
import com.wellevo.tvamapp.gift.data.models.LogRequestModel

class WriteLogViewModel(private val repository: ApiServiceWrapper) : ViewModel() {
    fun writeLog(logRequestModel: LogRequestModel) {
        repository.service.writeLog(logRequestModel).enqueue(WriteLogResponseCallback())
    }
}

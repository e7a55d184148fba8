/*
 * Holds a payment result as LiveData that starts as IDLE with no data or message, so observers see
 * a defined state before any result is posted.
 */
package com.wellevo.tvamapp.gift.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.gift.service.ApiServiceHolder
import com.wellevo.tvamapp.gift.data.models.SendPaymentModel

class SendGiftPaymentViewModel(private val repository: ApiServiceHolder) : ViewModel() {
    val paymentResult: MutableLiveData<Resource<SendPaymentModel>> =
        MutableLiveData(Resource(Resource.Status.IDLE, null, null))
}

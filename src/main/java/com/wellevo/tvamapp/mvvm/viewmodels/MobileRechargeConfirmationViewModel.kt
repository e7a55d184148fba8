/*
 * Backs the recharge confirmation step. It saves a mobile recharge, fetches nudge cards and logs
 * payment details through the repository's remote data source. Each suspend method makes one
 * remote call, posts the ApiResponse to its own LiveData and returns that shared instance. An
 * observer on a field therefore sees every later result of that method, and each post replaces the
 * previous value.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.wellevo.tvamapp.mvvm.models.request.LogRechargePaymentDetailsRequestMobile
import com.wellevo.tvamapp.mvvm.models.request.NudgeCardRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveMobileRechargeRequest
import com.wellevo.tvamapp.mvvm.models.response.LogRechargePaymentDetailsResponse
import com.wellevo.tvamapp.mvvm.models.response.NudgeCardResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveMobileRechargeResponse

import app.api.ApiResponse
import app.api.TvamRepository

class MobileRechargeConfirmationViewModel(private val repository: TvamRepository) : ViewModel() {

    val saveRechargeLiveData: MutableLiveData<ApiResponse<SaveMobileRechargeResponse>> =
        MutableLiveData()
    val nudgeCardLiveData: MutableLiveData<ApiResponse<NudgeCardResponse>> = MutableLiveData()
    val logRechargeLiveData: MutableLiveData<ApiResponse<LogRechargePaymentDetailsResponse>> =
        MutableLiveData()

    /**
     * mobileNumber goes to the data source separately from the request body; both are passed
     * through unchanged.
     */
    suspend fun getMobileRechargeReaponseData(
        mobileNumber: String,
        request: SaveMobileRechargeRequest
    ): LiveData<ApiResponse<SaveMobileRechargeResponse>> {

        var result = repository.remoteDataSource.saveMobileRecharge(mobileNumber, request)
        // Posted rather than set, so this can run off the main thread; the returned LiveData may
        // still hold the previous value right after this returns.
        saveRechargeLiveData.postValue(result)
        return saveRechargeLiveData

    }

    suspend fun getNudgeCardsDetailsRequest(request: NudgeCardRequest): LiveData<ApiResponse<NudgeCardResponse>> {

        val nudgeCards: ApiResponse<NudgeCardResponse> = repository.remoteDataSource.getNudgeCard(request)
        nudgeCardLiveData.postValue(nudgeCards)
        return nudgeCardLiveData

    }

    /**
     * Despite the parameter name, this takes the whole log request and forwards it as is to the
     * data source.
     */
    suspend fun logRechargePaymentDetails(mobile: LogRechargePaymentDetailsRequestMobile): LiveData<ApiResponse<LogRechargePaymentDetailsResponse>> {

        var result = repository.remoteDataSource.logRechargePaymentDetails(mobile)
        logRechargeLiveData.postValue(result)
        return logRechargeLiveData

    }
}

/*
 * Loads nudge cards, operator circle lookups and plan details from the repository's remote data
 * source. Each suspend method awaits one remote call, posts the resulting ApiResponse to its own
 * MutableLiveData and returns that field typed as read-only LiveData. A caller observing the
 * returned object also sees later results of the same call. The three methods share no state and
 * can run in any order.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.wellevo.tvamapp.mvvm.models.request.GetOperatorCircleRequest
import com.wellevo.tvamapp.mvvm.models.request.GetPlanDetailsRequest
import com.wellevo.tvamapp.mvvm.models.request.NudgeCardRequest
import com.wellevo.tvamapp.mvvm.models.response.GetOperatorCircleResponse
import com.wellevo.tvamapp.mvvm.models.response.GetPlanDetailsResponse
import com.wellevo.tvamapp.mvvm.models.response.NudgeCardResponse

import app.api.ApiResponse
import api.AppRepository

class MobileRechargeViewModel(private val repository: AppRepository) : ViewModel() {
    val operatorCircle = MutableLiveData<ApiResponse<GetOperatorCircleResponse>>()
    val nudgeCard = MutableLiveData<ApiResponse<NudgeCardResponse>>()
    val planDetails = MutableLiveData<ApiResponse<GetPlanDetailsResponse>>()


    suspend fun getNudgeCardsDetailsRequest(nudgeCardRequest: NudgeCardRequest): LiveData<ApiResponse<NudgeCardResponse>> {
        val getNudgeCardResult = repository.remoteDataSource.getNudgeCard(
            nudgeCardRequest
        )
        // postValue queues delivery on the main thread, so this works from any coroutine
        // dispatcher. The LiveData returned next may not yet show the new value, but its observers
        // receive it once delivered.
        nudgeCard.postValue(getNudgeCardResult)
        return nudgeCard
    }

    suspend fun getOperatorCircle(request: GetOperatorCircleRequest): LiveData<ApiResponse<GetOperatorCircleResponse>> {
        val getOperatorCircleResponseResult = repository.remoteDataSource.getOperatorCircle(request)
        operatorCircle.postValue(getOperatorCircleResponseResult)
        return operatorCircle
    }

    suspend fun observePlanDetails(request: GetPlanDetailsRequest): LiveData<ApiResponse<GetPlanDetailsResponse>> {
        val getPlanDetailsResponseResult = repository.remoteDataSource.getPlanDetails(request)
        planDetails.postValue(getPlanDetailsResponseResult)
        return planDetails
    }
}

/*
 * Fetches recent recharges and nudge-card data from the repository's remote data source and
 * publishes each result to a LiveData that a screen can observe. Each suspend method awaits its
 * remote call, posts the ApiResponse and then returns that same LiveData field. Repeated calls
 * therefore keep feeding one observable stream for each kind of data.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.wellevo.tvamapp.mvvm.models.request.NudgeCardRequest
import com.wellevo.tvamapp.mvvm.models.response.NudgeCardResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesRequest
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesResponses

import app.api.ApiResponse
import api.AppRepository

class MobileRechargeHomeActivityViewModel(private val repository: AppRepository) : ViewModel() {

    val recentRecharges = MutableLiveData<ApiResponse<RecentRechargesResponses>>()
    val nudgeCardResult = MutableLiveData<ApiResponse<NudgeCardResponse>>()
    /**
     * Assigned only by observeGetAllRecentRecharges. Reading it before that call has completed
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recentRechargesResult: ApiResponse<RecentRechargesResponses>
    suspend fun getNudgeCardsDetailsRequest(nudgeCardRequest: NudgeCardRequest): LiveData<ApiResponse<NudgeCardResponse>> {
        val getNudgeCardResult = repository.remoteDataSource.getNudgeCard(
            nudgeCardRequest
        )
        nudgeCardResult.postValue(getNudgeCardResult)
        return nudgeCardResult
    }

    suspend fun observeGetAllRecentRecharges(RecentRechargesRequest: RecentRechargesRequest): MutableLiveData<ApiResponse<RecentRechargesResponses>> {
        recentRechargesResult =
            repository.remoteDataSource.getRecentRecharges(
                RecentRechargesRequest
            )
        // postValue hands the value to the main thread later, so the returned LiveData may still
        // hold the previous response right after return.
        recentRecharges.postValue(recentRechargesResult)
        return recentRecharges
    }
}

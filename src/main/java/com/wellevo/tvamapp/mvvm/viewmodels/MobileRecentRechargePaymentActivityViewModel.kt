/*
 * Loads the data for the recent-recharge payment screen: nudge cards and the list of recent
 * recharges. Each one comes from the repository's remote data source in a suspend call. The result
 * is posted to a dedicated LiveData, and that same instance is returned, so repeated calls
 * overwrite the previous value.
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
import app.api.TvamRepository

class MobileRecentRechargePaymentActivityViewModel(private val repository: TvamRepository) :
    ViewModel() {
    /**
     * Cached copy of the last recent-recharges response; reading it before
     * observeGetAllRecentRecharges completes throws.
     */
    lateinit var recentRechargesResponse: ApiResponse<RecentRechargesResponses>
    val recentRechargesLiveData: MutableLiveData<ApiResponse<RecentRechargesResponses>> =
        MutableLiveData()

    val nudgeCardLiveData: MutableLiveData<ApiResponse<NudgeCardResponse>> = MutableLiveData()

    suspend fun getNudgeCardsDetailsRequest(request: NudgeCardRequest): LiveData<ApiResponse<NudgeCardResponse>> {

        val nudgeCards = repository.remoteDataSource.getNudgeCard(request)
        nudgeCardLiveData.postValue(nudgeCards)
        return nudgeCardLiveData

    }

    /**
     * Unlike the nudge-card method, this returns the mutable type, so callers can also push values
     * into the same LiveData.
     */
    suspend fun observeGetAllRecentRecharges(request: RecentRechargesRequest): MutableLiveData<ApiResponse<RecentRechargesResponses>> {
        recentRechargesResponse = repository.remoteDataSource.getRecentRecharges(request)
        recentRechargesLiveData.postValue(recentRechargesResponse)
        return recentRechargesLiveData
    }

}

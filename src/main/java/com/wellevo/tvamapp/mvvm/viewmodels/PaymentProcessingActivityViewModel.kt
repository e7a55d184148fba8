/*
 * Checks payment status and recharge status, and loads module-wise payment details, through the
 * repository's remote data source. Each suspend method awaits one remote call, posts the
 * ApiResponse to a dedicated MutableLiveData and returns that field as LiveData. A screen can keep
 * observing the same object across repeated calls. The three streams are independent, and no call
 * depends on another having run first.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.wellevo.tvamapp.mvvm.models.request.GetModuleWisePaymentDetailRequest
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargePaymentStatusCheckRequest
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargeStatusRequest
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargePaymentStatusCheckResponse
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeStatusCheckResponse

import app.api.ApiResponse
import api.AppRepository

class PaymentProcessingActivityViewModel(private val repository: AppRepository) : ViewModel() {
    val rechargePaymentStatus = MutableLiveData<ApiResponse<MobileRechargePaymentStatusCheckResponse>>()
    val rechargeStatus = MutableLiveData<ApiResponse<MobileRechargeStatusCheckResponse>>()
    val modulePaymentDetail = MutableLiveData<ApiResponse<GetModuleWisePaymentDetailResponse>>()

    suspend fun getModuleWisePaymentDetailRequestDetails(request: GetModuleWisePaymentDetailRequest): LiveData<ApiResponse<GetModuleWisePaymentDetailResponse>> {
        val getModuleWisePaymentDetailResult = repository.remoteDataSource.getModuleWisePaymentDetail(request)
        // postValue delivers on the main thread later. If several calls post before that happens,
        // observers may receive only the last response.
        modulePaymentDetail.postValue(getModuleWisePaymentDetailResult)
        return modulePaymentDetail
    }

    /**
     * Alias of getModuleWisePaymentDetailRequestDetails. Both names post to modulePaymentDetail,
     * so observers cannot tell which entry point produced a result.
     */
    suspend fun getModuleWisePaymentDetails(request: GetModuleWisePaymentDetailRequest) = getModuleWisePaymentDetailRequestDetails(request)

    suspend fun getRechargePaymentStatusCheck(request: MobileRechargePaymentStatusCheckRequest): LiveData<ApiResponse<MobileRechargePaymentStatusCheckResponse>> {
        val getMobileRechargePaymentStatusCheckCheckResult = repository.remoteDataSource.checkMobileRechargePaymentStatus(request)
        rechargePaymentStatus.postValue(getMobileRechargePaymentStatusCheckCheckResult)
        return rechargePaymentStatus
    }

    suspend fun getRechargeStatusCheck(request: MobileRechargeStatusRequest): LiveData<ApiResponse<MobileRechargeStatusCheckResponse>> {
        val getMobileRechargeStatusCheckResult = repository.remoteDataSource.getMobileRechargeStatus(request)
        rechargeStatus.postValue(getMobileRechargeStatusCheckResult)
        return rechargeStatus
    }
}

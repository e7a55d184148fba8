/*
 * Forwards each screen's request to the repository's apiServices and publishes the answer through
 * MutableLiveData fields for the caller to observe. Most methods post the response, or only its
 * status, with postValue. Most also keep the raw response in a nullable result field and return
 * the same LiveData instance, so repeated calls reuse one observable per operation. The three
 * home-screen loaders set a page number of 1 to 3 and a fresh random sourceRefID on the request
 * they are given. They then refresh a matching table in repository.localDao before posting, and
 * return nothing. Customer UPI info arrives through three distinct LiveData fields, so each caller
 * only sees results from its own method.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.wellevo.tvamapp.model.request.GetNotificationCountRequest
import com.wellevo.tvamapp.model.request.RegisterCustomerSmsConsentRequest
import com.wellevo.tvamapp.model.request.SoftwareUpdateRequest
import com.wellevo.tvamapp.model.response.GetNotificationCountResponse
import com.wellevo.tvamapp.model.response.RegisterCustomerSmsConsentResponse
import com.wellevo.tvamapp.model.response.SoftwareUpdateResponse
import com.wellevo.tvamapp.mvvm.models.request.HomeRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveQuestionCardResposneRequest
import com.wellevo.tvamapp.mvvm.models.response.HomeScreenResponse
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIRegistrationInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIRegistrationResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.wellevo.tvamapp.yblUpiApp.model.response.ScanandPayResponse

import app.api.ApiResponse
import app.api.TvamRepository

import java.util.UUID

/**
 * The repository supplies both apiServices, for remote calls, and localDao, which caches
 * home-screen quick links, modules and feature cards.
 */
class HomeActivityViewModel(val repository: TvamRepository):ViewModel() {

    /**
     * Holds the latest raw consent response. It stays null until observeSmsConsent first runs and
     * is overwritten on each later call.
     */
    var smsConsentResult: ApiResponse<RegisterCustomerSmsConsentResponse>? = null
    val smsConsentLiveData : MutableLiveData<ApiResponse<RegisterCustomerSmsConsentResponse>> = MutableLiveData()

    var softwareUpdateResult: ApiResponse<SoftwareUpdateResponse>? = null
    /**
     * Carries only the status of the update check. The full response is kept in
     * softwareUpdateResult.
     */
    val softwareUpdateLiveData : MutableLiveData<ApiResponse.Status> = MutableLiveData()

    var upiRegistrationResponseResult: ApiResponse<ResponseSuccessData>? = null
    val upiRegistrationResponseLiveData : MutableLiveData<ApiResponse<ResponseSuccessData>> = MutableLiveData()

    var upiRegistrationInitiatedResult: ApiResponse<ResponseSuccessData>? = null
    val upiRegistrationLiveData : MutableLiveData<ApiResponse<ResponseSuccessData>> = MutableLiveData()

    var upiFetchProfileInitiatedResult: ApiResponse<ResponseSuccessData>? = null
    val upiFetchProfileInitiatedLiveData : MutableLiveData<ApiResponse<ResponseSuccessData>> = MutableLiveData()

    var upiFetchProfileResponseResult: ApiResponse<GetCustomerUpiInfoResponse>? = null
    val customerUpiInfoLiveData : MutableLiveData<ApiResponse<GetCustomerUpiInfoResponse>> = MutableLiveData()

    /**
     * Scan-and-pay has no matching result field, so its response is only reachable through this
     * LiveData.
     */
    val upiScanLiveData : MutableLiveData<ApiResponse<ScanandPayResponse>> = MutableLiveData()

    /**
     * This field and the next both receive getCustomerUpiInfo results, but from different methods,
     * so an activity observer and a fragment observer do not trigger each other.
     */
    val customerUpiInfoObserverLiveData : MutableLiveData<ApiResponse<GetCustomerUpiInfoResponse>> = MutableLiveData()
    val customerUpiInfoFragmentLiveData : MutableLiveData<ApiResponse<GetCustomerUpiInfoResponse>> = MutableLiveData()

    /**
     * Each field keeps the latest response for its page. Page 2's body is only reachable here,
     * because its LiveData posts only a status.
     */
    var homeScreenPage1: ApiResponse<HomeScreenResponse>? = null
    var homeScreenPage2: ApiResponse<HomeScreenResponse>? = null
    var homeScreenPage3: ApiResponse<HomeScreenResponse>? = null
    val upiMasterDataLiveData : MutableLiveData<ApiResponse<GetUpiMasterDataResponse>> = MutableLiveData()
    val homeScreenQuickLinksLiveData : MutableLiveData<ApiResponse<HomeScreenResponse>> = MutableLiveData()
    /**
     * Receives only page 2's status. Observers must read homeScreenPage2 for the module data.
     */
    val homeScreenTvamModulesLiveData : MutableLiveData<ApiResponse.Status> = MutableLiveData()
    val homeScreenFeaturesLiveData : MutableLiveData<ApiResponse<HomeScreenResponse>> = MutableLiveData()
    var saveQuestionCardResult: ApiResponse<ResponseSuccessData>? = null
    val saveQuestionCardLiveData : MutableLiveData<ApiResponse.Status> = MutableLiveData()
    val notificationCountLiveData : MutableLiveData<ApiResponse<GetNotificationCountResponse>> = MutableLiveData()

    /**
     * postValue hands the value to the main thread later, so reading value on the returned
     * LiveData right away may still give the previous response.
     */
    suspend fun getNotificationCountResponse(request: GetNotificationCountRequest):LiveData<ApiResponse<GetNotificationCountResponse>>
    {
        notificationCountLiveData.postValue(repository.apiServices.getNotificationCount(request))
        return notificationCountLiveData
    }

    suspend fun observeCustomerUpiResponse(request:GetCustomerUpiInfoRequest): MutableLiveData<ApiResponse<GetCustomerUpiInfoResponse>> {
        customerUpiInfoObserverLiveData.postValue(repository.apiServices.getCustomerUpiInfo(request))
        return customerUpiInfoObserverLiveData
    }

    suspend fun observeCustomerUpiResponseFromFragment(request:GetCustomerUpiInfoRequest): MutableLiveData<ApiResponse<GetCustomerUpiInfoResponse>> {
        customerUpiInfoFragmentLiveData.postValue(repository.apiServices.getCustomerUpiInfo(request))
        return customerUpiInfoFragmentLiveData
    }

    suspend fun observeFetchProfileInitiatedRequestUPIRegistration(request:UPIFetchProfileInitiatedRequest): MutableLiveData<ApiResponse<ResponseSuccessData>> {
        upiFetchProfileInitiatedResult = repository.apiServices.fetchUpiProfileInitiated(request)
        upiFetchProfileInitiatedLiveData.postValue(upiFetchProfileInitiatedResult)
        return upiFetchProfileInitiatedLiveData
    }

    /**
     * Loads page 1 and refreshes the cached quick links.
     */
    suspend fun observeGetAllHomeScreenData1(request:HomeRequest)
    {
        request.pageNumber = 1
        // The caller's request object is changed in place. After this returns, its pageNumber is 1
        // and its sourceRefID is a new UUID, which the next loader overwrites again.
        request.sourceRefID = UUID.randomUUID().toString()
        homeScreenPage1 = repository.apiServices.getHomeScreen(request)
        // Replace the locally cached quick links with the fresh ones
        if(homeScreenPage1?.data?.data?.quickLinks != null && homeScreenPage1?.data?.data?.quickLinks?.size!! > 0)
        {
            // The cache is cleared only when the new list has at least one entry. A missing or
            // empty list, such as zero quick links, leaves the old rows in place. Otherwise every
            // old row is removed, then each item is inserted one call at a time.
            repository.localDao.deleteQuickLinkModuleDetail()
            for(i in 0 until homeScreenPage1?.data?.data?.quickLinks?.size!!)
            {
                repository.localDao.insertQuickLinkList(homeScreenPage1?.data?.data?.quickLinks!![i])
            }
        }
        // Posted whether or not the cache was refreshed, so observers also get responses that
        // carried no quick links.
        homeScreenQuickLinksLiveData.postValue(homeScreenPage1)
    }

    /**
     * Same flow as page 1, but for tvamModules and their own table in localDao.
     */
    suspend fun observeGetAllHomeScreenData2(request:HomeRequest)
    {
        request.pageNumber = 2
        request.sourceRefID = UUID.randomUUID().toString()
        homeScreenPage2 = repository.apiServices.getHomeScreen(request)
        // Replace the locally cached modules with the fresh ones
        if(homeScreenPage2?.data?.data?.tvamModules != null && homeScreenPage2?.data?.data?.tvamModules?.size!! > 0)
        {
            repository.localDao.deleteTvamModuleDetail()
            for (i in 0 until homeScreenPage2?.data?.data?.tvamModules?.size!!) {
                repository.localDao.insertTvamModuleList(homeScreenPage2?.data?.data?.tvamModules!![i])
            }
        }
        // Only the status goes out, and observers then read homeScreenPage2, which is already
        // assigned at this point.
        homeScreenTvamModulesLiveData.postValue(homeScreenPage2!!.status)
    }

    /**
     * Same flow again for page 3's feature cards, posting the full response like page 1.
     */
    suspend fun observeGetAllHomeScreenData3(request:HomeRequest)
    {
        request.pageNumber = 3
        request.sourceRefID = UUID.randomUUID().toString()
        homeScreenPage3 = repository.apiServices.getHomeScreen(request)
        // Replace the locally cached feature cards with the fresh ones
        if(homeScreenPage3?.data?.data?.features != null && homeScreenPage3?.data?.data?.features?.size!! > 0)
        {
            repository.localDao.deleteFeatureCardModuleDetails()
            for (i in 0 until homeScreenPage3?.data?.data?.features?.size!!) {
                repository.localDao.insertFeatureCardModuleDetails(homeScreenPage3?.data?.data?.features!![i])
            }
        }
        homeScreenFeaturesLiveData.postValue(homeScreenPage3)
    }

    /**
     * moduleName and masterId are passed through unchanged. No result field is kept, so the
     * LiveData is the only copy.
     */
    suspend fun observeGetUPIMasterData(moduleName:String , masterId:String):MutableLiveData<ApiResponse<GetUpiMasterDataResponse>>
    {
        upiMasterDataLiveData.postValue(repository.apiServices.getUpiMasterData(moduleName , masterId))
        return upiMasterDataLiveData
    }

    /**
     * Stores the response first and then posts it, so smsConsentResult is already current when
     * observers receive the LiveData update.
     */
    suspend fun observeSmsConsent(request: RegisterCustomerSmsConsentRequest): MutableLiveData<ApiResponse<RegisterCustomerSmsConsentResponse>> {
        smsConsentResult = repository.apiServices.registerCustomerSmsConsent(request)
        smsConsentLiveData.postValue(smsConsentResult)
        return smsConsentLiveData
    }

    /**
     * Posts only the status. If softwareUpdateResult is null, the safe call posts null.
     */
    suspend fun observeSoftwareUpdate(request: SoftwareUpdateRequest): MutableLiveData<ApiResponse.Status> {
        softwareUpdateResult = repository.apiServices.checkSoftwareUpdate(request)
        softwareUpdateLiveData.postValue(softwareUpdateResult?.status)
        return softwareUpdateLiveData
    }

    /**
     * Posts to customerUpiInfoLiveData, not to either of the two other customer-info fields, so
     * their observers never see fetch-profile results.
     */
    suspend fun observeUPIFetchProfileResponseRequest(request:UPIFetchProfileResponseRequest): MutableLiveData<ApiResponse<GetCustomerUpiInfoResponse>> {
        upiFetchProfileResponseResult = repository.apiServices.fetchUpiProfileResponse(request)
        customerUpiInfoLiveData.postValue(upiFetchProfileResponseResult)
        return customerUpiInfoLiveData
    }

    /**
     * The response for the initiated step goes to upiRegistrationLiveData. The separate response
     * step in observeUpiRegistration uses upiRegistrationResponseLiveData, so the two stages can
     * be watched independently.
     */
    suspend fun observeUPIRegistrationInitiatedRequest(request:UPIRegistrationInitiatedRequest): MutableLiveData<ApiResponse<ResponseSuccessData>> {
        upiRegistrationInitiatedResult = repository.apiServices.registerUpiInitiated(request)
        upiRegistrationLiveData.postValue(upiRegistrationInitiatedResult)
        return upiRegistrationLiveData
    }

    suspend fun observeUPIScanResponse(request:ScanAndPayResponseRequest): MutableLiveData<ApiResponse<ScanandPayResponse>> {
        upiScanLiveData.postValue(repository.apiServices.scanAndPay(request))
        return upiScanLiveData
    }

    suspend fun observeUpiRegistration(request:UPIRegistrationResponseRequest): MutableLiveData<ApiResponse<ResponseSuccessData>> {
        upiRegistrationResponseResult = repository.apiServices.registerUpiResponse(request)
        upiRegistrationResponseLiveData.postValue(upiRegistrationResponseResult)
        return upiRegistrationResponseLiveData
    }

    /**
     * As with the software update, only the status is published, and the response body stays in
     * saveQuestionCardResult.
     */
    suspend fun observesaveQuestionCardResponse(request:SaveQuestionCardResposneRequest): MutableLiveData<ApiResponse.Status> {
        saveQuestionCardResult = repository.apiServices.saveQuestionCardResponse(request)
        saveQuestionCardLiveData.postValue(saveQuestionCardResult?.status)
        return saveQuestionCardLiveData
    }

}

/*
 * Wraps the help-and-support remote calls. Each observe method awaits one repository call, stores
 * the whole ApiResponse in a public result field, posts only its status to a LiveData kept for
 * that endpoint, and returns that LiveData, so callers watch the status and then read the matching
 * field for the data. Each endpoint has its own pair, so calls to different endpoints never
 * overwrite each other, while a repeat call to the same endpoint replaces the stored result. The
 * four loads at the end run an observe call and read its field at once.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiResponse
import api.AppRepository
import com.wellevo.tvamapp.mvvm.models.request.GetAllHSServicesRequest
import com.wellevo.tvamapp.mvvm.models.request.GetHSCategoriesRequest
import com.wellevo.tvamapp.mvvm.models.request.GetHSFAQDescriptionRequest
import com.wellevo.tvamapp.mvvm.models.request.GetHSQuestionsRequest
import com.wellevo.tvamapp.mvvm.models.request.GetMasterDataRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveQueInfoFeedbackRequest
import com.wellevo.tvamapp.mvvm.models.response.AllCategories
import com.wellevo.tvamapp.mvvm.models.response.AllServices
import com.wellevo.tvamapp.mvvm.models.response.FAQlist
import com.wellevo.tvamapp.mvvm.models.response.GetAllHSServicesResponse
import com.wellevo.tvamapp.mvvm.models.response.GetHSCategoriesResponse
import com.wellevo.tvamapp.mvvm.models.response.GetHSFAQDescriptionResponse
import com.wellevo.tvamapp.mvvm.models.response.GetHSNudgeDataResponse
import com.wellevo.tvamapp.mvvm.models.response.GetHSQuestionsResponse
import com.wellevo.tvamapp.mvvm.models.response.GetMasterDataResponse
import com.wellevo.tvamapp.mvvm.models.response.GetTicketDetailsResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveQueInfoFeedbackResponse
import com.wellevo.tvamapp.mvvm.models.response.TicketData

class HelpAndSupportViewModel(private val repository: AppRepository) : ViewModel() {

    // Created but never read
    private val reservedLiveData = MutableLiveData<ApiResponse.Status>()

    /**
     * Every call returns the same LiveData instance, so observers already attached see the
     * statuses of repeat calls; if several statuses are posted before the main thread runs,
     * postValue delivers only the latest.
     */
    private val allServicesLiveData = MutableLiveData<ApiResponse.Status>()
    @JvmField var allServicesResult: ApiResponse<GetAllHSServicesResponse>? = null

    private val categoriesLiveData = MutableLiveData<ApiResponse.Status>()
    @JvmField var categoriesResult: ApiResponse<GetHSCategoriesResponse>? = null

    private val questionsLiveData = MutableLiveData<ApiResponse.Status>()
    @JvmField var questionsResult: ApiResponse<GetHSQuestionsResponse>? = null

    // Created but never read
    private val extraLiveData = MutableLiveData<ApiResponse.Status>()

    private val nudgeDataLiveData = MutableLiveData<ApiResponse.Status>()
    var nudgeDataResult: ApiResponse<GetHSNudgeDataResponse>? = null

    private val faqDescriptionLiveData = MutableLiveData<ApiResponse.Status>()
    var faqDescriptionResult: ApiResponse<GetHSFAQDescriptionResponse>? = null

    private val saveFeedbackLiveData = MutableLiveData<ApiResponse.Status>()
    var saveFeedbackResult: ApiResponse<SaveQueInfoFeedbackResponse>? = null

    //Master Data
    private val masterDataLiveData = MutableLiveData<ApiResponse.Status>()
    var masterDataResult: ApiResponse<GetMasterDataResponse>? = null

    private val ticketDetailsLiveData = MutableLiveData<ApiResponse.Status>()
    @JvmField var ticketDetailsResult: ApiResponse<GetTicketDetailsResponse>? = null



    suspend fun observeGetAllHSServicesDetails(request: GetAllHSServicesRequest): MutableLiveData<ApiResponse.Status> {
        allServicesResult = repository.remoteDataSource.getAllHsServices(request)
        // postValue can be called from any thread. The result field is already set at this point,
        // and a null response from the data source throws at the !! before any status is posted.
        allServicesLiveData.postValue(allServicesResult!!.status)
        return allServicesLiveData
    }

    suspend fun observeGetHSCategoriesDetails(request: GetHSCategoriesRequest): MutableLiveData<ApiResponse.Status> {
        categoriesResult = repository.remoteDataSource.getHsCategories(request)
        categoriesLiveData.postValue(categoriesResult!!.status)
        return categoriesLiveData
    }

    suspend fun observeGetHSFAQDescriptionRequestDetail(request: GetHSFAQDescriptionRequest): MutableLiveData<ApiResponse.Status> {
        faqDescriptionResult = repository.remoteDataSource.getHsFaqDescription(request)
        faqDescriptionLiveData.postValue(faqDescriptionResult!!.status)
        return faqDescriptionLiveData
    }

    suspend fun observeGetHSNudgeCardsDetail(mobileNo: String): MutableLiveData<ApiResponse.Status> {
        nudgeDataResult = repository.remoteDataSource.getHsNudgeData(mobileNo)
        nudgeDataLiveData.postValue(nudgeDataResult!!.status)
        return nudgeDataLiveData
    }

    suspend fun observeGetHSQuestionsDetail(request: GetHSQuestionsRequest): MutableLiveData<ApiResponse.Status> {
        questionsResult = repository.remoteDataSource.getHsQuestions(request)
        questionsLiveData.postValue(questionsResult!!.status)
        return questionsLiveData
    }

    /**
     * The methods from here on return read-only LiveData, so callers can observe the status but
     * cannot post to it.
     */
    suspend fun observeGetMasterDataDetail(request: GetMasterDataRequest): LiveData<ApiResponse.Status> {
        masterDataResult = repository.remoteDataSource.getMasterData(request)
        masterDataLiveData.postValue(masterDataResult!!.status)
        return masterDataLiveData
    }

    suspend fun observeGetTicketDetail(ticketId: String): LiveData<ApiResponse.Status> {
        ticketDetailsResult = repository.remoteDataSource.getTicketDetails(ticketId)
        ticketDetailsLiveData.postValue(ticketDetailsResult!!.status)
        return ticketDetailsLiveData
    }

    suspend fun observeSaveFAQInfoFeedbackDetail(request: SaveQueInfoFeedbackRequest): LiveData<ApiResponse.Status> {
        saveFeedbackResult = repository.remoteDataSource.saveQueInfoFeedback(request)
        saveFeedbackLiveData.postValue(saveFeedbackResult!!.status)
        return saveFeedbackLiveData
    }

    /** The help screens' loads: each returns what the call brought, or an empty list when it failed. */
    suspend fun getAllServices(custRefId: String?): ArrayList<AllServices> {
        // The returned LiveData is ignored because the suspend call has already stored
        // allServicesResult, so the field can be read at once; a null custRefId is sent as an
        // empty string.
        observeGetAllHSServicesDetails(GetAllHSServicesRequest(custRefId.orEmpty(), ""))
        // The fallback is chosen by a null at any step of the chain, not by the status, so a
        // failed call that still carries data returns that data.
        return allServicesResult?.data?.data?.allServices ?: ArrayList()
    }

    suspend fun getCategoryData(serviceId: Int, custRefId: String?, language: String): ArrayList<AllCategories> {
        // serviceId is sent as text, so 12 becomes "12".
        observeGetHSCategoriesDetails(GetHSCategoriesRequest(custRefId.orEmpty(), serviceId.toString(), language))
        return categoriesResult?.data?.data?.allServices ?: ArrayList()
    }

    suspend fun getFaqList(custRefId: String?, language: String, serviceCode: String?, categoryId: String?): ArrayList<FAQlist> {
        // The request takes categoryId first, then custRefId, serviceCode and language, an order
        // unlike this method's parameters, so keep it in step with the GetHSQuestionsRequest
        // constructor.
        observeGetHSQuestionsDetail(GetHSQuestionsRequest(categoryId.orEmpty(), custRefId.orEmpty(), serviceCode.orEmpty(), language))
        return questionsResult?.data?.data?.faqlist ?: ArrayList()
    }

    suspend fun viewTickets(custRefId: String?): ArrayList<TicketData> {
        observeGetTicketDetail(custRefId.orEmpty())
        // Here the list is the response's data field itself, one level shallower than in the other
        // loads.
        return ticketDetailsResult?.data?.data ?: ArrayList()
    }
}

/*
 * Gives callers one object for both local storage and server calls by implementing Dao and
 * ApiService and forwarding each call unchanged. Storage methods go to localDao and network
 * methods go to apiServices. Neither path adds caching, retries, error handling or thread
 * switching, so each suspend call runs in the caller's coroutine, and the delegate's result or
 * exception reaches the caller as is. The two delegates share no state here, and the class imposes
 * no order on calls.
 */
package app.api

import app.data.dao.TvamDao
import app.db.Dao
import app.db.DaoImplementation
import app.network.ApiClient
import app.util.AppUtils
import com.wellevo.tvamapp.businessloan.request.BusinessLoanStatusDetailsRequest
import com.wellevo.tvamapp.businessloan.response.BusinessLoanDetailResponse
import com.wellevo.tvamapp.model.request.GetNotificationCountRequest
import com.wellevo.tvamapp.model.request.RegisterCustomerSmsConsentRequest
import com.wellevo.tvamapp.model.request.SoftwareUpdateRequest
import com.wellevo.tvamapp.model.request.ValidateMobile
import com.wellevo.tvamapp.model.request.VerifyOTPRequest
import com.wellevo.tvamapp.model.response.GetNotificationCountResponse
import com.wellevo.tvamapp.model.response.RegisterCustomerSmsConsentResponse
import com.wellevo.tvamapp.model.response.SoftwareUpdateResponse
import com.wellevo.tvamapp.model.response.ValidateMobileResponse
import com.wellevo.tvamapp.model.response.VerifyOtpResponse
import com.wellevo.tvamapp.mvvm.models.request.GetAllHSServicesRequest
import com.wellevo.tvamapp.mvvm.models.request.GetHSCategoriesRequest
import com.wellevo.tvamapp.mvvm.models.request.GetHSFAQDescriptionRequest
import com.wellevo.tvamapp.mvvm.models.request.GetHSQuestionsRequest
import com.wellevo.tvamapp.mvvm.models.request.GetMasterDataRequest
import com.wellevo.tvamapp.mvvm.models.request.GetModuleWisePaymentDetailRequest
import com.wellevo.tvamapp.mvvm.models.request.GetOperatorCircleRequest
import com.wellevo.tvamapp.mvvm.models.request.GetPlanDetailsRequest
import com.wellevo.tvamapp.mvvm.models.request.HomeRequest
import com.wellevo.tvamapp.mvvm.models.request.LogRechargePaymentDetailsRequestMobile
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargePaymentStatusCheckRequest
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargeStatusRequest
import com.wellevo.tvamapp.mvvm.models.request.NudgeCardRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveBankRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveCustomerInterestRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveMobileRechargeRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveQueInfoFeedbackRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveQuestionCardResposneRequest
import com.wellevo.tvamapp.mvvm.models.request.TellusScreenUserDetailsRequest
import com.wellevo.tvamapp.mvvm.models.response.BankDeatilsForSMSResponse
import com.wellevo.tvamapp.mvvm.models.response.Feature
import com.wellevo.tvamapp.mvvm.models.response.GetAllHSServicesResponse
import com.wellevo.tvamapp.mvvm.models.response.GetHSCategoriesResponse
import com.wellevo.tvamapp.mvvm.models.response.GetHSFAQDescriptionResponse
import com.wellevo.tvamapp.mvvm.models.response.GetHSNudgeDataResponse
import com.wellevo.tvamapp.mvvm.models.response.GetHSQuestionsResponse
import com.wellevo.tvamapp.mvvm.models.response.GetMasterDataResponse
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse
import com.wellevo.tvamapp.mvvm.models.response.GetOperatorCircleResponse
import com.wellevo.tvamapp.mvvm.models.response.GetPlanDetailsResponse
import com.wellevo.tvamapp.mvvm.models.response.GetTicketDetailsResponse
import com.wellevo.tvamapp.mvvm.models.response.HomeScreenResponse
import com.wellevo.tvamapp.mvvm.models.response.LogRechargePaymentDetailsResponse
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargePaymentStatusCheckResponse
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeStatusCheckResponse
import com.wellevo.tvamapp.mvvm.models.response.NudgeCardResponse
import com.wellevo.tvamapp.mvvm.models.response.QuickLink
import com.wellevo.tvamapp.mvvm.models.response.SaveBankResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveCustomerInterestResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveMobileRechargeResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveQueInfoFeedbackResponse
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenUserDetailsResponse
import com.wellevo.tvamapp.mvvm.models.response.TvamModule
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesRequest
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesResponses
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
import com.google.android.gms.safetynet.SafetyNetClient

/**
 * Both delegates default to objects built from earlier parameters, which works because Kotlin
 * evaluates defaults left to right: localDao wraps database in DaoImplementation, and apiServices
 * is an ApiRepositoryImpl over appContext, appUtils and client. appUtils and client are not kept
 * as properties, so they go unused when a caller supplies its own apiServices. The interfaces are
 * implemented by hand rather than with Kotlin's by delegation, so any new abstract member of Dao
 * or ApiService needs a forwarding override here.
 */
class TvamRepository(
    private val appContext: ApiClient,
    appUtils: AppUtils,
    private val database: TvamDao,
    client: SafetyNetClient,
    val localDao: Dao = DaoImplementation(database),
    val apiServices: ApiService = ApiRepositoryImpl(appContext, appUtils, client)
) : Dao, ApiService {
    /** The network calls, as the view models reach them. */
    val remoteDataSource: ApiService get() = apiServices

    /**
     * Takes one QuickLink per call, so storing several means calling it once for each; the Unit
     * result from localDao is passed through.
     */
    override suspend fun insertQuickLinkList(quickLink: QuickLink) {
        return localDao.insertQuickLinkList(quickLink)
    }

    /**
     * Takes no filter, so what it removes is decided entirely by localDao's implementation.
     */
    override suspend fun deleteQuickLinkModuleDetail() {
        return localDao.deleteQuickLinkModuleDetail()
    }

    /**
     * Follows the same pattern as the QuickLink insert: one TvamModule per call, handed straight
     * to localDao.
     */
    override suspend fun insertTvamModuleList(tvamModule: TvamModule) {
        return localDao.insertTvamModuleList(tvamModule)
    }

    /**
     * Forwards to localDao with no argument. Pairing this with insertTvamModuleList to refresh
     * data is left to callers, since nothing here orders the two calls.
     */
    override suspend fun deleteTvamModuleDetail() {
        return localDao.deleteTvamModuleDetail()
    }

    /**
     * Takes one Feature per call and forwards it to localDao; no deduplication happens here, so
     * repeated inserts behave as localDao decides.
     */
    override suspend fun insertFeatureCardModuleDetails(featureCard: Feature) {
        return localDao.insertFeatureCardModuleDetails(featureCard)
    }

    /**
     * Clears feature card data through localDao only; no network call is made.
     */
    override suspend fun deleteFeatureCardModuleDetails() {
        return localDao.deleteFeatureCardModuleDetails()
    }

    /**
     * Network calls start here: from this point every override forwards to apiServices with its
     * arguments unchanged.
     */
    override suspend fun verifyOtp(smsConfirmationRequest: VerifyOTPRequest): ApiResponse<VerifyOtpResponse> {
        return apiServices.verifyOtp(smsConfirmationRequest)
    }

    /**
     * Forwards consent registration as a single request; this class writes no local record of it.
     */
    override suspend fun registerCustomerSmsConsent(smsRegister: RegisterCustomerSmsConsentRequest): ApiResponse<RegisterCustomerSmsConsentResponse> {
        return apiServices.registerCustomerSmsConsent(smsRegister)
    }

    /**
     * The ValidateMobile object passes through untouched, so any checking of the number happens
     * inside apiServices or on the server.
     */
    override suspend fun validateMobile(validateMobile: ValidateMobile): ApiResponse<ValidateMobileResponse> {
        return apiServices.validateMobile(validateMobile)
    }

    override suspend fun saveBank(saveBankDetailsRequest: SaveBankRequest): ApiResponse<SaveBankResponse> {
        return apiServices.saveBank(saveBankDetailsRequest)
    }

    override suspend fun getHomeScreen(homeRequest: HomeRequest): ApiResponse<HomeScreenResponse> {
        return apiServices.getHomeScreen(homeRequest)
    }

    /**
     * This is the only network method here that takes no parameters.
     */
    override suspend fun getBankDetailsForSms(): ApiResponse<BankDeatilsForSMSResponse> {
        return apiServices.getBankDetailsForSms()
    }

    /**
     * Passes type and code in this order; swapping them at a call site would still compile, since
     * both are String.
     */
    override suspend fun getUpiMasterData(type: String, code: String): ApiResponse<GetUpiMasterDataResponse> {
        return apiServices.getUpiMasterData(type, code)
    }

    override suspend fun getMasterData(getMasterDataRequest: GetMasterDataRequest): ApiResponse<GetMasterDataResponse> {
        return apiServices.getMasterData(getMasterDataRequest)
    }

    /**
     * A plain forward: whatever SoftwareUpdateResponse carries is interpreted by the caller, not
     * here.
     */
    override suspend fun checkSoftwareUpdate(request: SoftwareUpdateRequest): ApiResponse<SoftwareUpdateResponse> {
        return apiServices.checkSoftwareUpdate(request)
    }

    /**
     * The registration Initiated and Response calls are independent forwards; this class keeps no
     * state linking them and enforces no order between them.
     */
    override suspend fun registerUpiInitiated(mobile: UPIRegistrationInitiatedRequest): ApiResponse<ResponseSuccessData> {
        return apiServices.registerUpiInitiated(mobile)
    }

    override suspend fun registerUpiResponse(mobile: UPIRegistrationResponseRequest): ApiResponse<ResponseSuccessData> {
        return apiServices.registerUpiResponse(mobile)
    }

    /**
     * The profile fetch pair works the same way: fetchUpiProfileInitiated and
     * fetchUpiProfileResponse share nothing in this class.
     */
    override suspend fun fetchUpiProfileInitiated(mobile: UPIFetchProfileInitiatedRequest): ApiResponse<ResponseSuccessData> {
        return apiServices.fetchUpiProfileInitiated(mobile)
    }

    /**
     * Returns the same response type as getCustomerUpiInfo, so a caller can handle either result
     * the same way.
     */
    override suspend fun fetchUpiProfileResponse(mobile: UPIFetchProfileResponseRequest): ApiResponse<GetCustomerUpiInfoResponse> {
        return apiServices.fetchUpiProfileResponse(mobile)
    }

    override suspend fun getCustomerUpiInfo(mobile: GetCustomerUpiInfoRequest): ApiResponse<GetCustomerUpiInfoResponse> {
        return apiServices.getCustomerUpiInfo(mobile)
    }

    override suspend fun scanAndPay(mobile: ScanAndPayResponseRequest): ApiResponse<ScanandPayResponse> {
        return apiServices.scanAndPay(mobile)
    }

    override suspend fun getRecentRecharges(recentRechargesRequest: RecentRechargesRequest): ApiResponse<RecentRechargesResponses> {
        return apiServices.getRecentRecharges(recentRechargesRequest)
    }

    /**
     * The return type is nullable, so callers must handle a null result as well as whatever the
     * ApiResponse reports; the value from apiServices is returned without a null check.
     */
    override suspend fun getNotificationCount(notificationCountRequest: GetNotificationCountRequest): ApiResponse<GetNotificationCountResponse>? {
        return apiServices.getNotificationCount(notificationCountRequest);
    }

    override suspend fun getOperatorCircle(operatorCircleRequest: GetOperatorCircleRequest): ApiResponse<GetOperatorCircleResponse> {
        return apiServices.getOperatorCircle(operatorCircleRequest);
    }

    override suspend fun getPlanDetails(planDetailsRequest: GetPlanDetailsRequest): ApiResponse<GetPlanDetailsResponse> {
        return apiServices.getPlanDetails(planDetailsRequest);
    }

    /**
     * shopId travels separately from the request body and is passed first, in the same order, to
     * apiServices.
     */
    override suspend fun saveMobileRecharge(shopId:String,mobileRechargeRequest: SaveMobileRechargeRequest): ApiResponse<SaveMobileRechargeResponse> {
        return apiServices.saveMobileRecharge(shopId,mobileRechargeRequest);
    }

    override suspend fun logRechargePaymentDetails(mobile: LogRechargePaymentDetailsRequestMobile): ApiResponse<LogRechargePaymentDetailsResponse> {
        return apiServices.logRechargePaymentDetails(mobile);
    }

    /**
     * This payment status check and getMobileRechargeStatus below are separate calls. This one
     * returns a non-null ApiResponse, while that one may return null.
     */
    override suspend fun checkMobileRechargePaymentStatus(mobileRechargePaymentStatusCheckRequest: MobileRechargePaymentStatusCheckRequest): ApiResponse<MobileRechargePaymentStatusCheckResponse> {
        return apiServices.checkMobileRechargePaymentStatus(mobileRechargePaymentStatusCheckRequest);
    }

    /**
     * The result is nullable, like getNotificationCount's, and a null from apiServices is passed
     * straight to the caller.
     */
    override suspend fun getMobileRechargeStatus(mobileRechargeStatusRequest: MobileRechargeStatusRequest): ApiResponse<MobileRechargeStatusCheckResponse>? {
        return apiServices.getMobileRechargeStatus(mobileRechargeStatusRequest);
    }

    override suspend fun getHsCategories(hsCategoriesRequest: GetHSCategoriesRequest): ApiResponse<GetHSCategoriesResponse> {
        return apiServices.getHsCategories(hsCategoriesRequest);
    }

    override suspend fun getAllHsServices(hsAllServicesRequest: GetAllHSServicesRequest): ApiResponse<GetAllHSServicesResponse> {
        return apiServices.getAllHsServices(hsAllServicesRequest);
    }

    override suspend fun getHsFaqDescription(hsFaqDescriptionRequest: GetHSFAQDescriptionRequest): ApiResponse<GetHSFAQDescriptionResponse> {
        return apiServices.getHsFaqDescription(hsFaqDescriptionRequest);
    }

    /**
     * Questions, FAQ descriptions, categories and services each go to their own apiServices
     * method. None is cached here, so repeated calls reach apiServices every time.
     */
    override suspend fun getHsQuestions(hsQuestionsRequest: GetHSQuestionsRequest): ApiResponse<GetHSQuestionsResponse> {
        return apiServices.getHsQuestions(hsQuestionsRequest);
    }

    override suspend fun saveQueInfoFeedback(queInfoFeedbackRequest: SaveQueInfoFeedbackRequest): ApiResponse<SaveQueInfoFeedbackResponse> {
        return apiServices.saveQueInfoFeedback(queInfoFeedbackRequest);
    }

    override suspend fun getBusinessLoanStatus(businessLoanStatusDetailsRequest: BusinessLoanStatusDetailsRequest): ApiResponse<BusinessLoanDetailResponse> {
        return apiServices.getBusinessLoanStatus(businessLoanStatusDetailsRequest);
    }

    /**
     * Returns the shared ResponseSuccessData type, also used by the UPI registration and profile
     * Initiated calls, rather than a type of its own.
     */
    override suspend fun saveQuestionCardResponse(saveQuestionCardResposneRequest: SaveQuestionCardResposneRequest): ApiResponse<ResponseSuccessData> {
        return apiServices.saveQuestionCardResponse(saveQuestionCardResposneRequest);
    }

    /**
     * Takes a bare shopId string instead of a request object and passes it through as is.
     */
    override suspend fun getHsNudgeData(shopId:String): ApiResponse<GetHSNudgeDataResponse> {
        return apiServices.getHsNudgeData(shopId);
    }

    override suspend fun getNudgeCard(nudgeCardRequest: NudgeCardRequest): ApiResponse<NudgeCardResponse> {
        return apiServices.getNudgeCard(nudgeCardRequest);
    }

    /**
     * ticketId is a raw String with no format check here, so an empty or malformed id goes to
     * apiServices unchanged.
     */
    override suspend fun getTicketDetails(ticketId: String): ApiResponse<GetTicketDetailsResponse> {
        return apiServices.getTicketDetails(ticketId);
    }

    override suspend fun saveCustomerInterest(saveCustomerInterestRequest: SaveCustomerInterestRequest): ApiResponse<SaveCustomerInterestResponse> {
        return apiServices.saveCustomerInterest(saveCustomerInterestRequest);
    }

    override suspend fun getModuleWisePaymentDetail(getModuleWisePaymentDetailRequest: GetModuleWisePaymentDetailRequest): ApiResponse<GetModuleWisePaymentDetailResponse> {
        return apiServices.getModuleWisePaymentDetail(getModuleWisePaymentDetailRequest);
    }

    /**
     * This is the last forward. Like the others, it catches nothing, so a caller that needs
     * recovery from a thrown failure must wrap the call itself.
     */
    override suspend fun getTellusScreenUserDetails(tellusScreenUserDetailsRequest: TellusScreenUserDetailsRequest): ApiResponse<TellusScreenUserDetailsResponse> {
        return apiServices.getTellusScreenUserDetails(tellusScreenUserDetailsRequest);
    }
}

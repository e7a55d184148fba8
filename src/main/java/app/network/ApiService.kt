package app.network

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
import com.wellevo.tvamapp.mvvm.models.response.SaveBankResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveCustomerInterestResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveMobileRechargeResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveQueInfoFeedbackResponse
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenUserDetailsResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesRequest
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesResponses
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIRegistrationInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIRegistrationResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiCommonRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.wellevo.tvamapp.yblUpiApp.model.response.ScanandPayResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend calls that the repository layer (app.api.ApiRepositoryImpl) makes, as suspend
 * functions. The paths are those of app.callback2.ApiService: a POST of one JSON object to the
 * method's name, or a GET where the call takes no body; verifyOtp, validateMobile and the
 * enrolment (getTellusScreenUserDetails) go to the paths that AuthInterceptor sends without a token.
 */
interface ApiService {

    @POST("getAllHSServices")
    suspend fun getAllHSServices(@Body request: GetAllHSServicesRequest): Response<GetAllHSServicesResponse>

    @GET("getBankDetailsForSms")
    suspend fun getBankDetailsForSms(): Response<BankDeatilsForSMSResponse>

    @POST("getBusinessLoanStatusDetails")
    suspend fun getBusinessLoanStatusDetails(@Body request: BusinessLoanStatusDetailsRequest): Response<BusinessLoanDetailResponse>

    @POST("getCustomerUpiInfo")
    suspend fun getCustomerUpiInfo(@Body request: GetCustomerUpiInfoRequest): Response<GetCustomerUpiInfoResponse>

    @POST("getHomeScreen")
    suspend fun getHomeScreen(@Body request: HomeRequest): Response<HomeScreenResponse>

    @POST("getHSCategories")
    suspend fun getHSCategories(@Body request: GetHSCategoriesRequest): Response<GetHSCategoriesResponse>

    @POST("getHSFAQDescription")
    suspend fun getHSFAQDescription(@Body request: GetHSFAQDescriptionRequest): Response<GetHSFAQDescriptionResponse>

    @GET("getHSNudgeData")
    suspend fun getHSNudgeData(@Query("nudgeKey") nudgeKey: String): Response<GetHSNudgeDataResponse>

    @POST("getHSQuestions")
    suspend fun getHSQuestions(@Body request: GetHSQuestionsRequest): Response<GetHSQuestionsResponse>

    @POST("getMasterData")
    suspend fun getMasterData(@Body request: GetMasterDataRequest): Response<GetMasterDataResponse>

    @POST("getModuleWisePaymentDetail")
    suspend fun getModuleWisePaymentDetail(@Body request: GetModuleWisePaymentDetailRequest): Response<GetModuleWisePaymentDetailResponse>

    @POST("getNotificationCount")
    suspend fun getNotificationCount(@Body request: GetNotificationCountRequest): Response<GetNotificationCountResponse>

    @POST("getNudgeCard")
    suspend fun getNudgeCard(@Body request: NudgeCardRequest): Response<NudgeCardResponse>

    @POST("getOperatorCircle")
    suspend fun getOperatorCircle(@Body request: GetOperatorCircleRequest): Response<GetOperatorCircleResponse>

    @POST("getPlanDetails")
    suspend fun getPlanDetails(@Body request: GetPlanDetailsRequest): Response<GetPlanDetailsResponse>

    @POST("getRecentRecharges")
    suspend fun getRecentRecharges(@Body request: RecentRechargesRequest): Response<RecentRechargesResponses>

    @POST("EnrollCustomerV3")
    suspend fun getTellusScreenUserDetails(@Body request: TellusScreenUserDetailsRequest): Response<TellusScreenUserDetailsResponse>

    @GET("getTicketDetails")
    suspend fun getTicketDetails(@Query("ticketId") ticketId: String): Response<GetTicketDetailsResponse>

    @POST("getUpiMasterData")
    suspend fun getUpiMasterData(@Body request: UpiCommonRequest): Response<GetUpiMasterDataResponse>

    @POST("logRechargePaymentDetails")
    suspend fun logRechargePaymentDetails(@Body request: LogRechargePaymentDetailsRequestMobile): Response<LogRechargePaymentDetailsResponse>

    @POST("mobileRechargePaymentStatusCheck")
    suspend fun mobileRechargePaymentStatusCheck(@Body request: MobileRechargePaymentStatusCheckRequest): Response<MobileRechargePaymentStatusCheckResponse>

    @POST("mobileRechargeStatus")
    suspend fun mobileRechargeStatus(@Body request: MobileRechargeStatusRequest): Response<MobileRechargeStatusCheckResponse>

    @POST("registerCustomerSmsConsent")
    suspend fun registerCustomerSmsConsent(@Body request: RegisterCustomerSmsConsentRequest): Response<RegisterCustomerSmsConsentResponse>

    @POST("saveBank")
    suspend fun saveBank(@Body request: SaveBankRequest): Response<SaveBankResponse>

    @POST("saveCustomerInterest")
    suspend fun saveCustomerInterest(@Body request: SaveCustomerInterestRequest): Response<SaveCustomerInterestResponse>

    @POST("saveMobileRecharge")
    suspend fun saveMobileRecharge(@Query("earnFlowNo") earnFlowNo: String, @Body request: SaveMobileRechargeRequest): Response<SaveMobileRechargeResponse>

    @POST("saveQueInfoFeedback")
    suspend fun saveQueInfoFeedback(@Body request: SaveQueInfoFeedbackRequest): Response<SaveQueInfoFeedbackResponse>

    @POST("saveQuestionCardResponse")
    suspend fun saveQuestionCardResponse(@Body request: SaveQuestionCardResposneRequest): Response<ResponseSuccessData>

    @POST("scanAndPayResponse")
    suspend fun scanAndPayResponse(@Body request: ScanAndPayResponseRequest): Response<ScanandPayResponse>

    @POST("softwareUpdate")
    suspend fun softwareUpdate(@Body request: SoftwareUpdateRequest): Response<SoftwareUpdateResponse>

    @POST("upiFetchProfileInitiated")
    suspend fun upiFetchProfileInitiated(@Body request: UPIFetchProfileInitiatedRequest): Response<ResponseSuccessData>

    @POST("upiFetchProfileResponse")
    suspend fun upiFetchProfileResponse(@Body request: UPIFetchProfileResponseRequest): Response<GetCustomerUpiInfoResponse>

    @POST("upiRegistrationInitiated")
    suspend fun upiRegistrationInitiated(@Body request: UPIRegistrationInitiatedRequest): Response<ResponseSuccessData>

    @POST("upiRegistrationResponse")
    suspend fun upiRegistrationResponse(@Body request: UPIRegistrationResponseRequest): Response<ResponseSuccessData>

    @POST("ValidateMobileV4")
    suspend fun validateMobile(@Body request: ValidateMobile): Response<ValidateMobileResponse>

    @POST("VerifyOTPV3")
    suspend fun verifyOtp(@Body request: VerifyOTPRequest): Response<VerifyOtpResponse>
}

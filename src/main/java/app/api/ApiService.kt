/*
 * Declares the app's remote calls as suspend functions, each taking one request object (a few take
 * plain strings, one takes nothing) and returning an ApiResponse whose type parameter names the
 * body that call yields. Callers read status first, because data is null after a failure even
 * where the type parameter is non-null. getMobileRechargeStatus and getNotificationCount declare
 * the whole ApiResponse nullable, so their callers must also handle a null result. The UPI profile
 * and registration calls come in Initiated and Response pairs.
 */
package app.api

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
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.wellevo.tvamapp.yblUpiApp.model.response.ScanandPayResponse

/**
 * Every member suspends, so each call must be made from a coroutine or another suspend function;
 * nothing here names a thread or dispatcher.
 */
interface ApiService{


    /**
     * With getPlanDetails, saveMobileRecharge, logRechargePaymentDetails and the two status checks
     * below, this belongs to the mobile recharge calls; nothing in the interface enforces an order
     * among them.
     */
    suspend fun getOperatorCircle(
        request: GetOperatorCircleRequest
    ):ApiResponse<GetOperatorCircleResponse>
    suspend fun getPlanDetails(
        request:GetPlanDetailsRequest
    ):ApiResponse<GetPlanDetailsResponse>

    suspend fun verifyOtp(
        request: VerifyOTPRequest
    ):ApiResponse<VerifyOtpResponse>

    suspend fun validateMobile(
        request: ValidateMobile
    ):ApiResponse<ValidateMobileResponse>

    suspend fun registerCustomerSmsConsent(
        request:RegisterCustomerSmsConsentRequest
    ):ApiResponse<RegisterCustomerSmsConsentResponse>

    suspend fun getHomeScreen(
        request:HomeRequest
    ):ApiResponse<HomeScreenResponse>

    suspend fun getTellusScreenUserDetails(
        request:TellusScreenUserDetailsRequest
    ):ApiResponse<TellusScreenUserDetailsResponse>

    suspend fun getHsFaqDescription(
        request:GetHSFAQDescriptionRequest
    ):ApiResponse<GetHSFAQDescriptionResponse>

    suspend fun getHsQuestions(
        request:GetHSQuestionsRequest
    ):ApiResponse<GetHSQuestionsResponse>


    suspend fun getHsCategories(
        request:GetHSCategoriesRequest
    ):ApiResponse<GetHSCategoriesResponse>

    suspend fun saveQueInfoFeedback(
        request:SaveQueInfoFeedbackRequest
    ):ApiResponse<SaveQueInfoFeedbackResponse>

    suspend fun getAllHsServices(
        request: GetAllHSServicesRequest
    ):ApiResponse<GetAllHSServicesResponse>

    suspend fun getNudgeCard(
        request: NudgeCardRequest
    ):ApiResponse<NudgeCardResponse>

    suspend fun saveCustomerInterest(
        request: SaveCustomerInterestRequest
    ):ApiResponse<SaveCustomerInterestResponse>

    /**
     * Named for a status, but its body type is BusinessLoanDetailResponse, so callers get the
     * detail response type for this request.
     */
    suspend fun getBusinessLoanStatus(
        request: BusinessLoanStatusDetailsRequest
    ):ApiResponse<BusinessLoanDetailResponse>

    /**
     * Returns the same ResponseSuccessData body as the UPI initiated and registration steps, so a
     * caller gets only that shared success data, not a body of its own.
     */
    suspend fun saveQuestionCardResponse(
        request: SaveQuestionCardResposneRequest
    ):ApiResponse<ResponseSuccessData>

    suspend fun scanAndPay(
        request: ScanAndPayResponseRequest
    ):ApiResponse<ScanandPayResponse>

    suspend fun getRecentRecharges(
        request:RecentRechargesRequest
    ):ApiResponse<RecentRechargesResponses>

    suspend fun getModuleWisePaymentDetail(
        request:GetModuleWisePaymentDetailRequest
    ):ApiResponse<GetModuleWisePaymentDetailResponse>

    /**
     * One of two calls with a nullable ApiResponse: check the result for null before reading
     * status, and status before data. It is separate from checkMobileRechargePaymentStatus, which
     * takes its own request type and returns a payment status body.
     */
    suspend fun getMobileRechargeStatus(
        request:MobileRechargeStatusRequest
    ):ApiResponse<MobileRechargeStatusCheckResponse>?

    suspend fun getTicketDetails(
        requestNo:String
    ):ApiResponse<GetTicketDetailsResponse>

    /**
     * Nullable like getMobileRechargeStatus, so a null return must be handled apart from a failed
     * status.
     */
    suspend fun getNotificationCount(
        request:GetNotificationCountRequest
    ):ApiResponse<GetNotificationCountResponse>?

    suspend fun checkSoftwareUpdate(
        request:SoftwareUpdateRequest
    ):ApiResponse<SoftwareUpdateResponse>

    /**
     * Its body type is the same GetCustomerUpiInfoResponse that fetchUpiProfileResponse returns,
     * so one handler can serve customer UPI details from either call.
     */
    suspend fun getCustomerUpiInfo(
        request:GetCustomerUpiInfoRequest
    ):ApiResponse<GetCustomerUpiInfoResponse>

    /**
     * Returns only ResponseSuccessData; profile details come back from
     * fetchUpiProfileResponse as GetCustomerUpiInfoResponse, the same type
     * getCustomerUpiInfo returns.
     */
    suspend fun fetchUpiProfileInitiated(
        request:UPIFetchProfileInitiatedRequest
    ):ApiResponse<ResponseSuccessData>

    suspend fun fetchUpiProfileResponse(
        request:UPIFetchProfileResponseRequest
    ):ApiResponse<GetCustomerUpiInfoResponse>

    /**
     * Takes the module id and bank name as two plain strings rather than a request object, so
     * argument order matters: moduleId first, bankName second.
     */
    suspend fun getUpiMasterData(
        moduleId:String,bankName:String
    ):ApiResponse<GetUpiMasterDataResponse>
    /**
     * Starting and submitting registration both return ResponseSuccessData, so neither carries
     * customer UPI info; getCustomerUpiInfo or fetchUpiProfileResponse supply that type.
     */
    suspend fun registerUpiInitiated(
        request:UPIRegistrationInitiatedRequest
    ):ApiResponse<ResponseSuccessData>

    /**
     * Completes the registration pair begun by registerUpiInitiated, with its own request type,
     * UPIRegistrationResponseRequest.
     */
    suspend fun registerUpiResponse(
        request:UPIRegistrationResponseRequest
    ):ApiResponse<ResponseSuccessData>


    /**
     * The customer id goes in as its own argument beside the request body, unlike the calls that
     * take a single request object.
     */
    suspend fun saveMobileRecharge(
        customerId:String,
        request:SaveMobileRechargeRequest
    ):ApiResponse<SaveMobileRechargeResponse>

    /**
     * Identified by the customer id alone; no request object is built for this call.
     */
    suspend fun getHsNudgeData(
        customerId: String
    ):ApiResponse<GetHSNudgeDataResponse>


    suspend fun logRechargePaymentDetails(
        request: LogRechargePaymentDetailsRequestMobile
    ):ApiResponse<LogRechargePaymentDetailsResponse>

    /**
     * Checks payment status for a recharge with its own request and response types;
     * getMobileRechargeStatus is the separate recharge status call and, unlike this one, may
     * return null.
     */
    suspend fun checkMobileRechargePaymentStatus(
        request:MobileRechargePaymentStatusCheckRequest
    ):ApiResponse<MobileRechargePaymentStatusCheckResponse>


    suspend fun getMasterData(
        request:GetMasterDataRequest
    ):ApiResponse<GetMasterDataResponse>

    /**
     * The only call here that takes no arguments at all.
     */
    suspend fun getBankDetailsForSms(
    ):ApiResponse<BankDeatilsForSMSResponse>

    /**
     * Saves bank details through SaveBankRequest; its types are not shared with
     * getBankDetailsForSms, whose body type differs.
     */
    suspend fun saveBank(
        request:SaveBankRequest
    ):ApiResponse<SaveBankResponse>
}

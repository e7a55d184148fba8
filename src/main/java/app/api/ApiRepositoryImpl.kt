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
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiCommonRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.wellevo.tvamapp.yblUpiApp.model.response.ScanandPayResponse
import com.google.android.gms.safetynet.SafetyNetClient
import app.network.ApiService
import app.util.AppUtils

/**
 * Wraps each ApiService call in an ApiResult so callers get a status value instead of a raw HTTP
 * response. Every method uses the same mapping: a 2xx response gives SUCCESS with the parsed body,
 * HTTP 401 gives AUTHSERVERERROR, any other non-2xx code gives SERVERERROR, and an exception gives
 * ERROR. Two methods differ: fetchNotificationCount and fetchMobileRechargeStatus return null on
 * an exception. The fourth ApiResult argument is passed as null in every branch of this class.
 */
class ApiRepositoryImpl constructor(
    private val apiServices: ApiService,
    private val appUtils: AppUtils,
    private val safetyNetClient: SafetyNetClient
) : ApiRepository {

    /**
     * Follows the shared mapping. On an exception, the message is the exception text followed by a
     * trailing space.
     */
    override suspend fun verifyOtp(verifyOTPRequest: VerifyOTPRequest): ApiResult<VerifyOtpResponse> {
        return try {
            // The call suspends until a response arrives. Network failures and body conversion
            // failures surface as exceptions and are handled by the catch below.
            val response = apiServices.verifyOtp(verifyOTPRequest)
            // The body is read before the status check. On a non-2xx response the body is null and
            // is dropped, so no server error payload reaches the caller.
            val result = response.body()

            if (response.isSuccessful) {
                // SUCCESS can still carry null data when a 2xx reply has no body, for example a
                // 204, so callers must null-check the data.
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    // 401 is kept apart from every other status so callers can tell an
                    // authentication rejection from a general server failure.
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        // Only the status code reaches the caller, as text. For example, a 503
                        // becomes "503", and the error body is never read.
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            // The message is the exception text plus one trailing space. "Connection reset"
            // becomes "Connection reset ", and an exception with no message becomes the string
            // "null " rather than a null value.
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Same mapping as verifyOtp, including the trailing-space message format for exceptions.
     */
    override suspend fun registerCustomerSmsConsent(registerCustomerSmsConsentRequest: RegisterCustomerSmsConsentRequest): ApiResult<RegisterCustomerSmsConsentResponse> {
        return try {
            val response = apiServices.registerCustomerSmsConsent(registerCustomerSmsConsentRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * earnFlowNo is passed to the service as its own argument, separate from the request object,
     * so both must be supplied.
     */
    override suspend fun saveMobileRecharge(
        earnFlowNo: String,
        saveMobileRechargeRequest: SaveMobileRechargeRequest
    ): ApiResult<SaveMobileRechargeResponse> {
        return try {
            val response = apiServices.saveMobileRecharge(earnFlowNo, saveMobileRechargeRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            // This method uses e.message.toString(), which adds no trailing space. A missing
            // message becomes the four-letter string "null", so the text differs from the
            // "${e.message} " form used elsewhere in this class.
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.message.toString(), null)
        }
    }

    /**
     * This method calls apiServices.scanAndPayResponse. On an exception the message carries no
     * trailing space, and a missing message becomes "null".
     */
    override suspend fun scanAndPay(scanAndPayResponseRequest: ScanAndPayResponseRequest): ApiResult<ScanandPayResponse> {
        return try {
            val response = apiServices.scanAndPayResponse(scanAndPayResponseRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.message.toString(), null)
        }
    }

    /**
     * Same mapping. On an exception the message has a trailing space, and a missing message
     * becomes "null ".
     */
    override suspend fun fetchModuleWisePaymentDetail(getModuleWisePaymentDetailRequest: GetModuleWisePaymentDetailRequest): ApiResult<GetModuleWisePaymentDetailResponse> {
        return try {
            val response = apiServices.getModuleWisePaymentDetail(getModuleWisePaymentDetailRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * nudgeKey is forwarded unchanged; no blank or format check is made here.
     */
    override suspend fun fetchNudgeData(nudgeKey: String): ApiResult<GetHSNudgeDataResponse> {
        return try {
            val response = apiServices.getHSNudgeData(nudgeKey)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            // Throwable.toString puts the class name first, then ": " and the message when there
            // is one. For example, an IOException with message "closed" gives
            // "java.io.IOException: closed". With no message, only the class name is returned.
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun fetchOperatorCircle(getOperatorCircleRequest: GetOperatorCircleRequest): ApiResult<GetOperatorCircleResponse> {
        return try {
            val response = apiServices.getOperatorCircle(getOperatorCircleRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun fetchBusinessLoanStatus(businessLoanStatusDetailsRequest: BusinessLoanStatusDetailsRequest): ApiResult<BusinessLoanDetailResponse> {
        return try {
            val response = apiServices.getBusinessLoanStatusDetails(businessLoanStatusDetailsRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * On an exception the message comes from e.message.toString(): no trailing space, and "null"
     * when the exception has no message.
     */
    override suspend fun fetchPlanDetails(getPlanDetailsRequest: GetPlanDetailsRequest): ApiResult<GetPlanDetailsResponse> {
        return try {
            val response = apiServices.getPlanDetails(getPlanDetailsRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.message.toString(), null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun validateMobile(validateMobile: ValidateMobile): ApiResult<ValidateMobileResponse> {
        return try {
            val response = apiServices.validateMobile(validateMobile)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }


    /**
     * Despite the parameter name, this sends a UPIFetchProfileInitiatedRequest to
     * upiFetchProfileInitiated. The result is a ResponseSuccessData.
     */
    override suspend fun initiateUpiFetchProfile(uPIRegistrationInitiatedRequest: UPIFetchProfileInitiatedRequest): ApiResult<ResponseSuccessData> {
        return try {
            val response = apiServices.upiFetchProfileInitiated(uPIRegistrationInitiatedRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Sends the registration response and maps the reply the same way. The exception message keeps
     * the trailing-space format.
     */
    override suspend fun submitUpiRegistrationResponse(uPIRegistrationResponseRequest: UPIRegistrationResponseRequest): ApiResult<ResponseSuccessData> {
        return try {
            val response = apiServices.upiRegistrationResponse(uPIRegistrationResponseRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Builds the request here from two plain strings. The caller passes no request object.
     */
    override suspend fun fetchUpiMasterData(custType: String, customerId: String): ApiResult<GetUpiMasterDataResponse> {
        return try {
            // Argument order matters. customerId goes first and custType last, which is the
            // reverse of this method's parameter order. The two middle fields are always sent as
            // null.
            val upiCommonRequest = UpiCommonRequest(customerId, null, null, custType)
            val response = apiServices.getUpiMasterData(upiCommonRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun saveQuestionCardResponse(saveQuestionCardResposneRequest: SaveQuestionCardResposneRequest): ApiResult<ResponseSuccessData> {

        return try {
            val response = apiServices.saveQuestionCardResponse(saveQuestionCardResposneRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun fetchNudgeCard(nudgeCardRequest: NudgeCardRequest): ApiResult<NudgeCardResponse> {
        return try {
            val response = apiServices.getNudgeCard(nudgeCardRequest)
            val result = response.body()
            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * On an exception the message is e.toString(), so it begins with the exception class name.
     */
    override suspend fun fetchAllHsServices(getAllHSServicesRequest: GetAllHSServicesRequest): ApiResult<GetAllHSServicesResponse> {
        return try {
            val response = apiServices.getAllHSServices(getAllHSServicesRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            // For example, an IOException with message "closed" gives "java.io.IOException:
            // closed".
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun saveCustomerInterest(saveCustomerInterestRequest: SaveCustomerInterestRequest): ApiResult<SaveCustomerInterestResponse> {
        return try {
            val response = apiServices.saveCustomerInterest(saveCustomerInterestRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Takes no arguments; the service call carries no request body from this method. On an
     * exception the message is e.toString(), class name first.
     */
    override suspend fun getBankDetailsForSms(): ApiResult<BankDeatilsForSMSResponse> {
        return try {
            val response = apiServices.getBankDetailsForSms()
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

    /**
     * On an exception the message is e.toString(), which starts with the exception class name.
     */
    override suspend fun fetchMasterData(getMasterDataRequest: GetMasterDataRequest): ApiResult<GetMasterDataResponse> {
        return try {
            val response = apiServices.getMasterData(getMasterDataRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

    /**
     * On an exception the message is e.toString(). An exception with no message gives only its
     * class name, never null.
     */
    override suspend fun saveBank(saveBankRequest: SaveBankRequest): ApiResult<SaveBankResponse> {
        return try {
            val response = apiServices.saveBank(saveBankRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

    /**
     * On an exception the message is e.toString(), class name first.
     */
    override suspend fun fetchHsQuestions(getHSQuestionsRequest: GetHSQuestionsRequest): ApiResult<GetHSQuestionsResponse> {
        return try {
            val response = apiServices.getHSQuestions(getHSQuestionsRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

    /**
     * On an exception the message is e.toString(), class name first.
     */
    override suspend fun saveQueInfoFeedback(saveQueInfoFeedbackRequest: SaveQueInfoFeedbackRequest): ApiResult<SaveQueInfoFeedbackResponse> {
        return try {
            val response = apiServices.saveQueInfoFeedback(saveQueInfoFeedbackRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

    /**
     * On an exception the message is e.toString(), class name first.
     */
    override suspend fun fetchHsCategories(getHSCategoriesRequest: GetHSCategoriesRequest): ApiResult<GetHSCategoriesResponse> {
        return try {
            val response = apiServices.getHSCategories(getHSCategoriesRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun fetchTellusScreenUserDetails(tellusScreenUserDetailsRequest: TellusScreenUserDetailsRequest): ApiResult<TellusScreenUserDetailsResponse> {
        return try {
            val response = apiServices.getTellusScreenUserDetails(tellusScreenUserDetailsRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Same mapping. On an exception a missing message becomes "null ", with a trailing space.
     */
    override suspend fun fetchHomeScreen(homeRequest: HomeRequest): ApiResult<HomeScreenResponse> {
        return try {
            val response = apiServices.getHomeScreen(homeRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * On an exception the message comes from e.message.toString(): no trailing space, and "null"
     * when there is no message.
     */
    override suspend fun fetchCustomerUpiInfo(getCustomerUpiInfoRequest: GetCustomerUpiInfoRequest): ApiResult<GetCustomerUpiInfoResponse> {
        return try {
            val response = apiServices.getCustomerUpiInfo(getCustomerUpiInfoRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.message.toString(), null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions. The result type is
     * ResponseSuccessData, as in the other UPI initiate and submit calls.
     */
    override suspend fun initiateUpiRegistration(upiRegistrationRequest: UPIRegistrationInitiatedRequest): ApiResult<ResponseSuccessData> {
        return try {
            val response = apiServices.upiRegistrationInitiated(upiRegistrationRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun fetchRecentRecharges(recentRechargesRequest: RecentRechargesRequest): ApiResult<RecentRechargesResponses> {
        return try {
            val response = apiServices.getRecentRecharges(recentRechargesRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * The return type is nullable. An exception yields null instead of an ERROR result, so callers
     * must treat null as "no HTTP response".
     */
    override suspend fun fetchNotificationCount(getNotificationCountRequest: GetNotificationCountRequest): ApiResult<GetNotificationCountResponse>? {
        return try {
            val response = apiServices.getNotificationCount(getNotificationCountRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            // A null result means the call threw, either in transport or while converting the
            // body. HTTP failures still arrive as AUTHSERVERERROR or SERVERERROR, and the
            // exception text is not passed on.
            null
        }
    }

    /**
     * The result is GetCustomerUpiInfoResponse, the same type fetchCustomerUpiInfo returns, not
     * ResponseSuccessData. The exception message keeps the trailing-space format.
     */
    override suspend fun submitUpiFetchProfileResponse(uPIFetchProfileResponseRequest: UPIFetchProfileResponseRequest): ApiResult<GetCustomerUpiInfoResponse> {
        return try {
            val response = apiServices.upiFetchProfileResponse(uPIFetchProfileResponseRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun checkSoftwareUpdate(softwareUpdateRequest: SoftwareUpdateRequest): ApiResult<SoftwareUpdateResponse> {
        return try {
            val response = apiServices.softwareUpdate(softwareUpdateRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * Same mapping, with the trailing-space message format for exceptions.
     */
    override suspend fun logRechargePaymentDetails(logRechargePaymentDetailsRequestMobile: LogRechargePaymentDetailsRequestMobile): ApiResult<LogRechargePaymentDetailsResponse> {
        return try {
            val response = apiServices.logRechargePaymentDetails(logRechargePaymentDetailsRequestMobile)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, "${e.message} ", null)
        }
    }

    /**
     * On an exception the message comes from e.message.toString(): no trailing space, and "null"
     * when there is no message.
     */
    override suspend fun checkMobileRechargePaymentStatus(mobileRechargePaymentStatusCheckRequest: MobileRechargePaymentStatusCheckRequest): ApiResult<MobileRechargePaymentStatusCheckResponse> {
        return try {
            val response = apiServices.mobileRechargePaymentStatusCheck(mobileRechargePaymentStatusCheckRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.message.toString(), null)
        }
    }

    /**
     * On an exception the message is e.toString(), class name first.
     */
    override suspend fun fetchHsFaqDescription(getHSFAQDescriptionRequest: GetHSFAQDescriptionRequest): ApiResult<GetHSFAQDescriptionResponse> {
        return try {
            val response = apiServices.getHSFAQDescription(getHSFAQDescriptionRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

    /**
     * The return type is nullable, as in fetchNotificationCount. An exception yields null rather
     * than an ERROR result.
     */
    override suspend fun fetchMobileRechargeStatus(mobileRechargeStatusRequest: MobileRechargeStatusRequest): ApiResult<MobileRechargeStatusCheckResponse>? {
        return try {
            val response = apiServices.mobileRechargeStatus(mobileRechargeStatusRequest)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            // A null result means the call threw before any HTTP status was available. Callers
            // cannot get the exception text from this path.
            null
        }
    }

    /**
     * ticketId is forwarded unchanged; an empty or blank id is not rejected here. On an exception
     * the message is e.toString(), class name first.
     */
    override suspend fun fetchTicketDetails(ticketId: String): ApiResult<GetTicketDetailsResponse> {
        return try {
            val response = apiServices.getTicketDetails(ticketId)
            val result = response.body()

            if (response.isSuccessful) {
                ApiResult(ApiResult.ResultStatus.SUCCESS, result, null, null)
            } else {
                when (response.code()) {
                    401 -> {
                        ApiResult(ApiResult.ResultStatus.AUTHSERVERERROR, null, response.code().toString(), null)
                    }
                    else -> {
                        ApiResult(ApiResult.ResultStatus.SERVERERROR, null, response.code().toString(), null)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            ApiResult(ApiResult.ResultStatus.ERROR, null, e.toString(), null)
        }
    }

}

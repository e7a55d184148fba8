package app.callback2;

import com.wellevo.tvamapp.billpayments.models.request.BillFetchRequest;
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentPayRequest;
import com.wellevo.tvamapp.billpayments.models.request.GetBillerCategoriesRequest;
import com.wellevo.tvamapp.billpayments.models.request.GetBillerRequestByCategory;
import com.wellevo.tvamapp.billpayments.models.response.BillFetchResponse;
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentDisputeReasonResponse;
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentPayResponse;
import com.wellevo.tvamapp.billpayments.models.response.BillerGroupCategoriesResponse;
import com.wellevo.tvamapp.billpayments.models.response.GetBillerByCategoryResponse;
import com.wellevo.tvamapp.billpayments.models.response.GetBillerDemandDataResponse;
import com.wellevo.tvamapp.customerHealthInsurance.model.request.GetAllDistrictsRequest;
import com.wellevo.tvamapp.customerHealthInsurance.model.request.GetInsuranceMasterDetailsRequest;
import com.wellevo.tvamapp.customerHealthInsurance.model.request.GetNetworkHospitalRequest;
import com.wellevo.tvamapp.customerHealthInsurance.model.request.InsuranceVendorPolicyRequest;
import com.wellevo.tvamapp.customerHealthInsurance.model.request.SaveHealthInsuranceRequest;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.DownLoadPolicyResponse;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetAllStateResponse;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetInsuranceAmountandQuestionaireResponse;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetNetworkHospitalResponse;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetStateAndCityFromPinCodeResponse;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.InsuranceVendorPolicyResponse;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.SaveHealthInsuranceResponse;
import com.wellevo.tvamapp.garraNia.model.request.GarraNia;
import com.wellevo.tvamapp.garraNia.model.response.SaveGarraNiaResponse;
import com.wellevo.tvamapp.gift.data.models.GenerateRefreshTokenRequest;
import com.wellevo.tvamapp.gift.data.models.PaymentStatusModel;
import com.wellevo.tvamapp.model.request.SetCardResponseRequest;
import com.wellevo.tvamapp.model.request.CardActionRequest;
import com.wellevo.tvamapp.model.request.CardDetailsRequest;
import com.wellevo.tvamapp.model.request.CreatePaymentRefRecordRequest;
import com.wellevo.tvamapp.model.request.DownLoadPolicyRequest;
import com.wellevo.tvamapp.model.request.EditFamilyMemberRequest;
import com.wellevo.tvamapp.model.request.GetNotificationCountRequest;
import com.wellevo.tvamapp.model.request.GetNotificationRequest;
import com.wellevo.tvamapp.model.request.GetOrderHistoryRequest;
import com.wellevo.tvamapp.model.request.GetTvamCustomerRequest;
import com.wellevo.tvamapp.model.request.LogPaymentDetailsRequest;
import com.wellevo.tvamapp.model.request.LogPaymentRequestDetailsRequest;
import com.wellevo.tvamapp.model.request.NotificationRequest;
import com.wellevo.tvamapp.model.request.PrepareSortCardRequest;
import com.wellevo.tvamapp.model.request.RegisterCustomerSmsConsentRequest;
import com.wellevo.tvamapp.model.request.SaveAddressDetail;
import com.wellevo.tvamapp.model.request.SearchCardRequest;
import com.wellevo.tvamapp.model.request.TvamPayUPaymentInsuranceStatusCheckRequest;
import com.wellevo.tvamapp.model.request.UpdateCustomerDetailsRequest;
import com.wellevo.tvamapp.model.response.CardResponse;
import com.wellevo.tvamapp.model.response.CreatePaymentRefRecordResponse;
import com.wellevo.tvamapp.model.response.GenerateRefreshTokenResponse;
import com.wellevo.tvamapp.model.response.GetCustomerMasterResponse;
import com.wellevo.tvamapp.model.response.GetNotificationCountResponse;
import com.wellevo.tvamapp.model.response.GetNotificationResponse;
import com.wellevo.tvamapp.model.response.GetOrderHistoryResponse;
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponse;
import com.wellevo.tvamapp.model.response.GetSmsConsentDetailsResponse;
import com.wellevo.tvamapp.model.response.LogPaymentDetailsResponse;
import com.wellevo.tvamapp.model.response.PrepareCardSortCardResponse;
import com.wellevo.tvamapp.model.response.RegisterCustomerSmsConsentResponse;
import com.wellevo.tvamapp.model.response.SearchCardResponse;
import com.wellevo.tvamapp.model.response.SetCardResponseData;
import com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponse;
import com.wellevo.tvamapp.model.response.UpdateCustomerDetailsResponse;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponse;
import com.wellevo.tvamapp.model.response.customerDetails.GetFamilyMembersAddEditDeleteResponse;
import com.wellevo.tvamapp.model.response.getTvamCustomoerResponse.GetTvamCustomerResponse;
import com.wellevo.tvamapp.mvvm.models.request.GetModuleWisePaymentDetailRequest;
import com.wellevo.tvamapp.mvvm.models.request.LogRechargePaymentDetailsRequest;
import com.wellevo.tvamapp.mvvm.models.request.SaveQuestionCardResposneRequest;
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse;
import com.wellevo.tvamapp.mvvm.models.response.GetOperatorsResponse;
import com.wellevo.tvamapp.mvvm.models.response.LogRechargePaymentDetailsResponse;
import com.wellevo.tvamapp.mvvm.models.response.LogTicketResponse;
import com.wellevo.tvamapp.privaVioApp.model.request.CommonPaymentDetailsRequest;
import com.wellevo.tvamapp.privaVioApp.model.request.GetECAndInsuranceDetailsForJLGCustomerRequest;
import com.wellevo.tvamapp.privaVioApp.model.request.SaveJLGPaymentDetailRequest;
import com.wellevo.tvamapp.privaVioApp.model.response.CommonModuleWisePaymentDetailsResponse;
import com.wellevo.tvamapp.privaVioApp.model.response.GetECAndInsuranceDetailsForJLGCustomerResponse;
import com.wellevo.tvamapp.privaVioApp.model.response.SaveJLGPaymentDetailResponse;
import com.wellevo.tvamapp.teleMedicineApp.model.request.GeneralMasterRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.request.GetBookedConsultationStatusRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.request.GetMyBookingsRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.request.LogTelePaymentRequestDetailsRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.request.SaveEConsultationRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.request.TeleDoctorlistRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.request.TeleMedicineCalculateAmountRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.request.TeleconsultationStatusCheckRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.request.TvamPaymentStatusCheckRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetGeneralMasterDataResponse;
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetMyBookingsResponse;
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetMyBookingsStatusResponse;
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetSpecialistResponse;
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveEConsultationResponse;
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleMedicineCalculateAmountResponse;
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleconsultationStatusCheckResponse;
import com.wellevo.tvamapp.teleMedicineApp.model.response.UploadDocumentClientResponse;
import com.wellevo.tvamapp.yblUpiApp.model.request.AddAccountRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.AddAccountResponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.BeneficiaryRemoveRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.ChangeUpiPinRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.ChangeUpiPinResponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxInitiatedRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.GetContactsRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.GetCustomerUpiInfoRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.GetRecentlyPaidTransactionRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.GetUPIInviteReferralContentRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.InitiateTvamUpiTransactionRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.IntentListeningRequestObject;
import com.wellevo.tvamapp.yblUpiApp.model.request.ManageAccountRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.RaiseDisputeInitiatedRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.RaiseDisputeResponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.RecentTransactionsHistoryRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.SetUpiPinRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.SetUpiPinResponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionLogRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionPurposeRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponse;
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamVerifyVPARequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiBalanceCheckRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiCommonRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.VirtualAddressresponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.response.AddBankResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.CollectInboxLogRequest;
import com.wellevo.tvamapp.yblUpiApp.model.response.CollectInboxLogResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.DisputeListResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListDetailsResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetRecentlyPaidTransactionResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUPIInviteReferralContentResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiAddAccountFetchProfileResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.IfscResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.IntentListeningResponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.response.RaiseDisputeSuccessResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData;
import com.wellevo.tvamapp.yblUpiApp.model.response.ScanandPayResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest;
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryTransactionResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionLogResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.TvamVerifyVPAResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.VpaCheckResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BenefeciaryResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's backend (Retrofit): every call the app makes with enqueue or execute. Each call is a
 * POST of one JSON object to the method's name under R.string.baseUrl, except: the calls that
 * take no argument or plain strings are GETs with query parameters; a first "hash" argument is
 * the Hash header; logTicket and uploadConsultationDocuments are multipart forms. The calls that
 * the repository layer makes as suspend functions are in app.network.ApiService, at the same
 * paths.
 */
public interface ApiService {

    @POST("addAccountInitiated")
    Call<ResponseSuccessData> addAccountInitiated(@Body AddAccountRequest request);

    @POST("addAccountResponse")
    Call<AddBankResponse> addAccountResponse(@Body AddAccountResponseRequest request);

    @POST("addBankAccountToSendMoney")
    Call<BenefeciaryResponse> addBankAccountToSendMoney(@Body BeneficiaryObject request);

    @POST("billFetch")
    Call<BillFetchResponse> billFetch(@Body BillFetchRequest request);

    @POST("calculateTeleMedicineAmount")
    Call<TeleMedicineCalculateAmountResponse> calculateTeleMedicineAmount(@Body TeleMedicineCalculateAmountRequest request);

    @POST("cardAction")
    Call<CardResponse> cardAction(@Body CardActionRequest request);

    @POST("changeUpiPinRequest")
    Call<ResponseSuccessData> changeUpiPinRequest(@Body ChangeUpiPinRequest request);

    @POST("changeUpiPinResponse")
    Call<ResponseSuccessData> changeUpiPinResponse(@Body ChangeUpiPinResponseRequest request);

    @POST("checkTvamPaymentStatus")
    Call<com.wellevo.tvamapp.teleMedicineApp.model.response.TvamPaymentStatusCheckResponse> checkTvamPaymentStatus(@Body TvamPaymentStatusCheckRequest request);

    @POST("checkVirtualAddressResponse")
    Call<VpaCheckResponse> checkVirtualAddressResponse(@Body VirtualAddressresponseRequest request);

    @POST("collectInboxInitiated")
    Call<ResponseSuccessData> collectInboxInitiated(@Body CollectInboxInitiatedRequest request);

    @POST("collectInboxResponse")
    Call<CollectInboxLogResponse> collectInboxResponse(@Body CollectInboxLogRequest request);

    @POST("createPaymentRefRecord")
    Call<CreatePaymentRefRecordResponse> createPaymentRefRecord(@Body CreatePaymentRefRecordRequest request);

    @POST("customerInsuranceStatusCheck")
    Call<TvamCustomerInsuranceStatusCheckResponse> customerInsuranceStatusCheck(@Body TvamPayUPaymentInsuranceStatusCheckRequest request);

    @POST("downloadPolicyPdf")
    Call<DownLoadPolicyResponse> downloadPolicyPdf(@Body DownLoadPolicyRequest request);

    @POST("editBankAccountToSendMoney")
    Call<BenefeciaryResponse> editBankAccountToSendMoney(@Body BeneficiaryObject request);

    @POST("editFamilyMemberDetails")
    Call<GetFamilyMembersAddEditDeleteResponse> editFamilyMemberDetails(@Body EditFamilyMemberRequest request);

    @POST("addFamilyMemberDetails")
    Call<GetFamilyMembersAddEditDeleteResponse> addFamilyMemberDetails(@Body com.wellevo.tvamapp.garraNia.model.request.AddFamilyMemberRequest request);

    @POST("deleteFamilyMemberDetails")
    Call<GetFamilyMembersAddEditDeleteResponse> deleteFamilyMemberDetails(@Body com.wellevo.tvamapp.model.request.DeleteFamilyMemberRequest request);

    @POST("executeTransaction")
    Call<ResponseSuccessData> executeTransaction(@Body UpiTransactionRequest request);

    @POST("generateRefreshToken")
    Call<GenerateRefreshTokenResponse> generateRefreshToken(@Body GenerateRefreshTokenRequest request);

    @POST("getAllDistrictsByState")
    Call<GetAllStateResponse> getAllDistrictsByState(@Body GetAllDistrictsRequest request);

    @GET("getAllStates")
    Call<GetAllStateResponse> getAllStates(@Query("name") String name);

    @GET("getBankAccountsToSendMoney")
    Call<BenefeciaryResponse> getBankAccountsToSendMoney(@Query("custRefID") String custRefID);

    @POST("getBankDetailsFromIfsc")
    Call<IfscResponse> getBankDetailsFromIfsc(@Body UpiCommonRequest request);

    @POST("getBillersByCategory")
    Call<GetBillerByCategoryResponse> getBillersByCategory(@Body GetBillerRequestByCategory request);

    @POST("getBillPaymentCategories")
    Call<BillerGroupCategoriesResponse> getBillPaymentCategories(@Body GetBillerCategoriesRequest request);

    @POST("getBookedConsultationStatus")
    Call<GetMyBookingsStatusResponse> getBookedConsultationStatus(@Body GetBookedConsultationStatusRequest request);

    @POST("getCommonModuleWisePaymentDetail")
    Call<CommonModuleWisePaymentDetailsResponse> getCommonModuleWisePaymentDetail(@Body CommonPaymentDetailsRequest request);

    @GET("getComplaintMasterData")
    Call<BillPaymentDisputeReasonResponse> getComplaintMasterData();

    @POST("getContacts")
    Call<GetContactListDetailsResponse> getContacts(@Body GetContactsRequest request);

    @POST("uploadContacts")
    Call<ResponseSuccessData> uploadContacts(@Body com.wellevo.tvamapp.yblUpiApp.model.request.ContactUploadRequest request);

    @POST("uploadSmsV2")
    Call<com.wellevo.tvamapp.mvvm.models.response.UploadSMSObjectResponse> uploadSmsV2(@Body com.wellevo.tvamapp.mvvm.models.request.UploadSMSObjectRequest request);

    @GET("getCustomerMaster")
    Call<GetCustomerMasterResponse> getCustomerMaster(@Query("masterType") String masterType);

    @POST("getCustomerUpiInfo")
    Call<GetCustomerUpiInfoResponse> getCustomerUpiInfo(@Body GetCustomerUpiInfoRequest request);

    @POST("getCustomerUpiInfo")
    Call<GetCustomerUpiInfoResponse> getCustomerUpiInfo(@Body UPIFetchProfileResponseRequest request);

    @POST("getDoctorSpecialists")
    Call<GetSpecialistResponse> getDoctorSpecialists(@Body TeleDoctorlistRequest request);

    @POST("getEcAndInsuranceDetailsForJlg")
    Call<GetECAndInsuranceDetailsForJLGCustomerResponse> getEcAndInsuranceDetailsForJlg(@Body GetECAndInsuranceDetailsForJLGCustomerRequest request);

    @POST("getGeneralMasterData")
    Call<GetGeneralMasterDataResponse> getGeneralMasterData(@Body GeneralMasterRequest request);

    @POST("getInsuranceMasterDetails")
    Call<GetInsuranceAmountandQuestionaireResponse> getInsuranceMasterDetails(@Body GetInsuranceMasterDetailsRequest request);

    @POST("getInsuranceVendorPolicyMaster")
    Call<InsuranceVendorPolicyResponse> getInsuranceVendorPolicyMaster(@Body InsuranceVendorPolicyRequest request);

    @POST("getInviteAndReferralContent")
    Call<GetUPIInviteReferralContentResponse> getInviteAndReferralContent(@Body GetUPIInviteReferralContentRequest request);

    @POST("getModuleWisePaymentDetail")
    Call<GetModuleWisePaymentDetailResponse> getModuleWisePaymentDetail(@Body GetModuleWisePaymentDetailRequest request);

    @POST("getMyBookings")
    Call<GetMyBookingsResponse> getMyBookings(@Body GetMyBookingsRequest request);

    @POST("getMyFeedCards")
    Call<CardDetailsResponse> getMyFeedCards(@Body CardDetailsRequest request);

    @POST("getMyLifeCards")
    Call<CardDetailsResponse> getMyLifeCards(@Body CardDetailsRequest request);

    @POST("getNotificationCount")
    Call<GetNotificationCountResponse> getNotificationCount(@Body GetNotificationCountRequest request);

    @POST("getNotifications")
    Call<GetNotificationResponse> getNotifications(@Body GetNotificationRequest request);

    @GET("getOnDemandData")
    Call<GetBillerDemandDataResponse> getOnDemandData(@Query("billerId") String billerId);

    @GET("getOperators")
    Call<GetOperatorsResponse> getOperators();

    @POST("getOrderHistory")
    Call<GetOrderHistoryResponse> getOrderHistory(@Body GetOrderHistoryRequest request);

    @GET("getProfileWithFamily")
    Call<GetProfileDataWithFamilyDetailsResponse> getProfileWithFamily(@Header("Hash") String hash, @Query("custRefID") String custRefID);

    @POST("getRecentlyPaidContacts")
    Call<GetRecentlyPaidTransactionResponse> getRecentlyPaidContacts(@Body GetRecentlyPaidTransactionRequest request);

    @GET("getReferralDetails")
    Call<GetUPIInviteReferralContentResponse> getReferralDetails(@Query("custRefID") String custRefID, @Query("language") String language);

    @GET("getSmsConsentDetails")
    Call<GetSmsConsentDetailsResponse> getSmsConsentDetails(@Query("custRefID") String custRefID);

    @GET("getStateAndCityFromPincode")
    Call<GetStateAndCityFromPinCodeResponse> getStateAndCityFromPincode(@Query("pinCode") String pinCode);

    @POST("getTvamCustomers")
    Call<GetTvamCustomerResponse> getTvamCustomers(@Body GetTvamCustomerRequest request);

    @POST("getUpiDisputeTopics")
    Call<DisputeListResponse> getUpiDisputeTopics(@Body UpiCommonRequest request);

    @POST("getUpiMasterDataV2")
    Call<GetUpiMasterDataResponse> getUpiMasterDataV2(@Body UpiCommonRequest request);

    @POST("getUpiTransactions")
    Call<RecentTransactionResponse> getUpiTransactions(@Body RecentTransactionsHistoryRequest request);

    @POST("getUpiTransactionDetails")
    Call<com.wellevo.tvamapp.yblUpiApp.model.response.TransactionHistoryDetailsResponse> getUpiTransactionDetails(@Body com.wellevo.tvamapp.yblUpiApp.model.request.TransactionHistoryDetailsRequest request);

    @POST("initiateStatusEnquiry")
    Call<ResponseSuccessData> initiateStatusEnquiry(@Body StatusEnquireyInitiateRequest request);

    @POST("initiateUpiTransaction")
    Call<ResponseSuccessData> initiateUpiTransaction(@Body UpiTransactionRequest request);

    @POST("logIntentListeningResponse")
    Call<ResponseSuccessData> logIntentListeningResponse(@Body IntentListeningResponseRequest request);

    @POST("logPaymentDetailsRequest")
    Call<LogPaymentDetailsResponse> logPaymentDetailsRequest(@Body LogPaymentDetailsRequest request);

    @POST("logPaymentRequestDetails")
    Call<SaveHealthInsuranceResponse> logPaymentRequestDetails(@Body LogPaymentRequestDetailsRequest request);

    @POST("logPaymentStatusEnquiryRequest")
    Call<ResponseSuccessData> logPaymentStatusEnquiryRequest(@Body StatusEnquireyInitiateRequest request);

    @POST("logPaymentStatusEnquiryResponse")
    Call<StatusEnquiryTransactionResponse> logPaymentStatusEnquiryResponse(@Body StatusEnquiryLogRequest request);

    @POST("logRechargePaymentDetails")
    Call<LogRechargePaymentDetailsResponse> logRechargePaymentDetails(@Body LogRechargePaymentDetailsRequest request);

    @POST("logRequestMoneyResponse")
    Call<TransactionLogResponse> logRequestMoneyResponse(@Body TransactionLogRequest request);

    @POST("logTelePaymentRequestDetails")
    Call<SaveEConsultationResponse> logTelePaymentRequestDetails(@Body LogTelePaymentRequestDetailsRequest request);

    @Multipart
    @POST("logTicket")
    Call<LogTicketResponse> logTicket(@Part("Name") RequestBody name, @Part("MobileNo") RequestBody mobileNo, @Part("RegisteredMobileNo") RequestBody registeredMobileNo, @Part("EmailId") RequestBody emailId, @Part("CifNumber") RequestBody cifNumber, @Part("IssueDescription") RequestBody issueDescription, @Part MultipartBody.Part file);

    @POST("logTransaction")
    Call<TransactionLogResponse> logTransaction(@Body TransactionLogRequest request);

    @POST("logTransactionStatusEnquiryResponse")
    Call<StatusEnquiryTransactionResponse> logTransactionStatusEnquiryResponse(@Body StatusEnquiryLogRequest request);

    @POST("logUpiPaymentInitiateTransaction")
    Call<ResponseSuccessData> logUpiPaymentInitiateTransaction(@Body InitiateTvamUpiTransactionRequest request);

    @POST("logUpiPaymentResponse")
    Call<TransactionLogResponse> logUpiPaymentResponse(@Body TvamUpiPaymentResponse request);

    @POST("logUpiStatusEnquiryRequest")
    Call<ResponseSuccessData> logUpiStatusEnquiryRequest(@Body StatusEnquireyInitiateRequest request);

    @POST("logUpiTransactionResponse")
    Call<TransactionLogResponse> logUpiTransactionResponse(@Body TransactionLogRequest request);

    @POST("manageAccount")
    Call<RecentTransactionResponse> manageAccount(@Body ManageAccountRequest request);

    @POST("payBill")
    Call<BillPaymentPayResponse> payBill(@Body BillPaymentPayRequest request);

    @POST("payUPaymentInsuranceStatusCheck")
    Call<TvamCustomerInsuranceStatusCheckResponse> payUPaymentInsuranceStatusCheck(@Body TvamPayUPaymentInsuranceStatusCheckRequest request);

    @POST("performCardAction")
    Call<CardResponse> performCardAction(@Body CardActionRequest request);

    @POST("prepareAndSortCards")
    Call<PrepareCardSortCardResponse> prepareAndSortCards(@Body PrepareSortCardRequest request);

    @POST("prepareNudgeCards")
    Call<PrepareCardSortCardResponse> prepareNudgeCards(@Body PrepareSortCardRequest request);

    @POST("prepareSortCard")
    Call<PrepareCardSortCardResponse> prepareSortCard(@Body PrepareSortCardRequest request);

    @POST("raiseUpiDisputeInitiated")
    Call<RecentTransactionResponse> raiseUpiDisputeInitiated(@Body RaiseDisputeInitiatedRequest request);

    @POST("raiseUpiDisputeResponse")
    Call<RaiseDisputeSuccessResponse> raiseUpiDisputeResponse(@Body RaiseDisputeResponseRequest request);

    @POST("registerCustomerSmsConsent")
    Call<RegisterCustomerSmsConsentResponse> registerCustomerSmsConsent(@Body RegisterCustomerSmsConsentRequest request);

    @POST("removeBankAccountToSendMoney")
    Call<BenefeciaryResponse> removeBankAccountToSendMoney(@Body BeneficiaryRemoveRequest request);

    @POST("requestMoneyInitiated")
    Call<ResponseSuccessData> requestMoneyInitiated(@Body UpiTransactionRequest request);

    @POST("saveAddressDetails")
    Call<ResponseSuccessData> saveAddressDetails(@Body SaveAddressDetail request);

    @POST("saveConsultation")
    Call<SaveEConsultationResponse> saveConsultation(@Header("Hash") String hash, @Body SaveEConsultationRequest request);

    @POST("saveCustomerPolicy")
    Call<SaveHealthInsuranceResponse> saveCustomerPolicy(@Header("Hash") String hash, @Body SaveHealthInsuranceRequest request);

    @POST("saveGarraNiaDetails")
    Call<SaveGarraNiaResponse> saveGarraNiaDetails(@Body GarraNia request);

    @POST("saveInsightCardResponse")
    Call<ResponseSuccessData> saveInsightCardResponse(@Body SaveQuestionCardResposneRequest request);

    @POST("saveJlgPaymentDetail")
    Call<SaveJLGPaymentDetailResponse> saveJlgPaymentDetail(@Header("Hash") String hash, @Body SaveJLGPaymentDetailRequest request);

    @POST("scanAndPayQrResponse")
    Call<ScanandPayResponse> scanAndPayQrResponse(@Body ScanAndPayResponseRequest request);

    @POST("setCardResponse")
    Call<SetCardResponseData> setCardResponse(@Body SetCardResponseRequest request);

    @POST("searchCard")
    Call<SearchCardResponse> searchCard(@Body SearchCardRequest request);

    @POST("searchNetworkHospitals")
    Call<GetNetworkHospitalResponse> searchNetworkHospitals(@Body GetNetworkHospitalRequest request);

    @POST("sendIntentListeningRequest")
    Call<ResponseSuccessData> sendIntentListeningRequest(@Body IntentListeningRequestObject request);

    @POST("sendSchemeNotification")
    Call<GetTvamCustomerResponse> sendSchemeNotification(@Body NotificationRequest request);

    @POST("setUpiPinRequest")
    Call<ResponseSuccessData> setUpiPinRequest(@Body SetUpiPinRequest request);

    @POST("setUpiPinResponse")
    Call<ResponseSuccessData> setUpiPinResponse(@Body SetUpiPinResponseRequest request);

    @POST("teleconsultationStatusCheck")
    Call<TeleconsultationStatusCheckResponse> teleconsultationStatusCheck(@Body TeleconsultationStatusCheckRequest request);

    @POST("tvamInsurancePaymentStatusCheck")
    Call<TvamCustomerInsuranceStatusCheckResponse> tvamInsurancePaymentStatusCheck(@Body TvamPayUPaymentInsuranceStatusCheckRequest request);

    @POST("tvamYblcLogTransaction")
    Call<TransactionLogResponse> tvamYblcLogTransaction(@Body TvamUpiPaymentResponse request);

    @POST("updateCustomerDetails")
    Call<UpdateCustomerDetailsResponse> updateCustomerDetails(@Header("Hash") String hash, @Body UpdateCustomerDetailsRequest request);

    @POST("upiAddAccountFetchProfileResponse")
    Call<GetUpiAddAccountFetchProfileResponse> upiAddAccountFetchProfileResponse(@Body UPIFetchProfileResponseRequest request);

    @POST("upiCheckBalance")
    Call<ResponseSuccessData> upiCheckBalance(@Body UpiBalanceCheckRequest request);

    @POST("upiFetchProfileInitiated")
    Call<ResponseSuccessData> upiFetchProfileInitiated(@Body UPIFetchProfileInitiatedRequest request);

    @POST("upiFetchProfileResponse")
    Call<GetCustomerUpiInfoResponse> upiFetchProfileResponse(@Body UPIFetchProfileResponseRequest request);

    @POST("upiTransactionResponseWithPurpose")
    Call<ResponseSuccessData> upiTransactionResponseWithPurpose(@Body TransactionPurposeRequest request);

    @Multipart
    @POST("uploadConsultationDocuments")
    Call<UploadDocumentClientResponse> uploadConsultationDocuments(@Part("SessionId") RequestBody sessionId, @Part("CustRefId") RequestBody custRefId, @Part("DocumentTitle") RequestBody documentTitle, @Part("IsSelf") RequestBody isSelf, @Part("DoctorName") RequestBody doctorName, @Part("FileType") RequestBody fileType, @Part("FileName") RequestBody fileName, @Part MultipartBody.Part file);

    @POST("verifyVpa")
    Call<TvamVerifyVPAResponse> verifyVpa(@Body TvamVerifyVPARequest request);
}

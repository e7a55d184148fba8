/*
 * Runs the login flow against the repository's remote data source: validating the mobile number,
 * verifying the OTP, loading user details and saving customer interests. Each suspend method
 * awaits one remote call, posts the ApiResponse to its own MutableLiveData and returns that same
 * instance, so the screen can observe either the field or the return value. Construction hooks
 * otpResultLiveData into the session manager's callback, so the SMS consent result reaches the UI
 * the same way. postValue hands the value to the main thread, so it may land after the method has
 * returned.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import android.content.Intent
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.wellevo.tvamapp.model.request.ValidateMobile
import com.wellevo.tvamapp.model.request.VerifyOTPRequest
import com.wellevo.tvamapp.model.response.ValidateMobileResponse
import com.wellevo.tvamapp.model.response.VerifyOtpResponse
import com.wellevo.tvamapp.mvvm.models.request.SaveCustomerInterestRequest
import com.wellevo.tvamapp.mvvm.models.request.TellusScreenUserDetailsRequest
import com.wellevo.tvamapp.mvvm.models.response.SaveCustomerInterestResponse
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenUserDetailsResponse

import app.async.IntentResultCallback
import app.util.LoginObservable

import app.api.ApiResponse
import app.api.TvamRepository

class LoginActivityViewModel(
    private val repository: TvamRepository,
    val sessionManager: LoginObservable
) : ViewModel() {

    /**
     * Holds the last validation result for code that reads it directly instead of observing;
     * reading it before loginUser has finished throws UninitializedPropertyAccessException.
     */
    lateinit var validateMobileResponse: ApiResponse<ValidateMobileResponse>

    val validateMobileLiveData: MutableLiveData<ApiResponse<ValidateMobileResponse>> =
        MutableLiveData()
    val verifyOtpLiveData: MutableLiveData<ApiResponse<VerifyOtpResponse>> = MutableLiveData()

    // Created but never read
    private val otpMessageLiveData = MutableLiveData<String>()

    /** The mobile number being logged in, as it was validated (the OTP screen shows it). */
    val messageLiveData = MutableLiveData<String>()
    /** The SMS User Consent Intent, when the SMS with the OTP has arrived (see sessionManager). */
    val otpResultLiveData: MutableLiveData<ApiResponse<Intent>> = MutableLiveData()
    val stringResultLiveData: MutableLiveData<ApiResponse<String>> = MutableLiveData()
    val userDetailsLiveData: MutableLiveData<ApiResponse<TellusScreenUserDetailsResponse>> =
        MutableLiveData()
    val saveInterestLiveData: MutableLiveData<ApiResponse<SaveCustomerInterestResponse>> =
        MutableLiveData()

    /**
     * lateinit with no initialiser here, so whoever uses it must assign a timer first or the read
     * throws.
     */
    lateinit var countDownTimer: CountDownTimer

    init {
        // Set in init, so the callback is already in place before any OTP SMS can be reported.
        sessionManager.callback = IntentResultCallback(otpResultLiveData)
    }

    suspend fun getUserDetails(request: TellusScreenUserDetailsRequest): LiveData<ApiResponse<TellusScreenUserDetailsResponse>> {
        var result = repository.remoteDataSource.getTellusScreenUserDetails(request)
        // postValue is safe from a background coroutine. If two posts happen before the main
        // thread runs, observers only get the later one.
        userDetailsLiveData.postValue(result)
        // The same LiveData is returned on every call, so a second request replaces the earlier
        // result rather than adding a new stream.
        return userDetailsLiveData

    }

    suspend fun getValidateOTP(request: VerifyOTPRequest): LiveData<ApiResponse<VerifyOtpResponse>> {
        val result = repository.remoteDataSource.verifyOtp(request)
        verifyOtpLiveData.postValue(result)
        return verifyOtpLiveData
    }

    suspend fun loginUser(mobile: ValidateMobile): LiveData<ApiResponse<ValidateMobileResponse>> {
        // Stored in the field before posting, so the field already holds the new response by the
        // time observers are notified.
        validateMobileResponse = repository.remoteDataSource.validateMobile(mobile)
        validateMobileLiveData.postValue(validateMobileResponse)
        return validateMobileLiveData
    }

    suspend fun saveCustomerIntrestData(request: SaveCustomerInterestRequest): LiveData<ApiResponse<SaveCustomerInterestResponse>> {
        val result = repository.remoteDataSource.saveCustomerInterest(request)
        saveInterestLiveData.postValue(result)
        return saveInterestLiveData

    }

}

/*
 * Holds splash-screen state: an untyped nudge-card LiveData and a LiveData of biometric
 * authentication results wrapped in ApiResponse. The biometric prompt info and executor passed in
 * are exposed as properties.
 */
package com.wellevo.tvamapp.mvvm.viewmodels

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.api.ApiResponse
import api.AppRepository

import java.util.concurrent.Executor

class SplashActivityViewModel(repository: AppRepository, mode: Int, val biometricPrompt: BiometricPrompt.PromptInfo, val executor: Executor) : ViewModel() {
    val tag : String = "SplashActivityViewModel"

    val nudgeCardResult = MutableLiveData<Any>()
    val authenticationResult = MutableLiveData<ApiResponse<BiometricPrompt.AuthenticationResult>>()
}

/*
 * Forwards each BiometricPrompt outcome to the splash view model's authenticationResult LiveData
 * as an ApiResult: ERROR with the system message on a hard error, ERROR with a fixed message on a
 * rejected attempt, and SUCCESS carrying the AuthenticationResult. Using postValue lets these
 * callbacks run on any thread.
 */
package app.async

import android.util.Log

import androidx.biometric.BiometricPrompt

import app.api.ApiResult
import com.wellevo.tvamapp.mvvm.viewmodels.SplashActivityViewModel

class BiometricAuthCallback(val vm : SplashActivityViewModel ) : BiometricPrompt.AuthenticationCallback(){
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Log.d(vm.tag, "$errorCode :: $errString")
        vm.authenticationResult.postValue(ApiResult(ApiResult.ResultStatus.ERROR, null, errString.toString(), null))
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        // A rejected attempt leaves the prompt open, so observers can get this ERROR several times
        // before a final error or success.
        vm.authenticationResult.postValue(ApiResult(ApiResult.ResultStatus.ERROR, null, "Authentication Failed", null))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        Log.d(vm.tag, "Authentication was successful")
        vm.authenticationResult.postValue(
            ApiResult(
                ApiResult.ResultStatus.SUCCESS,
                result,
                null,
                null
            )
        )
    }

}

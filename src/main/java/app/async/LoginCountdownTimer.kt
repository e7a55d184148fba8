/*
 * Runs a 31-second countdown, ticking each second, that posts the remaining whole seconds as a
 * label such as "12s" to the login view model's stringResultLiveData. When time runs out it posts
 * a FINISH status instead, which observers treat as the end.
 */
package app.async

import android.annotation.SuppressLint
import android.os.CountDownTimer

import app.api.ApiResponse
import com.wellevo.tvamapp.mvvm.viewmodels.LoginActivityViewModel

class LoginCountdownTimer(val vm: LoginActivityViewModel) :
    CountDownTimer(31000, 1000) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        try {
            // Integer division truncates. A tick at 30990 ms gives 30 and posts "30s". The start
            // tick at 31000 ms gives 31, and a tick under 1000 ms gives 0, so both are skipped and
            // the label never shows 31s or 0s.
            if ((millisUntilFinished / 1000).toInt() != 0 && (millisUntilFinished / 1000).toInt() != 31) {
                vm.stringResultLiveData.postValue(
                    ApiResponse(
                        ApiResponse.Status.SUCCESS,
                        ("${millisUntilFinished / 1000}s"),
                        null,
                        null
                    )
                )
            }
        } catch (e: Exception) {
            vm.stringResultLiveData.postValue(
                ApiResponse(
                    ApiResponse.Status.SUCCESS,
                    ("${millisUntilFinished / 1000}s"),
                    null,
                    null
                )
            )
        }
    }

    override fun onFinish() {
        vm.stringResultLiveData.postValue(ApiResponse(ApiResponse.Status.FINISH, null, "", null))
        cancel()
    }

}

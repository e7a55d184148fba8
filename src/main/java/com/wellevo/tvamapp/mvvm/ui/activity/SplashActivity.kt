package com.wellevo.tvamapp.mvvm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import app.activity.coroutines.SplashInjectableActivity
import app.activity.coroutines.SplashResultObserver
import app.async.BiometricAuthCallback
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.viewmodels.SplashActivityViewModel

/**
 * The launcher. It shows the logo for a moment, then sends the user on: a user who has not logged
 * in yet starts at the language choice of the first run; a logged-in one goes home, after the
 * screen lock when it is on.
 */
class SplashActivity : SplashInjectableActivity() {

    companion object {
        const val REQUEST_CODE = 1001
        private const val SPLASH_DELAY_MS = 2000L
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        handler.postDelayed({
            if (isLoggedIn() && "1" == appUtils.getPrefString(this, "SCREENLOCKENABLED1")) unlock() else navigateNext()
        }, SPLASH_DELAY_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun isLoggedIn() = "1" == appUtils.getPrefString(this, "LOGGED_IN")

    /** Asks for the phone's screen lock; SplashResultObserver goes on or closes the app. */
    private fun unlock() {
        val vm = ViewModelProvider(this)[SplashActivityViewModel::class.java]
        vm.authenticationResult.observe(this, SplashResultObserver(this))
        BiometricPrompt(this, vm.executor, BiometricAuthCallback(vm)).authenticate(vm.biometricPrompt)
    }

    /** Opens the next screen and closes the splash. */
    fun navigateNext() {
        val next = if (isLoggedIn()) HomeActivity::class.java else LanguageSelectionActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}

package com.wellevo.tvamapp.mvvm.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.activity.coroutines.OnboardingClickListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * Tells the new user which permissions the app asks for and why: location (the enrolment form
 * records where the customer signs up) and the phone state (the SIM details the UPI and sync work
 * read). Proceed asks for them; whatever the answer, the login screen opens next and this screen
 * ends with RESULT_OK.
 */
class PermissionDescriptionActivity : BaseActivity() {

    private val permissionRequest: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { openLogin() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_description)
        findViewById<TextView>(R.id.permissionProceed)?.setOnClickListener(OnboardingClickListener(this, 0))
    }

    /** Asks for the permissions the app's jobs need, then goes on to login. */
    fun proceed() {
        permissionRequest.launch(PERMISSIONS)
    }

    private fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmField
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
        )
    }
}

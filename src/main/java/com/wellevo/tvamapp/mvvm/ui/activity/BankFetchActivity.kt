package com.wellevo.tvamapp.mvvm.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.activity.coroutines.BankFetchSettingsClickListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * The last step of adding a bank from SMS: the customer gives the bank's missed call number
 * ("dialernumber") a call, the bank answers with a balance SMS, and the bank's name ("bankName")
 * goes back with RESULT_OK. Without the phone permission a dialog offers the app settings.
 */
class BankFetchActivity : BaseActivity() {

    private var dialerNumber: String? = null
    private var bankName: String? = null

    private val callPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) giveMissedCall() else showSettingsDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_fetch)
        dialerNumber = intent.getStringExtra("dialernumber")
        bankName = intent.getStringExtra("bankName")
        findViewById<TextView>(R.id.bankNameText)!!.text = bankName
        findViewById<TextView>(R.id.missedCallText)!!.text = getString(R.string.missed_call_to_get_balance, dialerNumber)
        findViewById<Button>(R.id.missedCallButton)!!.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                giveMissedCall()
            } else {
                callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    private fun giveMissedCall() {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$dialerNumber")))
        setResult(RESULT_OK, Intent().putExtra("bankName", bankName))
        finish()
    }

    private fun showSettingsDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.call_permission_needed)
            .setPositiveButton(R.string.settings, BankFetchSettingsClickListener(this))
            .setNegativeButton(R.string.cancel_text, null)
            .show()
    }

    companion object {
        const val DEFAULT_STATE = 0
        @JvmField var initialState = 0
    }
}

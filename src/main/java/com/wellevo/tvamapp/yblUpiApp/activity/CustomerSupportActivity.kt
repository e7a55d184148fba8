package com.wellevo.tvamapp.yblUpiApp.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.SupportBinding
import app.upi.async.SupportClickListener
import app.upi.async.loadSupportData
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * UPI customer support: the app's support phone and email and the bank's support contacts, from
 * the master data the app keeps; tapping the phone number opens the dialer.
 */
class CustomerSupportActivity : BaseActivity() {
    @JvmField var binding: SupportBinding? = null
    var supportPhone: String? = null
    var supportEmail: String? = null
    var bankSupportEmail: String? = null
    var bankSupportPhone1: String? = null
    var bankSupportPhone2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SupportBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.backImage.setOnClickListener(SupportClickListener(this, 0))
        binding!!.phoneNumberView.setOnClickListener(SupportClickListener(this, 1))
        lifecycleScope.launch(Dispatchers.IO) { loadSupportData(AppDatabase.getInstance(this@CustomerSupportActivity)) }
    }

    companion object {
        const val ACTIVITY_STATE = 0
    }
}

package com.wellevo.tvamapp.customerHealthInsurance.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.hospital.search.ReferrerDialog
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.customerHealthInsurance.model.request.InsuranceReferrerDetails

/**
 * Hosts the health insurance purchase graph (sum insured, members, plans, details, declaration,
 * review). "IsType" ("1" health, "2" accidental) becomes the start destination's "istype". The
 * toolbar's referrer action collects the referrer details that the review screen sends.
 */
class CustomerHealthInsuranceActivity : BaseActivity(), ReferrerDialog.ReferrerSelectionListener {

    @JvmField var referrerDetails: InsuranceReferrerDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_health_insurance)
        findViewById<View>(R.id.toolbar_back)!!.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.toolbar_referrer)!!.setOnClickListener { ReferrerDialog(this, this).show() }
        if (savedInstanceState == null) {
            val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.setGraph(
                R.navigation.nav_customer_health_insurance,
                bundleOf("istype" to intent.getStringExtra("IsType"))
            )
        }
    }

    override fun onReferrerSelected(referrerDetails: InsuranceReferrerDetails) {
        this.referrerDetails = referrerDetails
    }
}

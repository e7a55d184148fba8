package com.wellevo.tvamapp.mvvm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.activity.coroutines.NavigateInsuranceHealthListener
import app.activity.coroutines.NavigateInsuranceLoanListener
import app.activity.coroutines.NavigateInsuranceNavListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * The loans or insurance chooser opened from home ("IsType" LOANS or INSURANCE): one card per
 * product, each opening the product's screen with its type.
 */
class NavigateInsuranceLoanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigate_insurance_loan)
        val isInsurance = "INSURANCE".equals(intent.getStringExtra("IsType"), ignoreCase = true)
        findViewById<TextView>(R.id.toolbar_title)!!.setText(if (isInsurance) R.string.insurance else R.string.loans)
        findViewById<View>(R.id.toolbar_back)!!.setOnClickListener(NavigateInsuranceNavListener(this, 0))
        findViewById<View>(R.id.insuranceOptions)!!.visibility = if (isInsurance) View.VISIBLE else View.GONE
        findViewById<View>(R.id.loanOptions)!!.visibility = if (isInsurance) View.GONE else View.VISIBLE
        findViewById<View>(R.id.healthInsuranceCard)!!.setOnClickListener(NavigateInsuranceLoanListener(this, 0))
        findViewById<View>(R.id.accidentalInsuranceCard)!!.setOnClickListener(NavigateInsuranceHealthListener(this, 0))
        findViewById<View>(R.id.goldLoanCard)!!.setOnClickListener(NavigateInsuranceLoanListener(this, 1))
        findViewById<View>(R.id.personalLoanCard)!!.setOnClickListener(NavigateInsuranceNavListener(this, 1))
        findViewById<View>(R.id.businessLoanCard)!!.setOnClickListener(NavigateInsuranceHealthListener(this, 1))
    }

    /** Opens [target] with its product type as "IsType", keeping this screen underneath. */
    fun openActivity(target: Class<*>, type: String) {
        startActivity(Intent(this, target).putExtra("IsType", type))
        overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

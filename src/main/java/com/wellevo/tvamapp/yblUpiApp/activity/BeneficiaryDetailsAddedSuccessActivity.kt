package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject

/**
 * The beneficiary that was just added (or edited, "EditFlag") for account + IFSC transfers. Pay goes
 * on to the amount screen for it; Done goes back with REFRESH_REQUIRED so the list reloads.
 */
class BeneficiaryDetailsAddedSuccessActivity : BaseActivity() {
    @JvmField var beneficiary: BeneficiaryObject? = null
    @JvmField var initiatedFrom: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.beneficiary_added_success)
        beneficiary = intent.getParcelableExtra("beneficiaryData")
        initiatedFrom = intent.getStringExtra("INITIATED_FROM")
        val edited = intent.getBooleanExtra("EditFlag", false)
        findViewById<TextView>(R.id.beneAddedTitleTv)!!.setText(
            if (edited) R.string.beneficiary_updated else R.string.beneficiary_added)
        findViewById<TextView>(R.id.beneAddedNameTv)!!.text = beneficiary?.beneficiaryName
        findViewById<TextView>(R.id.beneAddedAccountTv)!!.text = beneficiary?.accountNumber
        findViewById<TextView>(R.id.beneAddedIfscTv)!!.text =
            listOfNotNull(beneficiary?.ifscCode, beneficiary?.bankName).filter { it.isNotEmpty() }.joinToString(", ")
        findViewById<Button>(R.id.beneAddedPayBtn)!!.setOnClickListener { payNow() }
        findViewById<Button>(R.id.beneAddedDoneBtn)!!.setOnClickListener { onBackPressed() }
    }

    /** Goes on to the amount for this beneficiary; the result comes back under request code 13. */
    private fun payNow() {
        val b = beneficiary ?: return
        val intent = Intent().setClassName(this, "com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity")
            .putExtra("FLAG", "IFSC")
            .putExtra("BANKIMAGE", b.bankImageURL)
            .putExtra("NAME", b.beneficiaryName)
            .putExtra("NICKNAME", b.nickName)
            .putExtra("NUMBER", b.accountNumber)
            .putExtra("ACCOUNT_ID", "")
            .putExtra("ACCOUNT_NUMBER", b.accountNumber)
            .putExtra("IFSC", b.ifscCode)
            .putExtra("requestedFrom", "BeneficiaryDetailsAddedSuccessActivity")
            .putExtra("INITIATED_FROM", initiatedFrom)
        startActivityForResult(intent, 13)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data ?: Intent().putExtra("REFRESH_REQUIRED", true))
            finish()
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent().putExtra("REFRESH_REQUIRED", true))
        finish()
    }

    companion object {
        const val REQUEST_CODE = 16
    }
}

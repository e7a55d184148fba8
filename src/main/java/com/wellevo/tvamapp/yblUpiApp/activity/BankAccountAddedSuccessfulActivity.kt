package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * The result of adding a bank account to UPI: the account the bank linked. From the UPI home, Done
 * goes back there with REFRESH_REQUIRED; from a self transfer ("SELF") it goes on to the amount for
 * the new account.
 */
class BankAccountAddedSuccessfulActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bank_account_added_successful)
        val number = intent.getStringExtra("accountNumber").orEmpty()
        findViewById<TextView>(R.id.addedBankNameTv)!!.text = intent.getStringExtra("bankName")
        findViewById<TextView>(R.id.addedAccountNumberTv)!!.text =
            getString(R.string.account_number_type, number, intent.getStringExtra("accountType").orEmpty())
        findViewById<TextView>(R.id.addedAccountNameTv)!!.text = intent.getStringExtra("accountName")
        findViewById<TextView>(R.id.addedIfscTv)!!.text =
            listOfNotNull(intent.getStringExtra("ifsc"), intent.getStringExtra("branchName")).filter { it.isNotEmpty() }.joinToString(", ")
        findViewById<TextView>(R.id.addedTimeTv)!!.text = intent.getStringExtra("createdTime")
        findViewById<Button>(R.id.addedDoneBtn)!!.setOnClickListener { done(number) }
    }

    private fun done(number: String) {
        if (intent.getStringExtra("FROM_SCREEN").equals("SELF", ignoreCase = true)) {
            startActivity(Intent().setClassName(this, "com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity")
                .putExtra("FLAG", "SELFTRANSFER")
                .putExtra("NAME", intent.getStringExtra("accountName"))
                .putExtra("BANKIMAGE", intent.getStringExtra("bankLogo"))
                .putExtra("ACCOUNT_NUMBER", number)
                .putExtra("ACCOUNT_ID", intent.getStringExtra("accountId"))
                .putExtra("IFSC", intent.getStringExtra("ifsc"))
                .putExtra("requestedFrom", "BankAccountAddedSuccessfulActivity")
                .putExtra("INITIATED_FROM", intent.getStringExtra("INITIATED_FROM")))
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra("REFRESH_REQUIRED", true))
        }
        finish()
    }
}

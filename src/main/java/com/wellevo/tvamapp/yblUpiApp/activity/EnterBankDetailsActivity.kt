/*
 * Collects a beneficiary's bank details (name, nickname, account number typed twice and IFSC) and,
 * when the intent carries a beneficiary, pre-fills the form from it. The proceed button checks the
 * fields locally, then disables itself, shows the loading holder and starts
 * EnterBankDetailsCoroutine on the main thread. The companion holds two helpers that act on a
 * given activity. lookupBank runs IfscFetchCoroutine off the main thread, and showConfirmDialog
 * hands the form values plus bankName, branchName and bankLogo to a BeneficiaryConfirmDialog.
 * Dismissing that dialog re-enables the button through onDismiss, and an OK result for request
 * code 13 is passed back before the activity finishes.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.binding.FormBinding
import app.callback2.ActionCallback
import app.helpsupport.tasks.ViewClickDispatcher
import app.upi.async.DigitsInputFilter
import app.upi.async.IfscFetchCoroutine
import app.upi.async.EnterBankDetailsCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.upi.fragment.BeneficiaryConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject
import java.util.Locale

class EnterBankDetailsActivity : BaseActivity(), ActionCallback {

    companion object {
        const val defaultFlag = 0
        /**
         * Suspends until IfscFetchCoroutine.execute returns on the IO dispatcher. Any exception
         * dismisses the loading dialog and goes to handleError, so on success the loading dialog
         * is left as it is.
         */
        suspend fun lookupBank(context: EnterBankDetailsActivity, ifscCode: String) {
            try {
                withContext(Dispatchers.IO) { IfscFetchCoroutine(context, ifscCode).execute() }

            } catch (e: java.lang.Exception) {
                context.loadingHolder.dialog?.dismiss()
                TvamCustomerApplication.handleError(e)
            }
        }

        /**
         * Reads the field texts as they are at call time. Calling toString on a null EditText's
         * text gives the text "null", not an empty string.
         */
        fun showConfirmDialog(context: EnterBankDetailsActivity) {
            val confirmDialog = BeneficiaryConfirmDialog(context)
            try {
                val bundle = Bundle()
                bundle.putString("beneficiaryName", context.beneficiaryNameEdit?.text.toString())
                bundle.putBoolean("EditFlag", context.editFlag)
                bundle.putString("nickName", context.nicknameEdit?.text.toString())
                bundle.putString("accountNumber", context.accountNumberEdit?.text.toString())
                bundle.putString("ifsc", context.ifscEdit?.text.toString())
                bundle.putString("bankName", context.bankName)
                bundle.putString("branchName", context.branchName)
                bundle.putString("bankLogo", context.bankLogo)
                bundle.putString("INITIATED_FROM", context.initiatedFrom)
                // A reference id is sent only when editing an existing beneficiary; otherwise the
                // key still exists but holds an empty string.
                if (context.beneficiary != null && context.editFlag) {
                    bundle.putString("beneficiaryRefId", context.beneficiary!!.sourceRefid)
                } else {
                    bundle.putString("beneficiaryRefId", "")
                }
                confirmDialog.arguments = bundle

            } catch (e: Exception) {
                TvamCustomerApplication.handleError(e)
            }
            // The dialog is shown even when building the bundle threw, and in that case it has no
            // arguments.
            confirmDialog.show(context.supportFragmentManager, confirmDialog.tag)
        }
    }

    /**
     * Undoes the disable in proceed, so the user can submit again after closing the confirm
     * dialog.
     */
    override fun onDismiss() {
        proceedButton?.isEnabled = true

    }

    /**
     * Needs the edits bound and beneficiary non-null. A null beneficiaryName throws here, which
     * the try in onCreate catches. bankLogo is not copied and stays empty.
     */
    fun populateFields() {
        beneficiaryNameEdit!!.setText(beneficiary!!.beneficiaryName!!)
        nicknameEdit!!.setText(beneficiary!!.nickName)
        accountNumberEdit!!.setText(beneficiary!!.accountNumber)
        // Both account fields are filled with the same number, so the match check in proceed
        // passes without retyping.
        reEnterAccountNumberEdit!!.setText(beneficiary!!.accountNumber)
        ifscEdit!!.setText(beneficiary!!.ifscCode)
        bankName=beneficiary!!.bankName
        branchName=beneficiary!!.branchName

    }

    lateinit var binding: FormBinding

    /**
     * Proceed: the name, the account number typed twice alike and an IFSC of the bank's form are
     * needed; the bank of the IFSC is then looked up and the confirm sheet shows the beneficiary.
     */
    private fun proceed() {
        // The checks run in order and the first one that fails picks the message. For example,
        // "SBIN0001234" passes the IFSC pattern (four letters, a 0, six letters or digits), while
        // "SBIN1001234" fails at the fifth character.
        val error = when {
            beneficiaryNameEdit?.text.isNullOrBlank() -> R.string.enter_beneficiary_name
            accountNumberEdit?.text.isNullOrBlank() -> R.string.enter_account_number
            accountNumberEdit?.text.toString() != reEnterAccountNumberEdit?.text.toString() -> R.string.account_numbers_do_not_match
            !Regex("^[A-Z]{4}0[A-Z0-9]{6}$").matches(ifscEdit?.text.toString()) -> R.string.enter_valid_ifsc
            else -> 0
        }
        // Zero stands for no error, since the branches above yield string resource ids, which are
        // never 0.
        if (error != 0) {
            appUtils.showActivityToast(this, getString(error))
            return
        }
        // Disabling the button blocks repeat submits until onDismiss turns it back on.
        proceedButton?.isEnabled = false
        loadingHolder.show(this)
        // The launch uses GlobalScope, so the coroutine is not cancelled when this activity is
        // destroyed.
        GlobalScope.launch(Dispatchers.Main) { EnterBankDetailsCoroutine(this@EnterBankDetailsActivity)() }
    }
    var proceedButton: Button? = null
    var beneficiary: BeneficiaryObject? = null
    var titleView: TextView? = null
    var beneficiaryNameEdit: EditText? = null
    var nicknameEdit: EditText? = null
    var accountNumberEdit: EditText? = null
    var reEnterAccountNumberEdit: EditText? = null
    var ifscEdit: EditText? = null
    var editFlag: Boolean = false
    var bankName: String? = ""
    var initiatedFrom: String? = ""
    var branchName: String? = ""
    var bankLogo: String = ""
    /**
     * Combined with a length filter on the re-entry field in the account-number watcher.
     */
    var baseInputFilter: InputFilter = DigitsInputFilter.INSTANCE
    var toolbar: Toolbar? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 13 is forwarded. A null data becomes an empty Intent,
        // so the caller always gets an Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 13) {
            setResult(Activity.RESULT_OK, data ?: Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // The binding's view names do not match their roles. This mapping alone decides which
            // view holds which field.
            beneficiaryNameEdit = binding.numberEditText
            nicknameEdit = binding.addressEditText
            accountNumberEdit = binding.nameEditText
            reEnterAccountNumberEdit = binding.pinEditText
            ifscEdit = binding.emailEditText
            proceedButton = binding.button
            toolbar = binding.header.toolbar
            titleView = binding.header.toolbarTitle

        } catch (e: java.lang.Exception) {
            TvamCustomerApplication.handleError(e)
        }
        try {
            if (intent != null) {
                // Without extras, editFlag stays false. A missing INITIATED_FROM sets
                // initiatedFrom to null, replacing its empty default.
                editFlag = intent.getBooleanExtra("EditFlag", false)
                beneficiary = intent?.getParcelableExtra("beneficiaryObject")
                initiatedFrom = intent?.getStringExtra("INITIATED_FROM") ?: null
                if (beneficiary != null) {
                    populateFields()
                }
            }

        } catch (e: java.lang.Exception) {
            TvamCustomerApplication.handleError(e)
        }
        setSupportActionBar(toolbar)
        binding.header.toolbarBack.setOnClickListener { onBackPressed() }
        // Throws if the binding step above failed and left toolbar null.
        toolbar!!.setBackgroundResource(R.color.white)
        titleView?.text = resources.getString(R.string.enter_bank_details)
        binding.header.toolbarSkip.text = resources.getString(R.string.skip)
        binding.header.toolbarSkip.visibility = View.GONE
        titleView?.setGravity(Gravity.CENTER_VERTICAL or Gravity.START)
        binding.header.toolbarBack.setImageResource(R.drawable.ic_arrow_back_black_24dp)
        titleView?.setTextColor(ContextCompat.getColor(this, R.color.black))
        // populateFields ran before the watcher below is attached. So in edit mode the re-entry
        // field stays disabled, though filled, until the account number changes.
        reEnterAccountNumberEdit?.isEnabled = false
        // The re-entry field opens only once an account number is typed and is capped to its length
        accountNumberEdit?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Example: typing "12345" enables the re-entry field and caps it at 5 characters.
                // Clearing the account number empties and disables the re-entry field. A new cap
                // filters later edits only, so text already there is not trimmed.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (accountNumberEdit?.text.toString().isNotEmpty()) {
                        reEnterAccountNumberEdit?.isEnabled = true
                        val reAccNumberInputFilterCase2 =
                                arrayOf(baseInputFilter, InputFilter.LengthFilter(accountNumberEdit?.text?.length!!))
                        reEnterAccountNumberEdit?.filters = reAccNumberInputFilterCase2
                    } else {
                        reEnterAccountNumberEdit?.setText("")
                        reEnterAccountNumberEdit?.isEnabled = false
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
        )

        // Keeps the IFSC code in upper case
        ifscEdit?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        val input = s.toString()
                        try {
                            // Locale.ROOT makes the upper-casing the same whatever the device
                            // locale is.
                            val upper = input.uppercase(Locale.ROOT)
                            // setText fires this watcher again. On that second pass the text is
                            // already upper case, so the check stops the loop.
                            if (input != upper) {
                                ifscEdit?.setText(upper)
                                // setText moves the cursor, so it is put back at the end for
                                // continued typing.
                                ifscEdit?.setSelection(ifscEdit?.length()!!)
                            }
                        } catch (e: java.lang.Exception) {
                            TvamCustomerApplication.handleError(e)
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                }
        )

        // Validation and submission happen only through proceed.
        proceedButton?.setOnClickListener { proceed() }

    }
}

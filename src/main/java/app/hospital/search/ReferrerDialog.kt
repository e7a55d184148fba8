/*
 * A modal dialog that collects a referrer's name, mobile number and agent or employee id, and
 * hands them back through ReferrerSelectionListener. onCreate fills the fields from the host
 * activity's current referrerDetails, marks the three labels as required and wires the buttons.
 * Save normalizes and validates the input, and only then calls the listener and closes. Close and
 * skip just dismiss without calling it.
 */
package app.hospital.search

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Window
import android.widget.TextView
import app.binding.ReferrerBinding
import app.util.AppUtils
import com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity
import com.wellevo.tvamapp.customerHealthInsurance.model.request.InsuranceReferrerDetails

class ReferrerDialog(
    private val activity: Activity,
    private val listener: ReferrerSelectionListener
) : Dialog(activity) {
    private var binding: ReferrerBinding? = null
    /**
     * Holds the prefilled details from the host activity until Save replaces them with the newly
     * built value.
     */
    private var referrerDetails: InsuranceReferrerDetails? = null

    // Appends a red " *" to mark the label as required
    fun TextView.markRequired() {
        val builder = SpannableStringBuilder()
        builder.append(this.text)
        val red = Color.RED
        // For a label "Name", start is 4, so the red span covers positions 4 to 6, exactly the
        // appended " *".
        val start = builder.length
        builder.append(" *")
        builder.setSpan(ForegroundColorSpan(red), start, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
        this.text = SpannedString(builder)
    }
    interface ReferrerSelectionListener {
        fun onReferrerSelected(referrerDetails: InsuranceReferrerDetails)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = layoutInflater
        binding =
            ReferrerBinding.inflate(inflater)
        setContentView(binding!!.root)


        // The dialog must be opened from CustomerHealthInsuranceActivity; any other Activity makes
        // this cast throw during onCreate.
        referrerDetails = (activity as CustomerHealthInsuranceActivity).referrerDetails
        if (referrerDetails != null) {

            binding?.referralName?.setText(referrerDetails!!.referrerName)
            binding?.referralMobile?.setText(referrerDetails!!.referrerPhoneNo)
            binding?.referralAgent?.setText(referrerDetails!!.referrerAgentOrEmployeeId)
        }
        binding?.referAgentTv?.markRequired()
        binding?.referalMobileTv?.markRequired()
        binding?.referrerNameTv?.markRequired()
        binding!!.closeIv.setOnClickListener { dismiss() }
        binding!!.skipTv.setOnClickListener { dismiss() }

        // A single leading space is cleared right away
        binding?.referralName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The field is cleared only when its whole text is exactly one space. Text such as
                // " a" is left as is, and the mobile field has no such watcher.
                if (binding?.referralName?.text?.length == 1 && binding?.referralName?.text.toString() == " ") {
                    binding?.referralName?.text?.clear()
                }
            }
        })

        binding?.referralAgent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Uses the same single-space rule as the name field, applied to the agent or
                // employee id.
                if (binding?.referralAgent?.text?.length == 1 && binding?.referralAgent?.text.toString() == " ") {
                    binding?.referralAgent?.text?.clear()
                }
            }
        })

        binding!!.btnSave.setOnClickListener {
            val name = binding?.referralName?.text.toString()
            var phoneNumber = binding?.referralMobile?.text.toString()
            // Country and trunk prefixes are stripped before the length check, and "0091" is
            // tested before "0" because it also starts with "0". For example, "+919876543210"
            // becomes "9876543210", which has 10 digits and passes.
            if (phoneNumber.startsWith("0091"))
                phoneNumber = phoneNumber.substring(4)
            else if (phoneNumber.startsWith("+91"))
                phoneNumber = phoneNumber.substring(3)
            else if (phoneNumber.startsWith("0"))
                phoneNumber = phoneNumber.substring(1)
            val agentOrEmployeeId = binding?.referralAgent?.text.toString()

            // Checks run in this order and only the first failure is shown: empty name, empty
            // number, length other than 10, a first digit outside 6 to 9, then an empty id.
            if (name.isEmpty()) {
                            AppUtils().showActivitySnackbar(activity, binding?.root,"Referrer name can not be empty")
            } else if (phoneNumber.isEmpty()) {
                AppUtils().showActivitySnackbar(activity, binding?.root,"Referrer phone number can not be empty")
            } else if (phoneNumber.length != 10) {
                AppUtils().showActivitySnackbar(activity, binding?.root,"Please enter valid phone number")
            } else if (!(phoneNumber[0] == '6' || phoneNumber[0] == '7' || phoneNumber[0] == '8' || phoneNumber[0] == '9')) {
                AppUtils().showActivitySnackbar(activity, binding?.root,"Please enter valid phone number")
            } else  if (agentOrEmployeeId.isEmpty()) {
                AppUtils().showActivitySnackbar(activity, binding?.root,"Referral Agent/employee id can not be empty")

            } else {
                // The listener gets the normalized number, not the raw text, and is called before
                // the dialog is dismissed.
                referrerDetails = InsuranceReferrerDetails(name, phoneNumber, agentOrEmployeeId)
                listener.onReferrerSelected(referrerDetails!!)
                dismiss()
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

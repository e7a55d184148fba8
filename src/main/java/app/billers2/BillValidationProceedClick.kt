package app.billers2

import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.fragment.BillValidationDetailsFragment
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentCCFData

/**
 * The proceed button of a quick-pay bill (the bill payments case of the shared click handler): the
 * amount entered (in paise from here on) and the payment mode chosen go with the entered parameters
 * to the payment confirmation.
 */
class BillValidationProceedClick(private val fragment: BillValidationDetailsFragment) {

    fun run() {
        val binding = fragment.fragmentViewBinding ?: return
        val entered = binding.amountInput.text?.toString()?.trim()
        if (entered.isNullOrEmpty()) {
            Toast.makeText(fragment.activity, "Please enter the amount", Toast.LENGTH_LONG).show()
            return
        }
        val amount = fragment.appUtils.toPaise(entered)
        if (amount.isEmpty() || amount.toLong() <= 0) {
            Toast.makeText(fragment.activity, "Please enter valid amount", Toast.LENGTH_LONG).show()
            return
        }
        val paymentMode = when (binding.paymentModeGroup.checkedRadioButtonId) {
            R.id.rb_tvam_cash_pay -> "Cash"
            R.id.rb_tvam_upi_pay -> "Upi"
            R.id.rb_other_pay -> "Other"
            else -> ""
        }
        if (paymentMode.isEmpty()) {
            Toast.makeText(fragment.activity, "Please select the payment mode", Toast.LENGTH_LONG).show()
            return
        }
        val details = fragment.billPaymentDetails ?: return
        val demandData = fragment.billerDemandData ?: return
        val ccf = BillPaymentCCFData(demandData.billerId, "0", amount, amount, paymentMode, "")
        val next = BillPaymentDetailsMaster(details.tvamRefId, amount, demandData, details.billDetails, ccf, details.parameterData, paymentMode)
        fragment.navController?.navigate(BillDetailsToConfirmationAction(next))
    }
}

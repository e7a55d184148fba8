/*
 * Starts the UPI payment for a recharge that the server has already saved. It records a
 * MobileRechargeCommonResponse on the screen, closes the progress dialog, and opens
 * TvamUpiPaymentActivity through upiPaymentLauncher. The intent carries the amount, the
 * transaction reference and the booking details. SaveMobileRechargeCoroutine calls it after
 * setting mobileRechargeData.
 */
package app.mobilerecharge

import android.content.Intent
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity

internal class SaveMobileRechargeResultCoroutine(private val confirmation: MobileRechargeConfirmation) {

    fun run() {
        val d = confirmation.mobileRechargeData
        try {
            confirmation.commonResponse = MobileRechargeCommonResponse(
                d?.bookingId, d?.serviceName, d?.amount?.toDouble(),
                d?.customerFirstName, d?.customerLastName, d?.customerMobileNo,
                d?.customerEmailID, d?.tvamOrderRefno, d?.paymentReponse?.paymentRefNo,
                d?.paymentReponse?.paymentStatus, d?.paymentReponse?.gatewayType,
                d?.paymentReponse?.upiPaymentDetails?.payerVPA, "", ""
            )
            confirmation.dialogHolder.dialog?.dismiss()
            // The amount is sent as text through Float, so an amount of 199 arrives as "199.0",
            // and a missing amount arrives as "null".
            val upiAmount = d?.amount?.toFloat().toString()
            // The payment reference from the reply serves as the merchant transaction id.
            val merchantTxnId = d?.paymentReponse?.paymentRefNo
            val upiIntent = Intent(confirmation.activity, TvamUpiPaymentActivity::class.java).apply {
                putExtra("amount", upiAmount)
                putExtra("merchantTxnId", merchantTxnId)
                putExtra("imageIcon", confirmation.imageIcon)
                putExtra("bookingRefNo", d?.bookingId)
                putExtra("serviceName", d?.serviceName)
                putExtra("tvamOrderRefNo", d?.tvamOrderRefno)
                putExtra("providerName", confirmation.providerNameView?.text.toString())
            }
            confirmation.upiPaymentLauncher.launch(upiIntent)
            // Applies the fade animation to the screen change that the launch just started.
            confirmation.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } catch (e: Exception) {
            // Failures are reported but not shown to the user; the dialog is already closed if the
            // failure came after the dismissal.
            TvamCustomerApplication.reportError(e)
        }
    }
}

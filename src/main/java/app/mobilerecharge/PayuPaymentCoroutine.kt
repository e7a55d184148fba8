/*
 * Starts a payment-gateway payment for a saved mobile recharge, using the confirmation screen's
 * mobileRechargeData. It first records a MobileRechargeCommonResponse on the screen. It then
 * serialises a PaymentDataCI to JSON, hashes the amount, mobile number and payment reference, and
 * packs everything into a query-style string. That string and the recharge data go to
 * PayuPaymentActivity through the screen's payuPaymentLauncher. SaveMobileRechargeCoroutine calls
 * run() only after it has set mobileRechargeData and put a progress dialog into dialogHolder, and
 * this class dismisses that dialog.
 */
package app.mobilerecharge

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.model.request.PaymentDataCI
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import com.google.gson.Gson
import java.net.URLEncoder
import java.util.Objects

/**
 * Holds no state of its own; every value it reads or writes lives on the confirmation screen.
 */
internal class PayuPaymentCoroutine(private val confirmation: MobileRechargeConfirmation) {

    /**
     * Builds the gateway request and opens the PayU screen. Any failure, including a null required
     * field, closes the dialog and tells the user the payment could not start.
     */
    fun run() {
        // d may be null; the non-null assertions further down then throw, and the outer catch
        // handles that.
        val d = confirmation.mobileRechargeData
        try {
            // Built only with safe calls, so it is still set, with nulls, when the recharge data
            // is incomplete.
            confirmation.commonResponse = MobileRechargeCommonResponse(
                d?.bookingId, d?.serviceName, d?.amount?.toDouble(),
                d?.customerFirstName, d?.customerLastName, d?.customerMobileNo,
                d?.customerEmailID, d?.tvamOrderRefno, d?.paymentReponse?.paymentRefNo,
                d?.paymentReponse?.paymentStatus, d?.paymentReponse?.gatewayType,
                d?.paymentReponse?.upiPaymentDetails?.payerVPA, "", ""
            )

            // Submit Request to Payment Gateway
            val mobNum = d?.customerMobileNo?.substring(3)
            // substring(3) drops the first three characters, so "+919876543210" becomes
            // "9876543210"; a number shorter than three characters throws into the catch below.
            var emailId = d?.customerEmailID
            // A missing or empty email becomes "", so the email's non-null assertion below cannot
            // fail.
            emailId = if (Objects.isNull(emailId) || emailId!!.isEmpty()) "" else emailId

            // A missing amount, first name, last name, mobile number or payment reference throws
            // NullPointerException here, which ends in the failure branch.
            val paymentData = PaymentDataCI(
                d?.amount?.toDouble()!!, d!!.customerFirstName!!, d.customerLastName!!,
                emailId!!, mobNum!!, d.paymentReponse?.paymentRefNo!!
            )

            // This JSON is the only value that gets URL-encoded, as PaymentData in the query
            // string.
            val additionalInfo = Gson().toJson(paymentData)

            // Both URLs share the same base: the redirect URL is the base plus the dashboard path,
            // and the refresh-token URL is the base plus the redirect-to-payment path.
            val payUPortalBaseURL = confirmation.resources.getString(R.string.tvamPaymentPortalBaseUrl)
            val paymentPortalURL = payUPortalBaseURL +
                    confirmation.resources.getString(R.string.Payment_Dashboard)

            val rtURL = confirmation.resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                    confirmation.resources.getString(R.string.PaymentToken_RedirectToPayment)

            // For example, amount 199.0, mobile "9876543210" and reference "PR1" give
            // "199.0|9876543210|PR1|7|" followed by the salt; the 7 matches the ChannelCode sent
            // below.
            val estring = paymentData.totalAmount.toString() + "|" +
                    paymentData.customerMobileNo + "|" +
                    paymentData.paymentRefno + "|" + 7 + "|<PAYMENT_HASH_SALT>"

            // The resulting digest is sent as Clienthash.
            val `val` = ViewUtils(null).computeHash(estring, "")

            // A null activity or a null preferences object throws here and ends in the failure
            // branch.
            val preferences = confirmation.appUtils
                .getPreferences(confirmation.activity!!)!!
            // A missing custRefID is sent as an empty CustomerID.
            val custId = preferences.getString("custRefID", "")

            // Only PaymentData is URL-encoded; the other values are appended as they are.
            val paymentDataStr = "PaymentData=".plus(URLEncoder.encode(additionalInfo, "UTF-8"))
                .plus("&PaymentCardType=" + d.serviceName)
                .plus("&ChannelCode=7&RefreshTokenURL=" + rtURL)
                .plus("&RedirectURL=" + paymentPortalURL)
                .plus("&Clienthash=" + `val`)
                .plus("&MethodType=GET&CustomerID=" + custId)
                .plus("&ServiceName=" + d.serviceName)
                .plus("&ClientRefno=" + d.tvamOrderRefno)
                .plus("&PaymentMode=" + d.paymentReponse!!.gatewayType)

            // Closes the progress dialog that the caller opened before calling run().
            confirmation.dialogHolder.dialog?.dismiss()

            val mIntent = Intent(confirmation.activity, PayuPaymentActivity::class.java)
            val bundle = Bundle()
            // The whole recharge record travels as a Parcelable, next to the encoded query string.
            bundle.putParcelable("payData", d)
            bundle.putString("paymentdata", paymentDataStr)
            bundle.putString("emailId", emailId)
            bundle.putString("screenKey", d.serviceName)
            mIntent.putExtras(bundle)

            // The second close only acts if a dialog is still showing, and any error from it is
            // swallowed so the launch still happens.
            try {
                if (confirmation.dialogHolder.dialog?.isShowing == true) {
                    confirmation.dialogHolder.dialog?.dismiss()
                }
            } catch (e: Exception) { /* no-op */ }

            // The gateway result comes back through the screen's registered launcher callback, not
            // through this class.
            confirmation.payuPaymentLauncher.launch(mIntent)
        } catch (e: Exception) {
            // On failure the error is logged, the user is told, a new tap is let through, and the dialog
            // is closed.
            Log.e("PayuPaymentCoroutine", "Unable to start payment", e)
            confirmation.paymentInProgress = false
            confirmation.activity?.let {
                Toast.makeText(it, it.getString(R.string.SomeProblem), Toast.LENGTH_LONG).show()
            }
            // The dialog may already be closed at this point if the failure happened after the
            // earlier dismissal, hence the isShowing check.
            try {
                if (confirmation.dialogHolder.dialog?.isShowing == true) {
                    confirmation.dialogHolder.dialog?.dismiss()
                }
            } catch (e1: Exception) { /* no-op */ }
        }
    }
}

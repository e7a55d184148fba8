/*
 * Saves a mobile recharge on the server and routes a successful reply into a payment. run() builds
 * UPI details (only when the mode is UPI) and payment details. It then hashes a fresh request GUID
 * with the customer reference and contact number, and stores the SaveMobileRechargeRequest on the
 * confirmation screen. The reply arrives as LiveData, observed with the screen as lifecycle owner.
 * On success, the reply's data becomes mobileRechargeData, and control passes to
 * SaveMobileRechargeResultCoroutine for UPI or to PayuPaymentCoroutine for other modes. Both of
 * those read that field, so it must be set before they run.
 */
package app.mobilerecharge

import android.content.Context
import androidx.lifecycle.Observer
import app.api.ApiResponse
import app.util.SessionStore
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.PaymentRequestDetails
import com.wellevo.tvamapp.mvvm.models.request.SaveMobileRechargeRequest
import com.wellevo.tvamapp.mvvm.models.request.UPIRequestDetails
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse
import com.wellevo.tvamapp.mvvm.models.response.SaveMobileRechargeResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import com.wellevo.tvamapp.utils.DialogUtility

/**
 * paymentMode selects the branch both when the request is built and when the reply arrives.
 */
internal class SaveMobileRechargeCoroutine(
    private val paymentMode: String?,
    private val confirmation: MobileRechargeConfirmation
) {

    /**
     * The request is sent right away; the reply is handled later, inside the observer, on each
     * emission.
     */
    suspend fun run() {
        // The comparison ignores case, so "upi" also matches; for any other mode,
        // upiRequestDetails keeps whatever value the screen already holds.
        if (!paymentMode.isNullOrEmpty()
            && paymentMode.equals("UPI", true)
        ) {
            val merchantVPA = confirmation.appUtils.getPrefString(confirmation.activity, "MerchantVPA")
            val mCC = confirmation.appUtils.getPrefString(confirmation.activity, "MCC")
            val mobileNO = confirmation.appUtils.getPrefString(confirmation.activity, "MOBILE_NO")
            val customerVirtualAddress = confirmation.appUtils.getPrefString(confirmation.activity, "CUSTOMERVIRTUALADDRESS")
            val customerName = confirmation.appUtils.getPrefString(confirmation.activity, "Customer Name")
            // The reference text is the paying_to string, a space, and the provider name shown on
            // the screen.
            val paymentReference = confirmation.activity?.resources?.getString(R.string.paying_to) +
                " " + confirmation.providerNameView?.text.toString()
            confirmation.upiRequestDetails = UPIRequestDetails(
                "WELLEVO",
                "P2M",
                merchantVPA,
                mCC,
                mobileNO,
                customerName,
                "tvamUPIPayment",
                paymentReference,
                customerName
            )
        }
        // A null paymentMode throws here, outside the try below, so the exception reaches the
        // caller.
        confirmation.paymentRequestDetails = PaymentRequestDetails(
            "7",
            paymentMode!!,
            "MobilePrepaidRecharge",
            confirmation.upiRequestDetails
        )
        // Reuse the cached shared preferences, loading and caching them on first use
        val custReferenceID = (SessionStore.preferences
            ?: confirmation.activity?.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE)
                ?.also { SessionStore.preferences = it })!!
            .getString("custRefID", "")
        // A new GUID is made on each run and used both in the hash and in the request, so the two
        // always carry the same value.
        val requestGUID = confirmation.appUtils.generateUuid()
        // For example, GUID "g1", customer "C9" and contact "9876543210" give "g1|C9|9876543210|"
        // followed by the salt.
        val str = requestGUID + "|" + custReferenceID + "|" + confirmation.contactNumber + "|<SAVE_RECHARGE_HASH_SALT>"
        // The digest is passed to the view model as the auth value alongside the request.
        val auth = ViewUtils(null).computeHash(str, "")
        // Null screen ids and names are sent as empty strings.
        confirmation.saveRechargeRequest = SaveMobileRechargeRequest(
            confirmation.rechargeId ?: "",
            custReferenceID!!,
            "en-US",
            confirmation.selectedOperatorId ?: "",
            confirmation.selectedCircleId ?: "",
            confirmation.contactNumber ?: "",
            confirmation.contactName ?: "",
            requestGUID,
            confirmation.paymentRequestDetails!!
        )
        // This catch covers only sending the request and registering the observer; errors inside
        // the reply handler are caught by the inner try.
        try {
            // Because the screen is the lifecycle owner, replies are delivered only while it is
            // active, and each run registers a new observer.
            confirmation.viewModel.getMobileRechargeReaponseData(auth, confirmation.saveRechargeRequest!!).observe(
                confirmation,
                Observer<ApiResponse<SaveMobileRechargeResponse>?> { resultCallBack: ApiResponse<SaveMobileRechargeResponse>? ->
                    val message: String? = resultCallBack?.data?.message ?: resultCallBack?.message
                    try {
                        // Only success true counts; false, or no reply body, shows the server
                        // message with a Home action.
                        when (resultCallBack?.data?.success) {
                            false -> {
                                DialogUtility.showAlertDialog(confirmation.activity, message, "Home")
                            }
                            true -> {
                                // The open dialog is closed before a new progress dialog replaces
                                // it in the holder.
                                if (confirmation.dialogHolder.dialog != null && confirmation.dialogHolder.dialog!!.isShowing()) {
                                    confirmation.dialogHolder.dialog!!.dismiss()
                                }
                                if (paymentMode.equals("UPI", ignoreCase = true)) {
                                    // UPI mobileRecharge response
                                    val response = resultCallBack?.data
                                    // If the reply has no data, nothing further happens: no alert
                                    // is shown, and the dialog is already closed.
                                    if (response?.data != null) {
                                        // The next step dismisses this progress dialog once it
                                        // starts the payment screen.
                                        confirmation.dialogHolder!!.dialog = DialogUtility.showProgressDialog(confirmation.activity, confirmation.resources.getString(R.string.Please_Wait) + "...") // Show Progress Dialog
                                        confirmation.mobileRechargeData = response.data
                                        // A UPI payment needs upiPaymentDetails; without them the
                                        // user sees a generic alert.
                                        if (confirmation.mobileRechargeData!!.paymentReponse?.upiPaymentDetails != null) {
                                            // Start the UPI payment
                                            SaveMobileRechargeResultCoroutine(confirmation).run()
                                        } else {
                                            confirmation.dialogHolder.dialog?.dismiss()
                                            DialogUtility.showAlertDialog(confirmation.activity, confirmation.resources.getString(R.string.SomeProblem), "Home")
                                        }
                                    }
                                } else {
                                    val response = resultCallBack?.data
                                    // A non-UPI reply without paymentReponse is ignored without
                                    // any message.
                                    if (response?.data?.paymentReponse != null) {
                                        confirmation.dialogHolder!!.dialog = DialogUtility.showProgressDialog(confirmation.activity, confirmation.resources.getString(R.string.Please_Wait) + "...") // Show Progress Dialog
                                        confirmation.mobileRechargeData = response.data
                                        // Start the payment gateway payment
                                        PayuPaymentCoroutine(confirmation).run()
                                    }
                                }
                            }
                            else -> {
                                DialogUtility.showAlertDialog(confirmation.activity, message, "Home")
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while handling the reply shows the generic SomeProblem
                        // alert instead.
                        DialogUtility.showAlertDialog(confirmation.activity, confirmation.resources.getString(R.string.SomeProblem), "Home")
                    }
                })
        } catch (e: Exception) {
            // Closes the dialog when the request could not be sent.
            confirmation.dialogHolder.dialog?.dismiss()
        }
    }
}

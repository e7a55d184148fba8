/*
 * Sends a change-UPI-PIN request for ManageAccountsActivity when launched as a coroutine block.
 * invoke builds the request from its fields plus a new UUID, the stored custRefID and the
 * activity's requestCode. It then enqueues the request with ChangeUpiPinCallback and returns
 * without waiting, so the reply is handled in that callback.
 */
package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.ChangeUpiPinResponseRequest
import kotlinx.coroutines.CoroutineScope
import network.ApiClientBuilder

class ChangeUpiPinCoroutine(
    val activity: ManageAccountsActivity,
    val mobileNumber: String,
    val accountNumber: String,
    val ifscCode: String,
    val aadhaarLastFour: String,
    val bankName: String,
    val accountType: String,
    val deviceId: String,
    val appId: String,
    val otp: String,
    val newUpiPin: String,
    val confirmUpiPin: String,
    val mpin: String,
    val oldUpiPin: String,
    val transactionType: String,
    val signature: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try{
            val api = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val uuid = activity.appUtils.generateUuid()
            val customerRefId = activity.appUtils.getPrefString(activity, "custRefID")
            // No terminal id is ever sent from here.
            val terminalId: String? = null
            // Arguments are positional, and the String fields can be swapped without a compile
            // error, so their order must match the request constructor.
            val requestData = ChangeUpiPinResponseRequest(
                uuid, mobileNumber, accountNumber, ifscCode, customerRefId, activity.requestCode,
                aadhaarLastFour, bankName, terminalId, accountType, deviceId, appId, otp, newUpiPin,
                confirmUpiPin, mpin, oldUpiPin, transactionType, signature)
            val call = api.changeUpiPinResponse(requestData)
            call.enqueue(ChangeUpiPinCallback(activity))
        } catch (ex: Exception) {
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }
}

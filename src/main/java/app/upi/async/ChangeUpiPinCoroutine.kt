package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.ChangeUpiPinResponseRequest
import i.throwOnFailure
import coroutines.builders.CoroutineScope
import network.ApiClientBuilder
import q6.Continuation
import s6.SuspendLambda
import y6.Function2

/**
 * Suspend lambda carrying every input of the change-PIN request; create copies all of them into a
 * fresh instance bound to the given completion.
 */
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
    val signature: String,
    continuation2: Continuation<ChangeUpiPinCoroutine>
) : SuspendLambda(2, continuation2), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Runs a fresh copy made by create once; the caller always gets Unit back.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as ChangeUpiPinCoroutine).invokeSuspend(Unit)
        return Unit
    }
    /**
     * There is no suspension point here: the request is only enqueued, so this returns before the
     * server replies and ChangeUpiPinCallback handles the outcome.
     */
    override fun invokeSuspend(result: Any?): Any? {
        result.throwOnFailure()
        try{
            val api = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val uuid = activity.appUtils.generateUuid()
            val customerRefId = activity.appUtils.getPrefString(activity, "custRefID")
            // The terminal id is always sent as null.
            val terminalId: String? = null
            val requestData = ChangeUpiPinResponseRequest(
                uuid, mobileNumber, accountNumber, ifscCode, customerRefId, activity.requestCode,
                aadhaarLastFour, bankName, terminalId, accountType, deviceId, appId, otp, newUpiPin,
                confirmUpiPin, mpin, oldUpiPin, transactionType, signature)
            val call = api.changeUpiPinResponse(requestData)
            call.enqueue(ChangeUpiPinCallback(activity))
        } catch (ex: Exception) {
            // Any failure while building or enqueuing dismisses the progress dialog so the screen
            // is not left blocked, then logs the exception.
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return ChangeUpiPinCoroutine(activity, mobileNumber, accountNumber, ifscCode, aadhaarLastFour,
            bankName, accountType, deviceId, appId, otp,
            newUpiPin, confirmUpiPin, mpin, oldUpiPin, transactionType, signature, completion as Continuation<ChangeUpiPinCoroutine>)
    }
}

/*
 * Builds an add-account request from the given account, bank and IFSC codes together with the
 * activity's stored values, then sends it asynchronously. The result is handled by
 * AddAccountResponseCallback. Any exception raised while building or enqueuing the request closes
 * the progress dialog and is logged.
 */
package app.upi.async

import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.AddAccountResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.AddBankResponse
import retrofit2.Call
import app.callback2.ApiService

suspend fun CheckBalanceEnquiryActivity.addAccountResponse(accountNumber: String, bankCode: String, ifscCode: String) {
    try {
        val apiService = ApiClientBuilder(this).retrofit.create(ApiService::class.java)
        // The value passed as the request's timestamp comes from generateUuid.
        val requestTimeStamp: String = appUtils.generateUuid()
        // This may be null, and it is passed into the request as is.
        val customerReferenceId: String? = appUtils.getPrefString(this, "custRefID")
        val addAccountResponse =
            AddAccountResponseRequest(
                requestTimeStamp,
                accountNumber,
                customerReferenceId,
                unusedString,
                bankCode,
                ifscCode,
                merchantTxnId,
                customerVirtualAddress,
                "", "", "", "", "",
                "", "", "", "", ""
            )
        val call: Call<AddBankResponse> = apiService.addAccountResponse(addAccountResponse)

        call.enqueue(AddAccountResponseCallback(this))
    }
    catch (ex: Exception) {
        // If an exception is thrown here, no callback will run, so the dialog has to be dismissed
        // in this block.
        dialogHolder.dismiss()
        TvamCustomerApplication.logError(ex)
    }
}

/*
 * Starts a UPI balance check from the home page. It builds an UpiBalanceCheckRequest from a new
 * request UUID, a new transactionRefId kept on the activity, a short txnid, the stored customer
 * reference, and the activity's merchantId and encKey, then posts it asynchronously. On a 200
 * response with a successful body, the same merchant id, txnid, account and address go into a
 * Bundle, and BalanceEnquiryActivity is started for result. An unsuccessful body shows an error
 * dialog, and a failed call shows a snackbar. Every path, including exceptions while building the
 * request, ends by dismissing progressDialog.dialog.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiBalanceCheckRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.balanceenquiry.BalanceEnquiryActivity
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun UpiHomePageActivity.uPICheckBalanceCoroutine(accountId: String, virtualAddress: String) {

    try {

        val api = ApiClientBuilder(this).client.create(ApiService::class.java)
        val request_uuid = appUtils.generateUuid()
        // A null preferences object throws here, and the outer catch dismisses the dialog and logs
        // the exception.
        val preferences = appUtils.getPreferences(this)!!
        val customerRefId = preferences.getString("custRefID", "")

        // The reference is kept on the activity rather than locally, so each balance check
        // replaces the previous value.
        transactionRefId = appUtils.generateUuid()
        val txnid = appUtils.generateShortId()

        // A null merchantId or encKey throws before anything is sent, which lands in the outer
        // catch.
        val balanceRequest = UpiBalanceCheckRequest(
            request_uuid, merchantId!!, encKey!!, txnid, customerRefId!!,
            transactionRefId!!, accountId, virtualAddress,
            null, "", "", "",
            "", "", "", "",
            "", "", "")

        api.upiCheckBalance(balanceRequest).enqueue(object : Callback<ResponseSuccessData> {
            override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
                val errorMsg = t.toString()
                try {
                    // When connected, the snackbar shows the throwable's own message; when
                    // offline, it shows the localized no-internet string instead.
                    if (appUtils.isActivityNetworkConnected(this@uPICheckBalanceCoroutine)) {
                        appUtils.showActivitySnackbar(
                            this@uPICheckBalanceCoroutine, binding!!.root,
                            t.message
                        )
                    } else {
                        appUtils.showActivitySnackbar(
                            this@uPICheckBalanceCoroutine, binding!!.root,

                            resources.getString(
                                com.wellevo.tvamapp.R.string.please_check_your_internet_connection
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // If showing the snackbar fails, for example because binding is null, the
                    // dialog is still dismissed and the exception is logged.
                    progressDialog.dialog?.dismiss()
                    TvamCustomerApplication.logException(ex)
                }
                progressDialog.dialog?.dismiss()
            }

            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<ResponseSuccessData>,
                response: Response<ResponseSuccessData>
            ) {
                // Non-200 codes show no message; they only reach the dismissal at the end of this
                // method.
                if (response.code() == 200) {
                    if (response.body() != null && response.body()!!.success) {
                        val bundle = Bundle()
                        // The txnid captured from the enclosing scope gives the enquiry screen the
                        // same merchant transaction id that was sent in the check request.
                        val merchantTxnId = txnid
                        bundle.putString("merchantId", merchantId)
                        bundle.putString("merchantTxnId", merchantTxnId)
                        bundle.putString("accId", accountId)
                        bundle.putString("virtualAddress", virtualAddress)
                        bundle.putString("enckey", encKey)
                        bundle.putString("add1", "")
                        bundle.putString("add2", "")
                        bundle.putString("add3", "")
                        bundle.putString("add4", "")
                        bundle.putString("add5", "")
                        bundle.putString("add6", "")
                        bundle.putString("add7", "")
                        bundle.putString("add8", "")
                        bundle.putString("add9", "NA")
                        bundle.putString("add10", "NA")

                        appUtils.logBundle(
                            bundle,
                            "yblBalanceEnquiryService"
                        )
                        val balanceEnquiryIntent = Intent(
                            applicationContext,
                            BalanceEnquiryActivity::class.java
                        )
                        balanceEnquiryIntent.putExtras(bundle)
                        // Because the activity is started for result with request code 4, its
                        // outcome comes back to this activity's onActivityResult under that code.
                        startActivityForResult(balanceEnquiryIntent, 4)

                    } else {
                        // When the body is null, the elvis operator passes an empty message to the
                        // dialog.
                        UpiHomePageActivity.show(
                            this@uPICheckBalanceCoroutine,
                            resources.getString(
                                com.wellevo.tvamapp.R.string.something_went_wrong
                            ),
                            response.body()?.message ?: ""
                        )
                    }
                }
                // Runs after both branches and for non-200 codes, so the dialog never stays open
                // once a response arrives.
                progressDialog.dialog?.dismiss()
            }
        })
    } catch (e: Exception) {
        progressDialog.dialog?.dismiss()
        TvamCustomerApplication.logException(e)
    }
}

/*
 * Loads payment details for an order-history transaction and, on success, opens the recharge
 * confirmation screen with them. The outer run shows the activity's progress dialog, then runs the
 * request builder on the IO dispatcher. That builder reads the customer reference from shared
 * preferences, stores the built request on the activity and enqueues a Retrofit call. The callback
 * dismisses the dialog on every outcome. It then either starts the confirmation screen and
 * finishes the history screen, or shows a snackbar. The activity holds the shared state:
 * custRefId, paymentRequest and paymentDetailResponse are all written here.
 */
package app.coroutines

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.model.response.Transaction
import com.wellevo.tvamapp.mvvm.models.request.GetModuleWisePaymentDetailRequest
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import app.util.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayDocOnlineAmountCoroutine(
    private val activity: MyOrderHistoryActivity,
    private val transaction: Transaction
) {

    suspend fun run() {
        // The dialog is shown before switching threads, and every path below, including the catch,
        // dismisses it.
        activity.progress.show(activity)
        withContext(Dispatchers.IO) {
            // The call is only enqueued, so run returns before any response arrives and the
            // callback finishes the flow.
            PayDocOnlineRequestCoroutine(activity, transaction).run()
        }
    }

    class PayDocOnlineRequestCoroutine(
        private val activity: MyOrderHistoryActivity,
        private val transaction: Transaction
    ) {
        fun run() {
            try {
                val util = AppUtils()
                val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
                // Reuse the cached preferences, creating and caching them on first use
                val sp: SharedPreferences =
                    SessionStore
                        .preferences ?: activity.getSharedPreferences(
                        "tvam_shared_pref",
                        Context.MODE_PRIVATE
                    )
                    .also { SessionStore.preferences = it }

                // A missing key yields an empty reference, which is sent on unchanged.
                activity.custRefId = sp.getString("custRefID", "")
                // The request is kept on the activity before the call is made, and null ids become
                // empty strings.
                activity.paymentRequest = GetModuleWisePaymentDetailRequest(
                    activity.custRefId ?: "",
                    transaction.tvamOrderRefNo ?: "",
                    transaction.serviceName
                )
                // paymentRequest was assigned just above, so the non-null assertion holds here.
                apiService.getModuleWisePaymentDetail(activity.paymentRequest!!).enqueue(PaymentDetailCallback(activity, util))
            } catch (e: Exception) {
                activity.progress.dialog?.dismiss()
                e.printStackTrace()
            }
        }

        class PaymentDetailCallback(
            private val activity: MyOrderHistoryActivity,
            private val util: AppUtils
        ) : Callback<GetModuleWisePaymentDetailResponse> {

            override fun onResponse(
                call: Call<GetModuleWisePaymentDetailResponse>,
                res: Response<GetModuleWisePaymentDetailResponse>
            ) {
                activity.progress.dialog?.dismiss()
                // Only HTTP 200 is handled; other status codes show a generic message.
                if (res.code() == 200) {
                    // The reply needs both success true and non-null data, otherwise the server's
                    // message, possibly null, is shown.
                    if (res.body()?.success == true && res.body()?.data != null) {
                        activity.paymentDetailResponse = res.body()!!
                        val detail = activity.paymentDetailResponse
                        if (detail != null) {
                            val bundle = Bundle()
                            bundle.putString("screenFlag", "OrderHistory")
                            // The whole response goes in as a Parcelable alongside the individual
                            // fields copied from its data.
                            bundle.putParcelable("orderHistory_data", activity.paymentDetailResponse)
                            bundle.putString("Image", detail.data?.image)
                            bundle.putString("FirstName", detail.data?.firstName)
                            bundle.putString("Mobile", detail.data?.mobileNo)
                            bundle.putString("Circle", detail.data?.circle)
                            bundle.putString("Operator", detail.data?.operator)
                            bundle.putString("validity", detail.data?.rechargeValidity)
                            bundle.putString("Data", detail.data?.rechargeData)
                            bundle.putString("PayRefNo", detail.data?.paymentRefNo)
                            bundle.putString("Description", detail.data?.rechargeLongDescription)

                            val intent = Intent(activity, MobileRechargeConfirmation::class.java).apply {
                                putExtras(bundle)
                                // The history screen finishes right after starting this intent, so
                                // it is not left on the back stack.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.fade_out_right, R.anim.enter_screen)
                            activity.finish()
                        } else {
                            util.showActivitySnackbar(activity, activity.binding.root, res.body()?.message)
                        }
                    } else {
                        util.showActivitySnackbar(activity, activity.binding.root, res.body()?.message)
                    }
                } else {
                    // For any non-200 code the body is not read and the generic string resource is
                    // shown.
                    util.showActivitySnackbar(activity, activity.binding.root, activity.getString(R.string.something_went_wrong))
                }
            }

            /**
             * A failed call without any HTTP reply ends the same way as a non-200 reply.
             */
            override fun onFailure(call: Call<GetModuleWisePaymentDetailResponse>, e: Throwable) {
                activity.progress.dialog?.dismiss()
                util.showActivitySnackbar(activity, activity.binding.root, activity.getString(R.string.something_went_wrong))
            }
        }
    }
}

/*
 * Builds an ApiService from the fragment's activity and posts a payment-detail request. The
 * request is made of the stored customer reference, the fragment's service name and the fixed
 * module "Teleconsultation". The call is queued with enqueue, so the function returns without
 * waiting for the reply, and the callback later writes its results into the fragment:
 * paymentDetailsResponse, calculateAmountData, consultationAllowedFlag and the visibility of
 * binding.activityMain. The failure callback, the end of the response callback and the outer catch
 * each dismiss fragment.dialogHolder.dialog.
 */
package app.booking

import android.view.View
import androidx.core.content.ContextCompat
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.privaVioApp.model.request.CommonPaymentDetailsRequest
import com.wellevo.tvamapp.privaVioApp.model.response.CommonModuleWisePaymentDetailsResponse
import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment
import com.google.android.material.snackbar.Snackbar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Requests the teleconsultation payment details and shows them in [fragment].
 */
suspend fun PaymentDetailsCoroutine(fragment: ConsultationPaymentTypesFragment) {
        try {
            val utils = AppUtils()
            // fragment.activity is passed as is, while the forced activity below throws on a
            // detached fragment; that throw lands in the outer catch.
            val api = ApiClientBuilder(fragment.activity).retrofit.create(ApiService::class.java)
            val call = api
                    .getCommonModuleWisePaymentDetail(
                            CommonPaymentDetailsRequest(
                                    utils.getPrefString(fragment.activity!!, "custRefID"),
                                    fragment.serviceName,
                                    "Teleconsultation"
                            )
                    )
            // Retrofit on Android runs these callbacks on the main thread, so they touch the views
            // directly, possibly after the fragment has left its activity.
            call.enqueue(object:
                    Callback<CommonModuleWisePaymentDetailsResponse> {
                override fun onFailure(
                        call: Call<CommonModuleWisePaymentDetailsResponse>,
                        t: Throwable
                ) {
                    fragment.dialogHolder.dialog?.dismiss()
                    try {
                        // With a connection, the failure's own message is shown, which may be
                        // null; without one, the fixed no-internet text is shown instead.
                        if (utils.isActivityNetworkConnected(fragment.activity)) {
                            utils.showActivitySnackbar(
                                    fragment.activity,
                                    fragment.view,
                                    t.message
                            )
                        } else {
                            utils.showActivitySnackbar(
                                    fragment.activity,
                                    fragment.view,
                                    fragment.resources.getString(R.string.please_check_your_internet_connection)
                            )
                        }
                    } catch (ex: Exception) {
                        // Reading resources from a fragment that is no longer attached throws
                        // IllegalStateException, which ends up here and is logged.
                        TvamCustomerApplication.logException(ex)
                    }
                }

                override fun onResponse(
                        call: Call<CommonModuleWisePaymentDetailsResponse>,
                        response: Response<CommonModuleWisePaymentDetailsResponse>
                ) {
                    // Only exactly 200 counts as a reply; a 201 or 204, for example, falls through
                    // to the generic error below.
                    if (response.code() == 200) {
                        // All three must hold: a body, success set to true and a non-null Data;
                        // otherwise the content is hidden.
                        if (response.body() != null && response.body()!!.success && response.body()!!.Data != null) {
                            // The content group is made visible before the details are read, so
                            // the catch below has to hide it again.
                            fragment.binding?.activityMain?.let { view: View ->
                                ViewUtils.visible(view)
                            }
                            try {
                                fragment.paymentDetailsResponse = response.body()?.Data
                                fragment.calculateAmountData =
                                        fragment.paymentDetailsResponse?.teleMedicineDetails
                                val details = fragment.calculateAmountData
                                // When teleMedicineDetails is null, the content stays visible
                                // while consultationAllowedFlag is left as it was and no summary
                                // is bound.
                                if (details != null) {
                                    val couponApplied = details.isCouponApplied
                                    fragment.consultationAllowedFlag = true
                                    // The coupon flag read from the details decides how the
                                    // fragment lays out the summary.
                                    fragment.bindPaymentSummary(couponApplied)
                                }
                            } catch (ex: Exception) {
                                // A failure while reading the details is logged, the content group
                                // hidden, the generic error message shown and the dialog dismissed.
                                TvamCustomerApplication.logException(ex)
                                fragment.binding?.activityMain?.let { view: View ->
                                    ViewUtils.gone(view)
                                }
                                utils.showActivitySnackbar(
                                        fragment.activity,
                                        fragment.view,
                                        fragment.activity?.resources?.getString(R.string.something_went_wrong)
                                )
                                fragment.dialogHolder.dialog?.dismiss()
                            }
                        } else {
                            // Reached when success is false or Data is null, even on HTTP 200.
                            fragment.binding?.activityMain?.let { view: View ->
                                ViewUtils.gone(view)
                            }
                            // Without a non-empty server message, the content is hidden and the
                            // user sees no text at all.
                            if (!response.body()?.message.isNullOrEmpty()) {
                                val activity = fragment.activity
                                val root = fragment.binding?.root
                                val message = response.body()?.message
                                try {
                                    // The locals are checked again because the snackbar needs a
                                    // root view to anchor to and an activity to resolve colours.
                                    if (root != null && !message.isNullOrEmpty() && activity != null) {
                                        // Built directly on the binding root instead of through
                                        // showActivitySnackbar, with a primary-dark background,
                                        // white action text and the long duration.
                                        val snackBar = Snackbar.make(
                                                root,
                                                message,
                                                Snackbar.LENGTH_LONG
                                        )
                                        snackBar.setBackgroundTint(
                                                ContextCompat.getColor(
                                                        activity,
                                                        R.color.colorPrimaryDark
                                                )
                                        )
                                        snackBar.setActionTextColor(
                                                ContextCompat.getColor(
                                                        activity,
                                                        R.color.white
                                                )
                                        )
                                        snackBar.show()
                                    }
                                } catch (ex: Exception) {
                                    TvamCustomerApplication.logException(ex)
                                }
                            }
                        }
                    } else {
                        // For any non-200 code; when the activity is gone, the resource lookup
                        // yields null as the message.
                        utils.showActivitySnackbar(
                                fragment.activity,
                                fragment.view,
                                fragment.activity?.resources?.getString(R.string.something_went_wrong)
                        )
                    }
                    // Runs after every branch above, including the success path, which has no
                    // dismiss of its own.
                    fragment.dialogHolder.dialog?.dismiss()
                }
            })
        } catch (ex: Exception) {
            // Catches failures while building or queuing the request, such as a detached fragment,
            // so the dialog does not stay open.
            fragment.dialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }

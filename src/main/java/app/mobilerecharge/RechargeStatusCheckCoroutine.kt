/*
 * Requests the status of a mobile recharge for the payment processing screen and turns the answer
 * into one of several result views. It builds a status request from the customer reference id in
 * shared preferences and the order reference of whichever recharge response the activity holds,
 * then observes the view model's status check LiveData. A successful recharge posts two delayed UI
 * updates that fill in the receipt. An initiated or pending recharge, or a server error, goes to
 * the failure or summary view depending on showSummary. Any other recharge status, or a reply
 * without recharge data, schedules a retry and then shows the failed payment screen. Many activity
 * fields (statusData, amountBuilder, temp_amount, resultStatus, invoiceUrl) are written here and
 * read back in later steps, so their order matters.
 */
package app.mobilerecharge

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargeStatusRequest
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeStatusCheckResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity
import com.bumptech.glide.Glide
import app.api.ApiResponse
import app.coroutines.GlidePlaceholderOptions
import app.util.DotProgressBar2
import app.util.SessionStore
import app.ui.TextViewUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.math.roundToInt
import com.bumptech.glide.request.RequestOptions

/**
 * Must run on the main thread, because LiveData observe and removeObservers require it.
 * showSummary picks between the summary and the failure view for pending and error outcomes, and
 * loader is the dot animation that the success and error branches stop.
 */
suspend fun checkRechargeStatus(
    activity: MobilePaymentProcessingActivity, showSummary: Boolean, loader: DotProgressBar2
) {

    // Reuse the cached preferences, opening them only once
    var mPref: SharedPreferences? = null
    // If opening the preferences throws, the exception is only logged and mPref stays null.
    try {
        mPref = if (SessionStore.preferences != null) {
            SessionStore.preferences
        } else {
            activity.getSharedPreferences(
                "tvam_shared_pref",
                Context.MODE_PRIVATE
            )
        }
        SessionStore.preferences = mPref
    } catch (e: Exception) {
        Log.e("error", e.toString())
    }
    // A missing custRefID entry yields an empty string, which is still sent in the request.
    val customerRefId = mPref!!.getString("custRefID", "")

    // mobileRechargeResponse wins over logRechargeDetails, because the elvis branch runs only when
    // the first let is skipped. If both are null, statusRequest keeps whatever value it had
    // before.
    activity.mobileRechargeResponse?.let {
        activity.statusRequest = MobileRechargeStatusRequest(
            it.tvamOrderRefno,
            customerRefId
        )
    }
        ?: activity.logRechargeDetails?.let {
            activity.statusRequest = MobileRechargeStatusRequest(
                it.tvamOrderRefno,
                customerRefId
            )
        }
    // Removing earlier observers stops repeated calls from stacking handlers on rechargeStatus.
    // Posting null clears its last value, and onChanged returns early on null.
    MobilePaymentProcessingActivity.getViewModel(activity).rechargeStatus.removeObservers(activity)
    MobilePaymentProcessingActivity.getViewModel(activity).rechargeStatus.postValue(null)
    // statusRequest must be set by now, either just above or by an earlier call.
    MobilePaymentProcessingActivity.getViewModel(activity).getRechargeStatusCheck(activity.statusRequest!!)
        .observe(activity.lifecycleOwner, object :
            Observer<ApiResponse<MobileRechargeStatusCheckResponse?>?> {

            override fun onChanged(rechargeStatus: ApiResponse<MobileRechargeStatusCheckResponse?>?) {
                if (rechargeStatus == null) {
                    return
                }

                // Only SUCCESS, AUTHSERVERERROR, SERVERERROR and ERROR are handled; any other
                // status falls into the empty branch and changes nothing.
                when (rechargeStatus.status) {
                    ApiResponse.Status.SUCCESS -> {
                        val status = rechargeStatus.data
                        // A reply whose success flag is false is treated like a missing body and
                        // goes to showStatusError below.
                        if (status != null
                            && status.success
                        ) {

                            status.rechargeData?.let {
                                // The comparison ignores case and is null-safe, so "Success"
                                // matches, while a null rechargeStatus fails every test and lands
                                // in the final else branch.
                                if (status.rechargeData?.rechargeStatus.equals(
                                        "SUCCESS",
                                        ignoreCase = true
                                    )
                                ) {
                                    // The order matters here: statusData is stored before the
                                    // delayed blocks run, because they read it back instead of the
                                    // captured value.
                                    activity.rechargeStatusText = it.rechargeStatus ?: ""
                                    activity.statusText = "success"
                                    activity.statusData = it
                                    // Show the success banner first, then the transaction details
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        activity.successTextView?.text =
                                            activity.resources.getString(R.string.recharge_successfully)
                                        activity.loaderFrame?.visibility =
                                            View.GONE
                                        loader.stopAnimation()


                                        activity.successLayout?.visibility = View.VISIBLE
                                    }, activity.successDelay.toLong())

                                    // Both posts are timed from the same moment, so the banner
                                    // shows before the receipt only when successDelay is smaller
                                    // than updateDelay.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        activity.hideLoader()
                                        activity.layoutOne?.visibility = View.GONE
                                        activity.layoutTwo?.visibility = View.VISIBLE
                                        // Switches the screen to the receipt layout by hiding the
                                        // summary row, row container, primary button and reason
                                        // text, and showing the detail row.
                                        activity.binding?.let {
                                            it.summaryRow.visibility = View.GONE
                                            it.rowContainer.visibility = View.GONE
                                            it.detailRow.visibility = View.VISIBLE

                                            it.primaryButton.visibility = View.GONE
                                            it. reasonText.visibility = View.GONE

                                        }
                                        // Restyles the secondary button with the blue rounded
                                        // background and white text.
                                        activity.binding?.secondaryButton?.let {
                                            it.background =
                                                ContextCompat.getDrawable(
                                                    activity,
                                                    R.drawable.blue_corner_color
                                                )
                                            it. setTextColor(
                                                ContextCompat.getColor(
                                                    activity,
                                                    R.color.white
                                                )
                                            )
                                        }
                                        val layoutParams = activity.binding?.secondaryButton?.layoutParams as ViewGroup.MarginLayoutParams
                                        // getDimension returns pixels, so the margin scales with
                                        // density. For example, 48dp at a density of 2.625 gives
                                        // 126.0, which rounds to 126.
                                        layoutParams.bottomMargin = activity.getResources().getDimension(R.dimen.dp_48).roundToInt()
                                        activity.binding?.secondaryButton?.layoutParams = layoutParams
                                        // A fresh builder is made on each success, so repeated
                                        // status checks do not append the amount twice.
                                        activity.amountBuilder = java.lang.StringBuilder()
                                        activity.amountBuilder?.append(
                                            activity.lifecycleOwner.resources?.getString(
                                                R.string.amount_symbol
                                            )!!
                                        )
                                        activity.amountBuilder?.append(" ")
                                        // The amount is cut at the first dot with no rounding. For
                                        // example, 199.0 gives "199" and 49.5 gives "49", so the
                                        // text reads as the amount symbol, a space, then "49". A
                                        // null amount leaves only the symbol and the space.
                                        activity.amountBuilder?.append(
                                            activity.statusData?.amount?.toString()?.substringBefore(
                                                "."
                                            ) ?: ""
                                        )
                                        activity.binding?.let { binding ->
                                            binding.closeIcon.setImageResource(R.drawable.ic_success_svg)
                                             binding.secondaryText.text =
                                                activity.amountBuilder.toString()

                                            // The receipt shows the server message as the note,
                                            // statusData.dateTime as the date and
                                            // statusData.orderId in taxText.
                                            binding.noteText.text =
                                                rechargeStatus.data?.message
                                            binding.dateText.text =
                                                activity.statusData?.dateTime
                                            binding.taxText.text =
                                                activity.statusData?.orderId
                                            binding.footerCard.visibility = View.VISIBLE
                                            // The operator logo is loaded through the application
                                            // context with an empty default RequestOptions and no
                                            // disk cache, then center-cropped into logoImage. A
                                            // null logoUrl is passed on as an empty string.
                                            binding.logoImage?.let {
                                                val logoUrl = activity.logoUrl ?: ""
                                                val requestOptions = RequestOptions()
                                                val requestManager = Glide.with(it.context.applicationContext)
                                                // setDefaultRequestOptions changes state shared by
                                                // every request made through this manager, so the
                                                // call is done while holding its lock.
                                                synchronized(requestManager) {
                                                    requestManager.setDefaultRequestOptions(requestOptions)
                                                }
                                                requestManager.asDrawable().load(logoUrl).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(it)
                                            }
                                            binding.captionText?.let {
                                                // Passes the mobile number, a space and the
                                                // mobile_no_text label to
                                                // TextViewUtils.setTextTriple, which fills
                                                // captionText.
                                                TextViewUtils.setTextTriple(
                                                    activity.mobileNumber,
                                                    " ",
                                                    activity.resources?.getString(
                                                        R.string.mobile_no_text
                                                    ),
                                                    it
                                                )
                                            }
                                            // The subtitle shows the activity's transactionId, not
                                            // the orderId that the receipt shows above.
                                            binding.subtitleText.text =
                                                activity.transactionId
                                            binding.customerNameText.text =
                                                activity.statusData?.customerName
                                            binding.amountText.text =
                                                activity.amountBuilder.toString()
                                            binding.discountText.text =
                                                activity.resources?.getString(R.string.paid_through_payU)!!
                                            // Of the two cards, only topCard stays visible on
                                            // success.
                                            binding.bottomCard.visibility = View.GONE
                                            binding.topCard.visibility = View.VISIBLE
                                            binding.paymentModeText.text =
                                                (rechargeStatus.data?.rechargeData?.getMPRPaymentDetailsResponse?.paymentMode)

                                            // The bank icon request is built through
                                            // GlidePlaceholderOptions with ic_bank, then loaded
                                            // into avatarImage.
                                            val glideOptions = GlidePlaceholderOptions.applyPlaceholder(R.drawable.ic_bank, Glide.with(activity.lifecycleOwner).load(activity.bankData?.bankIcon))
                                            glideOptions.into(binding.avatarImage)
                                            val cardNumber =
                                                (activity.statusData?.getMPRPaymentDetailsResponse?.cardNumber)
                                            // The check keeps a null card number from showing as
                                            // the text "null", which toString would produce. Null
                                            // or empty values show a single space instead.
                                            if (!cardNumber.isNullOrEmpty()) {
                                                binding.cardNumberText.text =
                                                    activity.statusData?.getMPRPaymentDetailsResponse?.cardNumber.toString()
                                            } else {
                                                binding.cardNumberText.text =
                                                    " "
                                            }
                                            binding.optionRowOne.text =
                                                (activity.statusData?.getMPRPaymentDetailsResponse?.paymentGatewayID)
                                        }
                                        // The invoice URL is kept on the activity for later use.
                                        // When it is null or empty, a "something went wrong" toast
                                        // appears, but the receipt stays on screen.
                                        activity.invoiceUrl =
                                            activity.statusData?.invoiceURL
                                        if (activity.invoiceUrl.isNullOrEmpty()) {
                                            activity.appUtils.showActivityToast(
                                                activity.lifecycleOwner,
                                                activity.resources.getString(R.string.something_went_wrong)
                                            )
                                        }
                                    }, activity.updateDelay.toLong())
                                } else if (status.rechargeData?.rechargeStatus.equals(
                                        "INITIATED",
                                        ignoreCase = true
                                    )
                                    || status.rechargeData?.rechargeStatus.equals(
                                        "PENDING",
                                        ignoreCase = true
                                    )
                                ) {
                                    // INITIATED and PENDING share this path and both set
                                    // statusText to "initiated". orderIdText is cleared and then
                                    // refilled from the recharge data, or left empty when orderId
                                    // is null.
                                    activity.rechargeStatusText = it.rechargeStatus ?: ""
                                    activity.orderIdText = ""
                                    activity.orderIdText = it.orderId ?: ""
                                    activity.statusText = "initiated"
                                    // showSummary decides the view: false shows the failure view
                                    // with the server message, and true shows the recharge
                                    // summary.
                                    if (!showSummary) {
                                        activity.showStatusFailure(loader, it, status.message)
                                    } else {
                                        activity.showRechargeSummary(loader)
                                    }
                                } else {
                                    // Every other recharge status ends here, including a null one.
                                    // A status retry is scheduled right away, while the failed
                                    // payment screen only appears after updateDelay.
                                    activity.hideLoader()
                                    MobilePaymentProcessingActivity.scheduleStatusRetry(activity, loader)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        // The recharge amount falls back to the original request when missing
                                        if (it.amount.toString().isNotEmpty()) {
                                            activity.temp_amount.clear()
                                            // Unlike the success path, this amount keeps its
                                            // decimals. For example, 199.0 shows as "199.0" after
                                            // the symbol and a space.
                                            activity.temp_amount.append(
                                                activity.lifecycleOwner.resources?.getString(R.string.amount_symbol)!!
                                            )
                                            activity.temp_amount.append(" ")
                                            activity.temp_amount.append(it.amount.toString())
                                        } else {
                                            activity.temp_amount.clear()
                                            activity.temp_amount.append(
                                                activity.lifecycleOwner.resources?.getString(R.string.amount_symbol)!!
                                            )
                                            activity.temp_amount.append("")
                                            // This branch takes the amount from the original
                                            // mobileRechargeResponse and appends an empty
                                            // separator, so the symbol and the number are joined
                                            // with no space.
                                            activity.temp_amount.append(activity.mobileRechargeResponse?.amount.toString())
                                        }
                                        // resultStatus is set before the call below because it is
                                        // passed as one of its arguments.
                                        activity.resultStatus = "recharge_failed"
                                        val glideOptions = GlidePlaceholderOptions.applyPlaceholder(R.drawable.ic_bank, Glide.with(activity.lifecycleOwner).load(activity.bankData?.bankIcon))
                                        // failedAvatarImage must exist in the binding, since the
                                        // non-null assertion throws otherwise.
                                        glideOptions.into(activity.binding?.failedAvatarImage!!)
                                        // The arguments are positional. Their order is: amount
                                        // text, title, an empty string, message, logo URL, mobile
                                        // number, transaction id, customer name, gateway id,
                                        // result status, card number, order id and payment mode.
                                        // Reordering them would put values in the wrong fields.
                                        MobilePaymentProcessingActivity.showFailedPayment(
                                            activity,
                                            activity.temp_amount.toString(),
                                            activity.resources?.getString(R.string.recharge_failed) ?: "",
                                            "",
                                            status.message ?: "",
                                            activity.logoUrl ?: "",
                                            activity.mobileNumber ?: "",
                                            activity.transactionId ?: "",
                                            it.customerName ?: "",
                                            it.getMPRPaymentDetailsResponse?.paymentGatewayID ?: "",
                                            activity.resultStatus ?: "",
                                            it.getMPRPaymentDetailsResponse?.cardNumber ?: "",
                                            it.orderId ?: "",
                                            it.getMPRPaymentDetailsResponse?.paymentMode ?: ""
                                        )
                                    }, activity.updateDelay.toLong())
                                }
                            } ?: run {
                                // This path handles a successful reply that carries no recharge
                                // data. It retries and shows the failure screen just like an
                                // unknown recharge status.
                                activity.hideLoader()
                                MobilePaymentProcessingActivity.scheduleStatusRetry(
                                    activity,
                                    loader
                                )
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // The resource is used as a format string with the server
                                    // message, or an empty string, as its only argument.
                                    activity.issueMessage = String.format(
                                        activity.resources?.getString(
                                            R.string.there_seems_to_be_an_issue_with_your_payment_due_to_s
                                        )!!,
                                        status.message ?: ""
                                    )
                                    activity.temp_amount.clear()
                                    activity.temp_amount.append(
                                        activity.lifecycleOwner.resources?.getString(R.string.amount_symbol)!!
                                    )
                                    activity.temp_amount.append(" ")
                                    // The amount comes from the original recharge response,
                                    // because there is no recharge data to read it from.
                                    activity.temp_amount.append(activity.mobileRechargeResponse?.amount.toString())
                                    activity.resultStatus = "recharge_failed"
                                    // This call differs from the one above in its message and its
                                    // customer name. Here the message is issueMessage and the
                                    // customer name comes from the activity. Every recharge data
                                    // field falls back to an empty string.
                                    MobilePaymentProcessingActivity.showFailedPayment(
                                        activity,
                                        activity.temp_amount.toString(),
                                        activity.resources?.getString(R.string.recharge_failed) ?: "",
                                        "",
                                        activity.issueMessage ?: "",
                                        activity.logoUrl ?: "",
                                        activity.mobileNumber ?: "",
                                        activity.transactionId ?: "",
                                        activity.customerName ?: "",
                                        status.rechargeData?.getMPRPaymentDetailsResponse?.paymentGatewayID ?: "",
                                        activity.resultStatus ?: "",
                                        status.rechargeData?.getMPRPaymentDetailsResponse?.cardNumber ?: "",
                                        status.rechargeData?.orderId ?: "",
                                        status.rechargeData?.getMPRPaymentDetailsResponse?.paymentMode ?: ""
                                    )
                                }, activity.updateDelay.toLong())
                            }

                        } else {
                            // Reached when data is null or its success flag is false.
                            // status?.message may therefore be null when it is passed on.
                            activity.hideLoader()

                            activity.showStatusError(status?.message, loader)

                        }
                    }

                    // An expired or rejected token hands control to handleTokenExpiry. This branch
                    // neither stops the loader nor schedules a retry.
                    ApiResponse.Status.AUTHSERVERERROR -> {
                        activity.appUtils.handleTokenExpiry(activity)
                        return
                    }

                    ApiResponse.Status.SERVERERROR, ApiResponse.Status.ERROR -> {
                        // SERVERERROR and ERROR stop the dot animation and then split on showSummary
                        // like a pending result. They pass statusData from an earlier success,
                        // which may be null.
                        loader.stopAnimation()
                        if (!showSummary) {
                            activity.showStatusFailure(
                                loader,
                                activity.statusData,
                                rechargeStatus.data?.message
                            )
                        } else {
                            activity.showRechargeSummary(loader)
                        }
                    }
                    else -> {}
                }
            }
        })

}

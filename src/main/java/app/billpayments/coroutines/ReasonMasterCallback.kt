/*
 * Handles the asynchronous reply to the complaint master request that getReasonMaster enqueues,
 * writing results back into the dispute activity's shared fields. On success it picks the reason
 * list that matches the request's dispute type and stores it in disputeReasons. It then binds a
 * DisputeReasonAdapter over that list to the reason RecyclerView. Both callbacks dismiss the
 * loading dialog that getComplaintReasonList opened.
 */
package app.billpayments.coroutines

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentDisputeReasonResponse
import app.billers.DisputeReasonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReasonMasterCallback(private val activity: BillPaymentRaiseDisputeActivity) :
    Callback<BillPaymentDisputeReasonResponse> {
    /**
     * A failure only produces a snackbar when the device is offline; other failures end silently
     * once the dialog is closed.
     */
    override fun onFailure(call: Call<BillPaymentDisputeReasonResponse>, t: Throwable) {
        try {
            if (!activity.appUtils.isActivityNetworkConnected(activity.activity)) {
                activity.appUtils.showActivitySnackbar(
                    activity.activity!!,
                    activity.binding?.root,
                    activity.activity!!.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (e: java.lang.Exception) {
            TvamCustomerApplication.logException(e)
        }
        // Runs after the try block, so the dialog still closes if showing the snackbar throws.
        activity.loadingDialog.dialog?.dismiss()
    }

    override fun onResponse(
        call: Call<BillPaymentDisputeReasonResponse>,
        response: Response<BillPaymentDisputeReasonResponse>
    ) {

        activity.loadingDialog.dialog?.dismiss()
        // Responses other than 200 fall through with no message to the user.
        if (response.code() == 200) {

            val objResponse = response.body()
            if (objResponse?.success == true) {
                val reasonData = objResponse.data

                // Nothing is bound when data is missing or the request has no dispute type.
                if (reasonData != null && activity.disputeRequest?.disputeType?.isNotEmpty() == true) {
                    // The reason list shown depends on the dispute type
                    reasonData.apply {
                        // Matching ignores case, so "service" also picks the service list. If the
                        // chosen type's list is null or empty, or the type is neither value,
                        // disputeReasons keeps its earlier value.
                        if (activity.disputeRequest?.disputeType?.equals("Service",true) == true
                            && !complaintDispositionServiceType.isNullOrEmpty()
                        )
                            activity.disputeReasons = complaintDispositionServiceType
                        else if (activity.disputeRequest?.disputeType?.equals("Transaction",true) == true)
                            if (!complaintDispositionTxnType.isNullOrEmpty())
                                activity.disputeReasons = complaintDispositionTxnType
                    }

                    // The reason header and list are shown only when disputeReasons holds at least
                    // one entry, which may be an earlier value.
                    if (activity.disputeReasons?.isNotEmpty() == true) {
                        activity.binding?.reasonTv?.visibility = View.VISIBLE
                        val mLayoutManager = LinearLayoutManager(activity)
                        activity.presenter =
                            DisputeReasonAdapter(activity, activity.disputeReasons, activity)
                        activity.binding?.rvReasonList?.layoutManager = mLayoutManager
                        activity.binding?.rvReasonList?.adapter = activity.presenter
                    }

                }

            } else {
                // A body with success not true shows its server message only when that message is
                // non-empty.
                if (!objResponse?.message.isNullOrEmpty())
                    activity.appUtils.showActivitySnackbar(
                        activity.activity!!,
                        activity.binding?.root,
                        objResponse?.message
                    )
            }

        }


    }
}

/*
 * Retrofit callback for the biller demand data request. It stores the returned data on the
 * fragment and relabels the proceed button. When the biller lists parameters, it hands them to the
 * fragment's recycler setup and shows the button. The stored billerDemandData is what
 * BillFetchCallback later requires before it navigates, so this response has to succeed before a
 * bill fetch can move on.
 */
package app.billers2

import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment
import com.wellevo.tvamapp.billpayments.models.response.GetBillerDemandDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BillerDemandCallback(private val fragment: BillFetchValidationFragment) : Callback<GetBillerDemandDataResponse?> {
    override fun onFailure(call: Call<GetBillerDemandDataResponse?>, t: Throwable) {
        val exception = t.toString()
        try {
            // Only a lost connection produces a message; any other failure ends with the dialog
            // being closed silently.
            if (!fragment.listHelper.isActivityNetworkConnected(fragment.hostActivity)) {
                fragment.listHelper.showActivitySnackbar(
                    fragment.hostActivity!!,
                    fragment.view,
                    fragment.hostActivity!!.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (ex: Exception) {
            fragment.dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
        fragment.dataHelper.progressDialog?.dismiss()
    }

    override fun onResponse(call: Call<GetBillerDemandDataResponse?>, response: Response<GetBillerDemandDataResponse?>) {
        try {
            if (response.code() == 200) {
                if (response.body() != null && response.body()!!.success) {
                    val data = response.body()?.data
                    if (data != null) {
                        // Stored before the button and list are touched, so the data is kept even
                        // if a later step throws.
                        fragment.billerDemandData = data
                        // A null isBillFetch is treated as false.
                        if (data.isBillFetch == true) {
                            if (fragment.proceedButton != null) {
                                fragment.proceedButton!!.setText(
                                    fragment.getString(R.string.fetch_bill_details)
                                )
                            }
                        } else {
                            if (fragment.proceedButton != null) {
                                fragment.proceedButton!!.setText(
                                    fragment.getString(R.string.btn_confirm)
                                )
                            }
                        }
                        // With null or empty parameters the list is not set up and the button's
                        // visibility is left as it was, though its label has already changed.
                        if (!data.billerParameters.isNullOrEmpty()) {
                            fragment.demandParameters = data.billerParameters!!
                            // demandParameters must be assigned before this static setup call,
                            // which receives the fragment itself.
                            BillFetchValidationFragment.setupRecyclerView(fragment)
                            if (fragment.proceedButton != null) {
                                fragment.proceedButton!!.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                }else {
                    if (!response.body()?.message.isNullOrEmpty()) {
                        fragment.listHelper.showActivitySnackbar(
                            fragment.hostActivity!!,
                            fragment.view,
                            response.body()?.message
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
        // Outside the try, so the dialog closes whether the body was handled or an exception was
        // logged.
        fragment.dataHelper.progressDialog?.dismiss()
    }

}

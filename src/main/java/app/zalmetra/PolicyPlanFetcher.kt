/*
 * Requests vendor policy plans for the policy plans fragment, using its sum assured, plan type,
 * family member count and the saved language, and feeds the result back into the fragment. fetch
 * builds the request and queues it with a PolicyPlanCallback. On a successful reply, the callback
 * stores the vendor list, shows the plans at the fragment's selectedPosition and copies any
 * questionnaire detail into the fragment's masterData. Each callback branch dismisses the progress
 * dialog, as does a failure in fetch before the request is queued.
 */
package app.zalmetra

import androidx.appcompat.app.AppCompatActivity
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PolicyPlansFragment
import com.wellevo.tvamapp.customerHealthInsurance.model.request.InsuranceVendorPolicyRequest
import com.wellevo.tvamapp.customerHealthInsurance.model.response.InsuranceVendorPolicyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PolicyPlanFetcher(private val fragment: PolicyPlansFragment) {

    fun fetch() {
        try {
            val apiService = ApiClientBuilder(fragment.hostActivity).retrofit.create(ApiService::class.java)
            // The !! throws when the fragment has no host activity or no saved language. The catch
            // then dismisses the dialog and logs, and no request is sent.
            val str_language = fragment.utils.getPrefString(fragment.hostActivity!!, "Language")!!
            val sumAssured = fragment.sumAssured
            val planType = fragment.planType
            // The count is the size of the member list, so three selected members send 3. It is
            // null if the wrapper or its list is null.
            val familyCount = fragment.familyMember?.familymember?.size

            val request = InsuranceVendorPolicyRequest(
                sumAssured,
                planType,
                familyCount,
                str_language
            )

            apiService.getInsuranceVendorPolicyMaster(request)
                .enqueue(PolicyPlanCallback(fragment))
        } catch (e: Exception) {
            fragment.progressHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    private class PolicyPlanCallback(
        private val fragment: PolicyPlansFragment
    ) : Callback<InsuranceVendorPolicyResponse> {

        override fun onFailure(call: Call<InsuranceVendorPolicyResponse>, t: Throwable) {
            try {
                fragment.progressHelper.dialog?.dismiss()
                // A detached fragment makes hostActivity!! throw. That is caught below, after the
                // dialog has already been dismissed.
                if (fragment.utils.isActivityNetworkConnected(fragment.hostActivity!!)) {
                    fragment.utils.showActivitySnackbar(fragment.hostActivity!!, fragment.binding?.root, t.message)
                } else {
                    fragment.utils.showActivitySnackbar(fragment.hostActivity!!, fragment.binding?.root, fragment.resources.getString(R.string.please_check_your_internet_connection))
                }
            } catch (e: Exception) {
                // The progress dialog is dismissed here too in case showing the snackbar throws.
                fragment.progressHelper.dialog?.dismiss()
                TvamCustomerApplication.logError(e)
            }
        }

        override fun onResponse(call: Call<InsuranceVendorPolicyResponse>, response: Response<InsuranceVendorPolicyResponse>) {
            // Only a 200 response is acted on. Any other code dismisses the progress dialog and
            // shows the response message.
            if (response.code() == 200) {
                // A false or missing success flag only dismisses the dialog, with no message
                // shown.
                if (response.body()?.success == true) {
                    fragment.progressHelper.dialog?.dismiss()

                    if (response.body()!!.insuranceVendorPolicyResponseData != null) {
                        // Plans are shown only for a non-empty vendor list. A null or empty list
                        // leaves vendorList and the displayed plans as they were.
                        if (response.body()!!.insuranceVendorPolicyResponseData.vendors != null && response.body()!!.insuranceVendorPolicyResponseData.vendors.isNotEmpty()) {
                            fragment.vendorList = response.body()!!.insuranceVendorPolicyResponseData.vendors
                            fragment.showPlans(response.body()!!.insuranceVendorPolicyResponseData.vendors, fragment.selectedPosition)
                        }
                    }

                    // Questionnaire detail is applied even when no vendors came back, and it
                    // replaces the one held in the fragment's masterData.
                    if (response.body()?.insuranceVendorPolicyResponseData?.questionaireDetail != null) {
                        fragment.masterData!!.questionaireDetail = response.body()!!.insuranceVendorPolicyResponseData.questionaireDetail
                    }
                } else {
                    fragment.progressHelper.dialog?.dismiss()
                }
            } else {
                fragment.progressHelper.dialog?.dismiss()
                // The HTTP status message is shown only while a host activity is still attached.
                fragment.hostActivity?.let {
                    fragment.utils.showActivitySnackbar(it, fragment.binding?.root, response.message())
                }
            }
        }
    }
}

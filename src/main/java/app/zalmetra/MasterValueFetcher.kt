/*
 * Loads the health insurance master details for the current customer and the fragment's insurance
 * type, then writes them into the fragment's state and rebuilds its member list, sum-assured list
 * and banner. fetch reads custRefID and Language from preferences, builds the request and queues
 * it with a MasterValueCallback that shares the same AppUtils. That callback runs after fetch has
 * returned. The fragment's masterData, insuranceAmounts, familyMembers and selectedMembers change
 * only on a 200 response whose success flag is true.
 */
package app.zalmetra

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceFragment
import com.wellevo.tvamapp.customerHealthInsurance.model.request.GetInsuranceMasterDetailsRequest
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetInsuranceAmountandQuestionaireResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class MasterValueFetcher(private val fragment: CustomerHealthInsuranceFragment) {

    fun fetch() {
        try {
            val utils = AppUtils()
            val apiService = ApiClientBuilder(fragment.hostActivity).retrofit.create(ApiService::class.java)
            // The !! throws if the fragment has no context or the language preference is missing.
            // The catch below then hides the loading indicator and logs the error, and no request
            // is sent.
            val custRefId = utils.getPrefString(fragment.context!!, "custRefID")
            val language = utils.getPrefString(fragment.hostActivity!!, "Language")!!

            apiService.getInsuranceMasterDetails(GetInsuranceMasterDetailsRequest(custRefId, fragment.insuranceType, language))
                .enqueue(MasterValueCallback(fragment, utils))
        } catch (e: Exception) {
            fragment.dismissLoading()
            TvamCustomerApplication.logError(e)
        }
    }

    private class MasterValueCallback(
        private val fragment: CustomerHealthInsuranceFragment,
        private val utils: AppUtils
    ) : Callback<GetInsuranceAmountandQuestionaireResponse> {

        override fun onFailure(call: Call<GetInsuranceAmountandQuestionaireResponse>, t: Throwable) {
            try {
                // A failure while online shows the throwable's own message. A failure while
                // offline shows the localized check-your-connection text instead.
                if (utils.isActivityNetworkConnected(fragment.hostActivity)) {
                    utils.showActivitySnackbar(fragment.hostActivity, fragment.binding?.root, t.message)
                } else {
                    utils.showActivitySnackbar(fragment.hostActivity, fragment.binding?.root, fragment.resources.getString(R.string.please_check_your_internet_connection))
                }
            } catch (e: Exception) {
                fragment.dismissLoading()
                TvamCustomerApplication.logError(e)
            }
            fragment.dismissLoading()
        }

        override fun onResponse(call: Call<GetInsuranceAmountandQuestionaireResponse>, response: Response<GetInsuranceAmountandQuestionaireResponse>) {
            // Only HTTP 200 is handled as a reply. Any other status, including other 2xx codes,
            // shows the generic something-went-wrong text.
            if (response.code() == 200) {
                // A false or missing success flag, or a null body, lands in the else branch, which
                // shows the body's message (possibly null).
                if (response.body()?.success == true) {
                    try {
                        // The familyDetail list is changed in place so that the customer comes
                        // first. For example, [spouse, child] becomes [customer, spouse, child].
                        // If the list is null, the safe call skips add entirely, including the !!
                        // on customerDetail.
                        val allMembers = response.body()?.healthInsuranceMasterDataResponseData?.familyDetail
                        allMembers?.add(0, response.body()?.healthInsuranceMasterDataResponseData?.customerDetail!!)

                        fragment.masterData = response.body()?.healthInsuranceMasterDataResponseData
                        fragment.insuranceAmounts = response.body()?.healthInsuranceMasterDataResponseData?.customerInsuranceAmount
                        fragment.familyMembers = allMembers
                        // Any earlier selection is dropped, so each reload starts with no members
                        // selected.
                        fragment.selectedMembers = ArrayList()

                        // The views are rebuilt only after all four fields hold the new response.
                        fragment.setupFamilyMemberList()
                        fragment.setupSumAssuredList(fragment.insuranceAmounts)
                        fragment.bindBanner()

                        try {
                            val sectionList = arrayListOf(
                                response.body()?.healthInsuranceMasterDataResponseData?.bannerDetail
                            )
                        } catch (e: Exception) {
                        }

                        fragment.dismissLoading()
                    } catch (e: Exception) {
                        TvamCustomerApplication.logError(e)
                    }
                } else {
                    utils.showActivitySnackbar(fragment.hostActivity, fragment.binding?.root, response.body()?.message)
                }
            } else {
                utils.showActivitySnackbar(fragment.hostActivity, fragment.binding?.root, fragment.hostActivity?.resources?.getString(R.string.something_went_wrong))
            }
            fragment.dismissLoading()
        }
    }
}

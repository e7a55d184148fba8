/*
 * Builds and sends the request that saves an insurance policy purchase for ReviewAndBuyFragment,
 * then starts payment from the reply. save generates a fresh session key and gathers address,
 * nominee, guardian, declaration answers and insured family members from fragment state. It signs
 * a string built from the session key, customer reference and member count, then enqueues the
 * call. SaveInsuranceCallback stores the returned data in fragment.saveResponseData and passes it
 * to the PayU or UPI starter that paymentMethod selects. Every error path clears
 * fragment.isProcessing and dismisses the loading dialog.
 */
package app.zalmetra

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.garraNia.model.request.AdditionalDetails
import com.wellevo.tvamapp.garraNia.model.request.DeclarationDetails
import com.wellevo.tvamapp.garraNia.model.request.NomineeDetails
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ReviewAndBuyFragment
import com.wellevo.tvamapp.customerHealthInsurance.model.request.CustomerGuardianDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.request.SaveHealthInsuranceRequest
import com.wellevo.tvamapp.customerHealthInsurance.model.response.SaveHealthInsuranceResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * paymentMethod decides two things: whether UPI details go into the request, and which payment
 * starter runs after a successful save.
 */
internal class SaveInsuranceCoroutine(
    private val fragment: ReviewAndBuyFragment,
    private val paymentMethod: String?
) {
    suspend fun save() {
        try {
            // A new key is made on each call and stored on the fragment first. The same value is
            // then read back for both the signature and the request body.
            fragment.sessionKey = fragment.sessionManager.generateUuid()
            val apiService = ApiClientBuilder(fragment.mActivity).retrofit.create(ApiService::class.java)
            val customerAPIKey = fragment.sessionManager.getPrefString(fragment.mActivity!!, "custRefID")
            val sessionKey = fragment.sessionKey
            val familyMember = fragment.familyMember!!.familymember!!
            // Fields are joined with "|": key "k", reference "c" and two members give "k|c|2|"
            // followed by a fixed suffix. A null reference would print as "null" here, but
            // customerAPIKey!! below throws before anything is sent.
            val requestSignature = ViewUtils(null).generateSignature(
                "$sessionKey|${customerAPIKey}|${familyMember.size}|<SIGNATURE_SALT>", ""
            )
            val additionalDetails = AdditionalDetails(
                fragment.additionalDetails!!.addressLine1, fragment.additionalDetails!!.addressLine2,
                fragment.additionalDetails!!.pinCode, fragment.additionalDetails!!.city,
                fragment.additionalDetails!!.district, fragment.additionalDetails!!.state,
                fragment.additionalDetails!!.emailId
            )
            val nomineeDetails = NomineeDetails(
                fragment.additionalDetails!!.nomineeName, fragment.additionalDetails!!.nomineeDOB,
                fragment.additionalDetails!!.nomineeRelation
            )
            val customerGuardianDetails = CustomerGuardianDetails(
                fragment.additionalDetails!!.gaurdianName, fragment.additionalDetails!!.gaurdianDOB,
                fragment.additionalDetails!!.gaurdianRelation
            )
            // customerGuardianDetails is always built, but it is only sent when the guardian name
            // is non-empty; otherwise null is sent.
            val gaurdianObject = if (fragment.additionalDetails!!.gaurdianName.isNullOrEmpty()) null else customerGuardianDetails
            val declarationDetail = ArrayList<DeclarationDetails>()
            // Each questionnaire entry becomes one declaration. isResponse "1" (any case) picks
            // yesAnswer; "0", empty or null picks noAnswer. A null title or chosen answer throws
            // into the catch.
            if (fragment.masterData?.questionaireDetail != null) {
                for (decDetails in fragment.masterData!!.questionaireDetail!!) {
                    var answer = decDetails.noAnswer
                    if (!decDetails.isResponse.isNullOrEmpty() && decDetails.isResponse.equals("1", true)) {
                        answer = decDetails.yesAnswer
                    }
                    declarationDetail.add(DeclarationDetails(decDetails.questionTitle!!, answer!!))
                }
            }
            val familyDetailsList = ArrayList<SaveHealthInsuranceRequest.FamilyDetail>()
            var isNominated = false
            var isDomestic = false
            // SELF members (any case) only set isNominated and are not listed. Every other member
            // sets isDomestic and adds its memberID to familyDetailsList.
            for (i in 0 until (fragment.familyMember?.familymember?.size)!!) {
                if (fragment.familyMember?.familymember?.get(i)!!.relationShipType.equals("SELF", true)) {
                    isNominated = true
                } else {
                    isDomestic = true
                    familyDetailsList.add(SaveHealthInsuranceRequest.FamilyDetail(fragment.familyMember?.familymember?.get(i)!!.memberID!!))
                }
            }
            // [SELF, SPOUSE] gives BOTH, [SELF] gives SELF and [SON] gives FAMILY. An empty list
            // also gives FAMILY, because neither flag is set.
            val nominationType = if (isNominated && isDomestic) "BOTH" else if (isNominated) "SELF" else "FAMILY"
            // UPI details are added only when paymentMethod equals "UPI" ignoring case, so "upi"
            // qualifies but "UPI_QR" does not. Otherwise the field is null.
            val upiObj = if (!paymentMethod.isNullOrEmpty() && paymentMethod.equals("UPI", true)) {
                SaveHealthInsuranceRequest.UpiRequestDetailsData(
                    "EXAMPLEPAY", "P2M", fragment.sessionManager.getPrefString(fragment.mActivity!!, "MerchantVPA"),
                    fragment.sessionManager.getPrefString(fragment.mActivity!!, "MCC"),
                    fragment.sessionManager.getPrefString(fragment.mActivity!!, "MOBILE_NO"),
                    fragment.sessionManager.getPrefString(fragment.mActivity!!, "CUSTOMERVIRTUALADDRESS"),
                    "tvamUPIPayment",
                    "${fragment.mActivity?.resources?.getString(R.string.paying_to)} ${fragment.vendorDetail?.vendorName}",
                    fragment.sessionManager.getPrefString(fragment.mActivity!!, "Customer Name")
                )
            } else {
                null
            }
            // An "istype" argument of "2" (any case) selects accidental cover. Anything else,
            // including a missing argument or no arguments at all, selects family health.
            val insuranceType = if (fragment.arguments?.getString("istype").equals("2", true)) "Accidental Insurance" else "Family Health Insurance"
            val paymentCreateObj = SaveHealthInsuranceRequest.PaymentDetailsData("7", insuranceType, paymentMethod, upiObj)

            // An empty or missing language preference falls back to "en-US".
            val languageID = fragment.sessionManager.getPrefString(fragment.mActivity!!, "Language")
            val call = apiService.saveCustomerPolicy(
                requestSignature, SaveHealthInsuranceRequest(
                fragment.sessionKey!!, customerAPIKey!!,
                nominationType,
                fragment.vendorDetail!!.policyID!!,
                familyDetailsList, additionalDetails, nomineeDetails,
                declarationDetail, gaurdianObject,
                if (languageID.isNullOrEmpty()) "en-US" else languageID, paymentCreateObj, fragment.referrerDetails))
            call.enqueue(SaveInsuranceCallback(fragment, paymentMethod))
        }catch (e: Exception){
            fragment.isProcessing = false
            fragment.loadingDialog.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    internal class SaveInsuranceCallback(private val fragment: ReviewAndBuyFragment,
                                         private val paymentMethod: String?) : Callback<SaveHealthInsuranceResponse> {
        /**
         * Runs on a transport failure. It clears isProcessing and dismisses the dialog, and shows
         * no message to the user.
         */
        override fun onFailure(call: Call<SaveHealthInsuranceResponse>, t: Throwable) {
            fragment.isProcessing = false
            t.printStackTrace()
            try {
                fragment.sessionManager.isActivityNetworkConnected(fragment.mActivity)
            }catch (e: Exception){
                fragment.loadingDialog.dialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
            fragment.loadingDialog.dialog?.dismiss()
        }

        override fun onResponse(call: Call<SaveHealthInsuranceResponse>, response: Response<SaveHealthInsuranceResponse>) {
            // Only exactly 200 counts as an answer to act on; every other code goes to the
            // snackbar branch.
            if (response.raw().code == 200){
                // The reply needs both success true and non-null data before payment can start.
                if (response.body()?.success == true && response.body()?.data != null) {
                    try {
                        fragment.saveResponseData = response.body()?.data
                        // Matching is a case-sensitive substring test: "PayU" anywhere wins, then
                        // "UPI". If neither matches, nothing starts and isProcessing is left
                        // unchanged. A null paymentMethod throws into the catch, which clears
                        // isProcessing.
                        if (paymentMethod!!.contains("PayU")) fragment.startPayuPayment(fragment.saveResponseData)
                        else if (paymentMethod.contains("UPI")) fragment.startUpiPayment(fragment.saveResponseData)
                    }catch (e: Exception){
                        fragment.isProcessing = false
                        fragment.loadingDialog.dialog?.dismiss()
                    }
                }else{
                    fragment.isProcessing = false
                    if (!response.body()?.message.isNullOrEmpty()) fragment.sessionManager.showAlertDialog(fragment.mActivity!!, response.body()?.message)
                    fragment.loadingDialog.dialog?.dismiss()
                }
                // Runs after every 200 outcome, including after a payment starter has been called.
                fragment.loadingDialog.dialog?.dismiss()
            }else{
                // For non-2xx codes Retrofit's body() is null, so the snackbar then receives a
                // null message.
                fragment.isProcessing = false
                fragment.sessionManager.showActivitySnackbar(fragment.mActivity, fragment.binding?.root, response.body()?.message)
                fragment.loadingDialog.dialog?.dismiss()
            }
        }
    }
}

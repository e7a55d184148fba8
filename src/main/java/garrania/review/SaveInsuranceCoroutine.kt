/*
 * Builds and sends the insurance save request from the review activity. It shows the progress
 * loader and reads the device, customer and mobile values from preferences and appUtils. Personal
 * details come from the activity, and address and nominee details from the activity's intent
 * extras. These are wrapped in a request with a fixed sum and term, which is enqueued with
 * SaveInsuranceCallback. A missing value throws at a non-null assertion or cast, and the catch
 * then dismisses the loader.
 */
package garrania.review

import com.wellevo.tvamapp.garraNia.GarraNiaReviewActivity
import com.wellevo.tvamapp.garraNia.model.request.GarraNia
import com.wellevo.tvamapp.garraNia.model.request.SaveGarraNiaRequest
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails
import app.callback2.ApiService
import network.ApiClientBuilder

class SaveInsuranceCoroutine(private val activity: GarraNiaReviewActivity) {
    operator fun invoke() {
        activity.progressLoader.showProgress(activity)
        try {
            val apiService =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)

            // A new UUID on each call is sent as sourceRefID, so two submissions carry different
            // source references.
            val device_id = activity.appUtils?.generateUuid()
            val token_id = activity.appUtils?.getPrefString(activity, "custRefID")
            val mobile_no =  activity.appUtils?.getPrefString(activity,"MOBILE_NO")


            // Step 1: Prepare data
            val basicDetails = SaveGarraNiaRequest.AgentBasicDetails(
                "",
                "",
                activity.customerName!!,
                activity.emailId!!,
                activity.dob!!,
                mobile_no!!,
                activity.gender!!
            )

            // The same etDistrictCity extra fills both district and city.
            val additionalDetails = SaveGarraNiaRequest.AdditionalDetails(
                addressLine1 = activity.intent.getStringExtra("etHouseFlatNo")!!,
                addressLine2 = activity.intent.getStringExtra("etAreaLocality")!!,
                pinCode = activity.intent.getStringExtra("etPinCode")!!,
                district = activity.intent.getStringExtra("etDistrictCity")!!,
                city = activity.intent.getStringExtra("etDistrictCity")!!,
                state = activity.intent.getStringExtra("spState")!!
            )

            val nomineeDetails = SaveGarraNiaRequest.NomineeDetails(
                nomineeName = activity.intent.getStringExtra("etNomineeName")!!,
                nomineeDOB = activity.intent.getStringExtra("nomineeDOB")!!,
                nomineeRelation = activity.intent.getStringExtra("spNomineeRelation")!!
            )

            // A missing extra gives null, and the cast to the non-null AgentCardDetails then
            // throws into the catch.
            val agentCardDetails =
                activity.intent.getSerializableExtra("agentCardDetails") as AgentCardDetails

            val saveGarraNiaRequest = SaveGarraNiaRequest(
                sourceRefID = device_id!!,
                agentID = activity.agentCode!!,
                custRefID = token_id!!,
                agentBasicDetails = basicDetails,
                additionalDetails = additionalDetails,
                nomineeDetails = nomineeDetails,
                locale = "en-US",
            )

            // sumAssured and policyTerm are fixed at 50000 and "1"; only the policy ID varies, and
            // it is taken from the card details.
            val request = GarraNia(
                sumAssured = 50000,
                policyTerm = "1",
                policyID = agentCardDetails.policyCode,
                insuranceRequest = saveGarraNiaRequest
            )

            // Step 2: Make the API call
            apiService.saveGarraNiaDetails(request)
                .enqueue(SaveInsuranceCallback(activity))
        } catch (e: Exception) {
            // The callback is never reached on this path, so this dismiss is what closes the
            // loader shown at the start.
            e.printStackTrace()
            activity.progressLoader.dialog?.dismiss()
        }
    }
}

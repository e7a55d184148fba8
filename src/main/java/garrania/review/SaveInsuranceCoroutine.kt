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

            val additionalDetails = SaveGarraNiaRequest.AdditionalDetails(
                address = activity.intent.getStringExtra("etHouseFlatNo")!!,
                areaLocality = activity.intent.getStringExtra("etAreaLocality")!!,
                pinCode = activity.intent.getStringExtra("etPinCode")!!,
                distCity = activity.intent.getStringExtra("etDistrictCity")!!,
                district = activity.intent.getStringExtra("etDistrictCity")!!,
                state = activity.intent.getStringExtra("spState")!!
            )

            val nomineeDetails = SaveGarraNiaRequest.NomineeDetails(
                nomineeName = activity.intent.getStringExtra("etNomineeName")!!,
                dob = activity.intent.getStringExtra("nomineeDOB")!!,
                nomineeRelation = activity.intent.getStringExtra("spNomineeRelation")!!
            )

            val agentCardDetails =
                activity.intent.getSerializableExtra("agentCardDetails") as AgentCardDetails

            val saveGarraNiaRequest = SaveGarraNiaRequest(
                deviceId = device_id!!,
                agentCode = activity.agentCode!!,
                customerRefID = token_id!!,
                basicDetails = basicDetails,
                additionalDetails = additionalDetails,
                nomineeDetails = nomineeDetails,
                channel = "en-US",
            )

            val request = GarraNia(
                premium = 50000,
                channelID = "1",
                policyCode = agentCardDetails.policyCode,
                saveGarraNiaRequest = saveGarraNiaRequest
            )

            // Step 2: Make the API call
            apiService.saveGarraNiaDetails(request)
                .enqueue(SaveInsuranceCallback(activity))
        } catch (e: Exception) {
            e.printStackTrace()
            activity.progressLoader.dialog?.dismiss()
        }
    }
}

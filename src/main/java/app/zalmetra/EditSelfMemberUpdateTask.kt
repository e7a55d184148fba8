/*
 * Sends an update of one family member's details to the server and hands the reply to
 * EditSelfMemberCallback. invoke builds the request from the member at position plus values stored
 * in preferences. It passes a pipe-joined copy of the request's fields through ViewUtils.encrypt
 * and enqueues the call, so it returns before any reply arrives. Any exception before enqueue is
 * caught and reported with the generic error snackbar; a missing preference or a null member field
 * hitting !! are examples.
 */
package app.zalmetra

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.UpdateCustomerDetailsRequest
import com.wellevo.tvamapp.model.response.GetFamilyMemberX

class EditSelfMemberUpdateTask(
    private val fragment: ZalmeTraFragment,
    private val members: ArrayList<GetFamilyMemberX>,
    private val position: Int
) {
    suspend operator fun invoke() {
        try {
            val apiService: ApiService = ApiClientBuilder(fragment.context).retrofit.create(
                ApiService::class.java
            )
            // Throws if custRefID is not stored; the catch below turns that into the error
            // snackbar.
            val custRefId: String = fragment.dialogHelper.getPrefString(
                fragment.context!!,
                "custRefID"
            )!!
            // A fresh id on each call, used both as sourceRefID and as the first field of the
            // encrypted string.
            val uuid: String = fragment.dialogHelper.generateUuid()
            val clientDetails: ClientDetails =
                ClientDetails("Android", "2.1.15")
            // A stored language is required, although the request is always sent as en-US
            fragment.dialogHelper.getPrefString(fragment.hostActivity!!, "Language")!!
            // Name, gender, email and DOB come from the edited member and must all be non-null;
            // mobile number and notification token must be present in preferences.
            val request: UpdateCustomerDetailsRequest = UpdateCustomerDetailsRequest(
                sourceRefID = uuid,
                custRefID = custRefId,
                customerFullName = members[position].fullName!!,
                mobileNumber = fragment.dialogHelper.getPrefString(
                    fragment.context!!,
                    "MOBILE_NO"
                )!!,
                gender = members[position].gender!!,
                emailId = members[position].emailID!!,
                language = "en-US",
                latitude = 0.0,
                longitude = 0.0,
                notificationToken = fragment.dialogHelper.getPrefString(
                    fragment.context!!,
                    "NOTIFICATION_TOKEN"
                )!!,
                familySaveYN = 0,
                walletCheckYN = 0,
                DOB = members[position].dob!!,
                clientDetails = clientDetails,
                stateId = "",
                cityID = ""
            )
            // The encrypted string joins sourceRefID, custRefID, name, DOB, email, mobile number
            // and gender with "|" in that order. These values are read back from the request, so
            // they match what is sent. The callback gets the same fragment, position and members.
            apiService.updateCustomerDetails(
                ViewUtils(null)
                    .encrypt(
                        request.sourceRefID +
                                "|" + request.custRefID +
                                "|" + request.customerFullName +
                                "|" + request.DOB +
                                "|" + request.emailId +
                                "|" + request.mobileNumber +
                                "|" + request.gender + "|" + "CUSTOMER_SALT_PLACEHOLDER", ""
                    ), request
            ).enqueue(EditSelfMemberCallback(fragment, position, members))
        } catch (e: java.lang.Exception) {
            // Any failure before enqueue dismisses the progress dialog and tells the user the
            // update was not sent.
            if (fragment.progressHelper.dialog != null) fragment.progressHelper.dialog?.dismiss()
            fragment.dialogHelper.showActivitySnackbar(fragment.hostActivity, fragment.view, fragment.hostActivity?.resources?.getString(R.string.something_went_wrong))
        }
    }
}

/*
 * Builds the API service, reads the stored customer reference, and enqueues one edit call whose
 * result goes to EditFamilyMemberCallback.
 */
package app.clicks

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.EditFamilyMemberRequest

/**
 * Sends one edit request for dialog.memberId with the given name, date of birth and mobile number
 * (id).
 */
internal class EditFamilyMemberRequestBlock(
    private val dialog: EditFamilyMembersBottomSheetDialog,
    private val name: String,
    private val dob: String,
    private val id: String
) {
    operator fun invoke() {
        try {
            val apiService = ApiClientBuilder(dialog.hostActivity).retrofit.create(
                ApiService::class.java
            )
            // If custRefID is missing, refID!! throws and control goes to the catch below, so no
            // request is sent.
            val refID = dialog.validator.getPrefString(
                dialog.hostActivity!!,
                "custRefID"
            )
            val call = apiService.editFamilyMemberDetails(
                EditFamilyMemberRequest(dialog.memberId, name,dob,refID!!,id,ClientDetails("Android", "2.1.15"))
            )
            call.enqueue(EditFamilyMemberCallback(dialog))
        } catch (e: Exception) {
            dialog.valid = false
            if (dialog.progressHelper.dialog != null) {
                dialog.progressHelper.dialog?.dismiss()
            }
        }
    }

}

package app.clicks

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.EditFamilyMemberRequest
import kotlin.jvm.internal.Ref

/**
 * Sends one edit request for dialog.memberId. Because id is a Ref, id.element is read when invoke
 * runs, not when the block is built.
 */
internal class EditFamilyMemberRequestBlock(
    private val dialog: EditFamilyMembersBottomSheetDialog,
    private val name: String,
    private val dob: String,
    private val id: Ref.ObjectRef<String>
) {
    operator fun invoke() {
        try {
            val apiService = ApiClientBuilder(dialog.context).retrofit.create(
                ApiService::class.java
            )
            // A missing custRefID makes refID!! throw, so the request is never sent.
            val refID = dialog.validator.getPrefString(
                dialog.context,
                "custRefID"
            )
            val call = apiService.editFamilyMemberDetails(
                EditFamilyMemberRequest(dialog.memberId, name,dob,refID!!,id.element,ClientDetails("Android", "2.1.15"))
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

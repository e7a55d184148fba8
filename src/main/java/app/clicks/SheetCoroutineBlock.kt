package app.clicks

import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.garraNia.model.request.AddFamilyMemberRequest
import com.wellevo.tvamapp.model.request.ClientDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClientBuilder
import kotlin.coroutines.Continuation

/**
 * Sends the add-child sheet's member (relation Son or Daughter from its genderCode). Success closes
 * the sheet and reloads the profile on the child's tab; a refusal shows the server's message on
 * the mobile field. isProcessing is cleared at the end either way, so the sheet can send again.
 */
class SheetCoroutineBlock(private val sheet: DismissibleSheet, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = sheet.activity!!
        val custRefId = sheet.messageHelper.getPrefString(activity, "custRefID")!!
        val request = AddFamilyMemberRequest(
            custRefId, if (sheet.genderCode == "5") "Daughter" else "Son",
            sheet.fullNameEt!!.text.toString().trim(), sheet.gender, sheet.dateView!!.text.toString(),
            custRefId, "+91" + sheet.mobileNoEt!!.text.toString().trim(), ClientDetails("Android", "2.1.15")
        )
        sheet.progressDialog.createAndShowProgress(activity)
        try {
            val response = withContext(Dispatchers.IO) {
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java).addFamilyMemberDetails(request).execute()
            }
            val body = response.body()
            if (response.code() == 200 && body != null && body.success) {
                sheet.dismiss()
                (activity as? CustomerProfileActivity)?.onFamilyMemberUpdated(true, sheet.genderPosition)
            } else {
                sheet.mobileNoLayout?.error = body?.message ?: activity.getString(R.string.something_went_wrong)
            }
        } catch (e: Exception) {
            sheet.messageHelper.showActivitySnackbar(activity, sheet.view, e.message)
        } finally {
            sheet.progressDialog.dialog?.dismiss()
            sheet.isProcessing = false
        }
    }
}

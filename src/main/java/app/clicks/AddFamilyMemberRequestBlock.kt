package app.clicks

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.garraNia.model.request.AddFamilyMemberRequest
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.response.customerDetails.GetFamilyMembersAddEditDeleteResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the add-member sheet's new member (its relation, gender and date of birth with the given
 * name and number). On success the sheet closes and the profile reloads on the member's tab; a
 * refusal shows the server's message on the mobile field.
 */
class AddFamilyMemberRequestBlock(
    private val sheet: FamilyMemberBottomSheet,
    private val fullName: String,
    private val mobileNumber: String,
) : Callback<GetFamilyMembersAddEditDeleteResponse?> {

    operator fun invoke() {
        val activity = sheet.activity!!
        val custRefId = sheet.messageHelper.getPrefString(activity, "custRefID")!!
        ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            .addFamilyMemberDetails(
                AddFamilyMemberRequest(
                    custRefId, sheet.relation ?: "", fullName, sheet.gender, sheet.dateTv.text.toString(),
                    custRefId, mobileNumber, ClientDetails("Android", "2.1.15")
                )
            )
            .enqueue(this)
    }

    override fun onResponse(
        call: Call<GetFamilyMembersAddEditDeleteResponse?>,
        response: Response<GetFamilyMembersAddEditDeleteResponse?>
    ) {
        sheet.progressDialog.dialog?.dismiss()
        val body = response.body()
        if (response.code() == 200 && body != null && body.success) {
            sheet.dismiss()
            (sheet.activity as? CustomerProfileActivity)?.onFamilyMemberUpdated(true, sheet.relationCode)
        } else {
            sheet.mobileNoLayout.error = body?.message ?: sheet.getString(com.wellevo.tvamapp.R.string.something_went_wrong)
        }
    }

    override fun onFailure(call: Call<GetFamilyMembersAddEditDeleteResponse?>, t: Throwable) {
        sheet.progressDialog.dialog?.dismiss()
        sheet.messageHelper.showActivitySnackbar(sheet.activity, sheet.view, t.message)
    }
}

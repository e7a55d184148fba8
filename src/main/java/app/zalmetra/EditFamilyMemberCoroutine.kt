/*
 * Sends one family member's edited details to the server and applies the reply to
 * ZalmeTraFragment. edit builds the request from the entry at position in members plus the stored
 * customer reference, enqueues it and returns without waiting. EditFamilyMemberCallback receives
 * the reply: on success it copies the edited entry into the fragment's familyMembers and refreshes
 * the adapter. Each way the request can end dismisses the fragment's progress dialog.
 */
package app.zalmetra

import app.callback2.ApiService
import app.clicks.TransitionNavigator
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.EditFamilyMemberRequest
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.wellevo.tvamapp.model.response.customerDetails.GetFamilyMembersAddEditDeleteResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * members holds the edited values, and position indexes both that list and fragment.familyMembers.
 */
internal class EditFamilyMemberCoroutine(
    private val fragment: ZalmeTraFragment,
    private val members: ArrayList<GetFamilyMemberX>?,
    private val position: Int
) {
    /**
     * Returns as soon as the call is enqueued, so the list has not been updated yet when it
     * returns; the result arrives later through EditFamilyMemberCallback.
     */
    suspend fun edit() {
        try {
            val apiService = ApiClientBuilder(fragment.context).retrofit.create(ApiService::class.java)
            // The reference comes from the stored "custRefID" preference. If it is null,
            // customerId!! below throws, and the catch handles it.
            val customerId = fragment.dialogHelper.getPrefString(fragment.context!!, "custRefID")

            val clientDetails = ClientDetails("Android", "2.1.15")
            // A null list, an out-of-range position or any missing field throws. The catch
            // dismisses the progress dialog, logs the error and shows a generic message.
            val call = apiService.editFamilyMemberDetails(EditFamilyMemberRequest
            (members!![position].memberID!!, members[position].fullName!!,
                    members[position].dob!!, customerId!!, members[position].mobileNo!!, clientDetails))
            // The callback gets the same list and position so that it can copy that one entry back
            // on success.
            call.enqueue(EditFamilyMemberCallback(fragment, position, members))
        }catch (e: Exception){
            fragment.progressHelper.dialog?.dismiss()
            fragment.dialogHelper.logError(e.toString())
            // Showing the message can itself throw; that second exception is ignored, so the
            // original error is only logged.
            try {
                fragment.dialogHelper.showActivitySnackbar(fragment.hostActivity, fragment.view, fragment.hostActivity?.resources?.getString(R.string.something_went_wrong))
            }catch (ignore: Exception){ }
        }
    }

    /**
     * Holds the same members list and index that edit used, so the reply can be applied to the
     * right row.
     */
    internal class EditFamilyMemberCallback(private val fragment: ZalmeTraFragment,
                                            private val position: Int,
                                            private val members: ArrayList<GetFamilyMemberX>?) : Callback<GetFamilyMembersAddEditDeleteResponse> {
        /**
         * Runs when no HTTP response arrived. The throwable's own message is shown if the device
         * reports a connection, otherwise the connectivity string. The dialog is dismissed last,
         * even if showing the message threw.
         */
        override fun onFailure(call: Call<GetFamilyMembersAddEditDeleteResponse>, t: Throwable) {
            fragment.dialogHelper.logError(t.toString())
            try {
                if (fragment.dialogHelper.isActivityNetworkConnected(fragment.hostActivity)) {
                    fragment.dialogHelper.showActivitySnackbar(fragment.hostActivity, fragment.view, t.message)
                } else {
                    fragment.dialogHelper.showActivitySnackbar(fragment.hostActivity, fragment.view, fragment.hostActivity!!.resources.getString(R.string.please_check_your_internet_connection))
                }
            }catch (ignore: Exception){ }
            fragment.progressHelper.dialog?.dismiss()
        }

        override fun onResponse(call: Call<GetFamilyMembersAddEditDeleteResponse>, response: Response<GetFamilyMembersAddEditDeleteResponse>) {
            // Only exactly 200 counts; a 201 or 204 takes the else branch like any error code.
            if (response.raw().code == 200){
                // success must be exactly true. A null body or null success takes the else branch,
                // where a null body gives a null message.
                if (response.body()?.success == true) {
                    fragment.progressHelper.dialog?.dismiss()
                    // Writes the edited entry back at the same index, then notifyDataSetChanged
                    // redraws the whole list rather than one row.
                    fragment.familyMembers?.set(position, members!![position])
                    fragment.adapter?.notifyDataSetChanged()
                }else{
                    fragment.progressHelper.dialog?.dismiss()
                    fragment.dialogHelper.showActivitySnackbar(fragment.hostActivity, fragment.view, response.body()?.message)
                }
            }else{
                fragment.progressHelper.dialog?.dismiss()
                // The body is not inspected here; only the generic error string id is passed on.
                TransitionNavigator.navigateWithTransition(fragment.hostActivity, R.string.something_went_wrong, fragment.dialogHelper, fragment.hostActivity, fragment.view)
            }
        }
    }
}

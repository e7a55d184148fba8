/*
 * Handles the reply to the customer-details update for one edited family member. Every path
 * dismisses the fragment's progress dialog when one is showing. An HTTP 200 with a true success
 * flag copies the edited entry into the fragment's list and refreshes the adapter. A 200 with a
 * false flag shows the body's message. Any other code goes through TransitionNavigator with the
 * generic error text. A transport failure is logged and shown as a snackbar.
 */
package app.zalmetra

import app.clicks.TransitionNavigator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.wellevo.tvamapp.model.response.UpdateCustomerDetailsResponse

/**
 * position indexes both members and the fragment's familyMembers list, so both must hold at least
 * position + 1 entries.
 */
class EditSelfMemberCallback(
    private val fragment: ZalmeTraFragment,
    private val position: Int,
    private val members: ArrayList<GetFamilyMemberX>
) : Callback<UpdateCustomerDetailsResponse> {
    override fun onFailure(call: Call<UpdateCustomerDetailsResponse>, t: Throwable) {
        fragment.dialogHelper.logError(t.toString())
        try {
            // Shows the throwable's message when a network is connected, and otherwise the
            // check-your-connection text; any exception while showing it is swallowed, so the
            // dialog below is still dismissed.
            if (fragment.dialogHelper.isActivityNetworkConnected(fragment.hostActivity)) fragment.dialogHelper.showActivitySnackbar(
                fragment.hostActivity,
                fragment.view, t.message
            )
            else fragment.dialogHelper.showActivitySnackbar(
                fragment.hostActivity,
                fragment.view,
                fragment.hostActivity!!.resources.getString(R.string.please_check_your_internet_connection)
            )
        } catch (e: java.lang.Exception) {
        }
        if (fragment.progressHelper.dialog != null) fragment.progressHelper.dialog?.dismiss()
    }

    override fun onResponse(
        call: Call<UpdateCustomerDetailsResponse>,
        response: Response<UpdateCustomerDetailsResponse>
    ) {
        // Only exactly 200 counts here; a 201 or 204 falls to the generic error branch.
        if (response.raw().code == 200) {
            if (response.body() != null && response.body()!!.success) {
                // When familyMembers is null, the whole set is skipped, including the members
                // lookup, and only the adapter is notified.
                fragment.familyMembers?.set(position, members[position])
                fragment.adapter?.notifyDataSetChanged()
                if (fragment.progressHelper.dialog != null) fragment.progressHelper.dialog?.dismiss()
            } else {
                if (fragment.progressHelper.dialog != null) fragment.progressHelper.dialog?.dismiss()
                fragment.dialogHelper.showActivitySnackbar(
                    fragment.hostActivity, fragment.view,
                    response.body()?.message
                )
            }
        } else {
            if (fragment.progressHelper.dialog != null) fragment.progressHelper.dialog?.dismiss()
            TransitionNavigator.navigateWithTransition(
                fragment.hostActivity, R.string.something_went_wrong, fragment.dialogHelper,
                fragment.hostActivity, fragment.view
            )
        }
    }
}

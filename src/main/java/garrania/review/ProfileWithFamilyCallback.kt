/*
 * Handles the reply to the profile-with-family request that ProfileWithFamilyCoroutine enqueues.
 * On a 200 reply marked successful, it stores the profile on the activity. It then rebuilds the
 * activity's flat family member list from the grouped members and asks the activity to show them.
 * Other replies and failures become snackbar messages, and the loader dialog is dismissed on each
 * path.
 */
package garrania.review

import android.view.View
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceActivity
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileWithFamilyCallback(
    private val activity: AgentFamilyInsuranceActivity,
    private val appUtils: AppUtils
) : Callback<GetProfileDataWithFamilyDetailsResponse> {

    override fun onFailure(call: Call<GetProfileDataWithFamilyDetailsResponse>, t: Throwable) {
        try {
            activity.loader.dialog?.dismiss()
            // t.message is shown only when a network connection exists; without one, a fixed
            // no-connection message is shown instead.
            if (appUtils.isActivityNetworkConnected(activity)) {
                appUtils.showActivitySnackbar(activity, activity.binding?.parentLayout, t.message)
            } else {
                appUtils.showActivitySnackbar(
                    activity,
                    activity.binding?.parentLayout,
                    activity.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (ex: Exception) {
            // Dismissing here too keeps the loader from staying up if showing the snackbar threw.
            activity.loader.dialog?.dismiss()
            TvamCustomerApplication.reportException(ex)
        }
    }

    override fun onResponse(
        call: Call<GetProfileDataWithFamilyDetailsResponse>,
        response: Response<GetProfileDataWithFamilyDetailsResponse>
    ) {
        // Only HTTP 200 counts; any other status, including other 2xx codes, gets the generic
        // error message below.
        if (response.code() == 200) {
            if (response.body()?.success == true) {
                try {
                    activity.contentLayout?.visibility = View.VISIBLE
                    activity.profileResponse = response.body()
                    activity.profileData = activity.profileResponse?.data
                    activity.familyMembers = activity.profileData?.getFamilyMembers
                    // Cleared before refilling so that a repeated reply does not append its
                    // members after the earlier ones.
                    if (activity.familyMemberList?.isNotEmpty() == true) {
                        activity.familyMemberList?.clear()
                    }
                    // Flatten the members of every relationship group, tagging each with its relationship type
                    for (i in 0 until activity.familyMembers!!.size) {
                        // Example: groups of 2 and 3 members give a list of 5, each member
                        // carrying its group's relationShipType. A null group list or member list
                        // throws here and is reported, and showFamilyMembers is then not called.
                        for (familyMember in activity.familyMembers!![i].familymember!!) {
                            familyMember.relationShipType = activity.familyMembers!![i].relationShipType
                            activity.familyMemberList?.add(familyMember)
                        }
                    }
                    activity.showFamilyMembers()
                } catch (e: Exception) {
                    TvamCustomerApplication.reportException(e)
                }
            } else {
                appUtils.showActivitySnackbar(
                    activity,
                    activity.binding?.parentLayout,
                    response.body()?.message
                )
            }
        } else {
            appUtils.showActivitySnackbar(
                activity,
                activity.binding?.parentLayout,
                activity.resources?.getString(R.string.something_went_wrong)
            )
        }
        // Runs after every branch, including when the try block caught and reported an exception.
        activity.loader.dialog?.dismiss()
    }
}

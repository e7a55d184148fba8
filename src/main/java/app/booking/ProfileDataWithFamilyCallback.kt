/*
 * Handles the reply to the profile-with-family request that ProfileDataWithFamilyCoroutine queues,
 * writing results into FamilyMemberListFragment's fields. On success it stores the response and
 * flattens the family groups into fragment.familyMemberList, tagging each member with its group's
 * relationship type. It then calls setupRecyclerView. Failures and unsuccessful replies become a
 * snackbar message. Every path dismisses the fragment's loading dialog.
 */
package app.booking

import android.view.View
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponse
import com.wellevo.tvamapp.teleMedicineApp.fragment.FamilyMemberListFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileDataWithFamilyCallback(
    private val fragment: FamilyMemberListFragment,
    private val appUtils: AppUtils
) : Callback<GetProfileDataWithFamilyDetailsResponse> {

    override fun onFailure(call: Call<GetProfileDataWithFamilyDetailsResponse>, t: Throwable) {
        try {
            // Dismiss the loading dialog if there is one
            fragment.loadingDialogHolder.dialog?.dismiss()

            // With a connection present, the throwable's own message is shown. Without one, a
            // fixed text asking the user to check the connection is shown instead.
            if (appUtils.isActivityNetworkConnected(fragment.activity)) {
                appUtils.showActivitySnackbar(fragment.activity, fragment.view, t.message)
            } else {
                appUtils.showActivitySnackbar(
                    fragment.activity,
                    fragment.view,
                    fragment.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (e: Exception) {
            // Dismissing again here covers an exception thrown while building the snackbar.
            fragment.loadingDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.reportError(e)
        }
    }

    override fun onResponse(
        call: Call<GetProfileDataWithFamilyDetailsResponse>,
        response: Response<GetProfileDataWithFamilyDetailsResponse>
    ) {
        // Only HTTP 200 counts as a reply. Every other code, including other 2xx codes, falls to
        // the generic message below.
        if (response.code() == 200) {
            // A 200 whose body is missing, or whose success is not true, shows the server's
            // message, which may be null.
            if (response.body()?.success == true) {
                try {
                    fragment.bookingForLayout?.visibility = View.VISIBLE
                    // Handle successful response
                    fragment.profileResponse = response.body()
                    fragment.profileData = response.body()?.data
                    fragment.familyMembers = fragment.profileData?.getFamilyMembers

                    // Emptied before refilling so a repeated response does not duplicate members.
                    // A null list stays null, and the adds below then do nothing.
                    if (fragment.familyMemberList != null && fragment.familyMemberList!!.isNotEmpty()) {
                        fragment.familyMemberList!!.clear()
                    }

                    // Example: groups A with two members and B with one give a flat list of three,
                    // the first two tagged A and the third B. The type is written onto each member
                    // object itself.
                    for (i in 0 until fragment.familyMembers!!.size) {
                        val familyMember = fragment.familyMembers!![i].familymember
                        for (j in 0 until familyMember!!.size) {
                            familyMember[j].relationShipType =
                                fragment.familyMembers!![i].relationShipType
                            fragment.familyMemberList?.add(familyMember[j])
                        }
                    }
                    // Update the UI with the retrieved data
                    fragment.setupRecyclerView()
                } catch (e: Exception) {
                    // Any exception from the fill or from setupRecyclerView is reported instead of
                    // propagating into Retrofit's callback thread.
                    fragment.loadingDialogHolder.dialog?.dismiss()
                    TvamCustomerApplication.reportError(e)
                }
            } else {
                appUtils.showActivitySnackbar(
                    fragment.activity,
                    fragment.view,
                    response.body()?.message
                )
            }
        } else {
            appUtils.showActivitySnackbar(
                fragment.activity, fragment.view,
                fragment.activity?.resources?.getString(
                    R.string.something_went_wrong
                )
            )
        }
        // Runs after every branch, including after the success handler caught an exception.
        fragment.loadingDialogHolder.dialog?.dismiss()
    }
}

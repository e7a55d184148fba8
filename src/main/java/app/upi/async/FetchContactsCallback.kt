/*
 * Handles the reply to the contact list request. On an HTTP 200 with success set, it appends the
 * returned contacts to the activity's list, refreshes the adapter and sets whether the adapter
 * allows selection. For example, itemsShown 20 with 20 contacts turns selection off, 12 contacts
 * turns it on, and an empty list turns it on. The activity's progress dialog is closed on every
 * reply and on network failure, so the caller opens it before the request is queued.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchContactsCallback(
    private val activity: RequestMoneyActivity,
    private val helper: AppUtils
) :
    Callback<GetContactListDetailsResponse> {
    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GetContactListDetailsResponse>,
        response: Response<GetContactListDetailsResponse>
    ) {
        if (response.raw().code == 200) {
            if (response.body()?.success == true) {
                try {
                    if (response.body()?.data != null) {
                        if (response.body()?.data?.contactDetails?.isNotEmpty()!!) {
                            // Appends rather than replaces, so contacts from earlier calls stay in
                            // front of the new ones.
                            activity.contactsList.addAll(response.body()?.data?.contactDetails ?: arrayListOf())
                            activity.mContactsAdapter.notifyDataSetChanged()
                        }
                        // a full page means more contacts may follow
                        activity.mContactsAdapter.selectionEnabled =
                            if (response.body()?.data?.contactDetails?.isNotEmpty()!!) response.body()?.data?.itemsShown != (response.body()?.data?.contactDetails?.size ?: -1) else true
                    }
                } catch (e: Exception) {
                    // An exception while reading the body is logged here, and the dismiss after
                    // the if still runs, so this path dismisses the dialog twice.
                    activity.progressDialogHolder.dialog?.dismiss()
                    TvamCustomerApplication.logException(e)
                }
            }
        }
        // Reached for every reply, including non-200 codes and success false, which leave the list
        // untouched.
        activity.progressDialogHolder.dialog?.dismiss()
    }

    /**
     * A network failure only closes the dialog, leaving the list as it was and showing the user
     * nothing.
     */
    override fun onFailure(call: Call<GetContactListDetailsResponse>, t: Throwable) {
        val e = t.toString()
        activity.progressDialogHolder.dialog?.dismiss()
    }
}

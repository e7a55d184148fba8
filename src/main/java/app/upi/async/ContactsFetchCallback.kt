/*
 * Handles the reply to the contacts request. When the server answers HTTP 200 and the body reports
 * success, it sets up the activity's contacts RecyclerView and sets the header text based on
 * whether any contacts came back and whether a search query was given. It also shows the
 * recent-contacts and related views and queues a contact upload at most once per activity. Any
 * other reply leaves the views unchanged. The progress dialog is dismissed on every outcome, and a
 * network failure shows the exception text as a toast.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.intentServices.UploadContactServices
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.transactionhistory.ContactAdapter
import app.util.AppUtils

class ContactsFetchCallback(
    private val activity: RequestMoneyActivity,
    private val query: String?,
    private val callback: AppUtils
) : Callback<GetContactListDetailsResponse> {

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GetContactListDetailsResponse>,
        response: Response<GetContactListDetailsResponse>
    ) {
        if (response.code() == 200) {
            // A null body counts the same as success being false, so only the dialog is dismissed.
            if (response.body()?.success == true) {
            val linearLayoutManager = LinearLayoutManager(activity)
            activity.contactsRecyclerView.layoutManager = linearLayoutManager
            activity.contactsRecyclerView.isNestedScrollingEnabled = false

            val itemDivider = DividerItemDecoration(
                activity.contactsRecyclerView.context,
                activity.recentLayoutManager!!.orientation
            )
            // The divider is added only when the RecyclerView has no decoration yet, so repeated
            // fetches don't stack dividers.
            if (activity.contactsRecyclerView.itemDecorationCount == 0) {
                activity.contactsRecyclerView.addItemDecoration(itemDivider)
            }
            // Missing data or contactDetails counts as an empty list.
            activity.contactsList = response.body()?.data?.contactDetails ?: ArrayList()
                if (activity.contactsList.isNullOrEmpty()) {
                    // With no contacts, a null or empty query shows the loading string, while a
                    // non-empty query shows the contact-not-found string.
                    if (query.isNullOrEmpty()) {
                        activity.binding?.headerText?.visibility = View.VISIBLE
                        activity.binding?.headerText?.text = activity.resources.getString(R.string.loading)
                    } else {
                        activity.binding?.headerText?.visibility = View.VISIBLE
                        activity.binding?.headerText?.text = activity.resources.getString(R.string.contact_not_found)
                    }
                } else {
                    activity.binding?.headerText?.visibility = View.GONE
                    activity.searchView?.visibility = View.VISIBLE
                }

            activity.mContactsAdapter  = ContactAdapter(
                activity,activity.contactsList,
                activity,linearLayoutManager,
                activity.scrollView,
                "COLLECT"
            )
            // The cache size equals the list size, so every row view stays cached; for example, 50
            // contacts give a cache of 50 views.
            activity.contactsRecyclerView.setItemViewCacheSize(activity.contactsList.size)
            activity.contactsRecyclerView.adapter = activity.mContactsAdapter
                activity.binding?.recentList?.visibility = View.VISIBLE
                activity.hiddenEmptyTv?.visibility = View.VISIBLE
                activity.hiddenRecentTv?.visibility = View.VISIBLE
                activity.recentRv.visibility = View.VISIBLE
                activity.binding?.contentBinding?.poweredByLayout?.visibility = View.VISIBLE

                 // loadingFlag stays true once the first upload is queued, so later successful
                 // fetches on the same activity don't queue it again.
                 if (!activity.loadingFlag) {
                     activity.loadingFlag = true
                     val serviceIntent = Intent(activity, UploadContactServices::class.java)
                     UploadContactServices.enqueue(activity, serviceIntent)
                 }
            }
        }
        // This runs after every reply, including non-200 and unsuccessful ones.
        activity.progressDialogHelper.dialog?.dismiss()
    }

    override fun onFailure(call: Call<GetContactListDetailsResponse>, t: Throwable) {
        val message = t.toString()
        activity.progressDialogHelper.dialog?.dismiss()
        // The message is Throwable.toString, which gives the exception's class name followed by
        // its message.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}

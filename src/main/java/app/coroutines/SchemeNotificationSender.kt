/*
 * Builds a scheme notification for the customers selected in ContactsActivity and enqueues it,
 * with SchemeNotificationCallback handling the reply. The body and content strings share the
 * greeting, customer name, notification text and card title; only the body adds the closing share
 * string. Setup failures dismiss the loading dialog here, because otherwise no callback would run
 * to close it.
 */
package app.coroutines

import network.ApiClientBuilder
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.ContactsActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.NotificationRequest
import com.wellevo.tvamapp.model.response.getTvamCustomoerResponse.GetTvamCustomerResponse
import retrofit2.Call

class SchemeNotificationSender(private val contactsActivity: ContactsActivity) {

    suspend fun send() {
        try {
            val apiInterface: ApiService = ApiClientBuilder(contactsActivity).retrofit.create(ApiService::class.java)
            val customerName = contactsActivity.preferencesHelper.getPrefString(contactsActivity, "Customer Name")

            val body: String = (contactsActivity.resources.getString(R.string.HiComma)
                    + customerName + " " + contactsActivity.resources.getString(R.string.scheme_name_notification)
                    + " " + contactsActivity.cardData.cardTitle + " " + contactsActivity.resources.getString(R.string.share_schemecards_notification)
                    )

            val content: String = (contactsActivity.resources.getString(R.string.HiComma)
                    + customerName + " " + contactsActivity.resources.getString(R.string.scheme_name_notification)
                    + " " + contactsActivity.cardData.cardTitle )

            val tvamCustomerRefId = contactsActivity.preferencesHelper.getPrefString(contactsActivity, "custRefID")
            // A missing custRefID makes !! throw, and the catch below handles it before any
            // request is sent.
            val call: Call<GetTvamCustomerResponse> = apiInterface.sendSchemeNotification(
                NotificationRequest(contactsActivity.customers,
                    contactsActivity.cardData.cardIcon, body, contactsActivity.cardData.cardID,
                    tvamCustomerRefId!!, content))
            // The request runs asynchronously, and the loading dialog stays open until the
            // callback dismisses it.
            call.enqueue(SchemeNotificationCallback(contactsActivity))
        } catch (e: Exception) {
            // Dismissing here prevents the loading dialog from staying open after a setup failure.
            contactsActivity.loadingHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }
}

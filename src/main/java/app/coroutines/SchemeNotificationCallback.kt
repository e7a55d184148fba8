/*
 * Handles the reply to a scheme-notification request. A successful reply shows a non-cancelable
 * MessageDialog with the server's message, and the contacts screen's loading dialog is dismissed
 * afterwards.
 */
package app.coroutines

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.view.WindowManager
import app.clicks.MessageDialog
import com.wellevo.tvamapp.activity.ContactsActivity
import com.wellevo.tvamapp.model.response.getTvamCustomoerResponse.GetTvamCustomerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SchemeNotificationCallback(private val contactsActivity: ContactsActivity) : Callback<GetTvamCustomerResponse> {
    override fun onFailure(call: Call<GetTvamCustomerResponse>, t: Throwable) {
        contactsActivity.loadingHelper.dialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<GetTvamCustomerResponse>, response: Response<GetTvamCustomerResponse>) {
        if (response.raw().code == 200) {
            // body()!! throws if a 200 reply carries no body.
            if (response.body()!!.success) {
                MessageDialog(contactsActivity, "", response.body()!!.message, "2").apply {
                    show()
                    // The window exists only after show(), so the layout is set here: 95% of the
                    // screen width, with height wrapping the content.
                    val window = window!!
                    // The multiply runs first: a width of 1080 gives 1080*95/100 = 1026.
                    window.setLayout(contactsActivity.screenWidth(contactsActivity) * 95 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    // These two calls leave the dialog closable only through its own controls, not
                    // by an outside touch or back.
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
            }
        }
        contactsActivity.loadingHelper.dialog?.dismiss()
    }
}

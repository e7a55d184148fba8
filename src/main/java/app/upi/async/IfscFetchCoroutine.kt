/*
 * Looks up bank details for an IFSC code. It reads the customer reference from shared preferences,
 * sends it with the code in a UpiCommonRequest and hands the reply to IfscResponseCallback, which
 * fills the bank details screen.
 */
package app.upi.async

import android.content.Context
import android.content.SharedPreferences
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.SessionStore
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.EnterBankDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiCommonRequest

class IfscFetchCoroutine(
    private val activity: EnterBankDetailsActivity,
    private val ifscCode: String
) {
    fun execute() {
        try {
            val apiInterface =
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            var prefs: SharedPreferences? = null
            try {
                // Reuses the preferences cached in SessionStore. If none are cached yet, the
                // activity's private preferences are opened and stored there, so later lookups
                // skip this step.
                prefs = SessionStore.preferences
                if (prefs == null) {
                    prefs = activity.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE)
                    SessionStore.preferences = prefs!!
                }
            } catch (e: Exception) {
                // missing preferences fail below and are reported by the outer handler
            }
            // A missing custRefID gives an empty string, which is still sent.
            val custRefID = prefs!!.getString("custRefID", "")
            apiInterface.getBankDetailsFromIfsc(
                UpiCommonRequest(
                    custRefID,
                    null,
                    ifscCode,
                    null
                )
            ).enqueue(IfscResponseCallback(activity))

        } catch (e: Exception) {
            // Any exception before the call is queued means no callback runs, so the progress
            // dialog opened by the caller is closed here.
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}

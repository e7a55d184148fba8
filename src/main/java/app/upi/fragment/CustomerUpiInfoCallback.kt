/*
 * Handles the reply to the customer UPI info request. Both outcomes first call setLoading(true,
 * false) on the owner, and failures are only reported. A 200 reply with a successful body stores a
 * registration flag in preferences. When the customer is not registered it disables the
 * payment-listening and deep-link activities. It then hands the account list to the owner for
 * display and saves the first account's address and the whole list as JSON.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.pm.PackageManager
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerUpiInfoCallback(
    private val owner: SendSelfTransferDetailsFragment,
    private val appUtils: AppUtils
) : Callback<GetCustomerUpiInfoResponse> {

    override fun onFailure(call: Call<GetCustomerUpiInfoResponse>, t: Throwable) {
        owner.setLoading(true, false)
        TvamCustomerApplication.reportError(Exception(t))
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GetCustomerUpiInfoResponse>,
        response: Response<GetCustomerUpiInfoResponse>
    ) {
        owner.setLoading(true, false)

        // A non-200 code, a null body or success false changes nothing beyond the loading call
        // above.
        if (response.raw().code == 200 && response.body() != null && response.body()!!.success) {
            try {
                // A null registration flag throws here, and the catch then skips everything
                // below, including showing accounts.
                val registered = response.body()!!.getCustomerUpiInfoResponseDetails.isRegistered!!

                if (registered) {
                    appUtils.putPrefString(owner.context!!, "UPIREGISTEREDNOT", "1")
                } else {
                    // An unregistered customer gets the flag cleared rather than removed.
                    appUtils.putPrefString(owner.context!!, "UPIREGISTEREDNOT", "")
                    val activity = owner.activity!!
                    try {
                        val pm = activity.packageManager
                        val compName = ComponentName(activity, PaymentListeningActivity::class.java)
                        val deepLinkName = ComponentName(activity, DeeplinkActivity::class.java)
                        // DONT_KILL_APP keeps the process running while the components are
                        // disabled, and a failure here is swallowed, so the accounts below are
                        // still shown.
                        pm.setComponentEnabledSetting(compName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                        pm.setComponentEnabledSetting(deepLinkName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                    } catch (e: Exception) {
                    }
                }

                // The owner's list is replaced before display, even when the reply holds no
                // accounts.
                owner.customerAccounts = response.body()!!.getCustomerUpiInfoResponseDetails.customerAccounts
                owner.showAccounts(owner.customerAccounts)

                val accounts = owner.customerAccounts
                // With a null or empty list, the address and list saved earlier stay in
                // preferences unchanged.
                if (!accounts.isNullOrEmpty()) {
                    // Only the first account's address is saved as the customer's address.
                    appUtils.putPrefString(owner.context!!, "CUSTOMERVIRTUALADDRESS", accounts[0].fvaddr)
                    val accountListJson = Gson().toJson(accounts)
                    appUtils.putPrefString(owner.context!!, "CUSTOMERACCOUNTlIST", accountListJson)
                }

            } catch (e: Exception) {
                TvamCustomerApplication.reportError(e)
            }
        }
    }
}

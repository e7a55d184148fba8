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
import app.network.response.b_2
import app.network.response.d
import app.network.response.x_2

class CustomerUpiInfoCallback(
    private val owner: SendSelfTransferDetailsFragment,
    private val appUtils: AppUtils
) : d<GetCustomerUpiInfoResponse> {

    override fun onFailure(call: b_2<GetCustomerUpiInfoResponse>, t: Throwable) {
        owner.setLoading(true, false)
        try { val error = t.toString() } catch (e: Exception) { TvamCustomerApplication.reportError(e) }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: b_2<GetCustomerUpiInfoResponse>,
        response: x_2<GetCustomerUpiInfoResponse>
    ) {
        // Loading is cleared first, so it ends whatever the outcome.
        owner.setLoading(true, false)

        if (response.a.d == 200 && response.b != null && response.b!!.getSuccess()) {
            try {
                // A null registration flag throws here, and the empty catch then skips everything
                // below, including showing accounts.
                val registered = response.b!!.getGetCustomerUpiInfoResponseDetails().isRegistered()!!

                if (registered) {
                    // Registered is stored as "1" and unregistered as an empty string.
                    appUtils.putPrefString(owner.context!!, "UPIREGISTEREDNOT", "1")
                } else {
                    appUtils.putPrefString(owner.context!!, "UPIREGISTEREDNOT", "")
                    val activity = owner.activity!!
                    try {
                        val pm = activity.packageManager
                        val compName = ComponentName(activity, PaymentListeningActivity::class.java)
                        val deepLinkName = ComponentName(activity, DeeplinkActivity::class.java)
                        // DONT_KILL_APP keeps the running process alive while both components are
                        // disabled. Failures here are swallowed, so the account list still loads.
                        pm.setComponentEnabledSetting(compName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                        pm.setComponentEnabledSetting(deepLinkName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                    } catch (e: Exception) {
                    }
                }

                owner.customerAccounts = response.b!!.getGetCustomerUpiInfoResponseDetails().getCustomerAccounts()
                // Called even when the list is null or empty.
                owner.showAccounts(owner.customerAccounts)

                val accounts = owner.customerAccounts
                // With no accounts, the stored address and list keep their earlier values.
                if (!accounts.isNullOrEmpty()) {
                    // The first account's virtual address becomes the stored one.
                    appUtils.putPrefString(owner.context!!, "CUSTOMERVIRTUALADDRESS", accounts[0].getFvaddr())
                    val accountListJson = Gson().toJson(accounts)
                    // The whole list is stored as Gson JSON under this key.
                    appUtils.putPrefString(owner.context!!, "CUSTOMERACCOUNTlIST", accountListJson)
                }

            } catch (e: Exception) {
            }
        }
    }
}

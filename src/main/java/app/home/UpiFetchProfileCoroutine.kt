/*
 * Builds and sends a UPI profile-fetch request for the home screen. The account list, passed in as
 * JSON, is first loaded into the activity's upiAccounts. The loader is then shown, and the request
 * is assembled from the arguments, stored preferences, and the activity's SIM and virtual-address
 * fields. UpiHomeObserver is registered to handle the reply. Errors raised inside the try block
 * dismiss the loader and are logged.
 */
package app.home

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileResponseRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the Array<Accounts> type argument at runtime, so Gson builds
 * Accounts elements rather than generic maps.
 */
private class AccountListTypeToken : TypeToken<Array<Accounts>>() {}

suspend fun HomeActivity.upiFetchProfileCoroutine(
    accountList: String?,
    profileId: String?,
    subscriberId: String?,
    fullName: String?,
    emailId: String?,
    passBookFlag: String?,
    uuId: String?,
    reqCustomField: String?
) {
    // Earlier accounts are cleared on every call, so a null or empty accountList leaves the list
    // empty, or null if it was null.
    upiAccounts?.clear()
    if (!accountList.isNullOrEmpty()) {
        // The literal "NA", in any case, means there are no accounts: a fresh empty list is
        // installed instead of parsing.
        if (!accountList.equals("NA", ignoreCase = true)) {
            val model = Gson().fromJson(accountList, AccountListTypeToken().type) as Array<Accounts>
            for (accounts in model) {
                upiAccounts!!.add(accounts)
            }
        } else {
            upiAccounts = ArrayList<Accounts>()
        }
    }
    loader.show(this)
    try {
        val fetchProfileModel = getHomeViewModel()
        val udid = preferencesHelper.getUdid()
        // A missing custRefID key yields an empty string, but a null preferences object throws,
        // which lands in the catch below.
        val agentRefId = preferencesHelper.getSharedPrefs(this)!!.getString("custRefID", "")!!
        val request = UPIFetchProfileResponseRequest(
            udid,
            agentRefId,
            appUtils.customerId,
            profileId,
            subscriberId,
            fullName,
            emailId,
            passBookFlag,
            uuId,
            reqCustomField,
            this.sim1IccId,
            this.sim2IccId,
            this.customerVirtualAddress,
            upiAccounts,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        // The reply is handled by UpiHomeObserver, with this activity as owner. Nothing here
        // dismisses the loader on the success path.
        fetchProfileModel.observeUPIFetchProfileResponseRequest(request).observe(this, UpiHomeObserver(this, 1))
    } catch (e: Exception) {
        if (!isActivityPaused) {
            loader.dialog?.dismiss()
        }
        TvamCustomerApplication.logException(e)
    }
}

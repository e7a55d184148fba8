/*
 * Starts the profile-with-family request for FamilyMemberListFragment. It builds the Retrofit
 * service, reads the stored customer reference and queues the call with
 * ProfileDataWithFamilyCallback, which handles the reply later. Any exception during setup
 * dismisses the loading dialog and is reported.
 */
package app.booking

import network.ApiClientBuilder
import app.callback2.ApiService
import app.util.AppUtils
import app.util.ViewUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.FamilyMemberListFragment

class ProfileDataWithFamilyCoroutine(private val fragment: FamilyMemberListFragment) {
    fun invokeSuspend() {
        try {
            val appUtils = AppUtils()
            val apiClientBuilder = ApiClientBuilder(fragment.activity!!)
            val apiService = apiClientBuilder.retrofit.create(ApiService::class.java)

            // A null reference reaches the catch below through the custRefId!! in the call.
            val custRefId = appUtils.getPrefString(fragment.activity!!, "custRefID")
            // The customer reference is salted before it is encrypted for the request
            val call = apiService.getProfileWithFamily(
                ViewUtils(null).encrypt(custRefId + "|CUSTOMER_SALT_PLACEHOLDER", ""),
                custRefId!!
            )
            // enqueue returns at once. Errors from the call itself reach the callback's onFailure,
            // not this catch.
            call.enqueue(ProfileDataWithFamilyCallback(fragment, appUtils))
        } catch (e: Exception) {
            fragment.loadingDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.reportError(e)
        }
    }
}

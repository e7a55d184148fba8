/*
 * Shows the loader, then asks the home page activity for the UPI status of the account at the
 * given index.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity

class UpiAccountRefreshCoroutine(private val activity: UpiHomePageActivity,
                                 private val index: Int) {

    suspend operator fun invoke() {
        activity.loader.showLoading(activity)
        // customerAccounts must be non-null and index must be in range, or this throws after the
        // loader is already shown.
        val accountId = activity.customerAccounts!![index].accountId
        val fvaddr = activity.customerAccounts!![index].fvaddr
        activity.sendUpiStatus(accountId, fvaddr)
    }
}

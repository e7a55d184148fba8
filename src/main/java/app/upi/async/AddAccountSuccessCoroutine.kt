/*
 * Shows the progress dialog, then reloads the account list after an account is added.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity

suspend fun CheckBalanceEnquiryActivity.addAccountSuccess() {
    dialogHolder.show(this)
    loadAccountList()
}

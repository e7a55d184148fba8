/*
 * A fun interface whose one abstract method takes eight strings. The default onAccountClick turns
 * an account row and an action name into a call of that method. It passes the upper-cased action
 * first, then seven account fields, with any null field sent as an empty string.
 */
package app.callback2

fun interface EightStringCallback {
    fun onAccountAction(
        ifscCode: String,
        branch: String,
        micr: String,
        pan: String,
        dateOfBirth: String,
        gender: String,
        address: String,
        city: String
    )

    /** A row's action as ManageBankAccountAdapter names it ("makeDefault", "viewBalance", ...), with the account's values. */
    fun onAccountClick(account: com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts, action: String) =
        onAccountAction(action.uppercase(), account.accountId ?: "", account.fvaddr ?: "", account.accountNumber ?: "",
            account.bankCode ?: "", account.bankName ?: "", account.dMobile ?: "", account.upiCustomerId ?: "")
}

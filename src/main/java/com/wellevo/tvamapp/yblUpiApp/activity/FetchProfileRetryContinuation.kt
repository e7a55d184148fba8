package com.wellevo.tvamapp.yblUpiApp.activity

import com.wellevo.tvamapp.R

/**
 * Retries the profile fetch while fewer than 3 attempts have been made.
 * Once 3 attempts are reached, shows the registration failed dialog.
 */
internal fun UpiRegistrationTransparentActivity.fetchProfileRetry(
    customerId: String, accountId: String, accountNumber: String,
    ifscCode: String, accountName: String, accountType: String,
    statusCode: String, currStatusCode: String, bankName: String,
    defAccFlag: String, bankCode: String, fvaddr: String,
    crdType: String, crdLength: String, dMobile: String,
    mpinStatus: String, otpdLength: String, atmCrdLength: String
) {
    if (fetchStep < 3) {
        try {
            progressDialogHolder.show(this)
            startFetchProfileResponse(
                customerId, accountId, accountNumber, ifscCode,
                accountName, accountType, statusCode, currStatusCode,
                bankName, defAccFlag, bankCode, fvaddr,
                crdType, crdLength, dMobile, mpinStatus,
                otpdLength, atmCrdLength
            )
        } catch (ex: Exception) {
            finish()
        }
        // Counted whether the start succeeded or threw, so a failed start still uses up one of the
        // three attempts.
        fetchStep++
    } else if (fetchStep == 3) {
        // Reached only by a call made once the count is already 3, so the dialog follows the
        // outcome of the third attempt rather than its start; later calls show it again without retrying.
        showResultDialog(
            resources.getString(R.string.upi_reg_failed_title),
            resources.getString(R.string.unable_to_fetch_accounts_please_try_again)
        )
    }
}

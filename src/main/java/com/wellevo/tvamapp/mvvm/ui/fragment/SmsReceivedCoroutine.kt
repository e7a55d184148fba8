/*
 * Suspend wrapper that forwards a received SMS's body, sender address and timestamp in
 * milliseconds to the fragment's handler.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import android.telephony.SmsMessage

suspend fun SmsReceivedCoroutine(fragment: HomeFragment, smsMessage: SmsMessage) {
    fragment.apply {
        handleSmsReceived(
            body = smsMessage.messageBody,
            address = smsMessage.originatingAddress,
            date = smsMessage.timestampMillis
        )
    }
}

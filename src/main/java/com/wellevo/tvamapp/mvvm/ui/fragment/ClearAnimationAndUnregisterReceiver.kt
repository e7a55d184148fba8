/*
 * Cleanup callable that stops the image's animation and, only while the fragment is awaiting a
 * missed call, unregisters its SMS receiver.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import android.widget.ImageView
import com.wellevo.tvamapp.activity.TvamCustomerApplication

class ClearAnimationAndUnregisterReceiver(private val view: ImageView, private val fragment: HomeFragment) :
    () -> Unit {
    override fun invoke() {
        try {
            view.clearAnimation()
            if (fragment.isAwaitingMissedCall) {
                fragment.requireActivity().unregisterReceiver(fragment.smsReceiver)
                // Clearing the flag stops a second call from unregistering the same receiver
                // again.
                fragment.isAwaitingMissedCall = false
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
}

/*
 * Switches the processing screen to its received state. It hides the progress frame, stops the dot
 * animation, sets the title and the formatted amount, and then shows the details.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.view.View
import app.util.DotProgressBar2
import com.wellevo.tvamapp.R

class PaymentReceivedUpdater(
    private val activity: MobilePaymentProcessingActivity,
    private val progressBar: DotProgressBar2
) : Runnable {
    override fun run() {
        activity.progressFrame?.visibility = View.GONE
        progressBar.stopAnimation()

        activity.titleText?.text =
            activity.context.resources?.getString(R.string.payment_received)

        // The amount is read from activity.statusData, which must already be set; if it is null,
        // the formatted text shows "null".
        activity.amountText?.text = String.format(
            activity.resources?.getString(R.string.payment_of_rs_received)!!,
            activity.statusData?.amount
        )

        activity.detailsLayout?.visibility = View.VISIBLE
    }
}

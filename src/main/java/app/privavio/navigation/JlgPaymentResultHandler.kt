package app.privavio.navigation

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment

/**
 * The gateway page's or in-app UPI's result on the JLG payment screen (ActivityResultHandler's
 * case 4): once it returns RESULT_OK the payment's status screen follows with the booking, and the
 * PrivaVio flow closes (also when there is no booking). Any other result lets the customer pay again.
 */
class JlgPaymentResultHandler(private val fragment: JlgPaymentDetailsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            fragment.loading = false
            fragment.dismissProgress()
            return
        }
        try {
            val intent = Intent(fragment.activity, DorlaTorActivity::class.java)
            fragment.bookingData?.let {
                intent.putExtra("commonBookingData", it)
                intent.putExtra("fromScreen", fragment.sourceScreen)
                fragment.startActivity(intent)
            }
            fragment.activity?.finish()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
}

/**
 * The OK of the JLG payment screen's message (ActionClickListener's case 3): for code TXT862 (the
 * loan's payment is already in an order) it opens the order history and closes the flow.
 */
class JlgSnackbarActionListener(
    private val code: String?,
    private val activity: Activity?,
    private val fragment: JlgPaymentDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (code.isNullOrEmpty() || code != "TXT862") return
        try {
            val intent = Intent(activity, MyOrderHistoryActivity::class.java)
            intent.putExtra("isHomeRefreshNeeded", true)
            fragment.startActivity(intent)
            activity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
            activity?.finish()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
}

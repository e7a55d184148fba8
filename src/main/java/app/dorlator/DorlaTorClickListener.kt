/*
 * Handles taps on the DorlaTor screen according to the type given at construction. One type leaves
 * the screen, opening HomeActivity first unless the previous screen was the order history. The
 * other type copies the shown gateway id to the clipboard and shows a confirming toast. All state
 * it reads, such as the previous screen name, the binding and the utilities, belongs to the
 * activity it is given.
 */
package app.dorlator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity
import com.wellevo.tvamapp.mvvm.ui.HomeActivity

// type 0 handles the back action; any other type copies the payment gateway id
class DorlaTorClickListener
    (
    private val activity: DorlaTorActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {


            0 -> {

                // Back goes to HomeActivity with IsPrivaVio false unless the previous screen was
                // MyOrderHistoryActivity (case ignored); a null or empty name also goes home.
                if ( (activity.previousActivity.isNullOrEmpty()) ||
                    (!activity.previousActivity.equals("MyOrderHistoryActivity", true)))
                {
                    val isPrivaVio = false
                    val intent = Intent(activity, HomeActivity::class.java)
                    intent.putExtra("IsPrivaVio", isPrivaVio)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                    // When the previous screen was MyOrderHistoryActivity, only the finish below
                    // runs, so the user drops back to the screen underneath instead of opening
                    // HomeActivity.
                    activity.finish()
                }
                activity.finish()
            }

            else -> {
                // Any failure while getting the clipboard service, building the clip or showing
                // the toast is swallowed, so the tap silently does nothing and no toast appears.
                try {
                    val clipboardManager = activity
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData
                        .newPlainText(activity.resources.getString(R.string.payment_gateway_id),
                            activity.binding?.valueTv1?.text.toString())
                    clipboardManager.setPrimaryClip(clipData)
                    activity.appUtils.showActivityToast(activity, activity.resources
                        .getString(R.string.copied))
                }
                catch (_: Exception) {
                }

            }

        }
    }
}

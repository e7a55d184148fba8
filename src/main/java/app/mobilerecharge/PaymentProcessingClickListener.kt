/*
 * Handles a second set of clicks on the payment processing screen, again chosen by action code: 0
 * copies the method text to the clipboard, 1 restarts polling, and any other code leaves for the
 * home screen.
 */
package app.mobilerecharge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity

class PaymentProcessingClickListener(private val activity: MobilePaymentProcessingActivity,
                                                 private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            COPY_TEXT_INDEX -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(activity.resources.getString(R.string.pg_id), activity.binding?.methodText?.text.toString())
                clipboard.setPrimaryClip(clip)
                activity.appUtils?.showActivityToast(activity.self,activity.resources.getString(R.string.pg_id_copied_to_clipboard))
            }
            RETRY_INDEX -> {
                // The retry counter is set to zero before polling restarts, so the new run counts
                // from zero.
                activity.retryCount=0
                activity.startPolling()
            }
            else -> {
                // Resources are released before leaving, and CLEAR_TOP with NEW_TASK clears the
                // activities above an existing home screen before this screen finishes.
                activity.releaseResources()
                val intent = Intent(activity.self, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.fade_out_right, R.anim.enter_screen)
                activity.finish()
            }
        }
    }

    companion object {
        private const val COPY_TEXT_INDEX = 0
        private const val RETRY_INDEX = 1
    }
}

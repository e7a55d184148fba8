package app.gift.download

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.common.Resource
import app.prefs.AppPreferences
import app.ui3.showToast
import app.ui3.showToolbarMenu
import app.ui3.writeErrorLog
import app.util2.ResponseStatusMapper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity

/**
 * The gift money screen's clicks (its cases of the shared dispatchers): kind 10 opens the top bar
 * menu, 14 lets the amount field take the cursor, 15 goes back.
 */
class SendGiftMoneyClickListener(
    private val activity: SendGiftMoneyActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            10 -> showToolbarMenu(activity, activity.binding.includedBlock.menuButton)
            14 -> {
                activity.binding.etAmount.isCursorVisible = true
                activity.binding.etAmount.isFocusableInTouchMode = true
            }
            15 -> activity.finish()
        }
    }
}

/**
 * The saved amount's result: on success the greeting is stored and the send preview opens;
 * otherwise the message is shown. Every outcome re-enables proceed and is logged.
 */
class SendGiftMoneyResultObserver(
    private val activity: SendGiftMoneyActivity
) : Observer<Resource<InitialGreetingResponseModel>> {
    override fun onChanged(value: Resource<InitialGreetingResponseModel>) {
        val resource = value
        activity.binding.proceedButton.isEnabled = true
        activity.screenHelper.dialog?.dismiss()
        val message = resource.message.toString()
        val request = activity.initialGreeting.toString()
        val response = resource.data?.data.toString()
        val source = activity.applicationContext.packageName + "saveAndProceed"
        when (ResponseStatusMapper.map(resource.status)) {
            0 -> {
                AppPreferences.instance.saveInitialModel(activity.initialGreeting)
                try {
                    activity.startActivity(Intent(activity, SendGiftPreviewActivity::class.java))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    writeErrorLog(activity, activity.writeLogViewModel, e.message.toString(), 2, request, response, source, resource.message ?: "")
                }
                writeErrorLog(activity, activity.writeLogViewModel, message, 2, request, response, source, resource.message ?: "")
            }
            1, 3 -> {
                activity.showToast(message)
                writeErrorLog(activity, activity.writeLogViewModel, message, 2, request, response, source, resource.message ?: "")
            }
            4 -> {
                activity.showToast(resource.message + activity.getString(R.string.gift_unauthenticated))
                writeErrorLog(activity, activity.writeLogViewModel, message, 2, request, response, source, resource.message ?: "")
            }
        }
    }
}

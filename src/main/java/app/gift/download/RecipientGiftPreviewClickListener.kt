package app.gift.download

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.common.Resource
import app.gift.wizard.SendMessageBottomSheet
import app.prefs.AppPreferences
import app.ui3.showToast
import app.ui3.toLocaleTag
import app.ui3.writeErrorLog
import app.util2.ResponseStatusMapper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.GetGiftingModel
import com.wellevo.tvamapp.gift.data.models.StaticResponse
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity

/**
 * The received gift's clicks: kind 0 (say thanks) opens the thank-you sheet for this gift, 13
 * starts a new gift of one's own; any other kind plays or pauses the voice note.
 */
class RecipientGiftPreviewClickListener(
    private val activity: RecipientGiftPreviewActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val gift = activity.giftModel
                val sheet = SendMessageBottomSheet()
                sheet.arguments = Bundle().apply {
                    putString("userID", gift?.userID)
                    putString("giftID", gift?.giftID)
                    putString("giftAliasID", gift?.giftIdAlias ?: activity.giftAlias)
                }
                sheet.show(activity.supportFragmentManager, "SendMessageBottomSheet")
            }
            13 -> activity.startActivity(Intent(activity, WizardActivity::class.java))
            else -> RecipientClickListener(activity, kind).onClick(view)
        }
    }
}

/**
 * The gift opened by its alias: the first gift of the answer is shown; every outcome is logged,
 * failures with their message shown.
 */
class RecipientGiftPreviewResultObserver(
    private val activity: RecipientGiftPreviewActivity
) : Observer<Resource<GetGiftingModel>> {
    override fun onChanged(value: Resource<GetGiftingModel>) {
        val resource = value
        activity.loadingDialogHolder.dialog?.dismiss()
        val message = resource.message.toString()
        val request = activity.giftData.toString()
        val response = resource.data.toString()
        val source = activity.applicationContext.packageName + "_getGiftingData"
        val code = ResponseStatusMapper.map(resource.status)
        if (code == 0) {
            activity.giftModel = resource.data?.data?.giftSend?.firstOrNull()
            activity.bindGiftModel()
        } else if (code == 1 || code == 3) {
            activity.showToast(message)
        } else if (code == 4) {
            activity.showToast(resource.message + activity.getString(R.string.gift_unauthenticated))
        }
        writeErrorLog(activity, activity.writeLogViewModel, message, if (code == 0) 4 else 2, request, response, source, resource.message ?: "")
    }
}

/** The thank-you sheet's send: a written note is sent for the gift the sheet was opened with. */
class SendMessageClickListener(
    private val sheet: SendMessageBottomSheet
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!sheet.isValidInput()) return
        try {
            // The result observer starts before the request so the answer is collected.
            sheet.observeSendMessageResult()
            sheet.binding!!.primaryButton.isEnabled = false
            val map = hashMapOf<String, String>()
            map["message"] = sheet.binding!!.etMessage.text.toString()
            map["giftIdAlias"] = sheet.giftIdAlias
            map["locale"] = (AppPreferences.instance.getLanguage() ?: "").toLocaleTag()
            map["giftID"] = sheet.giftId
            map["userID"] = sheet.userId
            sheet.sendMessageViewModel.sendMessage(map)
        } catch (e: Exception) {
            sheet.writeLog(e.message.toString(), 2, e.toString(),
                sheet.requireActivity().applicationContext.packageName + "sendMessage", e.message ?: "")
        }
    }
}

/**
 * The thank-you's result: on success the form gives way to the button row and the answer is
 * shown; otherwise the message is shown and logged. Send is enabled again either way.
 */
class SendMessageResultObserver(
    private val sheet: SendMessageBottomSheet
) : Observer<Resource<StaticResponse>> {
    override fun onChanged(value: Resource<StaticResponse>) {
        val resource = value
        val binding = sheet.binding ?: return
        binding.primaryButton.isEnabled = true
        sheet.logger.dialog?.dismiss()
        val activity = sheet.requireActivity()
        val source = activity.applicationContext.packageName + "sendMessage"
        when (ResponseStatusMapper.map(resource.status)) {
            0 -> {
                binding.formLayout.visibility = View.GONE
                binding.buttonRow.visibility = View.VISIBLE
                activity.showToast(resource.data?.message.toString())
                return
            }
            1, 3 -> activity.showToast(resource.message.toString())
            4 -> activity.showToast(resource.message + activity.getString(R.string.gift_unauthenticated))
        }
        sheet.writeLog(resource.message.toString(), 2, resource.data.toString(), source, resource.message ?: "")
    }
}

/** Draws the voice note's bytes into the received gift's wave view. */
class RecipientWaveTask(
    private val activity: RecipientGiftPreviewActivity,
    private val bytes: ByteArray
) : Runnable {
    override fun run() {
        activity._binding?.voicePlayerView?.awv?.setRawData(bytes, null)
    }
}

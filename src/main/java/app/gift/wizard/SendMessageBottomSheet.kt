/*
 * Bottom sheet where the ids come from the arguments in onCreateView, CharCountWatcher keeps the
 * heading and send button in step while typing, and the primary button hands sending to
 * SendMessageClickListener. The binding exists only between onCreateView and onDestroyView, so
 * every helper that uses binding!! must run inside that window. writeLog fills one shared
 * LogRequestModel and passes it to WriteLogViewModel.
 */
package app.gift.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.binding.FormInputBinding2
import app.prefs.AppPreferences
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.gift.data.models.LogRequestModel
import app.gift.download.SendMessageClickListener
import com.wellevo.tvamapp.gift.viewmodals.SendMessageViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel

/**
 * Collects a thank-you note for the gift named in its arguments, sends it, and writes logs
 * through WriteLogViewModel.
 */
class SendMessageBottomSheet : HiltBottomSheetDialogFragment() {
    @JvmField var binding: FormInputBinding2? = null
    /**
     * One instance is reused by every writeLog call, so each call overwrites the fields left by
     * the previous one.
     */
    val logRequest: LogRequestModel = LogRequestModel()
    private val writeLogViewModel: WriteLogViewModel by viewModels()
    @JvmField var logger = ProgressDialogHelper()
    val sendMessageViewModel: SendMessageViewModel by viewModels()
    var userId: String = ""
    var giftId: String = ""
    var giftAliasId: String = ""
    val giftIdAlias get() = giftAliasId

    /** A note can be sent once something is written. */
    fun isValidInput(): Boolean = updateSendButtonState()

    fun observeSendMessageResult() = SendMessageObserverCoroutine(this).run()

    override fun onCreateView(
        inflater: LayoutInflater,
        containers: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FormInputBinding2.inflate(inflater)

        // Prevent touches from passing through to content behind
        binding!!.contentLayout.setOnTouchListener { _, _ -> true }

        if (arguments != null) {
            // A missing key gives the text "null" rather than an empty string, because toString is
            // called on the null result.
            userId = arguments?.getString("userID").toString()
            giftId = arguments?.getString("giftID").toString()
            giftAliasId = arguments?.getString("giftAliasID").toString()
        }

        // Add character count watcher
        binding!!.inputField.addTextChangedListener(CharCountWatcher(this))

        binding!!.secondaryButton.setOnClickListener {
            dialog?.dismiss()
        }

        binding!!.primaryButton.setOnClickListener {
            // updateSendButtonState only runs once the text changes, so before the first edit the
            // button keeps its layout state; this check stops an empty note from being sent then.
            if (binding!!.inputField.text.toString().isNotEmpty()) {
                SendMessageClickListener(this).onClick(it)
            } else {
                Toast.makeText(
                    requireActivity(), "Please enter valid thank you note",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding!!.contentLayout.setOnClickListener {
        }

        return binding!!.root
    }

    /**
     * Enables primaryButton only while the field holds text and returns that same flag.
     */
    fun updateSendButtonState(): Boolean {
        // A null Editable counts as empty.
        return if (binding!!.inputField.text?.isNotEmpty() == true) {
            binding!!.primaryButton.isEnabled = true
            true
        } else {
            binding!!.primaryButton.isEnabled = false
            false
        }
    }

    /**
     * Combines the caller's message, method name, response data and exception text with the stored
     * user id and the initial greeting's gift UUID; deviceType is always set to 2.
     */
    fun writeLog(
        message: String,
        exceptionLevel: Int,
        responseData: String,
        methodName: String,
        exceptionMessage: String
    ) {
        logRequest.userID = AppPreferences.instance.getUserId()
        // A missing initial greeting leaves giftID null.
        logRequest.giftID = AppPreferences.instance.getInitialGreeting()?.giftUUID
        logRequest.deviceType = 2
        logRequest.logMessage = message
        logRequest.methodName = methodName
        logRequest.responseData = responseData
        logRequest.stackTrace = exceptionMessage
        // exceptionLevel is one-based; zero means no level was given
        if (exceptionLevel == 0) {
            // The fields above have already been overwritten when this throws, and nothing is
            // sent.
            throw NullPointerException()
        }
        // Stored zero-based, so level 3 goes out as 2.
        logRequest.logLevel = exceptionLevel - 1
        writeLogViewModel.writeLog(logRequest)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view; any later binding!! access, including from
        // CharCountWatcher, throws.
        binding = null
    }

    companion object {
        const val NO_FLAGS = 0
    }
}

/*
 * Shows terms text fetched through GetTermsDataViewModel in a dialog that fills most of the
 * screen. newInstance stores the terms type as an Int argument and keeps the callback in a field.
 * onCreateView inflates the binding, wires the two buttons, reads the type back and calls
 * setApiCall, which shows a progress dialog, registers the result observer and then starts the
 * fetch. onStart sets the window's size and position once the dialog exists. Exceptions raised
 * while starting the request go to saveLogError, which fills a log model and sends it through
 * WriteLogViewModel.
 */
package app.terms

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wellevo.tvamapp.gift.data.models.LogRequestModel
import com.wellevo.tvamapp.gift.viewmodals.GetTermsDataViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import app.binding.CardActionBinding
import app.prefs.AppPreferences
import app.ui3.ProgressDialogHelper
import app.ui3.observeWithSingleValueNotNull
import app.ui3.toLocaleTag

class TermsDialogFragment : HiltDialogFragment() {
    private lateinit var binding: CardActionBinding
    @JvmField val helper = ProgressDialogHelper()
    /**
     * Kept only in this field, not in the arguments Bundle; the action button invokes it only when
     * it is non-null.
     */
    @JvmField var callback: (() -> Unit)? = null
    private var termsType: String? = ""
    private val logRequest = LogRequestModel()
    private val writeLogViewModel: WriteLogViewModel by viewModels()
    private val termsViewModel: GetTermsDataViewModel by viewModels()

    companion object {
        // Factory method to create a new instance with arguments
        fun newInstance(termsType: Int, callbackNew: () -> Unit): TermsDialogFragment {
            val fragment = TermsDialogFragment()
            val args = Bundle()
            args.putInt("termsType", termsType) // Set termsType as an argument
            fragment.arguments = args
            fragment.callback = callbackNew

            return fragment
        }




        const val ZERO_LEVEL = 0
    }


    fun getBinding() = binding


    private fun setApiCall() {
        try {
            helper.show(requireActivity())

            // The observer both hides the progress dialog and writes the terms text into the
            // binding.
            termsViewModel.termsData.observeWithSingleValueNotNull(this@TermsDialogFragment) {

                helper.dismiss()
                // Takes termsCondition from the first entry of the nested data list; a null at any
                // step, or an empty list, gives an empty string.
                var stringBuilder: String = it.data?.data?.firstOrNull()?.termsCondition?.toString() ?: ""
                if (stringBuilder.isNullOrEmpty()) stringBuilder = ""
                binding.termsTxt.text = stringBuilder
            }
            // termType falls back to 1 when termsType does not parse as an Int, as with null,
            // which turns into the text "null"; a termsType of "3" is sent as 3.
            termsViewModel.fetchTermsData(
                hashMapOf(
                    "locale" to AppPreferences.instance.getLanguage().orEmpty()
                        .toLocaleTag(),
                    "termType" to (termsType.toString().toIntOrNull() ?: 1)
                )
            )
        } catch (e: Exception) {
            val data = e.message.toString()
            e.printStackTrace()
            // Reported at level 2, which saveLogError stores as logLevel 1, with responseData set
            // to the text of Unit, "kotlin.Unit".
            saveLogError(
                data,
                2,
                Unit.toString(),
                "${requireActivity().applicationContext.packageName}.setApiCall",
                e.message
            )
        }

    }

    /**
     * Overwrites the fields of the single shared logRequest on each call and passes that same
     * object to writeLog.
     */
    fun saveLogError(
        message: String,
        exceptionLevel: Int,
        responseData: String,
        methodName: String,
        stackTrace: String?
    ) {
        logRequest.userID = AppPreferences.instance.getCustRefId()
        logRequest.giftID = AppPreferences.instance.getInitialModel()?.giftUUID
        logRequest.deviceType = 2
        logRequest.logMessage = message
        logRequest.methodName = methodName
        logRequest.responseData = responseData
        logRequest.stackTrace = stackTrace
        // Stored one below the given level, so 2 becomes 1.
        logRequest.logLevel = exceptionLevel - 1

        // to call log API
        writeLogViewModel.writeLog(logRequest)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardActionBinding.inflate(inflater)

        // Runs the caller's callback before closing; the close icon below dismisses without
        // calling it.
        getBinding().actionButton.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
        getBinding().iconView.setOnClickListener {
            dismiss()
        }
        // A Bundle without the key reads as 0, giving "0"; when arguments is null, termsType
        // becomes null.
        termsType = arguments?.getInt("termsType")?.toString()
        // Must come after binding is assigned, because the observer set up in setApiCall writes to
        // binding.termsTxt.
        setApiCall()



        return getBinding().root
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            // Uses the metrics of the whole screen through Resources.getSystem; for example, a
            // 1080-pixel-wide screen gives a width of 1026.
            val width = (Resources.getSystem().displayMetrics.widthPixels * 0.95).toInt()
            val height = (Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt()
            // Lets the user close the dialog by tapping outside it or pressing back.
            it.setCanceledOnTouchOutside(true)
            it.setCancelable(true)
            it.window?.setLayout(width, height)
            it.window?.setGravity(Gravity.CENTER)
            it.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            );

            it.window?.setBackgroundDrawableResource(
                android.R.color.transparent
            );

        }
    }


}

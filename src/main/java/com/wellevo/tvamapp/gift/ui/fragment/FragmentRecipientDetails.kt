/*
 * Collects a recipient name and a 10-character phone entry for the greeting model read from
 * AppPreferences, writes both into that model and starts mobile validation. onCreateView inflates
 * the binding, loads the greeting image and wires the listeners. The name field updates
 * recipientName as the user types, and the phone field enables submit only at exactly 10
 * characters. Submit and cancel both go through submitDetails, which disables the buttons, shows a
 * progress dialog, reformats the number and launches validateMobileCoroutine. The host activity
 * must be ImagesDataActivity, because both the dialog and the validation cast to it.
 */
package com.wellevo.tvamapp.gift.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.CardEntryBinding
import app.gift.wizard.HiltRecipientDetailsFragment
import app.gift.wizard.PhoneTextCleaner
import app.gift.wizard.validateMobileCoroutine
import app.gift.wizard.RecipientContactClickListener
import app.ui3.hideKeyBoard
import app.prefs.AppPreferences
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The recipient's name and phone number are entered and validated here.
 */

@Suppress("PrivatePropertyName")
class FragmentRecipientDetails : HiltRecipientDetailsFragment()  {
    //region declaration
    val writeLogViewModel by viewModels<WriteLogViewModel>()

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    private var _binding: CardEntryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!
    /**
     * Read once when the fragment is constructed; every later write in this fragment goes through
     * this reference.
     */
    @JvmField var greetingModel = AppPreferences.instance.initialModel
    @JvmField var mediaHelper= ProgressDialogHelper()
    /**
     * Stays empty unless submitDetails builds a number, and keeps an earlier value if a later
     * attempt fails.
     */
    private var phoneNumber = ""

    //endregion
    //region overrideFunctions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CardEntryBinding.inflate(layoutInflater)

        //region onCreate
        binding.inputTwo.addTextChangedListener(PhoneTextCleaner())
        // The image is not stored in the disk cache, so a recreated view may load it from its
        // source again.
        Glide.with(this).load(greetingModel?.imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.clearImage)

        //hide keyboard when the done action is pressed.
        binding.inputTwo.setOnEditorActionListener { textView, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // hideKeyBoard's result tells the view whether the action was consumed; any
                    // other action returns false so default handling continues.
                    hideKeyBoard(textView)
                }
                else -> false
            }
        }
        //endregion
        //region mobile editText settings
        if (greetingModel?.recipientName == null) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.inputTwo.hint = getString(R.string.gift_recipient_number)
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.inputTwo.hint = greetingModel?.recipientName + "'s " + getString(R.string.gift_phone_number)
        }
        //endregion
        //region OnClicks
        binding.submitButton.setOnClickListener {
            // Both checks count characters, not digits, and a submit needs exactly 10 of them.
            if (binding.inputTwo.text.toString().isNullOrEmpty()) {
                binding.inputTwo.error = getString(R.string.gift_pls_enter_mobile_no)
            } else if (binding.inputTwo.text.toString().length != 10) {
                binding.inputTwo.error = getString(R.string.gift_invalid_phone_number)
            } else {
                submitDetails(true)
            }
        }

        binding.cancelButton.setOnClickListener {
            submitDetails(false)
        }

        binding.iconImage.setOnClickListener {
            // callingScreen is set to 3 before the contact handler runs, and submitDetails writes
            // the same value into the model.
            AppPreferences.instance.callingScreen = 3
            RecipientContactClickListener(this).onClick(it)
        }

        binding.inputTwo.doAfterTextChanged {
            val digit = it.toString()
            // Length 0 and every length other than 10 give the same result: submit disabled, with
            // the disabled drawable.
            when (digit.length) {
                10 -> {
                    binding.submitButton.isEnabled = true
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.accent_gradient)
                }
                0 -> {
                    binding.submitButton.isEnabled = false
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_disable)
                }
                else -> {
                    binding.submitButton.isEnabled = false
                    binding.submitButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_disable)
                }
            }
        }

        binding.inputOne.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                //nothing
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                //nothing
            }

            override fun afterTextChanged(editable: Editable) {
                // Clearing the field sets recipientName to null, whitespace-only text leaves the
                // previous name unchanged, and any other text is stored untrimmed.
                if (editable.toString().isEmpty()) {
                    greetingModel?.recipientName = null
                } else {
                    if (!editable.toString().trim().isEmpty()) {
                        greetingModel?.recipientName = editable.toString()
                    }
                }
            }
        })
        //endregion
        return binding.root
    }
    //endregion
    //region supportingFunctions
    fun submitDetails(isBirthday: Boolean) {
        // Both buttons stay disabled while validation runs; in this fragment only a later
        // phone-text change to 10 characters re-enables submit, and nothing re-enables cancel.
        binding.cancelButton.isEnabled = false
        binding.submitButton.isEnabled = false

        if (isBirthday) {
            // A true flag, sent by submit, clears the voice note path; cancel leaves it unchanged.
            greetingModel?.voiceNotePath = ""
        }

        // Throws ClassCastException if the host is any other activity.
        mediaHelper.show((requireActivity() as ImagesDataActivity))

        // Despite its name, this holds the name field's text, not the phone number.
        val phnNumber = binding.inputOne.text.toString()

        // The name is copied only while the name entry is shown, which happens when no name was
        // known at view creation.
        if (phnNumber.isNotEmpty() && binding.contentLayout.visibility == View.VISIBLE) {
            greetingModel?.recipientName = binding.inputOne.text.toString()
        }
        greetingModel?.callingScreen = 3
        // keep only the last 10 digits of the entered number and prefix the country code
        try {
            // Strips formatting and the +91 prefix, then keeps the last 10 characters: "+91 98765
            // 43210" becomes "9876543210", then "+919876543210", and "009876543210" keeps
            // "9876543210". With fewer than 10 characters, substring throws, the catch ignores it
            // and phoneNumber keeps its previous value.
            val digits = binding.inputTwo.text.toString().replace("-", "").replace("(", "").replace(")", "").replace(" ", "").replace("+91", "")
            val reFormatNumber = digits.reversed().substring(0, 10).reversed()
            if (reFormatNumber.length in 1..10)
                phoneNumber = "+91" + reFormatNumber
        } catch (e: Exception) {
        }
        // Written even when reformatting failed, so the model may receive an empty or earlier
        // number.
        greetingModel?.recepientPhone=phoneNumber
        validateMobile(phoneNumber, isBirthday)
    }

    private fun validateMobile(phone: String, isBirthday: Boolean) {
        try {
            // launchWhenStarted holds the block until the lifecycle is at least STARTED; the try
            // wraps only the launch, not exceptions thrown later inside the coroutine.
            lifecycleScope.launchWhenStarted { validateMobileCoroutine(requireActivity() as ImagesDataActivity, phone, this@FragmentRecipientDetails, isBirthday) }
        } catch (e: Exception) {
        }
    }

    /**
     * Stops at the first failing check and sets that field's error. With no stored name, the name
     * must be non-empty and the phone exactly 10 characters; with a stored name, only the phone is
     * checked.
     */
    fun validateInputs(): Boolean {
        val input = binding
        if (greetingModel?.recipientName.isNullOrEmpty()) {
            if (input.inputOne.text.toString().isEmpty()) {
                input.inputOne.error = getString(R.string.gift_enter_name)
                return false
            } else if (input.inputTwo.text.isNullOrEmpty()) {
                input.inputTwo.error = getString(R.string.gift_enter_phone_number)
                return false
            } else if (input.inputTwo.text.toString().length != 10) {
                input.inputTwo.error = getString(R.string.gift_invalid_phone_number)
                return false
            }
        } else {
            if (input.inputTwo.text.isNullOrEmpty()) {
                input.inputTwo.error = getString(R.string.gift_enter_phone_number)
                return false
            } else if (input.inputTwo.length() != 10) {
                input.inputTwo.error = getString(R.string.gift_invalid_phone_number)
                return false
            }
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the fragment can outlive its view.
        _binding = null
    }
    //endregion
}

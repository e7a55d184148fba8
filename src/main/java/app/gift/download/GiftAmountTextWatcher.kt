/*
 * Keeps the gift amount field and the preset chips in step. On each edit, the text without the
 * rupee sign is compared with eight fixed amounts, and the matching chip is checked. After each
 * edit, the leading rupee sign is put back if it was removed.
 */
package app.gift.download

import android.text.Editable
import android.text.TextWatcher
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity

class GiftAmountTextWatcher(
    private val activity: SendGiftMoneyActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // The field is read directly, not s. Matching is exact, so "₹0100" or "₹150" checks no
        // chip. Unmatched text leaves all chip states untouched.
        when (activity.binding.amountInput.text.toString().replace("\u20b9", "")) {
            "100" -> {
                activity.binding.chip1.isChecked = true
            }

            "200" -> {
                activity.binding.chip4.isChecked = true
            }

            "500" -> {
                activity.binding.chip6.isChecked = true
            }

            "1000" -> {
                activity.binding.chip2.isChecked = true
            }

            "2000" -> {
                activity.binding.chip5.isChecked = true
            }

            "5000" -> {
                activity.binding.chip7.isChecked = true
            }

            "7000" -> {
                activity.binding.chip8.isChecked = true
            }

            "10000" -> {
                activity.binding.chip3.isChecked = true
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Only the absence of the sign is checked, not its position. For example, "500" becomes
        // "₹500".
        if (!activity.binding.amountInput.text.contains("\u20b9")) {
            // setText re-enters this watcher. On that second pass the sign is present, so nothing
            // more happens.
            activity.binding.amountInput.setText("\u20b9" + activity.binding.amountInput.text)
            // Puts the cursor after the last character so typing continues at the end.
            activity.binding.amountInput.setSelection(activity.binding.amountInput.text.length)
        }
    }
}

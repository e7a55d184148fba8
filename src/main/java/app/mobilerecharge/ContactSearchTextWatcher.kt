/*
 * Runs a contact search after every edit of the search field on the contact search screen. Text
 * made only of digits and spaces is searched with the spaces removed, and any other text is
 * searched trimmed. A blank field also resets the search button's image. Any exception thrown
 * along the way is caught and its stack trace printed.
 */
package app.mobilerecharge

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeContactSearchActivity
import java.util.regex.Pattern

class ContactSearchTextWatcher(private val activity: MobileRechargeContactSearchActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        try {
            // Blank or whitespace-only text resets the icon, but the search below still runs, with
            // an empty query.
            if (activity.binding.searchEditText.text.toString().trim() == "") {
                activity.binding.mobileRechargeSearch.setImageDrawable(ContextCompat.getDrawable(activity.binding.mobileRechargeSearch.context, 2131231173))
            }
            val pattern = Pattern.compile("[0-9 ]+")
            // For example, "98765 43210" matches and is searched as "9876543210", while "abc 98"
            // does not match and is only trimmed.
            if (pattern.matcher(editable).matches()) {
                // digits typed with spaces: search with the spaces removed
                val builder = StringBuilder()
                for (element in editable) {
                    if (!element.isWhitespace()) {
                        builder.append(element)
                    }
                }
                MobileRechargeContactSearchActivity.searchContacts(activity, "$builder")
            } else {
                MobileRechargeContactSearchActivity.searchContacts(activity, editable.toString().trim())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

    }
}

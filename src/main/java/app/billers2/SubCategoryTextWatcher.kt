/*
 * Keeps the fragment's lastQuery equal to the search text after each edit; the other two
 * TextWatcher hooks do nothing.
 */
package app.billers2

import android.text.Editable
import android.text.TextWatcher
import com.wellevo.tvamapp.billpayments.fragment.SubCategoriesBillerFragment

class SubCategoryTextWatcher(private val subCategoriesBillerFragment: SubCategoriesBillerFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null CharSequence becomes the string "null" through toString.
        subCategoriesBillerFragment.lastQuery = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

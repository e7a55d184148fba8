/*
 * Filters the contact adapter with the lowercased text after each edit. Only text that is not
 * blank after trimming, so not "  ", sets intialBind to true, and nothing here clears it.
 */
package app.coroutines

import android.text.Editable
import android.text.TextWatcher
import app.ui.ContactAdapter

class SearchTextWatcher(private val adapter: ContactAdapter) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        adapter.filter.filter(editable.toString().lowercase())
        if((editable?.trim()?.length ?: 0) > 0) adapter.intialBind = true
    }

}

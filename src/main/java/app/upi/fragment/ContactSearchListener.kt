/*
 * Reacts to typing in the contact SearchView by showing or hiding the recently-paid section and
 * starting a background contact search for the current text.
 */
package app.upi.fragment

import android.view.View
import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

    class ContactSearchListener(private val f: SendContactDetailsFragment) : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String?): Boolean = false

        override fun onQueryTextChange(newText: String?): Boolean {
            val recents = f.recentContacts
            val b = f.binding
            // Recent contacts appear only while the query is empty and the recent list has
            // entries.
            if (newText.isNullOrEmpty() && !recents.isNullOrEmpty()) {
                b?.recentUpiList?.visibility = View.VISIBLE
                b?.recentlyPaidText?.visibility = View.VISIBLE
            } else {
                b?.recentUpiList?.visibility = View.GONE
                b?.recentlyPaidText?.visibility = View.GONE
            }
            with(f) {
                // The search runs on the IO dispatcher in GlobalScope, which the fragment's
                // lifecycle does not cancel.
                GlobalScope.launch(Dispatchers.IO) {
                    searchContacts(newText)
                }
            }
            return false
        }
    }

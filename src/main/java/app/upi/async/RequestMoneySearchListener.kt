/*
 * Listens to the request-money search box and runs a contact search on each text change, off the
 * main thread.
 */
package app.upi.async

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity

internal class RequestMoneySearchListener(private val activity: RequestMoneyActivity) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves the submit to the SearchView's default handling.
        return false
    }

    override fun onQueryTextChange(query: String): Boolean {
        // Each change starts a new IO-dispatcher coroutine in GlobalScope; earlier searches are
        // not cancelled and are not tied to the activity's lifetime.
        GlobalScope.launch(Dispatchers.IO) {
            activity.searchContacts(query)
        }
        return false
    }
}

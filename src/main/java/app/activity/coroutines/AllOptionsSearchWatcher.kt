/*
 * Runs a database search on every text change and observes the results with the activity as
 * lifecycle owner, passing them to AllOptionsSearchObserver along with the trimmed key. It keeps
 * the last query's LiveData so that each new keystroke first detaches the old observers, and only
 * the latest query delivers results.
 */
package app.activity.coroutines

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase

class AllOptionsSearchWatcher(private val activity: AllOptionsActivity): TextWatcher {
    /**
     * LiveData of the most recent query; stays null until the first text change.
     */
    private var currentResults: LiveData<*>? = null

    /**
     * Callers must only attach this watcher on API level N or higher.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            val key = p0.toString().trim()
        val db = AppDatabase.getInstance(activity)
        // The database flow becomes LiveData tied to the activity's lifecycle, and results go to
        // SubmitVirtualAddressAction with code 3.
        currentResults?.removeObservers(activity)
        val results = db.getDao().searchOptions(key).asLiveData()
        // Kept so the next text change can remove this query's observers.
        currentResults = results
        results
            .observe(
                activity,
                AllOptionsSearchObserver(key, activity)
            )
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {

    }
}

/*
 * Wraps an observer so it sees only the first value delivered; the wrapper removes itself from the
 * LiveData before forwarding. The extension function below does the same but ignores nulls until
 * the first non-null value.
 */
package app.ui3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class SingleShotObserver<T>(
    private val liveData: LiveData<T>,
    private val delegate: Observer<T>,
) : Observer<T> {

    override fun onChanged(value: T) {
        // Removing first means a value the delegate sets on this LiveData is not delivered back to
        // it.
        liveData.removeObserver(this)

        delegate.onChanged(value)
    }
}

/** Observes until the first non-null value, detaches, then hands that value to [onValue]. */
fun <T> LiveData<T>.observeWithSingleValueNotNull(owner: LifecycleOwner, onValue: (T & Any) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            onValue(value)
        }
    })
}

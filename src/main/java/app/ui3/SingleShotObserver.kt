package app.ui3

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class SingleShotObserver<T>(
    private val liveData: LiveData<T>,
    private val delegate: Observer<T>,
) : Observer<T> {

    override fun onChanged(value: T) {
        // Detached first, so the delegate sees only one value.
        liveData.removeObserver(this)

        delegate.onChanged(value)
    }
}

// Stand-in for paging-runtime's RecyclerView adapter (androidx.paging:paging-runtime is not served;
// paging-common is, and its PagingDataPresenter does the paging: collecting PagingData, load
// states, retry, and loading further pages as rows are read). Each change of the presented list
// is passed to the RecyclerView as a whole-list change, so the diff callback is not consulted.
package androidx.paging

import android.annotation.SuppressLint
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.CoroutineContext

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        @SuppressLint("NotifyDataSetChanged")
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            notifyDataSetChanged()
        }
    }

    /** Shows this PagingData until the next one comes; returns when it is replaced. */
    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    /** The row at this position (null for a placeholder); reading it lets the next page load. */
    protected fun getItem(position: Int): T? = presenter[position]

    override fun getItemCount(): Int = presenter.size

    fun retry() {
        presenter.retry()
    }

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStateFlow.filterNotNull()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        presenter.addLoadStateListener(listener)
    }

    /** This adapter followed by a footer row that shows the append load state. */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }
}

/*
 * Renders the paging footer for GiftCardAdapter. It shows a progress bar while a load runs, and a
 * retry button plus any error text when a load fails.
 */
package app.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingStateLayoutBinding
import com.wellevo.tvamapp.R

class LoadStateFooterAdapter(
    private val adapter: GiftCardAdapter
) : LoadStateAdapter<LoadStateFooterAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
        holder.binding.retryButton.isVisible = loadState is LoadState.Error
        // The message shows only for an Error whose message is non-null and not blank.
        holder.binding.errorMsg.isVisible =
            (loadState as? LoadState.Error)?.error?.message?.isNotBlank() == true

        // For any state other than Error, this sets null, which clears text left from an earlier
        // error.
        holder.binding.errorMsg.text = (loadState as? LoadState.Error)?.error?.message
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.loading_state_layout, parent, false)
        val binding = LoadingStateLayoutBinding.bind(view)
        val retryCallback = fun() { adapter.retry() }
        return LoadStateViewHolder(binding, retryCallback)
    }

    class LoadStateViewHolder(
        val binding: LoadingStateLayoutBinding,
        private val retryCallback: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once at creation, because the retry action does not depend on the bound state.
            // It calls retry on the gift card adapter.
            binding.retryButton.setOnClickListener { retryCallback() }
        }
    }
}

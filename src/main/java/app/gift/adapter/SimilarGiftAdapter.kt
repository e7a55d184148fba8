/*
 * Shows paged similar gifts as image cards and reports a tap as the card's adapter position
 * through onItemClick, not as the item. Items come from paging, and SimilarGiftDiffCallback
 * matches old and new items by thumbnail URL alone, for both identity and contents. onItemClick
 * must be assigned before the first row is bound.
 */
package app.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RelativeCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.Data
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SimilarGiftAdapter : PagingDataAdapter<Data, RecyclerView.ViewHolder>(SimilarGiftDiffCallback) {

    /**
     * Read during every bind, so binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: ((Int) -> Unit)

    object SimilarGiftDiffCallback : DiffUtil.ItemCallback<Data>() {

        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.imgThumbURL == newItem.imgThumbURL
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.imgThumbURL == newItem.imgThumbURL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimilarGiftViewHolder(
            RelativeCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.layout_similar_giftcard, parent, false))
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SimilarGiftViewHolder
        getItem(position)?.apply {
            // Captured at bind time, so a later reassignment reaches only rows bound after it.
            val clickCallback = onItemClick
            viewHolder.binding.apply {
                contentLayout.clipToOutline = true
                // The placeholder shows until the thumbnail arrives. The image is loaded
                // untransformed, as a software bitmap, without animation and without the disk
                // cache.
                Glide.with(viewHolder.itemView.context)
                    .load(imgThumbURL)
                    .disallowHardwareConfig()
                    .dontAnimate()
                    .placeholder(R.drawable.image_placeholder)
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(firstImage)
                viewHolder.itemView.setOnClickListener {
                    // The click reports the holder's current position, read when the tap happens.
                    val currentPosition = viewHolder.bindingAdapterPosition
                    // NO_POSITION means the holder is no longer tied to an adapter position, for
                    // example after its item was removed, so the tap is dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) clickCallback(currentPosition)
                }
                secondImage.apply {
                    // Each bind makes the second image visible again, whatever state a recycled
                    // view had.
                    isVisible = true
                    setOnClickListener {
                    }
                }
            }
        }
    }

    class SimilarGiftViewHolder(
        val binding: RelativeCardBinding
    ) : RecyclerView.ViewHolder(binding.root)
    {
        companion object { const val viewType = 0 }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}

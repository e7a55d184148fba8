/*
 * Shows paged gift cards as thumbnail images and reports the tapped card's Data through
 * onItemClick. Paging supplies the items, and GiftCardDiffCallback decides which rows change when
 * a new list arrives.
 */
package app.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageRowBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.Data
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GiftCardAdapter(
    @JvmField val onItemClick: (Data) -> Unit
) : PagingDataAdapter<Data, RecyclerView.ViewHolder>(GiftCardDiffCallback) {

    var recyclerView : RecyclerView? = null

    override fun getItemCount(): Int {
       return super.getItemCount()
    }

    /**
     * Both checks compare only imgThumbURL. Two items that share a thumbnail count as the same
     * row, and a change in other fields with the same URL causes no rebind.
     */
    object GiftCardDiffCallback : DiffUtil.ItemCallback<Data>() {

        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.imgThumbURL == newItem.imgThumbURL
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.imgThumbURL == newItem.imgThumbURL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GiftCardViewHolder(
            ImageRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.giftcard_layout, parent, false)),
            recyclerView
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GiftCardViewHolder

        // getItem returns null for a position that is not loaded yet, and that row is left
        // unbound.
        getItem(position)?.apply data@{
            viewHolder.binding.apply {

                // Clips the card's contents to the outline of rl1, so the image follows its shape.
                rl1.clipToOutline = true

                try {
                    // The thumbnail is loaded as a software bitmap, with no fade-in, and it is
                    // neither written to nor read from Glide's disk cache.
                    Glide.with(viewHolder.itemView.context)
                        .load(imgThumbURL)
                        .disallowHardwareConfig()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivBack)

                } catch (e: Exception) { }

                // The label is needed because inside binding.apply `this` is the binding, not the
                // Data item that the click passes on.
                viewHolder.itemView.setOnClickListener { onItemClick(this@data) }
            }
        }
    }

    class GiftCardViewHolder(
        val binding: ImageRowBinding,
        recyclerView: RecyclerView?
    ) : RecyclerView.ViewHolder(binding.root)


}

/*
 * Binds gift history rows in one of two modes, chosen by the type string. With "Send" the row
 * shows the recipient and thank-you indicators, and with any other value it shows the sender and
 * hides them. Each row loads a thumbnail with Glide, splits the created date into day and month
 * text, and picks a status icon from the payment status. Taps go through onItemAction: its Boolean
 * is true for the message card or icon and false for the row itself, and the type string is passed
 * as the last argument.
 */
package app.gift.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.GiftModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui3.formatDate

@SuppressLint("SetTextI18n")
class GiftingAdapter(
    @JvmField var context: Context,
    var data: ArrayList<GiftModel>,
    @JvmField var type:String,
    @JvmField var onItemAction:(action:Boolean, item:GiftModel, position:Int, message: String) -> Unit

) : RecyclerView.Adapter<GiftingViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftingViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.gifting_item, parent, false)
        return GiftingViewHolder(view)
    }

    override fun onBindViewHolder(holder: GiftingViewHolder, position: Int) {
        val model = data[position]
        Glide.with(context).load(model.imgThumbURL).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.imgMain)
        // Both parts come from the same timestamp, parsed with the "yyyy-MM-dd HH:mm:ss" pattern.
        // A null createdDate skips the call and sets null text.
        val day = model.createdDate?.formatDate("yyyy-MM-dd HH:mm:ss", "dd")
        val month = model.createdDate?.formatDate("yyyy-MM-dd HH:mm:ss", "MMM")
        holder.binding.tvDateDay.text = day
        holder.binding.tvDateMonth.text = month
        if (type == "Send") {
            holder.binding.tvTitleName.text = model.recepientName
            // When there is a thank-you message, an unread one (false) shows the card, and a
            // status of true or null shows the icon. When there is no message, only the icon is
            // hidden, and the card keeps its current visibility.
            if (model.thankYouMessage != null) {
                if (model.messageReadStatus == false) {
                    holder.binding.messageCard.visibility = View.VISIBLE
                    holder.binding.messageIcon.visibility = View.GONE
                } else {
                    holder.binding.messageCard.visibility = View.GONE
                    holder.binding.messageIcon.visibility = View.VISIBLE
                }
            } else {
                holder.binding.messageIcon.visibility = View.GONE
            }
        } else {
            holder.binding.tvTitleName.text = model.senderName
            holder.binding.messageCard.visibility = View.GONE
            holder.binding.messageIcon.visibility = View.GONE
            // Received rows reset the status icon here, and the paymentStatus branch below may
            // then replace it.
            holder.binding.statusIcon.setImageResource(R.drawable.gift_status_default)
        }
        holder.binding.messageCard.setOnClickListener {
            onItemAction(true, model, position, type)
        }
        holder.binding.messageIcon.setOnClickListener {
            onItemAction(true, model, position, type)
        }
        // Any status other than these three leaves the status icon and share icon as they already
        // were.
        when (model.paymentStatus) {
            "Done" -> {
                holder.binding.statusIcon.setImageResource(R.drawable.gift_status_default)
                holder.binding.shareIcon.visibility = View.VISIBLE
            }
            "InProcess" -> {
                holder.binding.shareIcon.visibility = View.GONE
                holder.binding.statusIcon.setImageResource(R.drawable.gift_status_in_process)
            }
            "Failed" -> {
                holder.binding.statusIcon.setImageResource(R.drawable.gift_status_failed)
                holder.binding.shareIcon.visibility = View.GONE
            }
        }
        // Row taps look the position up with indexOf, which returns the first equal model in data,
        // while the message taps above pass the bound position.
        holder.itemView.setOnClickListener {
            onItemAction(false, model, data.indexOf(model), type)
        }
        // Zero and null amounts both show empty text.
        if (model.giftAmount != 0 && model.giftAmount != null) {
            holder.binding.tvTxtPrice.text = model.giftAmount.toString()
        } else {
            holder.binding.tvTxtPrice.text = ""
        }
        holder.binding.tvTxtFEs.text = model.festivalName
    }

    /**
     * Returning the position makes every position its own view type, so a recycled holder is only
     * reused at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }





}

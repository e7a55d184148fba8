/*
 * Shows the receiving options as a single-choice list, with a tick on the chosen row. A tap
 * replaces selectedItems with that row's model and redraws every row. The next bind of the chosen
 * row shows the tick and calls onItemClick with its position. The callback therefore runs during
 * binding, not directly on the tap, and runs again whenever that row is rebound.
 */
package app.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.GiftReceivingOptionModel

class PaymentReceiveTypeAdapter(
     var itemList: List<GiftReceivingOptionModel>,
    private val onItemClick: (position: Int) -> Unit
) :
    RecyclerView.Adapter<PaymentReceiveTypeAdapter.PaymentReceiveTypeViewHolder>() {
    /**
     * After any tap this holds exactly one model. Matching uses the models' equals, and since the
     * list is public, callers can fill it beforehand to preselect a row.
     */
    @JvmField val selectedItems: ArrayList<GiftReceivingOptionModel> = arrayListOf()

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentReceiveTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_payment_receive_type, parent, false)
        return PaymentReceiveTypeViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: PaymentReceiveTypeViewHolder, position: Int) {
        val model = itemList[position]
        if (selectedItems.contains(model)) {
            onItemClick(position)
            holder.tickIcon.visibility = View.VISIBLE
        } else {
            holder.tickIcon.visibility = View.GONE
        }
        holder.titleText.text = model.title
        holder.image.setImageDrawable(model.image)
        holder.itemView.setOnClickListener {
            selectedItems.clear()
            selectedItems.add(model)
            notifyDataSetChanged()
        }
    }

    inner class PaymentReceiveTypeViewHolder( view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a missing view id fail as soon as the holder is created.
         */
        var titleText: TextView = itemView.findViewById<TextView>(R.id.text_title)!!
        var image: ImageView = itemView.findViewById<ImageView>(R.id.image_main)!!
        var tickIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_selection_tick)!!

    }

}

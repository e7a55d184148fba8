/*
 * Shows popular banks as rows with a Glide-loaded icon and a name, and swaps the card background
 * between two drawables to mark one selected row. Each bind attaches a PopularBankClickListener
 * that carries the row's position and bank. When the adapter has a callback, a tap reports them to
 * it, stores the position in selectedPosition and rebinds all rows, which repaints every card.
 */
package app.home2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS
import com.bumptech.glide.Glide
import java.util.ArrayList

class PopularBankAdapter(
    private val banks: ArrayList<BankBalanceDetailsBySMS>,
    val listener: PopularBankClickCallback?,
    private val context: Context?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no row, so every card starts with circle_bank_icon until the first tap that a
     * callback handles.
     */
    var selectedPosition = -1

    interface PopularBankClickCallback {
        /**
         * Position comes before the bank here, the reverse of the order in BankAdapter's callback.
         */
        fun onPopularBankClick(position: Int,bankDetailsBySMS: BankBalanceDetailsBySMS)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.popular_bank, parent, false)
        return PopularBankViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PopularBankViewHolder
        val bank = banks[position]
        // The else branch is needed because holders are recycled. Without it, a reused card would
        // keep the gray background from an earlier selection.
        if (position==selectedPosition){
            holder.card.setBackgroundResource(R.drawable.circle_bank_icon_gray)
        }else{
            holder.card.setBackgroundResource(R.drawable.circle_bank_icon)
        }

        holder.itemView.setOnClickListener(PopularBankClickListener(adapter = this,position = position,bank = bank))

        holder.name.text = bank.bankName
        Glide.with(context!!)
            .load(bank.icon)
            .into(holder.icon)
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    inner class PopularBankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.bank_image)!!
        val name: TextView = view.findViewById(R.id.popular_bank_name)!!
        val card: RelativeLayout = view.findViewById(R.id.bank_image_card_view)!!

    }
}

/*
 * Shows banks as rows with a name and a Glide-loaded icon, and highlights one selected row. Each
 * bind attaches a BankClickListener that carries that row's bank and position. When the adapter
 * has a callback, a tap reports the bank and position to it, stores the position in
 * selectedPosition and rebinds every row. The rebind paints the chosen row in the highlight colour
 * and all other rows light gray.
 */
package app.home2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS
import com.bumptech.glide.Glide
import java.util.ArrayList

class BankAdapter(
    private val banks: ArrayList<BankBalanceDetailsBySMS>,
    val listener: BankClickCallback?,
    private val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted row. -1 matches no position, so no row is highlighted until the
     * first tap that a callback handles.
     */
    var selectedPosition = -1

    interface BankClickCallback {
        fun onBankClick(bank: BankBalanceDetailsBySMS, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.other_bank, parent, false)
        return BankViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BankViewHolder
        val bank = banks[position]
        // Both branches set a colour because holders are recycled. Without the else branch, a
        // reused row would keep the highlight from an earlier selection.
        if (position == selectedPosition) {
            holder.container.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.incator
                )
            )
        } else {
            holder.container.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.light_gray
                )
            )
        }

        // A new listener is made on each bind, so the bank and position stay current when a holder
        // is reused for another row.
        holder.itemView.setOnClickListener(BankClickListener(this,bank,position))
        holder.name.text = bank.bankName
        Glide.with(context!!)
            .load(bank.icon)
            .into(holder.icon)
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    inner class BankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.other_bank_icon)!!
        val name: TextView = view.findViewById(R.id.bank_name_text)!!
        val container: LinearLayout = view.findViewById(R.id.other_bank_ll)!!

    }
}

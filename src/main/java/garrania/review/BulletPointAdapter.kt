/*
 * Shows a list of strings in a RecyclerView, one bullet row per string. Each row is inflated from
 * the bullet layout and bound through LabelBinding. The holder takes its TextView from the binding
 * the adapter stored just before creating it, so onCreateViewHolder must set bulletItemBinding
 * before it constructs the holder.
 */
package garrania.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelBinding
import com.wellevo.tvamapp.R

class BulletPointAdapter(private val benefitList:ArrayList<String>) : RecyclerView.Adapter<BulletPointAdapter.BulletPointViewHolder>() {
    inner class BulletPointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Reads the adapter's latest binding, which onCreateViewHolder sets for this same view
         * just before it calls this constructor.
         */
        val textView: TextView = bulletItemBinding!!.textViewTitle

    }
    /**
     * Overwritten on each onCreateViewHolder call, so it matches only the holder being built at
     * that moment.
     */
    var bulletItemBinding: LabelBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletPointViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bullet_layout, parent, false)
        bulletItemBinding = LabelBinding.bind(view)
        return BulletPointViewHolder(view)
    }

    override fun onBindViewHolder(holder: BulletPointViewHolder, position: Int) {
        // position is bounded by getItemCount, so it runs from 0 to benefitList.size minus 1.
        holder.textView.text = benefitList[position]
    }

    override fun getItemCount(): Int = benefitList.size
}

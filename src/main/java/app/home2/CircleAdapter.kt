/*
 * Shows circle details as single-line text rows and reports a tap on a row through an optional
 * callback.
 */
package app.home2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextItemBinding
import com.wellevo.tvamapp.mvvm.models.response.CircleDetail

class CircleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each bind reads this list, but setting or changing it does not notify the adapter, so the
     * caller has to call a notify method.
     */
    var circles: MutableList<CircleDetail> = mutableListOf()

    @JvmField var onItemClick:((CircleDetail)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CircleViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return circles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CircleViewHolder
        val item = circles[position]
        viewHolder.binding.txtvName.text = item.circleName
        // The handler holds the item bound at this moment, so a recycled row reports the circle it
        // shows now. A null callback makes taps do nothing.
        viewHolder.binding.root.setOnClickListener  {
            onItemClick?.invoke(item)
        }
    }

    inner class CircleViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)
}

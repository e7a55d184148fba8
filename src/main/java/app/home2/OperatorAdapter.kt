/*
 * Lists operators with a Glide-loaded icon and a name, and reports taps through the onItemClick
 * lambda. Each row's views come from an ItemOperatorsBinding held by its view holder.
 */
package app.home2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemOperatorsBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail
import com.bumptech.glide.Glide

class OperatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * afterwards for rows to update.
     */
    var operators: List<OperatorDetail> = mutableListOf()
    @JvmField var onItemClick:((OperatorDetail)->Unit)?=null
    override fun getItemCount(): Int {
        return operators.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OperatorViewHolder
        holder.binding.run {
            val operator = operators[position]
            Glide.with(icon).load(operator.icon?:"").into(icon)
            titleText.text = operator.operatorName
            // The handler is set on the binding's container and reads onItemClick at tap time. A
            // lambda assigned after binding therefore still takes effect.
            container.setOnClickListener {
                onItemClick?.invoke(operator)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOperatorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OperatorViewHolder(binding)
    }

    inner class OperatorViewHolder(val binding: ItemOperatorsBinding): RecyclerView.ViewHolder(binding.root)
}

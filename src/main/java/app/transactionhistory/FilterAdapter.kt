/*
 * Lists filter options as checkable rows where each FilterData's isSelected flag, not the
 * CheckBox, holds the selection state. Binding copies the flag into the CheckBox, a row tap flips
 * the flag and mirrors it to the CheckBox, and clearSelections resets every flag and rebinds all
 * rows.
 */
package app.transactionhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.request.FilterData
import app.binding.TranHistoryFilter1RowItemBinding

class FilterAdapter(
    context: Context,
    @JvmField var filters: ArrayList<FilterData>,
    currentTabTitle: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clears every selected filter; notifyDataSetChanged is needed because visible CheckBoxes only
     * change on rebind or tap and would otherwise keep showing the old state.
     */
    fun clearSelections() {
        for (i in filters) {
            if (i.isSelected) {
                i.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filters.size

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val valueText: TextView = itemView.findViewById(R.id.tvText)!!
        @JvmField val checkBox: CheckBox = itemView.findViewById(R.id.cbFilter)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder as FilterViewHolder
        val data = filters[position].value
        holders.valueText.text = data
        if (filters[position].isSelected) {
            holders.checkBox.isChecked = true
        } else {
            holders.checkBox.isChecked = false
        }
        // Tapping anywhere on the row toggles the selection: for example, false becomes true and
        // the CheckBox is checked at once without waiting for a rebind.
        holders.itemView.setOnClickListener {
            filters[position].isSelected = !filters[position].isSelected
            holders.checkBox.isChecked = filters[position].isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TranHistoryFilter1RowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterViewHolder(view.root)

    }
}

/*
 * Binds a list of occasions to rows with a label and a checkbox, and ticks each row whose occasion
 * id is among the saved filter selections in AppPreferences. Each bind reads the saved selections
 * again, so rows follow the latest stored state. Checkbox changes go to OccasionCheckListener,
 * together with the filter options, the occasion and the onFilterChanged callback.
 */
package app.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.FilterOptions
import com.wellevo.tvamapp.gift.data.models.Occasion

class FilterCategoryAdapter(
    private val occasions: ArrayList<Occasion>,
    private val onFilterChanged: (ArrayList<Int>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built. If nothing is saved, it falls back to a fresh
     * FilterOptions.
     */
    private var filterOptions: FilterOptions = AppPreferences.instance.getFilterOptions() ?: FilterOptions()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_filter_category, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return occasions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FilterViewHolder
        val item = occasions[position]
        filterOptions.let {
            viewHolder.itemView.apply {
                val filterContainer = findViewById<TextView>(R.id.tvOccasion)
                val checkBox = findViewById<CheckBox>(R.id.checkbox)
                val selectedArray: ArrayList<Int>? = AppPreferences.instance.getFilterOptions()?.ocassion
                // The listener is detached before the reset, so clearing a recycled checkbox does
                // not fire the listener left from its previous row.
                checkBox!!.setOnCheckedChangeListener(null)
                checkBox!!.isChecked = false
                // saved selections are matched against the occasion's id
                selectedArray?.forEach {
                    // Example: with saved ocassion [3, 7], occasionID 7 ticks the box; if the id
                    // is not in the list or no options are saved, the box stays unticked.
                    if (item.occasionID == it) {
                        checkBox!!.isChecked = true
                    }
                }
                filterContainer!!.text = item.occasionName
                // Here `it` is the filter options from let, not a loop value.
                checkBox!!.setOnCheckedChangeListener(OccasionCheckListener(it, item, onFilterChanged))
            }
        }
    }

    class FilterViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}

/*
 * Shows one checkbox row per festival and reports which festival ids are ticked. Each bind sets
 * the box from the festival ids saved in AppPreferences. Ticks and unticks edit the festival list
 * of the FilterOptions read when the adapter is built, and pass that list to the callback. Nothing
 * in this adapter writes the preferences back.
 */
package app.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.Festival
import com.wellevo.tvamapp.gift.data.models.FilterOptions
import app.prefs.AppPreferences

class FestivalFilterAdapter(
    private val festivals: ArrayList<Festival>,
    private val callback: (ArrayList<Int>) -> Unit
) : RecyclerView.Adapter<FestivalFilterAdapter.FestivalViewHolder>() {


    /**
     * Read once at construction, falling back to a default FilterOptions when none is stored. The
     * checkbox listeners mutate this object's festival list.
     */
    private var filterOptions: FilterOptions = AppPreferences.instance.getFilterOptions() ?: FilterOptions()

    override fun getItemCount(): Int = festivals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FestivalViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_filter_category, parent, false)
        return FestivalViewHolder(view)
    }

    override fun onBindViewHolder(holder: FestivalViewHolder, position: Int) {
        val festival = festivals[position]
        val options = this.filterOptions
        val onChanged = this.callback
        val tvOccasion = holder.itemView.findViewById<View>(R.id.tvOccasion) as TextView
        val checkBox = holder.itemView.findViewById<View>(androidx.appcompat.R.id.checkbox) as CheckBox
        // Saved ids are re-read on every bind and compared with festival.festivalID.
        checkBox.setOnCheckedChangeListener(null)
        // The listener was detached just above, so this reset and the loop below do not fire a
        // recycled view's previous listener with another festival.
        checkBox.isChecked = false
        val savedFestivals = AppPreferences.instance.getFilterOptions()?.festival
        if (savedFestivals != null) {
            for (festivalId in savedFestivals) {
                // A festival with no id matches a saved id of 0. The loop only ever sets the box,
                // so one match is enough.
                if ((festival.festivalID ?: 0) == festivalId) {
                    checkBox.isChecked = true
                }
            }
        }
        tvOccasion.text = festival.festivalName
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            val selectedIds = options.festival ?: arrayListOf()
            val festivalId = festival.festivalID ?: 0
            if (isChecked) {
                // The contains check keeps ids unique, so ticking an already listed festival adds
                // no duplicate.
                if (!selectedIds.contains(festivalId)) {
                    selectedIds.add(festivalId)
                }
            } else {
                // Removes the id by value. Nothing changes if it is absent.
                selectedIds.remove(festivalId)
            }
            options.festival = selectedIds
            onChanged(selectedIds)
        }
    }

    class FestivalViewHolder(view: View) : RecyclerView.ViewHolder(view)

}

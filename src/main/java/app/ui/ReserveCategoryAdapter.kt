/*
 * Lists reserve categories as radio buttons and reports taps to an optional listener together with
 * the caller's tvSelect view. A holder reads its radio button from the binding field that
 * onCreateViewHolder sets just before constructing it. Only the row at selectedIndex is shown as
 * checked. Because selectedIndex starts at -1, no row is checked until a caller sets it.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChooseReserveCatBinding

class ReserveCategoryAdapter(
    context: Context?,
    @JvmField val items: ArrayList<String>,
    @JvmField val listener: OnItemSelectedListener?,
    @JvmField val tvSelect:TextView ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var selectedIndex = -1
    @JvmField var binding : ChooseReserveCatBinding? = null

    companion object{
        const val defaultValue = 0
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: String,position: Int,tvSelect:TextView)
    }



    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioButton: RadioButton = binding!!.radioButton

        /**
         * The click handler is attached once per holder and looks up adapterPosition at tap time,
         * so a recycled holder reports the item it currently shows.
         */
        init {
            radioButton.setOnClickListener {
              listener?.onItemSelected(items[adapterPosition],adapterPosition, tvSelect)
            }
        }
    }

    // Create a new ViewHolder when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ChooseReserveCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val rootView = binding!!.root
        return CategoryViewHolder(rootView)
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as CategoryViewHolder
        val item = items[position]
        h.radioButton.text = item
        // Each bind sets isChecked for its row, so a recycled button does not keep a check left
        // over from an earlier row.
        h.radioButton.isChecked = (selectedIndex == position)
    }

    // Return the number of items in the list
    override fun getItemCount(): Int {
        return items.size
    }
}

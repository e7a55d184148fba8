/*
 * Shows a RecyclerView list with one checkbox row per CheckItem, each row's label and checked
 * state taken from items. onCreateViewHolder inflates a row and stores its binding in
 * checkboxBinding, which the new CheckboxViewHolder reads at once, so the holder must be built
 * right after that assignment. Binding then restores the row's state and attaches a
 * CheckChangeListener for its position.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CheckBoxRowBinding
import app.clicks.CheckItem
import app.util.AppUtils
import com.wellevo.tvamapp.R

class CheckboxListAdapter(
    @JvmField val context: Context?,
    @JvmField val items: ArrayList<CheckItem>,
    @JvmField val selectionLimit: Int,
    @JvmField val listener: OnSelectionChangedListener?,
    @JvmField val textView : TextView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var checkboxBinding: CheckBoxRowBinding? = null
    @JvmField var lastPosition = 0
    @JvmField val selectionState = AppUtils()

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectedItems: ArrayList<CheckItem>, textView: TextView)
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CheckboxViewHolder
        // Rows are marked non-recyclable, so RecyclerView does not put this holder in its pool for
        // reuse at another position.
        holder.setIsRecyclable(false)
        holder.checkBox.text = items[position].label
        holder.checkBox.isChecked = items[position].checked
        // Attached after isChecked is set, so restoring the saved state here does not fire this
        // new listener.
        holder.checkBox.setOnCheckedChangeListener(CheckChangeListener(this, holder, position))
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutUtils.inflateView(viewGroup, "parent", R.layout.checkbox_item, viewGroup, false)
        val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.multi_cb)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.multi_cb))
        checkboxBinding = CheckBoxRowBinding(view as LinearLayout, checkBox)
        return CheckboxViewHolder(view)
    }

    inner class CheckboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = checkboxBinding!!.radiobtnID
    }
}

/*
 * Shows a vertical list of category groups, each row holding a heading and a nested four-column
 * grid of the group's subcategories. Each bind builds a new BillerCategoryAdapter for the row's
 * subcategories and passes it this adapter's listener, so a tap in any nested grid goes straight
 * to that listener. View holders are created as in the nested adapter: the required children are
 * found and written to the shared binding field, then copied into the holder at construction.
 */
package app.billers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.BillerParentItemBinding
import app.ui.LayoutUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BillerCategoryListObject

class BillerCategoryListAdapter(val context: Context, var categories: ArrayList<BillerCategoryListObject>, val listener: BillerCategoryAdapter.BillerCategoryListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var binding: BillerParentItemBinding? = null

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder
        // A new layout manager is made on every bind because a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time.
        val layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        val category = categories.get(position)
        // With null or empty categories the nested list is cleared, so a recycled row does not keep
        // the grid it showed before.
        viewHolder.subcategoryList.adapter = null
        if(category.categories != null) {
            if (category.categories.isNotEmpty()) {
                // The nested adapter receives the same list object as category.categories, not a
                // copy.
                val adapter = BillerCategoryAdapter(context, category.categories, listener)
                viewHolder.subcategoryList.layoutManager = layoutManager
                viewHolder.subcategoryList.adapter = adapter
            }
        }
        // Likewise, a null or empty displayName clears the previous title text.
        if(category.displayName != null && category.displayName.isNotEmpty()) {viewHolder.categoryText.text = category.displayName} else {viewHolder.categoryText.text = ""}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutUtils.inflateView(parent, "parent", R.layout.biller_parent_item, parent, false)
        var missingId = R.id.biller_category_tv
        val categoryText = ViewBindings.findChildViewById<TextView>(view, R.id.biller_category_tv)
        if (categoryText != null) {
            missingId = R.id.biller_subcategory_rv
            val subcategoryList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.biller_subcategory_rv)
            if (subcategoryList != null) {
                val root = view as ConstraintLayout
                // binding is overwritten for each new row; CategoryViewHolder reads it during
                // construction on the next line.
                binding = BillerParentItemBinding(root, categoryText, subcategoryList)
                return CategoryViewHolder(root)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class CategoryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var categoryText: TextView = binding!!.text
        var subcategoryList: RecyclerView = binding!!.miniApinotihis12RecyclerView
    }
}
